package app.context

import database.Query
import errors.UnreachableStateException

/**
 * Suspend block for [PageController] that runs the load operation matching
 * each entry of [states], passing the entry's position.
 */
class ProcessEntriesLambda(
    val states: Array<PageProvider>,
    val controller: PageController,
    val target: Processor
) : suspend (Query?) -> Unit {

    override suspend fun invoke(
        value: Query?
    ) {
        var index = 0
        for (provider in states) {
            when (provider) {
                // Consumed entries load nothing, but their position is still counted.
                PageProvider.CONSUMED -> {}
                PageProvider.FRESH -> PageController.loadPage(controller, target, index)
                PageProvider.LOCKED -> PageController.loadPending(controller, target, index)
                else -> throw UnreachableStateException()
            }
            // The index is the entry's position in states, so every page loads with its own slot.
            index++
        }
    }
}
