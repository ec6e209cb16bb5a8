/*
 * Stateless Outcome singleton. Its toString gives "Failure", the same label as FailureKind,
 * FailureReason and FailureType, so only the class tells them apart.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class FailureCause extends Outcome {
    public static final FailureCause INSTANCE = new FailureCause();
    public static final Parcelable.Creator<FailureCause> CREATOR = new ParcelCreator(6);

    @Override
    public String toString() {
        return "Failure";
    }

    @Override
    public int hashCode() {
        return -47241445;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality depends on the class alone, which keeps it consistent with the constant
            // hashCode.
            return other instanceof FailureCause;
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
