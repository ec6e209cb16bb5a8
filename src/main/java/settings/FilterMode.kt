package settings

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators

/** The FiiO KA5's DAC mode; [code] is what the dongle takes and reports. */
sealed class FilterMode(val code: Byte) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}

data object FilterModeDefault : FilterMode(0) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(40)
}

data object FilterModeMinimal : FilterMode(1) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(41)
}
