/*
 * Recreates the control screen's parcelled state and effects from a Parcel, with one creator
 * instance per class told apart by selector. Selectors 18 and 21 read a UsbDongle, and 21 then
 * reads an int. Every other selector reads and drops one int and returns a shared instance, so an
 * unknown selector throws only after that int has been consumed.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.sync.AllFilter;
import app.sync.ConnectedDongle;
import app.sync.ControlState;
import app.sync.DongleFailure;
import app.sync.DongleRetryFailure;
import app.sync.DongleRetrySuccess;
import app.sync.FailureCause;
import app.sync.FailureKind;
import app.sync.FailureReason;
import app.sync.FailureResult;
import app.sync.FailureType;
import app.sync.SecondaryFailureResult;
import app.sync.SecondarySuccessResult;
import app.sync.StartState;
import app.sync.StopAction;
import app.sync.SuccessKind;
import app.sync.SuccessReason;
import app.sync.SuccessResult;
import app.sync.SuccessType;

import usb.dongle.UsbDongle;

/**
 * The Parcelable.Creator of the control screen's state and side effects. The selector names the
 * class that is created; each is read back in the order that its writeToParcel writes. A singleton
 * writes the int 1 and is read back as itself.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int selector;

    public ParcelCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (selector) {
            case 18:
                // Reading through UsbDongle's class loader lets the parcel load the concrete
                // dongle class it names.
                return new ConnectedDongle(parcel.readParcelable(UsbDongle.class.getClassLoader()));
            case 21:
                return new ControlState(parcel.readParcelable(UsbDongle.class.getClassLoader()), parcel.readInt());
            default:
                // The int carries no data for a singleton, but it is consumed so the parcel
                // position stays aligned for whatever is read next.
                parcel.readInt();
                return singleton();
        }
    }

    /**
     * Covers selectors 3 to 17, 19 and 20; for example, 12 gives StopAction.instance. Selectors 18
     * and 21 never get here, and any other value, 0 included, throws IllegalStateException.
     */
    private Object singleton() {
        switch (selector) {
            case 3:
                return FailureType.INSTANCE;
            case 4:
                return FailureKind.INSTANCE;
            case 5:
                return SuccessType.INSTANCE;
            case 6:
                return FailureCause.INSTANCE;
            case 7:
                return SuccessKind.INSTANCE;
            case 8:
                return FailureReason.INSTANCE;
            case 9:
                return SuccessReason.INSTANCE;
            case 10:
                return AllFilter.INSTANCE;
            case 11:
                return StartState.INSTANCE;
            case 12:
                return StopAction.instance;
            case 13:
                return FailureResult.instance;
            case 14:
                return SuccessResult.instance;
            case 15:
                return SecondaryFailureResult.instance;
            case 16:
                return SecondarySuccessResult.instance;
            case 17:
                return DongleFailure.instance;
            case 19:
                return DongleRetryFailure.instance;
            case 20:
                return DongleRetrySuccess.instance;
            default:
                throw new IllegalStateException("No parcelable class for selector " + selector);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Every selector gets the same Parcelable array of the requested size, with all slots
        // null.
        return new Parcelable[size];
    }
}
