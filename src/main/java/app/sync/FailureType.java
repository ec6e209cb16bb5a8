/*
 * Stateless "Failure" singleton. Unlike the other Failure classes, it extends ParcelableBase
 * directly rather than Outcome, so it is not a ControlAction.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class FailureType extends ParcelableBase {
    public static final FailureType INSTANCE = new FailureType();
    public static final Parcelable.Creator<FailureType> CREATOR = new ParcelCreator(3);

    @Override
    public String toString() {
        return "Failure";
    }

    @Override
    public int hashCode() {
        return -477507471;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any FailureType equals any other, which is consistent with the fixed hashCode.
            return other instanceof FailureType;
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
