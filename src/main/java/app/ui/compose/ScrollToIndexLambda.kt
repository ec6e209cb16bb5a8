/*
 * Suspend body chosen by kind. Kind 0 passes index to e on the context's s. Any other kind runs an
 * f0.v_2, built from the scope, index, current layout and a range, through scope.e with
 * w.j0_2.Default.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope

class ScrollToIndexLambda(

  @JvmField val target: Any,

  @JvmField val index: Int,

  @JvmField val kind: Int,

) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(receiver: CoroutineScope) {
    when (kind) {
      0 -> {
        val context = target as e0.y0_2
        val position = index
        val captures = context.s
        captures.e(position)
      }
      else -> {
        val scope = target as f0.x_2
        val position = index
        val layout = scope.d.value as f0.m_2
        val firstKey = layout.i.f_3 as IntArray
        // The range is 100 per IntArray element, e.g. 3 elements give 300.
        val range = firstKey.size * 100
        val state = f0.v_2(scope, position, range, layout, null)
        scope.e(w.j0_2.Default, state)
      }
    }
  }

}
