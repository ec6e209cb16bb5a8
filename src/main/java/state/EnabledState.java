/*
 * Mode state for the enabled case, with a shared instance carrying byte code 0. Every EnabledState
 * equals every other whatever its byte, so returning one fixed hash keeps equal objects hashing
 * alike, and toString is a fixed word.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import audio.output.ParcelCreator;

public final class EnabledState extends ModeState {

    public static final Parcelable.Creator<EnabledState> CREATOR = new ParcelCreator(8);

    public static final EnabledState ENABLED = new EnabledState((byte) 0);
    public EnabledState(byte value) { super(value); }

    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            return obj instanceof EnabledState;
        }
    }

    @Override
    public final int hashCode() {
        return -407981950;
    }

    @Override
    public final String toString() {
        return "Enabled";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes a single int, the constant 1, as the whole parcel payload.
        parcel.writeInt(1);
    }
}
