/*
 * Carries a firmware display string with its payload byte as a Parcelable value, equal when both
 * fields match.
 */
package audio.dac.control;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class FirmwareVersion implements Parcelable {

    public final String displayValue;
    public final byte payload;
    public static final Creator<FirmwareVersion> CREATOR = new ParcelCreators(10);

    public FirmwareVersion(String displayValue, byte payload) {
        // A null displayValue fails here, so hashCode and writeToParcel can rely on it being set.
        Intrinsics.checkNotNullParameter(displayValue, "displayValue");
        this.displayValue = displayValue;
        this.payload = payload;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FirmwareVersion)) return false;
        FirmwareVersion that = (FirmwareVersion) o;
        if (!Intrinsics.areEqual(this.displayValue, that.displayValue)) return false;
        return this.payload == that.payload;
    }

    @Override
    public final int hashCode() {
        // Mixes the string hash with the payload. For displayValue "A" (hash 65) and payload 2,
        // the result is 65*31+2 = 2017.
        return this.displayValue.hashCode() * 31 + Byte.hashCode(this.payload);
    }

    @Override
    public final String toString() {
        return "FirmwareVersion(displayValue=" + this.displayValue + ", payload=" + this.payload + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The string goes before the byte, so whatever reads the parcel must take them back in
        // that order.
        dest.writeString(this.displayValue);
        dest.writeByte(this.payload);
    }
}
