/*
 * Parcelable value pairing an on/off flag with a single byte, with value equality over both
 * fields.
 */
package audio.output;

import android.os.Parcel;
import android.os.Parcelable;

import audio.format.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Command implements Parcelable {
    public static final Parcelable.Creator<Command> CREATOR = new ParcelCreator(27);
    public final boolean isEnabled;
    public final byte payload;

    public Command(boolean isEnabled, byte payload) {
        this.isEnabled = isEnabled;
        this.payload = payload;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Command)) {
            return false;
        }
        Command command = (Command) other;
        if (this.isEnabled != command.isEnabled) {
            return false;
        }
        return this.payload == command.payload;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; e.g. enabled with payload 5
        // gives 1231*31+5 = 38166, and a negative payload lowers the sum.
        return (Boolean.hashCode(this.isEnabled) * 31) + this.payload;
    }

    @Override
    public final String toString() {
        return "SpdifOut(isEnabled=" + this.isEnabled + ", payload=" + this.payload + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The flag goes out as an int 1 or 0 before the byte, so whatever reads the parcel back
        // must read an int and then a byte, in that order.
        dest.writeInt(this.isEnabled ? 1 : 0);
        dest.writeByte(this.payload);
    }
}
