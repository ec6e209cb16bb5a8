/*
 * Builds each dongle family's repository and the route use cases over them, the way the control
 * screen's view model does. Each use case is then checked against the attached dongle objects:
 * reading state, setting volume, filter, standby and balance, applying a profile, and failing. A
 * use case given a dongle whose family it was not built with returns UnsupportedDongleException as
 * a failed Result. That is why the single-family use cases get only one repository. Results are
 * unwrapped with value(), so any failure a test does not expect throws and fails that test.
 */
package app.usb.route

import android.content.Context
import app.coroutines.UsbDevicePlan
import app.usb.UsbTransport
import app.usb.session.ReaderHandle
import app.usb.transfer.DataSource
import audio.dac.control.ApodizingFast.APODIZING_FAST
import audio.dac.control.BrickWall.BRICK_WALL
import audio.dac.control.CorrectedMinPhaseFast.CORRECTED_MIN_PHASE_FAST
import audio.dac.control.HardwareMute
import audio.dac.control.LinearPhaseFast.LINEAR_PHASE_FAST
import audio.dac.control.LinearPhaseSlow.LINEAR_PHASE_SLOW
import audio.dac.control.MasterClock12Mhz.CLOCK_12_MHZ
import audio.dac.control.MasterClock25Mhz.CLOCK_25_MHZ
import audio.dac.control.MinPhaseFast.MIN_PHASE_FAST
import audio.dac.control.MinPhaseSlow.MIN_PHASE_SLOW
import audio.dac.control.Sg3SusumuMode
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import app.usb.model.FirmwareVersion
import audio.format.FormatTwo
import audio.format.SampleRate
import audio.format.TaggedBytes
import audio.output.ChannelAlt.CHANNEL_ALT
import audio.output.ChannelMain.CHANNEL_MAIN
import audio.output.Command
import audio.output.OutputLevel
import audio.output.SpeedHold.SPEED_HOLD
import audio.output.SpeedThird.SPEED_THIRD
import converters.toDeviceInfo
import device.MoonriverTwoTiDevice
import extended.ExtendedConfig
import ka13.SessionData
import ka5.RequestConfig
import ka5mode.FlaggedMode
import ka5mode.SyncModeOff
import ka5mode.SyncModeOn
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import moonriver.MoonriverTwoTiRepository
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.FilterModeMinimal
import settings.GainModeAlt
import settings.IndexSetting
import settings.LevelSetting
import settings.MuteSetting
import state.DisabledState
import state.DisabledTempState
import stubs.DongleStandIn
import stubs.E1daStandIn
import stubs.Ka13StandIn
import stubs.Ka5StandIn
import stubs.MoondropStandIn
import templates.CommandTemplates
import usb.dongle.UnsupportedDongleException
import usb.dongle.UsbDongle
import usb.dongle.UsbDongleRegistry
import state.VolumeLevel as MoondropVolume
import audio.format.VolumeLevel as Ka13Volume

/** The setting use cases, on each family's stand-in, built the way the control screen's view model builds them. */
@RunWith(RobolectricTestRunner::class)
class UseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val e1daStandIn = E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID)
    private val ka13 = UsbDongleRegistry.dongles.filterIsInstance<SessionData>().single()
    /**
     * Picks the ExtendedConfig registered with productId 5; the tests for this dongle attach
     * MoondropStandIn(0, 5) to stand behind it.
     */
    private val dawn = UsbDongleRegistry.dongles.filterIsInstance<ExtendedConfig>().first { it.productId == 5 }
    private val moonriver = UsbDongleRegistry.dongles.filterIsInstance<MoonriverTwoTiDevice>().single()

    private class UseCases(context: Context, dispatcher: CoroutineDispatcher) {
        val e1da = UsbTransport(context, dispatcher)
        val fiioKa13 = ReaderHandle(context, dispatcher)
        val fiioKa5 = DataSource(context, dispatcher)
        val moondropDawn = UsbDevicePlan(context, dispatcher)
        val moonriver2Ti = MoonriverTwoTiRepository(context, dispatcher)
        // The four use cases over all five repositories route by the dongle's family. setDacFilter
        // has no E1DA repository, and each of the last three takes one family only.
        val getCurrentState = MultiRouteDispatcher(e1da, fiioKa13, fiioKa5, moondropDawn, moonriver2Ti)
        val getVolumeLevel = MultiRouteWriter(e1da, fiioKa13, fiioKa5, moondropDawn, moonriver2Ti)
        val setProfile = ConfigRouteDispatcher(e1da, fiioKa13, fiioKa5, moondropDawn, moonriver2Ti)
        val setVolumeLevel = VolumeController(e1da, fiioKa13, fiioKa5, moondropDawn, moonriver2Ti)
        val setDacFilter = OutputModeController(fiioKa13, fiioKa5, moondropDawn, moonriver2Ti)
        val setDacFilterForSampleRate = FilterTypeController(e1da)
        val setStandbyEnabled = BooleanController(e1da)
        val setChannelBalance = ChannelModeRouter(fiioKa5)
    }

    // The repositories run on the test's own thread, where Robolectric's USB shadows live.
    private fun useCases(block: suspend UseCases.() -> Unit) = runBlocking {
        // The cast holds because runBlocking's event loop is a CoroutineDispatcher.
        UseCases(context, coroutineContext[ContinuationInterceptor] as CoroutineDispatcher).block()
    }

    /**
     * Casts to Result and rethrows its failure, so an unexpected failure fails the test with its
     * own exception; anything other than a Result throws ClassCastException.
     */
    private fun Any?.value() = (this as Result<*>).getOrThrow()

    @Test
    fun e1daReadsItsStateThenChangesVolumeAndStandby() = useCases {
        e1daStandIn.attach(context, true)
        // The raw values set on the dongle here are what the state read below decodes. The asserts
        // expect mode 0x74 as SG3_SUSUMU_MODE, sample rate 3 as PCM 96kHz, filter byte 0x60 as
        // MIN_PHASE_SLOW, PCM divider 4 as 25 MHz and DSD divider 8 as 12 MHz.
        e1daStandIn.mode = 0x74
        e1daStandIn.hardwareMute = 1
        e1daStandIn.sampleRate = 3
        e1daStandIn.volume = 40
        e1daStandIn.filters[7] = 0x60
        e1daStandIn.pcmDividers[4] = 4
        e1daStandIn.dsdDividers[2] = 8
        val state = getCurrentState.dispatch(CommandTemplates.DEFAULT).value() as CommandTemplates
        assertEquals(Sg3SusumuMode.SG3_SUSUMU_MODE, state.mode)
        assertEquals("3", state.firmwareVersion.displayValue)
        assertTrue(state.hardwareMute.enabled)
        assertEquals("PCM 96kHz", state.samplingRate.displayValue)
        // Raw volume 40 reads as -20 dB; the pairs in these tests follow raw = -2 × dB.
        assertEquals(VolumeLevel(-20f, 40), state.volume)
        assertEquals(MIN_PHASE_SLOW, state.filters[7])
        assertEquals(CLOCK_25_MHZ, state.pcmDividers[4])
        assertEquals(CLOCK_12_MHZ, state.dsdDividers[2])

        setVolumeLevel.setVolume(state, -30f).value()
        // write on MultiRouteWriter returns the dongle with the volume the device holds, here 60
        // for -30 dB.
        assertEquals(VolumeLevel(-30f, 60), (getVolumeLevel.write(state).value() as CommandTemplates).volume)
        setStandbyEnabled.setBoolean(state, true).value()
        assertEquals(Standby(true, 1), (getCurrentState.dispatch(state).value() as CommandTemplates).standby)
    }

    @Test
    fun ka13TakesTheVolume() = useCases {
        val standIn = Ka13StandIn().also { it.attach(context, true) }
        assertEquals(ka13, getCurrentState.dispatch(ka13).value())
        // The volume 29.6 dB comes back as the whole level Ka13Volume(30).
        val louder = setVolumeLevel.setVolume(ka13, 29.6f).value() as SessionData
        assertEquals(ka13.copy(volumeLevel = Ka13Volume(30)), louder)
        // Six reports go out: the first two carry 30 in byte 7 and 0 in byte 11, and the last four
        // the reverse.
        assertEquals(listOf(30, 30, 0, 0, 0, 0), standIn.reports.map { it[7].toInt() })
        assertEquals(listOf(0, 0, 30, 30, 30, 30), standIn.reports.map { it[11].toInt() })
        assertEquals(louder, getVolumeLevel.write(louder).value())
    }

    @Test
    fun ka5ReadsItsStateAndChangesTheBalanceAndTheFilter() = useCases {
        val standIn = Ka5StandIn().apply { attach(context, true) }
        val config = RequestConfig.DEFAULT.copy(hidMode = SyncModeOn, volumeLevel = OutputLevel(30, 30))
        // The code's queries are empty, so no report goes out and each setting takes the value read by default;
        // the state read leaves the volume alone.
        val state = getCurrentState.dispatch(config).value() as RequestConfig
        assertEquals(SyncModeOff, state.hidMode)
        assertEquals(OutputLevel(30, 30), state.volumeLevel)
        // Unlike the state read, write replaces the volume with OutputLevel(0, 0) instead of
        // keeping the 30, 30 passed in.
        assertEquals(OutputLevel(0, 0), (getVolumeLevel.write(config).value() as RequestConfig).volumeLevel)
        assertTrue(standIn.reports.isEmpty())

        assertEquals(config.copy(channelBalance = (-3).toDeviceInfo()), setChannelBalance.route(config, -3).value())
        // The balance -3 is sent as one seven-byte report, all zeros except 3 in byte 4.
        assertArrayEquals(byteArrayOf(0, 0, 0, 0, 3, 0, 0), standIn.reports.single())
        // The DAC filter is the Moondrop dongles' one: mode 3 is the same value for both families.
        assertEquals(SPEED_THIRD, (setDacFilter.setOutputMode(config, 3).value() as RequestConfig).filter)
        // The filter report carries mode 3 in byte 3.
        assertEquals(3, standIn.reports.last()[3].toInt())
    }

    @Test
    fun dawnReadsItsStateAndChangesTheFilter() = useCases {
        val standIn = MoondropStandIn(0, 5).apply { attach(context, true) }
        assertEquals(dawn, getCurrentState.dispatch(dawn).value())
        // After the read, the last four values from lastValues are 0, 1, 0, 0; the filter write
        // below changes only the first of them, to 3.
        assertEquals(listOf<Byte>(0, 1, 0, 0), standIn.lastValues(4))

        val changed = setDacFilter.setOutputMode(dawn, 3).value() as ExtendedConfig
        assertEquals(listOf<Byte>(3), standIn.lastValues(1))
        // Changing the filter must not turn the dongle into another ExtendedConfig subclass.
        assertEquals(dawn.javaClass, changed.javaClass)
        assertEquals(changed, getCurrentState.dispatch(changed).value())
        assertEquals(listOf<Byte>(3, 1, 0, 0), standIn.lastValues(4))
    }

    @Test
    fun moonriverChangesTheVolume() = useCases {
        val standIn = MoondropStandIn(61547, 1).apply { attach(context, true) }
        val louder = setVolumeLevel.setVolume(moonriver, 20f).value() as MoonriverTwoTiDevice
        // Volume 20 dB goes out as the single value 20, and the read after it ends with 20 as the
        // fourth value.
        assertEquals(listOf<Byte>(20), standIn.lastValues(1))
        assertEquals(louder, getCurrentState.dispatch(louder).value())
        assertEquals(listOf<Byte>(0, 1, 0, 20), standIn.lastValues(4))
    }

    /**
     * Attaches the family, builds a profile named Desk from the changed dongle and applies it to
     * the current one. The returned dongle must yield the same profile, so every field the profile
     * carries was applied.
     */
    private suspend fun UseCases.applyProfile(standIn: DongleStandIn, current: UsbDongle, changed: UsbDongle) {
        standIn.attach(context, true)
        val profile = changed.createProfile("Desk")
        assertEquals(profile, (setProfile.route(current, profile).value() as UsbDongle).createProfile("Desk"))
    }

    @Test
    fun aProfileAppliesToEachFamily() = useCases {
        val e1da = CommandTemplates.DEFAULT.copy(
            filters = listOf(LINEAR_PHASE_FAST, LINEAR_PHASE_SLOW, MIN_PHASE_FAST, MIN_PHASE_SLOW, APODIZING_FAST,
                CORRECTED_MIN_PHASE_FAST, BRICK_WALL, LINEAR_PHASE_SLOW),
            hardwareMute = HardwareMute(true, 1), dsdDividers = listOf(CLOCK_25_MHZ, CLOCK_12_MHZ, CLOCK_25_MHZ),
            pcmDividers = List(8) { if (it % 2 == 0) CLOCK_12_MHZ else CLOCK_25_MHZ },
            standby = Standby(true, 1), volume = VolumeLevel(-12.5f, 25),
        )
        applyProfile(e1daStandIn, CommandTemplates.DEFAULT, e1da)
        // For the E1DA the dongle is read again, which shows that the profile's values reached the
        // device and not only the returned copy.
        val read = getCurrentState.dispatch(CommandTemplates.DEFAULT).value() as UsbDongle
        assertEquals(e1da.createProfile("Desk"), read.createProfile("Desk"))

        applyProfile(Ka13StandIn(), ka13, SessionData(FormatTwo, FirmwareVersion("1.02"), TaggedBytes.MARKER_THREE,
            SampleRate("96kHz"), Command(true, 1), Ka13Volume(30)))
        val ka5StandIn = Ka5StandIn()
        applyProfile(ka5StandIn, RequestConfig.DEFAULT, RequestConfig((-2).toDeviceInfo(), FilterModeMinimal,
            IndexSetting.of(5), MuteSetting(true, 1), LevelSetting(30, 30), SPEED_THIRD,
            RequestConfig.DEFAULT.firmwareVersion, CHANNEL_MAIN, FlaggedMode(true, 1), SyncModeOn,
            RequestConfig.DEFAULT.sampleRate, Command(true, 1), OutputLevel(40, 40), GainModeAlt))
        // The profile reaches the RequestConfig dongle as twelve reports, whose byte 3 holds 0, 1,
        // 5, 1, 30, 3, 0, 1, 1, 1, 40, 1 in that order.
        assertEquals(listOf(0, 1, 5, 1, 30, 3, 0, 1, 1, 1, 40, 1), ka5StandIn.reports.map { it[3].toInt() })
        applyProfile(MoondropStandIn(0, 5), dawn, dawn.create(SPEED_THIRD, CHANNEL_ALT, DisabledTempState.DISABLED_TEMP,
            MoondropVolume(20)))
        val standIn = MoondropStandIn(61547, 1)
        applyProfile(standIn, moonriver, MoonriverTwoTiDevice(SPEED_HOLD, CHANNEL_MAIN, DisabledState.DISABLED,
            MoondropVolume(56)))
        // The values for the MoonriverTwoTiDevice end with 4, 0, 2, 56 from the applied profile,
        // where 56 is its volume.
        assertEquals(listOf<Byte>(4, 0, 2, 56), standIn.lastValues(4))
    }

    @Test
    fun eachFilterTypeCodeNamesItsFilter() = useCases {
        e1daStandIn.attach(context, true)
        val filters = listOf(LINEAR_PHASE_FAST, LINEAR_PHASE_SLOW, MIN_PHASE_FAST, MIN_PHASE_SLOW, APODIZING_FAST,
            CORRECTED_MIN_PHASE_FAST, BRICK_WALL)
        for (filter in filters) {
            // setFilterType takes a filter code and a slot, and each listed filter's code must
            // come back as that filter in slot 5.
            val set = setDacFilterForSampleRate.setFilterType(CommandTemplates.DEFAULT, filter.code, 5)
            assertEquals(filter, (set.value() as CommandTemplates).filters[5])
        }
        val unknown = setDacFilterForSampleRate.setFilterType(CommandTemplates.DEFAULT, 1, 5)
        // Code 1 is expected to come back as BRICK_WALL.
        assertEquals(BRICK_WALL, (unknown.value() as CommandTemplates).filters[5])
    }

    @Test
    fun aMissingDeviceARefusedPermissionAFailedTransferAndAnotherFamilyGiveFailures() = useCases {
        val families = listOf(e1daStandIn to CommandTemplates.DEFAULT, Ka13StandIn() to ka13,
            Ka5StandIn() to RequestConfig.DEFAULT, MoondropStandIn(0, 5) to dawn, MoondropStandIn(61547, 1) to moonriver)
        // No dongle has been attached yet, so each family's read returns
        // UnsupportedDongleException.
        for ((_, dongle) in families) {
            assertTrue(getCurrentState.dispatch(dongle).exceptionOrNull() is UnsupportedDongleException)
        }
        for ((standIn, dongle) in families) {
            // Without permission the read fails with SecurityException; with permission but
            // failing transfers, the volume write fails.
            standIn.attach(context, false)
            assertTrue(getCurrentState.dispatch(dongle).exceptionOrNull() is SecurityException)
            standIn.attach(context, true)
            standIn.failTransfers = true
            assertTrue((setVolumeLevel.setVolume(dongle, 10f) as Result<*>).isFailure)
        }
        val ka5Only = setChannelBalance.route(CommandTemplates.DEFAULT, 1)
        assertTrue(ka5Only.exceptionOrNull() is UnsupportedDongleException)
        // setFilterType is built on the E1DA repository alone, so a SessionData dongle is refused.
        val e1daOnly = setDacFilterForSampleRate.setFilterType(ka13, 0, 0) as Result<*>
        assertTrue(e1daOnly.exceptionOrNull() is UnsupportedDongleException)
    }
}
