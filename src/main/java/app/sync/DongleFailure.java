/*
 * Stateless Failure outcome in the DongleResult family, kept as one shared instance and parcelled
 * as a single int.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelCreator;

public final class DongleFailure extends DongleResult {

    /**
     * Shared instance. equals accepts any DongleFailure, so a freshly built one still compares
     * equal to it.
     */
    public static final DongleFailure instance = new DongleFailure();
    public static final Parcelable.Creator<DongleFailure> CREATOR = new ParcelCreator(17);

    public DongleFailure() {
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

        if (!(other instanceof DongleFailure)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashing consistent with equals, which treats every instance as equal.
        return -1740642267;
    }

    @Override
    public String toString() {
        return "Failure";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes only the int 1. Reading is left to ParcelCreator built with 17.
        dest.writeInt(1);
    }
}
