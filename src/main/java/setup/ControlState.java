/*
 * Stateless singleton setup state. Every ControlState equals every other, the hash code is a fixed
 * constant, toString gives "Control", and the parcel body is the single int 1.
 */
package setup;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreators;

public final class ControlState extends BaseState {
    public static final ControlState INSTANCE = new ControlState();

    public static final Parcelable.Creator<ControlState> CREATOR = new ParcelCreators(22);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ControlState instance equals this one, not only INSTANCE, which matches the constant
        // hash code.
        if (!(obj instanceof ControlState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 961785007;
    }

    @Override
    public final String toString() {
        return "Control";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
