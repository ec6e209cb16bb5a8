/*
 * Stateless singleton result state for failure. Every FailureState equals every other, the hash
 * code is a fixed constant, toString gives "Failure", and the parcel body is the single int 1.
 */
package setup;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreators;

public final class FailureState extends ResultState {
    public static final FailureState INSTANCE = new FailureState();

    public static final Parcelable.Creator<FailureState> CREATOR = new ParcelCreators(23);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any FailureState instance equals this one, not only INSTANCE, which matches the constant
        // hash code.
        if (!(obj instanceof FailureState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -542095059;
    }

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
