/*
 * Mode state for the temporarily disabled case, with a shared instance carrying byte code 1. Any
 * two DisabledTempState objects compare equal regardless of their byte, which is why one constant
 * hash serves them all and toString never varies.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import audio.output.ParcelCreator;

public final class DisabledTempState extends ModeState {

    public static final Parcelable.Creator<DisabledTempState> CREATOR = new ParcelCreator(7);

    public static final DisabledTempState DISABLED_TEMP = new DisabledTempState((byte) 1);
    public DisabledTempState(byte value) { super(value); }

    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            return obj instanceof DisabledTempState;
        }
    }

    @Override
    public final int hashCode() {
        return -76591153;
    }

    @Override
    public final String toString() {
        return "DisabledTemp";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The parcel payload is one int, always the constant 1.
        parcel.writeInt(1);
    }
}
