/*
 * Stateless Outcome singleton printed as "Failure". equals checks only the class, so a separately
 * constructed FailureKind still equals INSTANCE.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class FailureKind extends Outcome {
    public static final FailureKind INSTANCE = new FailureKind();
    public static final Parcelable.Creator<FailureKind> CREATOR = new ParcelCreator(4);

    @Override
    public String toString() {
        return "Failure";
    }

    @Override
    public int hashCode() {
        return -128696970;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof FailureKind;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the constant 1 is written, since there are no fields to parcel.
        dest.writeInt(1);
    }
}
