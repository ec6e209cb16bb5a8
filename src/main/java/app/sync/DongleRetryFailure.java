/*
 * Stateless outcome in the DongleResult family, shared as one instance and parcelled as one int.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelCreator;

public final class DongleRetryFailure extends DongleResult {

    /**
     * Shared instance. Any other DongleRetryFailure is equal to it, since equals checks the type
     * alone.
     */
    public static final DongleRetryFailure instance = new DongleRetryFailure();
    public static final Parcelable.Creator<DongleRetryFailure> CREATOR = new ParcelCreator(19);

    public DongleRetryFailure() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DongleRetryFailure)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, in line with equals holding for all instances.
        return 415508238;
    }

    @Override
    public String toString() {
        // Same text as DongleFailure, so a log line alone cannot tell the two apart.
        return "Failure";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the int 1 is written. ParcelCreator built with 19 reads it back.
        dest.writeInt(1);
    }
}
