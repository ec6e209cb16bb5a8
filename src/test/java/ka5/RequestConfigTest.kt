/*
 * Checks RequestConfig: a Parcel round trip gives back an equal value, and createProfile and
 * createDefaultProfile fill a DongleProfile with its settings and with the defaults. The registry
 * returns RequestConfig.DEFAULT for an attached Ka5StandIn but nothing for a device with other ids
 * and no interfaces.
 */
package ka5

import android.hardware.usb.UsbInterface
import android.os.Parcel
import app.usb.model.FirmwareVersion
import audio.format.SampleRate
import audio.output.ChannelMain
import audio.output.Command
import audio.output.OutputLevel
import audio.output.SpeedThird
import converters.toDeviceInfo
import ka5mode.FlaggedMode
import ka5mode.SyncModeOn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.DongleProfile
import settings.FilterModeMinimal
import settings.GainModeAlt
import settings.IndexSetting
import settings.LevelSetting
import settings.MuteSetting
import stubs.DongleStandIn
import stubs.Ka5StandIn
import usb.dongle.UsbDongleRegistry

@RunWith(RobolectricTestRunner::class)
class RequestConfigTest {
    private val ka5 = RequestConfig((-2).toDeviceInfo(), FilterModeMinimal, IndexSetting.of(5), MuteSetting(true, 1),
        LevelSetting(30, 30), SpeedThird.SPEED_THIRD, FirmwareVersion("01.02"), ChannelMain.CHANNEL_MAIN, FlaggedMode(true, 1),
        SyncModeOn, SampleRate("96kHz"), Command(true, 1), OutputLevel(40, 40), GainModeAlt)

    @Test
    fun survivesAParcel() {
        val parcel = Parcel.obtain()
        // writeParcelable stores the class name ahead of the fields, so readParcelable needs a
        // class loader that can find RequestConfig.
        parcel.writeParcelable(ka5, 0)
        parcel.setDataPosition(0)
        assertEquals(ka5, parcel.readParcelable<RequestConfig>(RequestConfig::class.java.classLoader))
    }

    @Test
    fun profilesCarryTheSettingsAndTheDefaults() {
        assertEquals(DongleProfile("Desk", 0, 3, -2, 1, 5, 30, 3, null, 0, 1, 0, true, true, true, false, null, null,
            40f, 1, 0), ka5.createProfile("Desk"))
        // Only the name and the setting fields differ from the Desk profile; the ids 0 and 3 are
        // the same in both, as they come from the dongle type.
        assertEquals(DongleProfile("", 0, 3, 0, 0, 1, 0, 0, null, 1, 0, 0, false, false, false, false, null, null,
            0f, 0, 0), ka5.createDefaultProfile())
    }

    @Test
    fun theRegistryFindsItByItsIds() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(RequestConfig.DEFAULT, UsbDongleRegistry.findDongle(Ka5StandIn().attach(context, true)))
        // A device with ids 1 and 1 and no interfaces is not recognised, so findDongle gives null
        // rather than some default dongle.
        val other = object : DongleStandIn(1, 1) {
            override fun interfaces() = arrayOf<UsbInterface>()
        }
        assertNull(UsbDongleRegistry.findDongle(other.attach(context, true)))
    }
}
