/*
 * Stateless ControlAction singleton labelled "Start". It extends ControlAction directly rather
 * than Outcome, and all its instances compare equal by class.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class StartState extends ControlAction {
    public static final StartState INSTANCE = new StartState();
    public static final Parcelable.Creator<StartState> CREATOR = new ParcelCreator(11);

    @Override
    public String toString() {
        return "Start";
    }

    @Override
    public int hashCode() {
        return -188775686;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof StartState;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constant 1 is the whole parcelled form, because the class has no fields.
        dest.writeInt(1);
    }
}
