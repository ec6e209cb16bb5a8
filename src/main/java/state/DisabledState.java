/*
 * Mode state for the disabled case, with a shared instance carrying byte code 2. Every
 * DisabledState equals every other whatever its byte, so the fixed hash keeps equal objects
 * hashing alike, and toString always gives the same text.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import audio.output.ParcelCreator;

public final class DisabledState extends ModeState {

    public static final Parcelable.Creator<DisabledState> CREATOR = new ParcelCreator(6);

    public static final DisabledState DISABLED = new DisabledState((byte) 2);
    public DisabledState(byte value) { super(value); }

    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            return obj instanceof DisabledState;
        }
    }

    @Override
    public final int hashCode() {
        return -1133789861;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes a single int, the constant 1, as the whole parcel payload.
        parcel.writeInt(1);
    }
}
