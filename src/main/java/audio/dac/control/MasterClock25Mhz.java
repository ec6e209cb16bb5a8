/*
 * Holds the 25 MHz master clock divider option as one static instance printed as "S25Mhz".
 * Equality is by class alone and hashing returns a constant. writeToParcel stores the int 1
 * without code or index.
 */
package audio.dac.control;

import android.os.Parcel;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class MasterClock25Mhz extends MasterClockDivider {

    public static final MasterClock25Mhz CLOCK_25_MHZ;
    public static final Creator<MasterClock25Mhz> CREATOR = new ParcelCreators(16);

    static {
        // Code 4 sits between the 50 MHz code 0 and the 12 MHz code 8. Index 1 is its slot in
        // AvailableMasterClockDividers.
        CLOCK_25_MHZ = new MasterClock25Mhz((byte) 4, 1);
    }

    public MasterClock25Mhz(byte code, int index) {
        super(code, index);
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MasterClock25Mhz)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1795195651;
    }

    @Override
    public final String toString() {
        return "S25Mhz";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
