/*
 * Stateless Success action result alongside SuccessResult, shared as one instance and parcelled as
 * a single int.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelCreator;

public final class SecondarySuccessResult extends ActionResult {

    /**
     * Shared instance. Any SecondarySuccessResult equals it, since equals checks only the type.
     */
    public static final SecondarySuccessResult instance = new SecondarySuccessResult();
    public static final Parcelable.Creator<SecondarySuccessResult> CREATOR = new ParcelCreator(16);

    public SecondarySuccessResult() {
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

        if (!(other instanceof SecondarySuccessResult)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with the type-only equals.
        return -2063084711;
    }

    @Override
    public String toString() {
        // Prints Success like SuccessResult, so logs show no difference between them.
        return "Success";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The parcel holds only the int 1, which ParcelCreator built with 16 reads back.
        dest.writeInt(1);
    }
}
