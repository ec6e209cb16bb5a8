/*
 * Stateless Failure action result, shared as one instance and parcelled as a single int.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelCreator;

public final class FailureResult extends ActionResult {

    /**
     * Shared instance. equals compares by type only, so separately built FailureResults are still
     * equal to it.
     */
    public static final FailureResult instance = new FailureResult();
    public static final Parcelable.Creator<FailureResult> CREATOR = new ParcelCreator(13);

    public FailureResult() {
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

        if (!(other instanceof FailureResult)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, since all instances are equal.
        return 1718305540;
    }

    @Override
    public String toString() {
        // Prints Failure, like the other failure results, so the class is not visible in logs.
        return "Failure";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the int 1 only. ParcelCreator built with 13 reads it back.
        dest.writeInt(1);
    }
}
