/*
 * Stateless Outcome singleton labelled "Success"; any SuccessType equals any other and hashes to
 * the same constant.
 */
package app.sync;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class SuccessType extends Outcome {
    public static final SuccessType INSTANCE = new SuccessType();
    public static final Parcelable.Creator<SuccessType> CREATOR = new ParcelCreator(5);

    @Override
    public String toString() {
        return "Success";
    }

    @Override
    public int hashCode() {
        return -909292561;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Comparison is by class only, and toString cannot separate it from SuccessKind or
            // SuccessReason.
            return other instanceof SuccessType;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
