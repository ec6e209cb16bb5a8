/*
 * Pages a query's rows and caches the total row count in itemCount. Construction launches
 * observerJob, a kind 0 TableFlowCollector on the database scope, and registers a callback with
 * pagingSource. load counts rows while the count is still unknown; after that, loadWithCount
 * builds the page and then runs the table refresh check.
 */
package app.data.paging

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomPagingSource(

  @JvmField val tableNames: Array<String>,

  @JvmField val pagingSource: k8.e_2,

  @JvmField val converter: e6.f_2,

) {
  @JvmField val database: b6.w_2 = pagingSource.c

  @JvmField val query: b6.d0_2 = pagingSource.b

  /**
   * -1 is the sentinel for an unknown count, and load tests for it.
   */
  @JvmField val itemCount: AtomicInteger = AtomicInteger(-1)

  @JvmField val initialLoadDone: AtomicBoolean = AtomicBoolean(false)

  @JvmField val observerJob: Job = database.d().launch(block = TableFlowCollector(this, 0))

  init {
    pagingSource.b(androidx.lifecycle.p0_2(5, this))
  }

  /** Loads a page, counting the rows first while the count is still unknown. */
  suspend fun load(params: w5.e1_2): w5.i1_2 {
    val count = itemCount.get()
    try {
      if (count == -1) {
        val result = withContext(
          (database.d() as eb.d_2).d,
          CountQueryCoroutine(this, params, 1),
        ) as w5.i1_2
        // compareAndSet sets the flag only once, however many first loads complete.
        initialLoadDone.compareAndSet(false, true)
        return result
      }
      return loadWithCount(params, count)
    } catch (e: Exception) {
      // A failure comes back as a w5.f1_2 result rather than as a thrown exception.
      return w5.f1_2(e)
    }
  }

  suspend fun loadWithCount(params: w5.e1_2, count: Int): w5.i1_2 {
    val result = ma.a_2.G(params, query, count, converter) as w5.i1_2
    // This runs after the page is built, so a detected table change can call pagingSource.a()
    // before the pagingSource.a.b check below.
    withContext((database.d() as eb.d_2).d, TableFlowCollector(this, 1))
    if (pagingSource.a.b) {
      return EMPTY
    }
    return result
  }

  companion object {
    @JvmField val EMPTY: w5.g1_2 = w5.g1_2()
  }
}
