package sync

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import app.sync.ControlState
import app.sync.ControlViewModel
import app.sync.FailureResult
import app.sync.SecondaryFailureResult
import app.sync.SecondarySuccessResult
import app.sync.SuccessResult
import org.orbitmvi.orbit.syntax.Syntax
import profile.DongleProfile

/**
 * The launcher shortcut of one profile, selected by [kind]: 0 adds it, 1 removes it. The shortcut
 * opens the app with the profile's id, and the app applies that profile to the attached dongle.
 */
class ShortcutJob(private val viewModel: ControlViewModel, private val profile: DongleProfile, private val kind: Int) :
    suspend (Syntax<ControlState, Any>) -> Unit {
    override suspend fun invoke(syntax: Syntax<ControlState, Any>) {
        val context = viewModel.profileRepository.context
        when (kind) {
            0 -> {
                val result = runCatching {
                    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                        .putExtra(EXTRA_PROFILE_ID, profile.id)
                    val shortcut = ShortcutInfoCompat.Builder(context, profile.id.toString())
                        .setShortLabel(profile.name)
                        .setIntent(intent)
                        .build()
                    ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
                }
                syntax.postSideEffect(if (result.isFailure) FailureResult.instance else SuccessResult.instance)
            }
            else -> {
                val result = runCatching {
                    ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(profile.id.toString()))
                }
                syntax.postSideEffect(if (result.isFailure) SecondaryFailureResult.instance else SecondarySuccessResult.instance)
            }
        }
    }

    companion object {
        /** The extra of a shortcut's intent that holds the id of the profile it applies. */
        const val EXTRA_PROFILE_ID = "profile_id"
    }
}
