/*
 * Represents a USB device with no supported dongle model wherever a UsbDongle is required. Both
 * profile factories return the same near-empty DongleProfile built from the stored ids, and
 * createProfile checks profileName for null but otherwise ignores it. All instances compare equal
 * to one another and share one hash code, whatever ids they carry.
 */
package usb.dongle;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreators;

import profile.DongleProfile;

public final class UnsupportedUsbDongle extends UsbDongle {
    public static final Parcelable.Creator<UnsupportedUsbDongle> CREATOR = new ParcelCreators(27);
    /**
     * A shared instance with both ids set to -1 and empty names.
     */
    public static final UnsupportedUsbDongle unsupported = new UnsupportedUsbDongle(-1, -1, "", "");

    public UnsupportedUsbDongle(int vendorId, int productId, String displayName, String profileName) {
        super(vendorId, productId, displayName, profileName);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // usb.dongle.UsbDongle
    public final DongleProfile createProfile(String profileName) {
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        // Apart from the ids, every argument is a zero, false, null or empty value, and the final
        // int is passed unchanged to DongleProfile.
        return new DongleProfile("", this.vendorId, this.productId, 0, (byte) 0, 0, 0, (byte) 0, null, (byte) 0, (byte) 0, (byte) 0, false, false, false, false, null, null, 0.0f, (byte) 0, 8388593);
    }

    /**
     * Equality ignores the ids and names, so the constant hash code stays consistent with it.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnsupportedUsbDongle;
    }

    public final int hashCode() {
        return 372724965;
    }

    public final String toString() {
        return "UnsupportedUsbDongle";
    }

    @Override // usb.dongle.UsbDongle
    public final DongleProfile createDefaultProfile() {
        return new DongleProfile("", this.vendorId, this.productId, 0, (byte) 0, 0, 0, (byte) 0, null, (byte) 0, (byte) 0, (byte) 0, false, false, false, false, null, null, 0.0f, (byte) 0, 8388593);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only the int 1 is written and none of the ids or names, so nothing rebuilt from this
        // parcel can recover them.
        parcel.writeInt(1);
    }
}
