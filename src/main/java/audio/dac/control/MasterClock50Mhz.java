/*
 * Provides the 50 MHz master clock divider as a shared singleton shown as "S50Mhz". Every
 * MasterClock50Mhz equals every other and hashes to the same constant, while parceling emits the
 * int 1 only.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class MasterClock50Mhz extends MasterClockDivider {

    public static final MasterClock50Mhz CLOCK_50_MHZ;
    public static final Creator<MasterClock50Mhz> CREATOR = new ParcelCreators(17);

    static {
        // Code 0 and index 0 place it first in AvailableMasterClockDividers, so its code and list
        // position are both 0.
        CLOCK_50_MHZ = new MasterClock50Mhz((byte) 0, 0);
    }

    public MasterClock50Mhz(byte code, int index) {
        super(code, index);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MasterClock50Mhz)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1797817259;
    }

    @Override
    public final String toString() {
        return "S50Mhz";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
