package moonriver

import app.coroutines.UsbDevicePlan
import audio.output.ChannelMain
import audio.output.SpeedHold
import audio.output.SpeedThird
import device.MoonriverTwoTiDevice
import extended.ExtendedConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import state.DisabledState
import state.EnabledState
import state.VolumeLevel
import stubs.MoondropStandIn
import usb.dongle.UsbDongleRegistry
import utils.toVolumeSteps

@RunWith(RobolectricTestRunner::class)
class MoondropRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dawnRepository = UsbDevicePlan(context, Dispatchers.Unconfined)
    private val moonriverRepository = MoonriverTwoTiRepository(context, Dispatchers.Unconfined)

    @Test
    fun dawnReadsItsStateAndChangesTheFilter() = runBlocking<Unit> {
        val standIn = MoondropStandIn(0, 5)
        val dawn = UsbDongleRegistry.findDongle(standIn.attach(context, true)) as ExtendedConfig
        assertEquals(dawn, dawnRepository.applyExtended(dawn).getOrThrow())
        assertEquals(listOf<Byte>(0, 1, 0, 0), standIn.lastValues(4))

        val changed = dawnRepository.setOutputMode(dawn, SpeedThird.SPEED_THIRD).getOrThrow()
        assertEquals(listOf<Byte>(3), standIn.lastValues(1))
        assertEquals(changed, dawnRepository.applyExtended(changed).getOrThrow())
        assertEquals(dawn.javaClass, changed.javaClass)
        assertEquals(listOf<Byte>(3, 1, 0, 0), standIn.lastValues(4))
    }

    @Test
    fun moonriverAppliesAProfileAndChangesTheVolume() = runBlocking<Unit> {
        val standIn = MoondropStandIn(61547, 1)
        val dongle = UsbDongleRegistry.findDongle(standIn.attach(context, true)) as MoonriverTwoTiDevice
        val applied = moonriverRepository.routeLegacy(
            dongle, SpeedHold.SPEED_HOLD, ChannelMain.CHANNEL_MAIN, DisabledState.DISABLED, VolumeLevel(56),
        ).getOrThrow()
        assertEquals(MoonriverTwoTiDevice(SpeedHold.SPEED_HOLD, ChannelMain.CHANNEL_MAIN, DisabledState.DISABLED,
            VolumeLevel(56)), applied)
        assertEquals(listOf<Byte>(4, 0, 2, 56), standIn.lastValues(4))

        val louder = moonriverRepository.setVolume(applied as MoonriverTwoTiDevice, 20.toVolumeSteps()).getOrThrow()
        assertEquals(listOf<Byte>(20), standIn.lastValues(1))
        assertEquals(louder, moonriverRepository.applyLegacy(louder).getOrThrow())
        assertEquals(listOf<Byte>(4, 0, 2, 20), standIn.lastValues(4))
    }

    @Test
    fun aMissingDeviceARefusedPermissionAndAFailedTransferGiveFailures() = runBlocking<Unit> {
        val dawn = UsbDongleRegistry.dongles.filterIsInstance<ExtendedConfig>().first()
        assertTrue(dawnRepository.sendCommand(dawn, EnabledState.ENABLED).isFailure)

        MoondropStandIn(0, 4).attach(context, false)
        assertTrue(dawnRepository.applyExtended(dawn).isFailure)

        val standIn = MoondropStandIn(61547, 1).apply { failTransfers = true }
        val moonriver = UsbDongleRegistry.findDongle(standIn.attach(context, true)) as MoonriverTwoTiDevice
        assertTrue(moonriverRepository.routeCommand(moonriver, ChannelMain.CHANNEL_MAIN).isFailure)
        assertTrue(moonriverRepository.applyLegacy(moonriver).isFailure)
    }
}
