/*
 * Parcelable key that wraps one int index. Two keys are equal exactly when their indexes match,
 * and the hash is taken from the same int, so equal keys hash alike.
 */
package paging;

import text.ErrorMapper;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Preconditions;

import audio.output.ParcelCreator;

public final class PagingPlaceholderKey implements Parcelable {
    public static final Parcelable.Creator<PagingPlaceholderKey> CREATOR = new ParcelCreator(5);
    public final int index;

    public PagingPlaceholderKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagingPlaceholderKey)) {
            return false;
        }
        PagingPlaceholderKey pagingPlaceholderKey = (PagingPlaceholderKey) obj;
        return this.index == pagingPlaceholderKey.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return ErrorMapper.build(new StringBuilder("PagingPlaceholderKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, "parcel");
        // The index is the whole parcel payload, so reading a key back consumes exactly one int.
        parcel.writeInt(this.index);
    }

    @Override
    public final int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }
}
