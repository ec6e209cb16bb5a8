/*
 * Stateless success outcome in the DongleResult family, shared as one instance and parcelled as a
 * single int.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelCreator;

public final class DongleRetrySuccess extends DongleResult {

    /**
     * Shared instance. equals is a type check only, so every DongleRetrySuccess matches it.
     */
    public static final DongleRetrySuccess instance = new DongleRetrySuccess();
    public static final Parcelable.Creator<DongleRetrySuccess> CREATOR = new ParcelCreator(20);

    public DongleRetrySuccess() {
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

        if (!(other instanceof DongleRetrySuccess)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash matching the type-only equals.
        return -365087353;
    }

    @Override
    public String toString() {
        // Prints Success, the same text as SuccessResult and SecondarySuccessResult, so logs
        // cannot distinguish them.
        return "Success";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes just the int 1, which ParcelCreator built with 13 does not handle; its reader is
        // the one built with 20.
        dest.writeInt(1);
    }
}
