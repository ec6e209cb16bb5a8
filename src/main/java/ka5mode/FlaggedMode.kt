package ka5mode

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators

/** Whether the FiiO KA5's hardware mute is on; [code] is what the dongle takes (1 or 0). */
data class FlaggedMode(val isEnabled: Boolean, val code: Byte) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeByte(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreators(38)
    }
}
