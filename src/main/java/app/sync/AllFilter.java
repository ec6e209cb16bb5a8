/*
 * Stateless ControlAction singleton labelled "All". Every AllFilter instance equals every other
 * and shares one constant hash, which matches the class-only equals.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class AllFilter extends ControlAction {
    public static final AllFilter INSTANCE = new AllFilter();
    public static final Parcelable.Creator<AllFilter> CREATOR = new ParcelCreator(10);

    @Override
    public String toString() {
        return "All";
    }

    @Override
    public int hashCode() {
        return -367663499;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof AllFilter;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the constant 1 and no fields, since the class holds nothing else to parcel.
        dest.writeInt(1);
    }
}
