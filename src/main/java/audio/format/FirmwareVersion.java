package audio.format;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class FirmwareVersion implements Parcelable {
    public static final Parcelable.Creator<FirmwareVersion> CREATOR = new ParcelCreator(1);
    public final String displayValue;

    public FirmwareVersion(String displayValue) {
        this.displayValue = displayValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof FirmwareVersion && Objects.equals(displayValue, ((FirmwareVersion) o).displayValue));
    }

    @Override
    public final int hashCode() {
        return displayValue.hashCode();
    }

    @Override
    public final String toString() {
        return "FirmwareVersion(displayValue=" + displayValue + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayValue);
    }
}
