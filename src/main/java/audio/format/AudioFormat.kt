package audio.format

import android.os.Parcel
import android.os.Parcelable

/**
 * The KA13's DAC filter. [code] is the byte that its HID report carries and the profile's filter
 * id: 0 to 4, the numbers that the filter routes give the five filters.
 */
sealed class AudioFormat(@JvmField val code: Byte) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeByte(code)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(7) as Parcelable.Creator<AudioFormat>
    }
}

data object FormatDefault : AudioFormat(0)

data object FormatOne : AudioFormat(1)

data object FormatTwo : AudioFormat(2)

data object FormatThree : AudioFormat(3)

data object FormatFour : AudioFormat(4)
