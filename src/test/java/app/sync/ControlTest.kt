/*
 * Drives the control view model of UsbDongleControlActivity the way its screens do. Each test
 * attaches one dongle class through AppRun and fires screen callbacks such as PreferenceSetter,
 * IntPreferenceSetter and ProfileAction. It waits for each callback with settle, then checks the
 * state, the values held by the attached dongle object and the effect lines from effects(). The
 * dongle in the state is read through casts to its family, and loadingTasks must be back at 0
 * after both success and failure.
 */
package app.sync

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import app.fetch.IntPreferenceSetter
import app.fetch.PreferenceSetter
import app.fetch.ProfileAction
import audio.dac.control.BrickWall.BRICK_WALL
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import audio.output.SpeedThird.SPEED_THIRD
import converters.toDeviceInfo
import io.github.tommygeenexus.usbdonglecontrol.AppRun
import io.github.tommygeenexus.usbdonglecontrol.AppRun.awaitUntil
import io.github.tommygeenexus.usbdonglecontrol.AppRun.controlState
import io.github.tommygeenexus.usbdonglecontrol.AppRun.effects
import io.github.tommygeenexus.usbdonglecontrol.AppRun.settle
import io.github.tommygeenexus.usbdonglecontrol.AppRun.setupState
import io.github.tommygeenexus.usbdonglecontrol.UsbDongleControlActivity
import ka5.RequestConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import settings.GainModeAlt
import stubs.DongleStandIn
import stubs.E1daStandIn
import stubs.Ka13StandIn
import stubs.Ka5StandIn
import stubs.MoondropStandIn
import templates.CommandTemplates
import usb.dongle.UsbDongleRegistry

/** The control view model, through the activity that holds it and the screens' callbacks, on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ControlTest {
    private val context = RuntimeEnvironment.getApplication()
    private val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

    /**
     * Clears ShadowLog right after attaching, so log lines written during the attach are gone
     * before the test's own callbacks run.
     */
    private fun attached(standIn: DongleStandIn): ActivityController<UsbDongleControlActivity> =
        AppRun.attached(standIn).also { ShadowLog.clear() }

    /** Runs one screen callback and waits until its job has ended and its effects are handled. */
    private fun UsbDongleControlActivity.run(callback: () -> Unit): UsbDongleControlActivity {
        callback()
        settle(control)
        return this
    }

    /**
     * Each of these casts throws ClassCastException when another family's dongle is in the state,
     * so each one is used only in tests that attached that family.
     */
    private val UsbDongleControlActivity.e1da get() = controlState.usbDongle as CommandTemplates
    private val UsbDongleControlActivity.ka5 get() = controlState.usbDongle as RequestConfig

    @Test
    fun attachingEachFamilysDongleShowsItsCurrentState() {
        val e1da = E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID).apply { volume = 40; standby = 1 }
        val activity = attached(e1da).get()
        // Raw volume 40 reads as -20 dB; the pairs asserted in this file follow raw = -2 × dB, so
        // -30 dB is 60.
        assertEquals(VolumeLevel(-20f, 40), activity.e1da.volume)
        assertEquals(Standby(true, 1), activity.e1da.standby)
        for (standIn in listOf(Ka13StandIn(), Ka5StandIn(), MoondropStandIn(0, 4), MoondropStandIn(61547, 1))) {
            val shown = attached(standIn).get().controlState.usbDongle
            // single() relies on the USB manager listing exactly one device after each attach, and
            // the state must hold the dongle class that UsbDongleRegistry.findDongle picks for
            // that device.
            assertEquals(UsbDongleRegistry.findDongle(usbManager.deviceList.values.single())!!.javaClass, shown.javaClass)
        }
    }

    @Test
    fun aSettingReachesTheDongleAndTheStateShowsIt() {
        val standIn = E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID)
        val activity = attached(standIn).get()
        activity.run { PreferenceSetter(activity.control, 2).invoke(true) }
        assertEquals(Standby(true, 1), activity.e1da.standby)
        assertEquals(listOf("Control effect: DongleRetrySuccess: Success"), effects())
        // Reading the dongle again (the screen's refresh) shows what it holds.
        activity.run { ProfileAction(activity.control, activity.control.container.stateFlow, 0).invoke() }
        // The refresh reads the dongle back: its raw standby is 1, which matches the state.
        assertEquals(1, standIn.standby.toInt())
        assertEquals(Standby(true, 1), activity.e1da.standby)

        // The volume slider moves the state alone; letting go sets the dongle.
        activity.run { PreferenceSetter(activity.control, 12).invoke(-30f) }
        assertEquals(VolumeLevel(-30f, 60), activity.e1da.volume)

        // After the slider move alone the dongle still holds volume 0, even though the state
        // already shows 60.
        assertEquals(0, standIn.volume.toInt())
        activity.run { PreferenceSetter(activity.control, 3).invoke(-30f) }
        activity.run { ProfileAction(activity.control, activity.control.container.stateFlow, 0).invoke() }
        // Only after the release callback and a refresh does the dongle itself hold 60.
        assertEquals(60, standIn.volume.toInt())
        assertEquals(VolumeLevel(-30f, 60), activity.e1da.volume)

        activity.run { IntPreferenceSetter(activity.control, 2).invoke(BRICK_WALL.code, 5) }
        // IntPreferenceSetter takes the filter code and the slot, so BRICK_WALL lands in slot 5 of
        // the filter list.
        assertEquals(BRICK_WALL, activity.e1da.filters[5])
    }

    @Test
    fun theKa5TakesItsBalanceVolumeModeAndFilter() {
        val standIn = Ka5StandIn()
        val activity = attached(standIn).get()
        activity.run { PreferenceSetter(activity.control, 10).invoke(-3) }
        assertEquals((-3).toDeviceInfo(), activity.ka5.channelBalance)
        activity.run { PreferenceSetter(activity.control, 4).invoke(1.toByte()) }
        assertEquals(GainModeAlt, activity.ka5.volumeMode)
        activity.run { PreferenceSetter(activity.control, 15).invoke(3.toByte()) }
        assertEquals(SPEED_THIRD, activity.ka5.filter)
        // The balance -3 goes out in the first report with 3 in byte 4; the next two reports carry
        // the mode 1 and the filter 3 in byte 3.
        assertEquals(3, standIn.reports[0][4].toInt())
        assertEquals(listOf(1, 3), standIn.reports.drop(1).map { it[3].toInt() })
        assertEquals(0, activity.controlState.loadingTasks)
    }

    @Test
    fun aFailedTransferPostsTheFailureAndKeepsTheValue() {
        val standIn = E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID)
        val activity = attached(standIn).get()
        // From here every transfer of the dongle fails, so the standby write below cannot reach
        // it.
        standIn.failTransfers = true
        activity.run { PreferenceSetter(activity.control, 2).invoke(true) }
        assertEquals(Standby(false, 0), activity.e1da.standby)
        assertEquals(listOf("Control effect: DongleRetryFailure: Failure"), effects())
        assertEquals(0, activity.controlState.loadingTasks)
    }

    @Test
    fun aDongleGoneWhenTheScreenStartsAgainGoesBackToSetup() {
        val controller = attached(E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID))
        val activity = controller.get()
        val device: UsbDevice = usbManager.deviceList.values.single()
        shadowOf(usbManager).removeUsbDevice(device)
        // Removing the device and cycling the activity through pause, stop, start and resume makes
        // the screen check for the dongle again; awaitUntil polls until the activity has dropped
        // it.
        controller.pause().stop().start().resume()
        awaitUntil { activity.dongle == null }
        settle(activity.setup)
        // After the loss the first effect is a DongleFailure, and the setup state reports no
        // attached device.
        assertEquals("Control effect: DongleFailure: Failure", effects().first())
        assertFalse(activity.setupState.isDeviceAttached)
        assertNull(activity.dongle)
    }
}
