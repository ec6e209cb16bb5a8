/*
 * Parcelable value wrapping one int level. Two instances are equal exactly when their levels
 * match, and the hash is taken from the same int.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import audio.output.ParcelCreator;

public final class VolumeLevel implements Parcelable {

    public static final Parcelable.Creator<VolumeLevel> CREATOR = new ParcelCreator(9);

    public final int level;

    public VolumeLevel(int level) {
        this.level = level;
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
        VolumeLevel volumeLevel = (VolumeLevel) obj;
        return this.level == volumeLevel.level;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.level);
    }

    @Override
    public final String toString() {
        // Prints the level under the label displayValue, for example VolumeLevel(displayValue=7)
        // for a level of 7.
        return "VolumeLevel(displayValue=" + this.level + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The level is the only parcel payload, so reading it back takes one int.
        dest.writeInt(this.level);
    }
}
