/*
 * Pairs a standby flag with a payload byte as a Parcelable value object compared on both fields.
 */
package audio.dac.control;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class Standby implements Parcelable {

    public final boolean enabled;
    public final byte payload;
    public static final Creator<Standby> CREATOR = new ParcelCreators(19);

    public Standby(boolean enabled, byte payload) {
        this.enabled = enabled;
        this.payload = payload;
    }

    public final byte getPayload() {
        return payload;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Standby)) return false;
        Standby that = (Standby) o;
        if (this.enabled != that.enabled) return false;
        return this.payload == that.payload;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1231 and false to 1237, so a disabled standby with payload 0 gives
        // 1237*31 = 38347.
        return Boolean.hashCode(this.enabled) * 31 + Byte.hashCode(this.payload);
    }

    @Override
    public final String toString() {
        return "Standby(isEnabled=" + this.enabled + ", payload=" + this.payload + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The flag is written as int 1 or 0, then the payload byte. A reader must consume the int
        // before the byte.
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeByte(this.payload);
    }
}
