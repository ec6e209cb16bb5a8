package ka5mode

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators

/** The FiiO KA5's HID mode; [code] is what the dongle takes and reports. */
sealed class SyncMode(val code: Byte) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}

data object SyncModeOff : SyncMode(0) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(49)
}

data object SyncModeOn : SyncMode(1) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(50)
}
