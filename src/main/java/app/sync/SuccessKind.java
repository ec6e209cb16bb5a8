/*
 * Stateless Outcome singleton printed as "Success", the same text as SuccessReason and
 * SuccessType. Both equals and the fixed hash depend only on the class.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class SuccessKind extends Outcome {
    public static final SuccessKind INSTANCE = new SuccessKind();
    public static final Parcelable.Creator<SuccessKind> CREATOR = new ParcelCreator(7);

    @Override
    public String toString() {
        return "Success";
    }

    @Override
    public int hashCode() {
        return -827837036;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SuccessKind;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the constant 1 and nothing else, because no state exists to parcel.
        dest.writeInt(1);
    }
}
