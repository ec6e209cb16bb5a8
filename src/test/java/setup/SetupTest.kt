package setup

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import io.github.tommygeenexus.usbdonglecontrol.AppRun
import io.github.tommygeenexus.usbdonglecontrol.AppRun.awaitUntil
import io.github.tommygeenexus.usbdonglecontrol.AppRun.settle
import io.github.tommygeenexus.usbdonglecontrol.AppRun.setupState
import ka13.SessionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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

    private fun start() = AppRun.start().get()

    @Test
    fun aSupportedDongleWithPermissionIsFoundAndHandedOn() {
        E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID).attach(context, true)
        val activity = start()
        // The hand-off happens on the main looper after start returns, so the test polls for it
        // before asserting.
        awaitUntil { activity.dongle != null }
        assertEquals(SetupState(CommandTemplates.DEFAULT, true, true, false), activity.setupState)
        assertEquals(CommandTemplates.DEFAULT, activity.dongle)
    }

    @Test
    fun withoutPermissionTheUserIsAsked() {
        val granting = Ka13StandIn()
        granting.attach(context, false)
        val activity = start()
        awaitUntil { activity.dongle != null }
        assertTrue(activity.setupState.isUsbPermissionGranted)
        assertTrue(activity.dongle is SessionData)

        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // Only one device may stay listed, so the first is removed before the refusing one is
        // attached; single throws otherwise.
        shadowOf(usbManager).removeUsbDevice(usbManager.deviceList.values.single())
        val refusing = Ka13StandIn()
        refusing.userGrantsPermission = false
        refusing.attach(context, false)
        val refused = start()
        // With permission refused the dongle stays null, so there is nothing to poll for, and
        // settle waits for the setup jobs instead.
        settle(refused.setup)
        // The refused state still names the SessionData that was found and differs from a granted
        // state only in its third flag.
        assertEquals(SetupState(refused.setupState.usbDongle, true, false, false), refused.setupState)
        assertTrue(refused.setupState.usbDongle is SessionData)
        assertNull(refused.dongle)
    }

    @Test
    fun noDongleOrAnUnsupportedDeviceAttachesNothing() {
        val none = start()
        settle(none.setup)
        assertEquals(SetupState(UnsupportedUsbDongle.unsupported, false, false, false), none.setupState)
        assertNull(none.dongle)

        object : DongleStandIn(0x1234, 0x5678) {
            override fun interfaces() = arrayOf(usbInterface(0))
        }.attach(context, true)
        val unsupported = start()
        settle(unsupported.setup)
        assertEquals(SetupState(UnsupportedUsbDongle.unsupported, false, false, false), unsupported.setupState)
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
        settle(activity.setup)
        assertEquals(SetupState(UnsupportedUsbDongle.unsupported, false, false, false), activity.setupState)
    }
}
