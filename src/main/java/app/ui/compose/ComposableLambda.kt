/*
 * Casts first and second to the types each kind expects and forwards them to one composable call.
 * Kinds 0 to 5 have their own branches, and any other value falls through to a navigation-entry
 * body. Kind 0 re-resolves a keyed item's index and remembers a value keyed on it. Kind 3 caches a
 * derived state of a source's data property. Every branch runs its body only when the changed bits
 * and composer allow it, and otherwise calls composer.R.
 */
package app.ui.compose

/**
 * Composable body shared by several call sites; [kind] selects which one runs
 * with the captured [first] and [second] values.
 */
class ComposableLambda(

  @JvmField val kind: Int,

  @JvmField val first: Any,

  @JvmField val second: Any,

) : Function2<d1.s_2, Int, Unit> {

  override fun invoke(composerArg: d1.s_2, changedArg: Int) {
    when (kind) {
      0 -> {
        val composer = composerArg
        val changed = changedArg
        val state = first as e0.v_2
        val value = second as e0.u_2
      // The body runs only when O returns true, given bit 0 of changed and whether its low two
      // bits differ from 2; otherwise R is called.
      if (composer.O(changed and 1, changed and 3 != 2)) {

          val items = state.b.a() as e0.y_2

          var pageIndex = value.c
          val key = value.a

          // The cached index is stale: look the key up again (-1 when it is gone).
          if (pageIndex >= items.a() || items.b(pageIndex) != key) {
            pageIndex = items.d(key)
            if (pageIndex != -1) {
              // Only a found index is written back, so a vanished key leaves the cache at its last
              // value. For example, cached index 5 with 4 items fails the bound check; if d(key)
              // then returns 2, value.c becomes 2.
              value.c = pageIndex
            }
          }

          if (pageIndex != -1) {
            // Each case passes its own constant to X and ends with q(false), which keeps the found
            // and missing paths distinct.
            composer.X(-1664741271)

            e0.e0_2.d(
              items,
              state.a,
              pageIndex,
              key,
              composer,
              0,
            )
            composer.q(false)
          } else {
            composer.X(-1664505826)

            composer.q(false)
          }

          val restart = composer.i(value)
          var rememberSnapshot = composer.L()

          // The remembered value is rebuilt from value and stored with i0 only when i(value)
          // reports true or L returned the d1.n_2.a sentinel; otherwise the earlier one is reused.
          if (restart || rememberSnapshot === d1.n_2.a) {
            rememberSnapshot = b.g0_2(8, value)
            composer.i0(rememberSnapshot)
          }

          d1.c_2.c(key, rememberSnapshot as Function1<Any?, Any?>, composer)
        } else {
          composer.R()
        }
        return
      }
      1 -> {
        val composer = composerArg
        val changed = changedArg
      if (composer.O(changed and 1, changed and 3 != 2)) {
          val content = first as l1.d_2
          content.d(second as e0.z0_2, composer, 0)
        } else {
          composer.R()
        }
        return
      }
      2 -> {
        val composer = composerArg
        val changed = changedArg
      if (composer.O(changed and 1, changed and 3 != 2)) {
          val oldLabel = first as String
          val newLabel = second as String
          f2.c_2.J(oldLabel, newLabel, composer)
        } else {
          composer.R()
        }
        return
      }
      3 -> {
        val composer = composerArg
        val changed = changedArg
      if (composer.O(changed and 1, changed and 3 != 2)) {
          val source = first as q0.e_2

          val invalidated = composer.g(source)

          val sourceMirror = first as q0.e_2
          var cachedContent = composer.L()

          // The same sentinel-or-changed test means d1.c_2.n over source.data is created once per
          // source and reused on later calls.
          if (invalidated || cachedContent === d1.n_2.a) {
            cachedContent = d1.c_2.n(sourceMirror::data)
            composer.i0(cachedContent)
          }
          val data = cachedContent as d1.y2_2
          o0.l_2.a(
            second as q0.b_2,
            data.value as m0.c_2,
            composer,
            0
          )
        } else {
          composer.R()
        }
        return
      }
      4 -> {
        val composer = composerArg
        val changed = changedArg
      // Kinds 4, 5 and the fallthrough invert the test: they skip only when the low two bits of
      // changed equal 2 and A returns true.
      if (changed and 3 == 2 && composer.A()) {
          composer.R()
        } else {
          val scope = first as s5.l_2
          scope.j.d(second as r5.j_2, composer, 0)
        }
        return
      }
      5 -> {
        val composer = composerArg
        val changed = changedArg
      if (changed and 3 == 2 && composer.A()) {
          composer.R()
        } else {
          val args = first as m1.d_2
          val callback = second as l1.d_2
          o1.j_2.e(args, callback, composer, 0)
        }
        return
      }
    }

    // Reached for any kind outside 0 to 5, since every listed branch returns.
    val composer = composerArg
    val changed = changedArg
    val entry = first as r5.j_2

    if ((changed and 3) == 2 && composer.A()) {
      composer.R()
    } else {
      val destination = entry.e
      (destination as s5.h_2).i.m(
        second as q.j_2,
        entry,
        composer,
        0,
      )
    }
  }

}
