/*
 * Writes a profile through the repository for the given source, then emits exactly one session
 * state saying whether that write failed.
 */
package app.sync

import app.audio.PageRepository
import kotlinx.coroutines.flow.FlowCollector

class SessionStateJob(
    private val repository: PageRepository,
    private val action: ControlAction,
) {
    suspend fun run(sourceIndex: Int, collector: FlowCollector<SessionState>) {
        // Source 0 inserts; every other index, negatives included, updates.
        val result = if (sourceIndex == 0) repository.insertProfile(action) else repository.updateProfile(action)
        // Each source reports its outcome through its own pair of states.
        if (sourceIndex == 0) {
            collector.emit(if (result.isFailure) FailureResult.instance else SuccessResult.instance)
        } else {
            collector.emit(if (result.isFailure) SecondaryFailureResult.instance else SecondarySuccessResult.instance)
        }
    }
}
