package app.usb

import audio.dac.control.BrickWall
import audio.dac.control.HardwareMute
import audio.dac.control.MasterClock12Mhz
import audio.dac.control.MasterClock25Mhz
import audio.dac.control.MinPhaseSlow
import audio.dac.control.Sg3SusumuMode
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import filter.FilterCodes
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.E1daStandIn
import templates.CommandTemplates

@RunWith(RobolectricTestRunner::class)
class E1daUsbTransportTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dongle = E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID)

    private fun <T> onRepository(block: suspend (UsbTransport) -> T): T = runBlocking {
        block(UsbTransport(context, coroutineContext[ContinuationInterceptor] as CoroutineDispatcher))
    }

    @Test
    fun readsTheStateThenChangesVolumeAndStandbyAndReadsThemBack() {
        dongle.attach(context, true)
        dongle.mode = 0x74
        dongle.hardwareMute = 1
        dongle.sampleRate = 3
        dongle.volume = 40
        dongle.filters[7] = 0x60
        dongle.pcmDividers[4] = 4
        dongle.dsdDividers[2] = 8
        onRepository { usb ->
            val state = usb.applyTemplates(CommandTemplates.DEFAULT).getOrThrow()
            assertEquals(Sg3SusumuMode.SG3_SUSUMU_MODE, state.mode)
            assertEquals("3", state.generation.displayValue)
            assertTrue(state.hardwareMute.enabled)
            assertEquals("PCM 96kHz", state.samplingRate.displayValue)
            assertEquals(VolumeLevel(-20f, 40), state.volume)
            assertEquals(MinPhaseSlow.MIN_PHASE_SLOW, state.filters[7])
            assertEquals(MasterClock25Mhz.CLOCK_25_MHZ, state.pcmDividers[4])
            assertEquals(MasterClock12Mhz.CLOCK_12_MHZ, state.dsdDividers[2])

            usb.setVolume(state, VolumeLevel(-30f, 60)).getOrThrow()
            assertEquals(VolumeLevel(-30f, 60), usb.writeTemplates(state).getOrThrow().volume)
            usb.setStandby(state, Standby(true, 1)).getOrThrow()
            assertEquals(Standby(true, 1), usb.applyTemplates(state).getOrThrow().standby)
        }
    }

    @Test
    fun appliesAProfileAndReadsItBack() {
        dongle.attach(context, true)
        val filters = List(8) { FilterCodes.fromByte((it * 0x20).toByte()) }
        val dsd = listOf(MasterClock25Mhz.CLOCK_25_MHZ, MasterClock12Mhz.CLOCK_12_MHZ, MasterClock25Mhz.CLOCK_25_MHZ)
        val pcm = List(8) { if (it % 2 == 0) MasterClock12Mhz.CLOCK_12_MHZ else MasterClock25Mhz.CLOCK_25_MHZ }
        onRepository { usb ->
            val written = usb.sendTemplateSettings(CommandTemplates.DEFAULT, filters, HardwareMute(true, 1), dsd, pcm,
                Standby(true, 1), VolumeLevel(-12.5f, 25)).getOrThrow()
            val read = usb.applyTemplates(CommandTemplates.DEFAULT).getOrThrow()
            assertEquals(written.createProfile("p"), read.createProfile("p"))
            assertEquals(filters, read.filters)
        }
    }

    @Test
    fun slotWritesReturnTheDongleWithTheNewSetting() {
        dongle.attach(context, true)
        val start = CommandTemplates.DEFAULT
        onRepository { usb ->
            assertEquals(BrickWall.BRICK_WALL, usb.setFilterType(start, BrickWall.BRICK_WALL, 5).getOrThrow().filters[5])
            assertEquals(MasterClock12Mhz.CLOCK_12_MHZ,
                usb.setMasterClock(start, MasterClock12Mhz.CLOCK_12_MHZ, 1).getOrThrow().dsdDividers[1])
            assertEquals(MasterClock25Mhz.CLOCK_25_MHZ,
                usb.writeMasterClock(start, MasterClock25Mhz.CLOCK_25_MHZ, 6).getOrThrow().pcmDividers[6])
            assertTrue(usb.applyMute(start, HardwareMute(true, 1)).getOrThrow().hardwareMute.enabled)
        }
    }

    @Test
    fun missingDeviceRefusedPermissionAndFailedTransferGiveFailures() {
        onRepository { usb -> assertTrue(usb.applyTemplates(CommandTemplates.DEFAULT).isFailure) }
        dongle.attach(context, false)
        onRepository { usb -> assertTrue(usb.setVolume(CommandTemplates.DEFAULT, VolumeLevel(-1f, 2)).isFailure) }
        dongle.attach(context, true)
        dongle.failTransfers = true
        onRepository { usb -> assertTrue(usb.sendTemplateSettings(CommandTemplates.DEFAULT, List(8) { BrickWall.BRICK_WALL },
            HardwareMute(false, 0), emptyList(), emptyList(), Standby(false, 0), VolumeLevel(0f, 0)).isFailure) }
    }
}
