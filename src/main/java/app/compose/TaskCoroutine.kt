package app.compose

import app.sync.ControlState
import app.sync.ControlViewModel
import app.sync.FailureType
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The control view model's first job (its onCreate launches it): with the "maximize volume"
 * setting on, the phone's music stream goes to its maximum, and a failure posts its effect.
 */
class TaskCoroutine(private val viewModel: ControlViewModel) : suspend (Syntax<ControlState, Any>) -> Unit {
    override suspend fun invoke(syntax: Syntax<ControlState, Any>) {
        if (viewModel.settingsRepository.load() && viewModel.audioRepository.maximizeVolume().isFailure) {
            syntax.postSideEffect(FailureType.INSTANCE)
        }
    }
}
