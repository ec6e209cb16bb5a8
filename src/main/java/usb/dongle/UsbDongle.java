/*
 * Base type for a supported USB dongle, identified by vendor and product id, carrying a display
 * name and a profile name, and able to build a default or a named DongleProfile. It is Parcelable
 * and leaves the parcel layout to each subclass.
 */
package usb.dongle;

import android.os.Parcelable;

import profile.DongleProfile;

public abstract class UsbDongle implements Parcelable {
    public final String displayName;
    public final String profileName;
    public final int vendorId;
    public final int productId;

    /**
     * The fields are stored as passed, and no null checks are made on the names.
     */
    public UsbDongle(int vendorId, int productId, String displayName, String profileName) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.displayName = displayName;
        this.profileName = profileName;
    }

    public abstract DongleProfile createDefaultProfile();

    public abstract DongleProfile createProfile(String profileName);

    public String getProfileName() {
        return this.profileName;
    }

    public int getProductId() {
        return this.productId;
    }
}
