package app.context

import android.database.SQLException
import database.Query

/**
 * Suspend block for [PageController]: kind 0 queries entries for a [Query];
 * any other kind runs that query inside an immediate transaction of a [Processor].
 */
class QueryLambda(
    val controller: PageController,
    val kind: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(
        value: Any?
    ): Any? {
        if (kind != 0) {
            val processor = value as Processor
            // When check() is true, no transaction runs and the result is empty.
            if (processor.check()) {
                return emptySet<Any>()
            }
            return try {
                processor.dispatch(Dispatch.IMMEDIATE, QueryLambda(controller, 0)) as Set<*>
            } catch (e2: SQLException) {
                emptySet<Any>()
            }
        }
        return PageController.queryEntries(controller, value as Query)
    }
}
