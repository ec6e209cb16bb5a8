package settings

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators

/** The FiiO KA5's volume mode; [code] is what the dongle takes and reports. */
sealed class GainMode(val code: Byte) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}

data object GainModeDefault : GainMode(0) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(51)
}

data object GainModeAlt : GainMode(1) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(52)
}
