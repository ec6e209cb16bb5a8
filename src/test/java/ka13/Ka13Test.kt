package ka13

import android.os.Parcel
import app.usb.session.ReaderHandle
import app.usb.model.FirmwareVersion
import audio.format.FormatTwo
import audio.format.SampleRate
import audio.format.TaggedBytes
import audio.format.VolumeLevel
import audio.output.Command
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.Ka13StandIn
import usb.dongle.UsbDongleRegistry

@RunWith(RobolectricTestRunner::class)
class Ka13Test {
    private val context = RuntimeEnvironment.getApplication()
    private val default = UsbDongleRegistry.dongles.filterIsInstance<SessionData>().single()
    private val changed = SessionData(
        FormatTwo, FirmwareVersion("1.02"), TaggedBytes.MARKER_THREE, SampleRate("96kHz"), Command(true, 1),
        VolumeLevel(30),
    )

    /**
     * Builds a 16-byte report whose leading bytes are the given values and whose rest are zero.
     * report(10, 82, 2) gives 10, 82, 2 and then thirteen zeros; each Int is cut to a Byte, so -2
     * stays -2.
     */
    private fun report(vararg head: Int) = ByteArray(16).also { head.forEachIndexed { i, b -> it[i] = b.toByte() } }

    @Test
    fun registryParcelAndProfiles() {
        val device = Ka13StandIn().attach(context, true)
        assertEquals(default, UsbDongleRegistry.findDongle(device))

        val parcel = Parcel.obtain()
        changed.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(changed, SessionData.CREATOR.createFromParcel(parcel))

        val profile = changed.createProfile("Night")
        assertEquals(listOf("Night", 0, 2, 2.toByte(), 2.toByte(), true, 30f), with(profile) {
            listOf(name, vendorId, productId, filterId, indicatorStateId, isSpdifOutEnabled, volumeLevel)
        })
        // The default profile is the default dongle's settings under an empty name.
        assertEquals(default.createProfile(""), default.createDefaultProfile())
    }

    @Test
    fun settingsReachTheDongle() = runBlocking {
        val dongle = Ka13StandIn().also { it.attach(context, true) }
        val repository = ReaderHandle(context, Dispatchers.Unconfined)
        assertEquals(TaggedBytes.MARKER_TWO, repository.setIndicatorState(default, TaggedBytes.MARKER_TWO).getOrThrow().indicatorState)
        assertEquals(FormatTwo, repository.setFilter(default, FormatTwo).getOrThrow().filter)
        assertEquals(Command(true, 1), repository.setSpdifOut(default, Command(true, 1)).getOrThrow().spdifOut)
        // The recorded reports are checked in the order of the three setter calls above.
        assertArrayEquals(report(8, 81, -2, 1), dongle.reports[0])
        assertArrayEquals(report(10, 82, 2), dongle.reports[1])
        assertArrayEquals(report(0, 0, 1), dongle.reports[2])
    }
}
