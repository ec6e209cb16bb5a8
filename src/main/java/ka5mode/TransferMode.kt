package ka5mode

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators

/** The gain, low or high; [code] is what the dongle takes and reports. */
sealed class TransferMode(val code: Byte) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}

data object TransferModeOff : TransferMode(0) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(47)
}

data object TransferModeOn : TransferMode(1) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(48)
}
