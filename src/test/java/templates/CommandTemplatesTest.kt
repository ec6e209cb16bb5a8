/*
 * Checks that a CommandTemplates holding non-default settings survives Android parceling, becomes
 * a profile carrying those settings, and is what UsbDongleRegistry returns for a device with its
 * vendor and product ids. The tests run under Robolectric, so Parcel and UsbManager work on the
 * JVM.
 */
package templates

import android.os.Parcel
import audio.dac.control.BrickWall
import audio.dac.control.DMode
import audio.dac.control.FirmwareVersion
import audio.dac.control.HardwareMute
import audio.dac.control.MasterClock12Mhz
import audio.dac.control.SampleRate
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.E1daStandIn
import usb.dongle.UsbDongleRegistry

@RunWith(RobolectricTestRunner::class)
class CommandTemplatesTest {
    /**
     * Each setting is given a chosen value so that every test can compare it with what comes back.
     */
    private val changed = CommandTemplates(
        List(8) { BrickWall.BRICK_WALL }, HardwareMute(true, 1), List(3) { MasterClock12Mhz.CLOCK_12_MHZ },
        List(8) { MasterClock12Mhz.CLOCK_12_MHZ }, Standby(true, 1), VolumeLevel(-10f, 20), FirmwareVersion("5", 5),
        DMode.D_MODE, SampleRate("DSD 64"),
    )

    @Test
    fun survivesAParcelRoundTrip() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(changed, 0)
        // The write leaves the position at the end of the data, so the read must rewind first.
        parcel.setDataPosition(0)
        // assertEquals uses equals, so the read copy must equal the written one and need not be
        // the same object.
        assertEquals(changed, parcel.readParcelable<CommandTemplates>(CommandTemplates::class.java.classLoader))
        parcel.recycle()
    }

    @Test
    fun profileCarriesTheSettingsAndTheDefaultProfileTheDefaults() {
        // The profile holds each enum setting as its code, which is why the assertions below
        // compare against the .code values.
        val profile = changed.createProfile("loud")
        assertEquals("loud", profile.name)
        assertEquals(List(8) { BrickWall.BRICK_WALL.code }, profile.filterIds)
        assertTrue(profile.isHardwareMuteEnabled && profile.isStandbyEnabled)
        assertEquals(List(3) { MasterClock12Mhz.CLOCK_12_MHZ.code }, profile.masterClockDividersDsdIds)
        assertEquals(List(8) { MasterClock12Mhz.CLOCK_12_MHZ.code }, profile.masterClockDividersPcmIds)
        assertEquals(-10f, profile.volumeLevel, 0f)

        val defaults = changed.createDefaultProfile()
        // The default profile ignores this instance's settings and matches DEFAULT's profile
        // created with an empty name.
        assertEquals(CommandTemplates.DEFAULT.createProfile(""), defaults)
        assertEquals(List(8) { 0.toByte() }, defaults.filterIds)
        assertFalse(defaults.isHardwareMuteEnabled || defaults.isStandbyEnabled)
        assertEquals(0f, defaults.volumeLevel, 0f)
    }

    @Test
    fun registryFindsItByItsIdsAndNothingForOthers() {
        val context = RuntimeEnvironment.getApplication()
        // Attaching with permission set to true lists the device in the UsbManager, so the
        // registry can look it up.
        val device = E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID).attach(context, true)
        assertSame(CommandTemplates.DEFAULT, UsbDongleRegistry.findDongle(device))
        // A device with other ids (0x1234, 7) finds no dongle.
        assertNull(UsbDongleRegistry.findDongle(E1daStandIn(0x1234, 7).attach(context, true)))
    }
}
