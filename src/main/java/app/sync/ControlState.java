/*
 * Immutable Parcelable state of the control screen: the current UsbDongle and a loading-task
 * count. Changes go through copy, which builds a new instance via create, and equality and hashing
 * use both fields.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.parcel.ParcelCreator;
import usb.dongle.UsbDongle;

public final class ControlState implements Parcelable {

    public static final Parcelable.Creator<ControlState> CREATOR = new ParcelCreator(21);
    public final UsbDongle usbDongle;
    /**
     * Plain int with no range check. toString prints it unsigned, so -1 would show as 4294967295.
     */
    public final int loadingTasks;

    public ControlState(UsbDongle usbDongle, int loadingTasks) {
        Intrinsics.checkNotNullParameter(usbDongle, "usbDongle");

        this.usbDongle = usbDongle;
        this.loadingTasks = loadingTasks;
    }

    public static ControlState create(
            UsbDongle usbDongle,
            int loadingTasks
    ) {
        Intrinsics.checkNotNullParameter(usbDongle, "usbDongle");
        return new ControlState(usbDongle, loadingTasks);
    }

    // Each set bit in mask keeps the matching field of state instead of the given value.
    public static ControlState copy(
            ControlState state,
            UsbDongle usbDongle,
            int loadingTasks,
            int mask
    ) {
        // Example: mask 1 with loadingTasks 3 keeps the state's dongle and sets the count to 3,
        // while mask 3 returns a copy equal to state.
        if ((mask & 1) != 0) {
            usbDongle = state.usbDongle;
        }

        if ((mask & 2) != 0) {
            loadingTasks = state.loadingTasks;
        }

        // Going through create keeps the null check on whichever dongle ends up in the copy.
        return ControlState.create(
                usbDongle,
                loadingTasks
        );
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

        if (!(other instanceof ControlState)) {
            return false;
        }

        ControlState rhs = (ControlState) other;

        if (!Intrinsics.areEqual(usbDongle, rhs.usbDongle)) {
            return false;
        }

        if (loadingTasks != rhs.loadingTasks) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, matching equals.
        return 31 * usbDongle.hashCode() + Integer.hashCode(loadingTasks);
    }

    @Override
    public String toString() {
        return "ControlState(usbDongle=" + usbDongle + ", loadingTasks=" + Integer.toUnsignedString(loadingTasks) + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Field order, dongle then count, must match the order in which ParcelCreator reads them.
        dest.writeParcelable(usbDongle, flags);
        dest.writeInt(loadingTasks);
    }
}
