/*
 * Stateless singleton result state for success. Every SuccessState equals every other, the hash
 * code is a fixed constant, toString gives "Success", and the parcel body is the single int 1.
 */
package setup;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreators;

public final class SuccessState extends ResultState {
    public static final SuccessState INSTANCE = new SuccessState();

    public static final Parcelable.Creator<SuccessState> CREATOR = new ParcelCreators(24);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SuccessState instance equals this one, not only INSTANCE, which matches the constant
        // hash code.
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1322690650;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
