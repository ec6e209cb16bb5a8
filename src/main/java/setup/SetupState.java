/*
 * Immutable, parcelable snapshot of the setup screen: the dongle plus attached, permission and
 * loading flags. equals, hashCode and toString cover all four fields, and writeToParcel writes the
 * dongle and then the three flags in a fixed order.
 */
package setup;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreators;

import usb.dongle.UsbDongle;

public final class SetupState implements Parcelable {
    public final boolean isDeviceAttached;
    public final boolean isLoading;
    public final boolean isUsbPermissionGranted;
    public final UsbDongle usbDongle;

    public static final Parcelable.Creator<SetupState> CREATOR = new ParcelCreators(25);

    /**
     * Argument order is dongle, attached, permission, loading, which differs from the field
     * declaration order. SetupFactory and IndicatorController pass values in this order.
     */
    public SetupState(UsbDongle usbDongle, boolean isDeviceAttached, boolean isUsbPermissionGranted, boolean isLoading) {
        this.usbDongle = usbDongle;
        this.isDeviceAttached = isDeviceAttached;
        this.isUsbPermissionGranted = isUsbPermissionGranted;
        this.isLoading = isLoading;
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
        if (!(obj instanceof SetupState)) {
            return false;
        }
        SetupState setupState = (SetupState) obj;
        // Dongles are compared with a null-tolerant equality, so two null dongles count as equal
        // here.
        if (!Intrinsics.areEqual(this.usbDongle, setupState.usbDongle)) {
            return false;
        }
        if (this.isDeviceAttached != setupState.isDeviceAttached) {
            return false;
        }
        if (this.isUsbPermissionGranted != setupState.isUsbPermissionGranted) {
            return false;
        }
        return this.isLoading == setupState.isLoading;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold: h = ((d*31 + a)*31 + p)*31 + l, where Boolean.hashCode
        // gives 1231 for true and 1237 for false. It calls usbDongle.hashCode directly, so the
        // dongle must not be null.
        int hash = ((this.usbDongle.hashCode() * 31 + Boolean.hashCode(this.isDeviceAttached)) * 31 + Boolean.hashCode(this.isUsbPermissionGranted)) * 31;
        return Boolean.hashCode(this.isLoading) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetupState(usbDongle=");
        sb.append(usbDongle);
        sb.append(", isDeviceAttached=");
        sb.append(isDeviceAttached);
        sb.append(", isUsbPermissionGranted=");
        sb.append(isUsbPermissionGranted);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as 1 or 0 after the dongle, and the creator must read them back in
        // this same order.
        dest.writeParcelable(this.usbDongle, flags);
        dest.writeInt(this.isDeviceAttached ? 1 : 0);
        dest.writeInt(this.isUsbPermissionGranted ? 1 : 0);
        dest.writeInt(this.isLoading ? 1 : 0);
    }
}
