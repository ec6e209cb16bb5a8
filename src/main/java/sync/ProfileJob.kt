package sync

import app.sync.ControlState
import app.sync.ControlViewModel
import app.sync.FailureCause
import app.sync.FailureKind
import app.sync.FailureReason
import app.sync.LoadingStarted
import app.sync.ResultReducer
import app.sync.SuccessKind
import app.sync.SuccessReason
import app.sync.SuccessType
import org.orbitmvi.orbit.syntax.Syntax
import profile.DongleProfile

/**
 * The jobs on one profile, selected by [kind]: 0 deletes it, 1 saves it (the dongle's current
 * settings under a name), 2 applies it to the attached dongle (the reset applies the default
 * profile). Each reports its outcome.
 */
class ProfileJob(private val viewModel: ControlViewModel, private val profile: DongleProfile, private val kind: Int) :
    suspend (Syntax<ControlState, Any>) -> Unit {
    override suspend fun invoke(syntax: Syntax<ControlState, Any>) {
        when (kind) {
            0 -> {
                val result = viewModel.profileRepository.deleteProfile(profile)
                syntax.postSideEffect(if (result.isFailure) FailureCause.INSTANCE else SuccessKind.INSTANCE)
            }
            1 -> {
                val result = viewModel.profileRepository.insertProfile(profile)
                syntax.postSideEffect(if (result.isFailure) FailureReason.INSTANCE else SuccessReason.INSTANCE)
            }
            else -> {
                syntax.reduce(LoadingStarted)
                val result = viewModel.setProfileUseCase.route(syntax.state.usbDongle, profile)
                syntax.reduce(ResultReducer(14, result))
                syntax.postSideEffect(if (result.isFailure) FailureKind.INSTANCE else SuccessType.INSTANCE)
            }
        }
    }
}
