/*
 * Handles a press in two launched tasks: the first stores a LoadingState at the packed position,
 * then, after release, the second settles that pending state.
 */
package app.flow

import app.geometry.Position
import app.gesture.PressScope
import app.settings.MutableState
import app.state.SuspendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DeviceWatcher(
    private val scope: CoroutineScope,
    private val pressState: MutableState<Any?>,
    private val action: SuspendAction?,
) : suspend (PressScope, Position) -> Unit {

    override suspend fun invoke(pressScope: PressScope, position: Position) {
        scope.launch(block = StateSuspendTask(pressState, position.packed, action, 0))
        // A true result later yields ErrorState, and false yields LoadedState.
        val released = pressScope.awaitRelease()
        scope.launch(block = UsbStateJob(pressState, released, action))
    }
}
