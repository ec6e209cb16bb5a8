/*
 * Checks the profile jobs end to end through the activity's control view model: saving the
 * dongle's settings under a name, listing, applying, resetting to defaults and deleting. It also
 * adds and removes a launcher shortcut that applies its profile when the app starts. Each job runs
 * inside run, which clears the log, starts the job and settles the view model, so effects() then
 * holds only that job's effects. Listings load the first page of the view model's paging source,
 * and each attached call starts a fresh activity with only the given dongle attached.
 */
package sync

import android.content.Intent
import androidx.core.content.pm.ShortcutManagerCompat
import app.fetch.PreferenceSetter
import app.fetch.ProfileAction
import app.fetch.ProfileNameAction
import app.sync.ProfilePagingSourceFactory
import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import audio.dac.control.Standby
import io.github.tommygeenexus.usbdonglecontrol.AppRun
import io.github.tommygeenexus.usbdonglecontrol.AppRun.awaitUntil
import io.github.tommygeenexus.usbdonglecontrol.AppRun.controlState
import io.github.tommygeenexus.usbdonglecontrol.AppRun.effects
import io.github.tommygeenexus.usbdonglecontrol.AppRun.settle
import io.github.tommygeenexus.usbdonglecontrol.UsbDongleControlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import profile.DongleProfile
import stubs.DongleStandIn
import stubs.E1daStandIn
import stubs.Ka13StandIn
import templates.CommandTemplates

/** The profile jobs, through the activity's view model and the screens' callbacks, on a Room database and the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val context = RuntimeEnvironment.getApplication()
    private val e1daStandIn = E1daStandIn(CommandTemplates.VENDOR_ID, CommandTemplates.PRODUCT_ID)

    private fun attached(standIn: DongleStandIn, intent: Intent? = null) = AppRun.attached(standIn, intent).get()

    /**
     * Clearing first and settling last limit the log to this callback's effects and let its state
     * changes land before the caller asserts.
     */
    private fun UsbDongleControlActivity.run(callback: () -> Unit) {
        ShadowLog.clear()
        callback()
        settle(control)
    }

    /** The first page of the profiles that the control view model pages for its dongle. */
    private fun UsbDongleControlActivity.listed(): List<DongleProfile> = runBlocking {
        // Loads one refresh page of up to 20 items, with no key and no placeholders; the cast to
        // Page fails if the load returns an error instead.
        val page = ProfilePagingSourceFactory(control).invoke().load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as PagingSource.LoadResult.Page).data
    }

    private fun UsbDongleControlActivity.save(name: String): DongleProfile {
        run { ProfileNameAction(control, control.container.stateFlow).invoke(name) }
        // single fails when the name is missing or listed twice, so a save that did not land is
        // caught here.
        return listed().single { it.name == name }
    }

    /**
     * The cast holds only while the control dongle is CommandTemplates, which is the case with the
     * E1daStandIn attached.
     */
    private val UsbDongleControlActivity.standby get() = (controlState.usbDongle as CommandTemplates).standby

    @Test
    fun aSavedProfileIsListedForItsDongleAppliedAndDeleted() {
        val activity = attached(e1daStandIn)
        activity.run { PreferenceSetter(activity.control, 2).invoke(true) }
        val night = activity.save("Night")
        assertEquals(listOf("Control effect: SuccessReason: Success"), effects())
        assertEquals(listOf("Night"), activity.listed().map { it.name })
        assertTrue(night.isStandbyEnabled)

        activity.run { PreferenceSetter(activity.control, 2).invoke(false) }
        // Standby was switched off just before, so finding it on again shows that the profile's
        // saved value was applied.
        activity.run { PreferenceSetter(activity.control, 9).invoke(night) }
        assertEquals(Standby(true, 1), activity.standby)
        assertEquals(listOf("Control effect: SuccessType: Success"), effects())

        // The reset applies the default profile.
        activity.run { ProfileAction(activity.control, activity.control.container.stateFlow, 1).invoke() }
        assertEquals(Standby(false, 0), activity.standby)

        // Another dongle lists its own profiles, not this one's.
        val ka13 = attached(Ka13StandIn())
        ka13.save("Car")
        assertEquals(listOf("Car"), ka13.listed().map { it.name })

        val again = attached(e1daStandIn)
        // The E1da list ends up empty, which also shows that Car appears only in the Ka13 list.
        again.run { PreferenceSetter(again.control, 8).invoke(night) }
        assertEquals(listOf("Control effect: SuccessKind: Success"), effects())
        assertEquals(emptyList<DongleProfile>(), again.listed())
    }

    @Test
    fun aShortcutIsAddedRemovedAndAppliesItsProfile() {
        val activity = attached(e1daStandIn)
        activity.run { PreferenceSetter(activity.control, 2).invoke(true) }
        val night = activity.save("Night")
        activity.run { PreferenceSetter(activity.control, 6).invoke(night) }
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(context).single()
        assertEquals("Night", shortcut.shortLabel)
        activity.run { PreferenceSetter(activity.control, 2).invoke(false) }

        ShadowLog.clear()
        // A copy of the shortcut's intent starts the app the way the launcher would.
        val launched = attached(e1daStandIn, Intent(shortcut.intent))
        awaitUntil { "Control effect: SuccessType: Success" in effects() }
        assertEquals(Standby(true, 1), launched.standby)

        launched.run { PreferenceSetter(launched.control, 7).invoke(night) }
        assertEquals(listOf("Control effect: SecondarySuccessResult: Success"), effects())
        assertTrue(ShortcutManagerCompat.getDynamicShortcuts(context).isEmpty())

        // The shortcut of another dongle's profile fails to apply to this one.
        ShadowLog.clear()
        attached(Ka13StandIn(), Intent(shortcut.intent))
        awaitUntil { "Control effect: FailureKind: Failure" in effects() }
    }
}
