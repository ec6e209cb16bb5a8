/*
 * Suspending helpers that drive animation. sync repeats a per-frame ScaleAction until its scope is
 * cancelled, scale either seeks a SeekState or animates it to a route entry, and setVolumeByOffset
 * animates an OffsetHolder's value.
 */
package app.sync

import frames.frameClockOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import motion.AnimateToTarget
import motion.AnimatedValue
import motion.ItemKey
import motion.MotionSpec
import motion.SeekState
import motion.durationScaleOf
import motion.mutateWith
import navigation.RouteEntry
import offsets.OffsetHolder
import kotlin.coroutines.coroutineContext

internal suspend fun ItemKey.sync(frameRetrievalResponse: CoroutineScope) {
    val durationScale = durationScaleOf(frameRetrievalResponse.coroutineContext)
    // The duration scale is read once, before the loop. The loop checks the passed scope for
    // cancellation, not the current coroutine.
    while (frameRetrievalResponse.isActive) {
        // Waits for the next frame of the clock in the calling coroutine's context
        frameClockOf(coroutineContext).withFrame(ScaleAction(this, durationScale, 1))
    }
}

internal suspend fun SeekState.scale(refetchTime: Float, scale: RouteEntry) {
    // A positive time seeks and then returns at the next check, and a negative time does nothing.
    // Only exactly 0 animates, and only when a transition exists and the state is not already at
    // the target.
    if (refetchTime > 0.0f) {
        seekTo(refetchTime, currentState)
    }
    if (refetchTime != 0.0f) return
    val current = transition ?: return
    if (targetState == scale && currentState == scale) return
    mutateWith(mutex, AnimateToTarget(this, scale, current, null))
}

internal suspend fun OffsetHolder.setVolumeByOffset(refetchTime: Float, scale: MotionSpec) {
    (animation as AnimatedValue).animateTo(refetchTime, scale)
}
