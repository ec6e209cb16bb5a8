/*
 * Wraps a sample-rate label string as an immutable Parcelable value, with equality, hash code and
 * text form all derived from that one string. Parceling writes only the string, and the shared
 * CREATOR is a ParcelCreator built with 5.
 */
package audio.format;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SampleRate implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances read back from a Parcel.
     */
    public static final Parcelable.Creator<SampleRate> CREATOR = new ParcelCreator(5);
    public final String displayValue;

    public SampleRate(String displayValue) {
        this.displayValue = displayValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SampleRate)) {
            return false;
        }
        SampleRate other = (SampleRate) o;
        // Objects.equals makes two null labels compare equal rather than throwing.
        if (!Objects.equals(displayValue, other.displayValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal labels always give equal hashes.
        return displayValue.hashCode();
    }

    @Override
    public final String toString() {
        return "SampleRate(displayValue=" + displayValue + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The label is the whole parcel content, so reading back must consume exactly one string.
        dest.writeString(displayValue);
    }
}
