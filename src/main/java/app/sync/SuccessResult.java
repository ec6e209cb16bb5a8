/*
 * Stateless Success action result, shared as one instance and parcelled as a single int.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelCreator;

public final class SuccessResult extends ActionResult {

    /**
     * Shared instance. equals is type-only, so any SuccessResult equals it.
     */
    public static final SuccessResult instance = new SuccessResult();
    public static final Parcelable.Creator<SuccessResult> CREATOR = new ParcelCreator(14);

    public SuccessResult() {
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

        if (!(other instanceof SuccessResult)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, matching equals across all instances.
        return 937709949;
    }

    @Override
    public String toString() {
        // The same Success text appears on the other success results, so toString cannot identify
        // the class.
        return "Success";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the int 1 is written, for ParcelCreator built with 14 to read.
        dest.writeInt(1);
    }
}
