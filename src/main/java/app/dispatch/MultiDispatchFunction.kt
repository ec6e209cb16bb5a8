/*
 * Acts as one four-argument function whose behaviour is picked by kind. Kind 0 resolves a Typeface
 * through the captured cache's loader, kind 1 binds recorded arguments onto an SQLite query and
 * returns a cursor, and any other kind fetches an IndicatorController view model and installs an
 * effect handler inside a composition. The type that captured must have depends on kind, and a
 * mismatched pair fails at the first cast.
 */
package app.dispatch

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import effect.EffectHandler
import handler.BackHandlerAction
import indicator.IndicatorController

class MultiDispatchFunction(
    val kind: Int,
    val captured: Any?
) : ja.g_2 {

    override fun m(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val cache = captured as TypefaceCache
                val req = p1 as c3.p_2?
                val ctx = p2 as c3.k_2
                val params = p3 as c3.i
                val style = p4 as c3.j_2

                val resolved = (cache.loader as c3.e_2).b(
                    req,
                    ctx,
                    params.a,
                    style.a
                )

                // A c3.r_2 result returns its d directly and leaves the cache untouched.
                return when (resolved) {
                    is c3.r_2 -> resolved.d as Typeface

                    else -> {
                        // Results that may still change are chained onto the tracked ones
                        val entry = a4.d_2(resolved, cache.cache)
                        // The new entry links to the previous head and replaces it, so the chain
                        // grows by one entry for every result that is not a c3.r_2.
                        cache.cache = entry
                        entry.d as Typeface
                    }
                }
            }

            1 -> {
                val queryHolder = captured as n6.c_2
                val db = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val queryObj = p4 as SQLiteQuery

                val query: m6.c_2 = n6.i(queryObj)
                val args = queryHolder.e as o6.d_2

                // Bind each recorded argument by its type code, starting at index 1
                val size = args.g.size
                // The loop index is both the array slot and the bind position, so slot 0 is never
                // read, and type codes outside 1 to 5 bind nothing.
                for (i in 1 until size) {
                    when (args.g[i]) {
                        1 -> query.d(i, args.h[i])
                        2 -> query.a(args.i[i], i)
                        // Codes 3 and 4 require a non-null slot value, or the !! throws a
                        // NullPointerException.
                        3 -> query.G(args.j[i]!!, i)
                        4 -> query.F(i, args.k[i]!!)
                        5 -> query.q(i)
                    }
                }

                return SQLiteCursor(
                    driver,
                    editTable,
                    queryObj
                )
            }

            else -> {
                val navController = captured as r5.a0_2?
                val scope = p1 as q.j_2
                val entry = p2 as r5.j_2
                val composer = p3 as d1.s_2
                // The cast result is discarded, so the only effect is that a non-Int p4 throws
                // ClassCastException.
                p4 as Int

                // With no owner present, error throws IllegalStateException with this message.
                val viewModelStoreOwner =
                    p5.a_2.a(composer)
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val factory = b6.y_2.o(
                    viewModelStoreOwner,
                    composer
                )

                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory, or otherwise from o5.a_2.b.
                val factoryExtras =
                    if (viewModelStoreOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                        viewModelStoreOwner.defaultViewModelCreationExtras
                    } else {
                        o5.a_2.b
                    }

                val indicatorViewModel: IndicatorController =
                    w9.w_2.X(IndicatorController::class,
                        viewModelStoreOwner,
                        factory,
                        factoryExtras,
                        composer) as IndicatorController

                // Reuse the remembered action unless the captured value changed
                val changed = composer.i(navController)
                var effectAction = composer.L()
                // A new BackHandlerAction is also built when the remembered slot holds d1.n_2.a,
                // and it is then stored back through i0.
                if (changed || effectAction === d1.n_2.a) {
                    effectAction = BackHandlerAction(navController, 1)
                    composer.i0(effectAction)
                }

                EffectHandler.install(
                    indicatorViewModel,
                    effectAction as ja.a_2,
                    composer,
                    0
                )
            }
        }
        // Kinds 0 and 1 return earlier, so only the remaining kinds reach this point and yield
        // Unit.
        return Unit
    }
}
