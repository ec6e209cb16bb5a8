/*
 * Both functions call prepare on the scope first, then forward every value of one source flow,
 * primary or secondary, to the receiver.
 */
package flow.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun collectWithLeft(outer: FlowCollectorScope, receiver: FlowCollector<Any?>) {
    outer.prepare()
    val primaryFlow = outer.source.primaryFlow
    receiver.emitAll(primaryFlow)
}
internal suspend fun collectWithRight(outer: FlowCollectorScope, receiver: FlowCollector<Any?>) {
    outer.prepare()
    val secondaryFlow = outer.source.secondaryFlow
    receiver.emitAll(secondaryFlow)
}
