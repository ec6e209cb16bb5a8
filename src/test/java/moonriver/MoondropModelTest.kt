/*
 * Checks MoonriverTwoTiDevice and DeviceDongleVariant, both built from the same settings. Each
 * survives a Parcel round trip read back as a UsbDongle and builds a profile carrying those
 * settings. Every registered dongle's default profile equals its profile with an empty name, and
 * the registry tells the models apart by vendor and product id.
 */
package moonriver

import android.os.Parcel
import audio.output.ChannelMain
import audio.output.SpeedThird
import device.MoonriverTwoTiDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.DisabledTempState
import state.VolumeLevel
import stubs.MoondropStandIn
import usb.basic.BasicDongle
import usb.device.DeviceDongle
import usb.device.DeviceDongleVariant
import usb.dongle.UsbDongle
import usb.dongle.UsbDongleRegistry

@RunWith(RobolectricTestRunner::class)
class MoondropModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val moonriver =
        MoonriverTwoTiDevice(SpeedThird.SPEED_THIRD, ChannelMain.CHANNEL_MAIN, DisabledTempState.DISABLED_TEMP, VolumeLevel(56))
    private val dawn =
        DeviceDongleVariant(SpeedThird.SPEED_THIRD, ChannelMain.CHANNEL_MAIN, DisabledTempState.DISABLED_TEMP, VolumeLevel(56))

    @Test
    fun survivesAParcelRoundTrip() {
        for (dongle in listOf(moonriver, dawn)) {
            val parcel = Parcel.obtain()
            parcel.writeParcelable(dongle, 0)
            parcel.setDataPosition(0)
            // Reading back through UsbDongle checks that the parcel itself tells which subclass to
            // rebuild.
            assertEquals(dongle, parcel.readParcelable<UsbDongle>(UsbDongle::class.java.classLoader))
            parcel.recycle()
        }
    }

    @Test
    fun profileCarriesTheSettingsAndTheDefaultProfileTheDefaults() {
        for (dongle in listOf<UsbDongle>(moonriver, dawn)) {
            val profile = dongle.createProfile("Evening")
            assertEquals(listOf("Evening", dongle.vendorId, dongle.productId, 3.toByte(), 0.toByte(), 1.toByte(), 56f),
                listOf(profile.name, profile.vendorId, profile.productId, profile.filterId, profile.gainId,
                    profile.indicatorStateId, profile.volumeLevel))
        }
        // The volume text is derived from the level rather than printed as it is: level 56 shows
        // as 50 %.
        assertEquals("50 %", moonriver.getVolumeText(context))
        for (dongle in UsbDongleRegistry.dongles as List<UsbDongle>) {
            assertEquals(dongle.createDefaultProfile(), dongle.createProfile(""))
        }
    }

    @Test
    fun registryFindsEachModelByItsIds() {
        val found = listOf(61547 to 1, 0 to 4, 0 to 5, 0 to 6, 0 to 7).map { (vendorId, productId) ->
            UsbDongleRegistry.findDongle(MoondropStandIn(vendorId, productId).attach(context, true))?.javaClass
        }
        assertEquals(listOf(MoonriverTwoTiDevice::class.java, DeviceDongle::class.java, DeviceDongleVariant::class.java,
            BasicDongle::class.java, null), found)
        // findDongle also accepts null and returns null for it.
        assertNull(UsbDongleRegistry.findDongle(null))
    }
}
