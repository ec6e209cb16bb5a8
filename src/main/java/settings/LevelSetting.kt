package settings

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators

/**
 * The FiiO KA5's display timeout, 0 to 60: [left] is the value shown, [right] the [code] that the
 * dongle takes (the same number).
 */
data class LevelSetting(val left: Int, val right: Int) : Parcelable {
    val code: Int
        get() = right

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(left)
        dest.writeInt(right)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreators(36)
    }
}

fun defaultDisplayTimeout() = LevelSetting(0, 0)
