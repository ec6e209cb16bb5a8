package settings

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators

/** The FiiO KA5's display brightness: [level] from 1 up, and [code], what the dongle takes for it. */
data class IndexSetting(val level: Int, val code: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreators(21)

        /** The brightness of this level. */
        @JvmStatic
        fun of(level: Int) = IndexSetting(level, brightnessCodes[level - 1])
    }
}

/** The dongle's brightness codes in level order, level 1 first: each level is its own code, over the byte's range. */
val brightnessCodes: List<Int> = (1..255).toList()

/** The lowest brightness. */
fun defaultDisplayBrightness() = IndexSetting.of(1)
