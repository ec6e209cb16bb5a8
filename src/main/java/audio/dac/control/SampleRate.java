/*
 * Wraps a sample rate display string as a Parcelable value object. Two instances are equal when
 * their strings are equal, and the hash is the string's own hash.
 */
package audio.dac.control;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreators;

public final class SampleRate implements Parcelable {

    public final String displayValue;
    public static final Creator<SampleRate> CREATOR = new ParcelCreators(18);

    public SampleRate(String displayValue) {
        // Rejecting null here lets hashCode call displayValue.hashCode() without a check.
        Intrinsics.checkNotNullParameter(displayValue, "displayValue");
        this.displayValue = displayValue;
    }

    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SampleRate)) return false;
        SampleRate that = (SampleRate) o;
        if (!Intrinsics.areEqual(this.displayValue, that.displayValue)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.displayValue.hashCode();
    }

    @Override
    public final String toString() {
        return "SampleRate(displayValue=" + this.displayValue + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the string is written, since it is the whole state of the object.
        dest.writeString(this.displayValue);
    }
}
