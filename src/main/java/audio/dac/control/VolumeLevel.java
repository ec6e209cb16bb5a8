/*
 * Holds a volume level as a float display value plus a payload byte, in a Parcelable value object
 * compared on both fields.
 */
package audio.dac.control;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class VolumeLevel implements Parcelable {

    public static final Creator<VolumeLevel> CREATOR = new ParcelCreators(20);
    public final byte payload;
    public final float displayValue;

    public VolumeLevel(float displayValue, byte payload) {
        this.displayValue = displayValue;
        this.payload = payload;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VolumeLevel)) return false;
        VolumeLevel that = (VolumeLevel) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals in step with Float.hashCode.
        return Float.compare(displayValue, that.displayValue) == 0 && payload == that.payload;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(displayValue);
        result = 31 * result + Byte.hashCode(payload);
        return result;
    }

    @Override
    public final String toString() {
        // The int cast prints the same signed number the byte would.
        return "VolumeLevel(displayValue=" + displayValue + ", payload=" + (int) payload + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The float is written before the byte, and readers must use that order.
        dest.writeFloat(displayValue);
        dest.writeByte(payload);
    }
}
