/*
 * Stateless Outcome singleton labelled "Success" with a constant hash. Equality needs only an
 * instanceof check, so extra instances still match INSTANCE.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class SuccessReason extends Outcome {
    public static final SuccessReason INSTANCE = new SuccessReason();
    /**
     * ParcelCreator receives 9 here; each singleton class in this package passes a different
     * number.
     */
    public static final Parcelable.Creator<SuccessReason> CREATOR = new ParcelCreator(9);

    @Override
    public String toString() {
        return "Success";
    }

    @Override
    public int hashCode() {
        return 459582109;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SuccessReason;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
