/*
 * Checks the volume service on a MoondropStandIn, building the service itself from an intent and
 * reading its notification through Robolectric's shadow. Once the app's control effects have
 * started it, its foreground notification shows the dongle's volume, and a music-stream volume
 * broadcast moves both the dongle's level and the shown text. With no dongle attached, it posts
 * nothing.
 */
package io.github.tommygeenexus.usbdonglecontrol.volume.ui

import android.app.Notification
import android.content.Intent
import android.media.AudioManager
import io.github.tommygeenexus.usbdonglecontrol.AppRun
import io.github.tommygeenexus.usbdonglecontrol.AppRun.awaitUntil
import io.github.tommygeenexus.usbdonglecontrol.AppRun.effects
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.MoondropStandIn

/** The volume service, started the way the control view model's effects start it, on a Moondrop stand-in. */
@RunWith(RobolectricTestRunner::class)
class UsbServiceTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Runs onCreate and then onStartCommand with flags 0 and start id 1, as for a first start.
     */
    private fun startService(intent: Intent): UsbService =
        Robolectric.buildService(UsbService::class.java, intent).create().startCommand(0, 1).get()

    private val UsbService.notification: Notification? get() = shadowOf(this).lastForegroundNotification

    private fun UsbService.volumeText() = notification!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun theStartedServiceShowsTheVolumeAndPassesAVolumeChangeToTheDongle() {
        val standIn = MoondropStandIn(0, 4).apply { attach(context, true) }
        AppRun.start()
        // The started-service intent is read only after the start effect is logged, since that
        // effect is what leads the app to start the service.
        awaitUntil { "Control effect: StartState: Start" in effects() }
        val started = shadowOf(context).nextStartedService
        assertEquals(UsbService::class.java.name, started.component!!.className)

        val service = startService(started)
        awaitUntil { service.notification != null }
        assertEquals("100 %", service.volumeText())

        // The phone's music volume goes down one step: so does the dongle's.
        context.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION")
            .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
            .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 4)
            .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", 5))
        awaitUntil { service.volumeText() == "99 %" }
        assertEquals(listOf<Byte>(1), standIn.lastValues(1))
    }

    @Test
    fun withNoDongleAttachedTheServicePostsNoNotification() {
        val service = startService(Intent(context, UsbService::class.java))
        // The scope's Job having no children means its launched work has ended, so the null
        // notification below is final rather than not yet posted.
        awaitUntil { service.coroutineScope.coroutineContext[Job]!!.children.none() }
        assertNull(service.notification)
    }
}
