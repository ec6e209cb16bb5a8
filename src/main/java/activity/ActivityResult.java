/*
 * Holds a result code and an optional data Intent, and writes them to a Parcel so they can cross
 * process boundaries. CREATOR is the static creator that Android's Parcelable contract requires.
 */
package activity;

import a6.ParcelCreator;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import ka.k_2;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(22);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        // A code of -1 prints as RESULT_OK and 0 prints as RESULT_CANCELED. Any other code prints
        // as its number, so 5 gives "resultCode=5".
        sb.append(code != -1 ? code != 0 ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        k_2.e(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0 or 1 presence flag comes before the Intent so that a null data field can still be
        // written. Any reader has to take the code, then the flag, then the Intent, and read the
        // Intent only when the flag is 1.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
