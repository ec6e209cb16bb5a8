package app.usb.transfer

import audio.output.ChannelMain
import audio.output.Command
import audio.output.OutputLevel
import audio.output.SpeedThird
import converters.toDeviceInfo
import ka5.RequestConfig
import ka5mode.FlaggedMode
import ka5mode.SyncModeOff
import ka5mode.SyncModeOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import stubs.Ka5StandIn
import usb.dongle.UnsupportedDongleException

@RunWith(RobolectricTestRunner::class)
class DataSourceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = DataSource(context, Dispatchers.Unconfined)
    private val config = RequestConfig.DEFAULT.copy(hidMode = SyncModeOn, volumeLevel = OutputLevel(30, 30))

    @Test
    fun readsTheStateAndTheVolume() = runBlocking {
        val dongle = Ka5StandIn().apply { attach(context, true) }
        // The code's queries are empty, so no report goes out and each setting takes the value read by
        // default; the state read leaves the volume alone.
        val state = repository.loadPages(config).getOrThrow()
        assertEquals(SyncModeOff, state.hidMode)
        assertEquals(OutputLevel(30, 30), state.volumeLevel)
        assertEquals(OutputLevel(0, 0), repository.loadSettings(config).getOrThrow().volumeLevel)
        assertTrue(dongle.reports.isEmpty())
    }

    @Test
    fun writesOneSettingAndReturnsIt() = runBlocking {
        val dongle = Ka5StandIn().apply { attach(context, true) }
        val written = repository.loadAccount(config, (-3).toDeviceInfo()).getOrThrow()
        assertEquals(config.copy(channelBalance = (-3).toDeviceInfo()), written)
        assertArrayEquals(byteArrayOf(0, 0, 0, 0, 3, 0, 0), dongle.reports.single())
    }

    @Test
    fun appliesAProfileInOneSession() = runBlocking {
        val dongle = Ka5StandIn().apply { attach(context, true) }
        val applied = repository.syncAll(config, 2.toDeviceInfo(), FilterModeMinimal, IndexSetting.of(5),
            MuteSetting(true, 1), LevelSetting(20, 20), SpeedThird.SPEED_THIRD, ChannelMain.CHANNEL_MAIN, FlaggedMode(true, 1),
            SyncModeOff, Command(true, 1), OutputLevel(40, 40), GainModeAlt).getOrThrow()
        assertEquals(RequestConfig(2.toDeviceInfo(), FilterModeMinimal, IndexSetting.of(5), MuteSetting(true, 1),
            LevelSetting(20, 20), SpeedThird.SPEED_THIRD, config.firmwareVersion, ChannelMain.CHANNEL_MAIN, FlaggedMode(true, 1),
            SyncModeOff, config.sampleRate, Command(true, 1), OutputLevel(40, 40), GainModeAlt), applied)
        assertEquals(listOf(2, 1, 5, 1, 20, 3, 0, 1, 0, 1, 40, 1), dongle.reports.map { it[3].toInt() })
    }

    @Test
    fun failuresComeBackAsResults() = runBlocking {
        assertTrue(repository.loadPages(config).exceptionOrNull() is UnsupportedDongleException)
        Ka5StandIn().attach(context, false)
        assertTrue(repository.setMute(config, MuteSetting(true, 1)).exceptionOrNull() is SecurityException)
        Ka5StandIn().apply { attach(context, true) }.failTransfers = true
        assertTrue(repository.cancelTask(config, OutputLevel(10, 10)).exceptionOrNull() is IllegalStateException)
    }
}
