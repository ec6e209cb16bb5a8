package app.usb.model

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators

/** The FiiO KA5's firmware version, as shown ("01.00"). */
data class FirmwareVersion(val displayValue: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(displayValue)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreators(37)
    }
}

/** The version that the dongle reports in one byte: its high and low four bits, as "01.00" shows. */
fun firmwareVersionOf(code: Byte): FirmwareVersion {
    val value = code.toInt() and 0xff
    return FirmwareVersion("%02d.%02d".format(value shr 4, value and 0xf))
}
