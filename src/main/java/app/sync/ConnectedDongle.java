/*
 * Successful dongle outcome that carries the connected UsbDongle. Equality, hashing and parcelling
 * all depend on that one field.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelCreator;
import usb.dongle.UsbDongle;

public final class ConnectedDongle extends DongleResult {

    /**
     * Parcels are read back by ParcelCreator built with 18; each sibling result class passes its
     * own number.
     */
    public static final Parcelable.Creator<ConnectedDongle> CREATOR = new ParcelCreator(18);
    public final UsbDongle usbDongle;

    public ConnectedDongle(UsbDongle usbDongle) {
        super();
        // Null is rejected here, so hashCode and writeToParcel can use usbDongle without a check.
        Intrinsics.checkNotNullParameter(usbDongle, "usbDongle");

        this.usbDongle = usbDongle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ConnectedDongle)) {
            return false;
        }

        ConnectedDongle rhs = (ConnectedDongle) other;

        if (!Intrinsics.areEqual(usbDongle, rhs.usbDongle)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return usbDongle.hashCode();
    }

    @Override
    public String toString() {
        return "Success(usbDongle=" + usbDongle + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the dongle is written, with the caller's flags, so the reader must take back
        // exactly this one parcelable.
        dest.writeParcelable(usbDongle, flags);
    }
}
