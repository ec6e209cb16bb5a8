package audio.output

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators
import settings.GainMode

/** The FiiO KA5's volume: [value], the level shown, and [code], what the dongle takes and reports. */
data class OutputLevel(val value: Int, val code: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreators(39)

        /**
         * The volume of this level in volume mode [mode]. The code gives no scale for either mode:
         * the dongle takes the level as it is.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun from(value: Int, mode: GainMode) = OutputLevel(value, value)
    }
}

fun defaultOutputLevel() = OutputLevel(0, 0)
