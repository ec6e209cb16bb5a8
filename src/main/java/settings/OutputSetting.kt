package settings

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreators

/** The DAC filter, one of five; [code] (0 to 4) is what the dongle takes and reports. */
sealed class OutputSetting(val code: Byte) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
}

data object OutputSettingZero : OutputSetting(0) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(42)
}

data object OutputSettingOne : OutputSetting(1) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(43)
}

data object OutputSettingTwo : OutputSetting(2) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(44)
}

data object OutputSettingThree : OutputSetting(3) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(45)
}

data object OutputSettingFour : OutputSetting(4) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelCreators(46)
}
