/*
 * Defines the 12 MHz master clock divider choice as a shared singleton whose toString is "S12Mhz".
 * Any two instances are equal with a fixed hash, and a parcel receives only the int 1.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class MasterClock12Mhz extends MasterClockDivider {

    public static final MasterClock12Mhz CLOCK_12_MHZ;
    public static final Creator<MasterClock12Mhz> CREATOR = new ParcelCreators(15);

    static {
        // Code 8 and index 2 make it the third and last entry of AvailableMasterClockDividers.
        CLOCK_12_MHZ = new MasterClock12Mhz((byte) 8, 2);
    }

    public MasterClock12Mhz(byte code, int index) {
        super(code, index);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MasterClock12Mhz)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1794182757;
    }

    @Override
    public final String toString() {
        return "S12Mhz";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
