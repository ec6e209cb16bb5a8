/*
 * Stateless Failure action result alongside FailureResult, shared as one instance and parcelled as
 * a single int.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelCreator;

public final class SecondaryFailureResult extends ActionResult {

    /**
     * Shared instance. Because equals is a type check, any SecondaryFailureResult counts as equal
     * to it.
     */
    public static final SecondaryFailureResult instance = new SecondaryFailureResult();
    public static final Parcelable.Creator<SecondaryFailureResult> CREATOR = new ParcelCreator(15);

    public SecondaryFailureResult() {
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

        if (!(other instanceof SecondaryFailureResult)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash consistent with equals, which holds for every instance.
        return -1282489120;
    }

    @Override
    public String toString() {
        // Prints Failure just as FailureResult does, so the two look identical in logs.
        return "Failure";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the int 1 goes into the parcel. ParcelCreator built with 15 reads it.
        dest.writeInt(1);
    }
}
