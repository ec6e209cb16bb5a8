package settings

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators

/**
 * The FiiO KA5's channel balance: [level] in steps, positive to one side and negative to the other,
 * and the pair of step counts that the dongle takes (bytes 3 and 4 of its command): the level on
 * the first for a positive level, on the second for a negative one.
 */
data class DeviceInfo(val level: Int, val idPair: Pair<Int, Int>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeInt(idPair.first)
        dest.writeInt(idPair.second)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreators(2)
    }
}

/** The centred balance. */
fun defaultBalance() = DeviceInfo(0, Pair(0, 0))
