package setup

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Looper
import io.github.tommygeenexus.usbdonglecontrol.UsbDongleControlActivity
import ka13.SessionData
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.DongleStandIn
import stubs.E1daStandIn
import stubs.Ka13StandIn
import templates.CommandTemplates
import usb.dongle.UnsupportedUsbDongle

/** Setup, through the activity as the app starts it, on the dongle stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun start(): UsbDongleControlActivity =
        Robolectric.buildActivity(UsbDongleControlActivity::class.java).setup().get()

    private val UsbDongleControlActivity.state get() = setup.container.stateFlow.value as SetupState

    /** Runs the main looper, where broadcasts and effects arrive, until [done] holds. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until setup's running jobs have ended and their effects are handled. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun settle(activity: UsbDongleControlActivity) {
        val joined = GlobalScope.async { activity.setup.container.joinIntents() }
        awaitUntil { joined.isCompleted }
    }

    @Test
    fun aSupportedDongleWithPermissionIsFoundAndHandedOn() {
        E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID).attach(context, true)
        val activity = start()
        awaitUntil { activity.dongle != null }
        assertEquals(SetupState(CommandTemplates.DEFAULT, true, true, false), activity.state)
        assertEquals(CommandTemplates.DEFAULT, activity.dongle)
    }

    @Test
    fun withoutPermissionTheUserIsAsked() {
        val granting = Ka13StandIn()
        granting.attach(context, false)
        val activity = start()
        awaitUntil { activity.dongle != null }
        assertTrue(activity.state.isUsbPermissionGranted)
        assertTrue(activity.dongle is SessionData)

        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        shadowOf(usbManager).removeUsbDevice(usbManager.deviceList.values.single())
        val refusing = Ka13StandIn()
        refusing.userGrantsPermission = false
        refusing.attach(context, false)
        val refused = start()
        settle(refused)
        assertEquals(SetupState(refused.state.usbDongle, true, false, false), refused.state)
        assertTrue(refused.state.usbDongle is SessionData)
        assertNull(refused.dongle)
    }

    @Test
    fun noDongleOrAnUnsupportedDeviceAttachesNothing() {
        val none = start()
        settle(none)
        assertEquals(SetupState(UnsupportedUsbDongle.unsupported, false, false, false), none.state)
        assertNull(none.dongle)

        object : DongleStandIn(0x1234, 0x5678) {
            override fun interfaces() = arrayOf(usbInterface(0))
        }.attach(context, true)
        val unsupported = start()
        settle(unsupported)
        assertEquals(SetupState(UnsupportedUsbDongle.unsupported, false, false, false), unsupported.state)
        assertNull(unsupported.dongle)
    }

    @Test
    fun detachingTheDongleGoesBackToSetup() {
        val device = E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID).attach(context, true)
        val activity = start()
        awaitUntil { activity.dongle != null }

        shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager).removeUsbDevice(device)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
        awaitUntil { activity.dongle == null }
        settle(activity)
        assertEquals(SetupState(UnsupportedUsbDongle.unsupported, false, false, false), activity.state)
    }
}
