package io.github.tommygeenexus.usbdonglecontrol

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Looper
import app.sync.ControlState
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.orbitmvi.orbit.OrbitContainerHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import setup.SetupState
import stubs.DongleStandIn
import usb.dongle.UnsupportedUsbDongle

/** Starts the app the way the launcher (or a shortcut's intent) does, and waits on what it does. */
object AppRun {
    fun start(intent: Intent? = null): ActivityController<UsbDongleControlActivity> =
        Robolectric.buildActivity(UsbDongleControlActivity::class.java, intent).setup()

    /**
     * Attaches [standIn] in place of any other device, with permission, and starts the app (with
     * [intent], where given), which hands the dongle to the control view model; returns once the
     * control state shows it.
     */
    fun attached(standIn: DongleStandIn, intent: Intent? = null): ActivityController<UsbDongleControlActivity> {
        val context = RuntimeEnvironment.getApplication()
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        usbManager.deviceList.values.forEach { shadowOf(usbManager).removeUsbDevice(it) }
        standIn.attach(context, true)
        val controller = start(intent)
        val activity = controller.get()
        awaitUntil { activity.controlState.usbDongle !is UnsupportedUsbDongle && activity.controlState.loadingTasks == 0 }
        settle(activity.control)
        return controller
    }

    val UsbDongleControlActivity.setupState get() = setup.container.stateFlow.value as SetupState
    val UsbDongleControlActivity.controlState get() = control.container.stateFlow.value as ControlState

    /** Runs the main looper, where broadcasts and effects arrive, until [done] holds. */
    fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until the view model's running jobs have ended and their effects are handled. */
    @OptIn(DelicateCoroutinesApi::class)
    fun settle(host: OrbitContainerHost<*, *, *>) {
        val joined = GlobalScope.async { host.container.joinIntents() }
        awaitUntil { joined.isCompleted }
    }

    /** The effects that the activity has received from its view models, in order. */
    fun effects(): List<String> = ShadowLog.getLogsForTag(UsbDongleControlActivity.TAG).map { it.msg }
}
