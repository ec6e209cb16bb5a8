/*
 * Checks the maximize-volume setting end to end: the AudioViewModel switch keeps the setting
 * across view model instances, the control screen raises STREAM_MUSIC to its maximum only while
 * the setting is on, and AudioRepository.maximizeVolume reports success, or the SecurityException
 * thrown by AudioManager, as a Result. Tests that start the screen through AppRun hold no job for
 * its volume change, so they poll the stream volume with awaitUntil.
 */
package app.audio

import android.media.AudioManager
import androidx.lifecycle.ViewModelProvider
import io.github.tommygeenexus.usbdonglecontrol.AppRun
import io.github.tommygeenexus.usbdonglecontrol.UsbDongleControlActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager

@RunWith(RobolectricTestRunner::class)
class AudioTest {
    private val context = RuntimeEnvironment.getApplication()
    private val audioManager = context.getSystemService(AudioManager::class.java)!!

    /**
     * Each call builds and sets up a new activity, so the ViewModelProvider scoped to it returns a
     * new AudioViewModel rather than a cached one.
     */
    private fun newViewModel(): AudioViewModel {
        val activity = Robolectric.buildActivity(UsbDongleControlActivity::class.java).setup().get()
        return ViewModelProvider(activity)[AudioViewModel::class.java]
    }

    @Test
    fun maximizeVolumeSetThroughTheSwitchIsReadBackByTheNextViewModel() {
        val first = newViewModel()
        // join waits for the job that onCheckedChange returns, so the setting is stored before the
        // second view model is made; withTimeout fails the test after 10 seconds instead of
        // letting it hang.
        runBlocking { withTimeout(10_000) { first.onCheckedChange(true).join() } }
        val next = newViewModel()
        assertNotSame(first, next)
        // first suspends until a state with checked set arrives, so the test passes only once the
        // new instance has read the stored setting.
        val state = runBlocking { withTimeout(10_000) { next.container.stateFlow.first { it.checked } } }
        assertTrue(state.checked)
    }

    @Test
    fun theControlScreenMaximizesTheMusicStreamWithTheSettingOnAndLeavesItOff() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        // With the setting off, starting and settling the control screen leaves the volume at the
        // 0 set just before.
        AppRun.settle(AppRun.start().get().control)
        assertEquals(0, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))

        runBlocking { withTimeout(10_000) { newViewModel().onCheckedChange(true).join() } }
        AppRun.start()
        AppRun.awaitUntil {
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        }
    }

    @Test
    fun maximizeVolumeSetsTheMusicStreamToItsMaximum() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        val result = runBlocking { AudioRepository(context, Dispatchers.IO).maximizeVolume() }
        assertTrue(result.isSuccess)
        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    @Config(shadows = [DoNotDisturbAudioManager::class])
    fun maximizeVolumeReturnsTheRefusalAsAFailure() {
        // The shadow throws from setStreamVolume, and the test expects the exception inside the
        // returned Result, not thrown out of maximizeVolume.
        val result = runBlocking { AudioRepository(context, Dispatchers.IO).maximizeVolume() }
        assertTrue(result.exceptionOrNull() is SecurityException)
    }
}

/** The phone in Do Not Disturb, where a volume change that would leave it is refused. */
@Implements(AudioManager::class)
class DoNotDisturbAudioManager : ShadowAudioManager() {
    @Implementation
    override fun setStreamVolume(streamType: Int, index: Int, flags: Int) {
        throw SecurityException("Not allowed to change Do Not Disturb state")
    }
}
