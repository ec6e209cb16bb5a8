/*
 * Stateless Outcome singleton labelled "Failure" with a fixed hash. All its instances are
 * interchangeable because equals checks only the class.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class FailureReason extends Outcome {
    public static final FailureReason INSTANCE = new FailureReason();
    /**
     * ParcelCreator is given 8 here, while the other Failure classes pass 6, 4 and 3.
     */
    public static final Parcelable.Creator<FailureReason> CREATOR = new ParcelCreator(8);

    @Override
    public String toString() {
        return "Failure";
    }

    @Override
    public int hashCode() {
        return 1240177700;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof FailureReason;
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
