/*
 * Wraps an integer volume level as an immutable Parcelable value, with equality, hashing and text
 * form all derived from that single int. Parceling writes just the int, and the shared CREATOR is
 * a ParcelCreator built with 6.
 */
package audio.format;

import android.os.Parcel;
import android.os.Parcelable;

public final class VolumeLevel implements Parcelable {
    public static final Parcelable.Creator<VolumeLevel> CREATOR = new ParcelCreator(6);
    public final int displayValue;

    public VolumeLevel(int displayValue) {
        this.displayValue = displayValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VolumeLevel)) {
            return false;
        }
        VolumeLevel other = (VolumeLevel) obj;
        // This is a plain int comparison with no range check, so every distinct int, negative ones
        // included, is a distinct level.
        return displayValue == other.displayValue;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals, since equal ints always hash alike.
        return Integer.hashCode(displayValue);
    }

    @Override
    public final String toString() {
        return "VolumeLevel(displayValue=" + displayValue + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(displayValue);
    }

}
