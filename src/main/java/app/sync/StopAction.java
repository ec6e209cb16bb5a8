/*
 * Stateless Stop action of the ControlAction family, shared as one instance and parcelled as a
 * single int.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelCreator;

public final class StopAction extends ControlAction {

    /**
     * Shared instance. equals accepts any StopAction, so new instances compare equal to it.
     */
    public static final StopAction instance = new StopAction();
    public static final Parcelable.Creator<StopAction> CREATOR = new ParcelCreator(12);

    public StopAction() {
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

        if (!(other instanceof StopAction)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash, since every instance is equal to every other.
        return -6089110;
    }

    @Override
    public String toString() {
        return "Stop";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the int 1 and nothing else. ParcelCreator built with 12 reads it back.
        dest.writeInt(1);
    }
}
