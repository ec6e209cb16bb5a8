package ka13

import android.os.Parcel
import app.usb.session.ReaderHandle
import audio.format.FirmwareVersion
import audio.format.FormatTwo
import audio.format.SampleRate
import audio.format.TaggedBytes
import audio.format.VolumeLevel
import audio.output.Command
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        assertEquals(default.createProfile(""), default.createDefaultProfile())
    }

    @Test
    fun settingsReachTheDongle() = runBlocking {
        val dongle = Ka13StandIn().also { it.attach(context, true) }
        val repository = ReaderHandle(context, Dispatchers.Unconfined)
        assertEquals(default, repository.readSession(default).getOrThrow())

        val volume = repository.setVolume(default, VolumeLevel(30)).getOrThrow()
        assertEquals(default.copy(volumeLevel = VolumeLevel(30)), repository.readSession(volume).getOrThrow())
        assertEquals(listOf(30, 30, 0, 0, 0, 0), dongle.reports.map { it[7].toInt() })
        assertEquals(listOf(0, 0, 30, 30, 30, 30), dongle.reports.map { it[11].toInt() })

        dongle.reports.clear()
        assertEquals(TaggedBytes.MARKER_TWO, repository.sendSession(default, TaggedBytes.MARKER_TWO).getOrThrow().indicatorState)
        assertEquals(FormatTwo, repository.setOutputMode(default, FormatTwo).getOrThrow().filter)
        assertEquals(Command(true, 1), repository.setSwitchPair(default, Command(true, 1)).getOrThrow().spdifOut)
        assertArrayEquals(report(8, 81, -2, 1), dongle.reports[0])
        assertArrayEquals(report(10, 82, 2), dongle.reports[1])
        assertArrayEquals(report(0, 0, 1), dongle.reports[2])

        dongle.reports.clear()
        val applied = repository.configureSession(default, FormatTwo, TaggedBytes.MARKER_THREE, Command(true, 1), VolumeLevel(30))
        assertEquals(changed.copy(title = default.title, subtitle = default.subtitle), applied.getOrThrow())
        assertEquals(9, dongle.reports.size)
    }

    @Test
    fun failuresComeBackAsResults() = runBlocking {
        val repository = ReaderHandle(context, Dispatchers.Unconfined)
        assertTrue(repository.readSession(default).isFailure)

        Ka13StandIn().attach(context, false)
        assertTrue(repository.setVolume(default, VolumeLevel(5)).isFailure)

        Ka13StandIn().also { it.attach(context, true) }.failTransfers = true
        assertTrue(repository.sendSession(default, TaggedBytes.MARKER_TWO).isFailure)
    }
}
