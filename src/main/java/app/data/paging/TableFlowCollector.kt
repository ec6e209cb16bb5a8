/*
 * Handles table changes for a RoomPagingSource, with kind choosing the work. Kind 0 resolves
 * tableNames into names and ids through the tracker's observer. It then collects a flow built from
 * them into a5.b0_2 bound to the source, and suspends for as long as the flow runs. Any other kind
 * does the refresh check commented below.
 */
package app.data.paging

import kotlinx.coroutines.CoroutineScope

class TableFlowCollector(

  @JvmField val source: RoomPagingSource,

  @JvmField val kind: Int,

) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(receiver: CoroutineScope) {
    when (kind) {
      0 -> {
        val tracker = source.database.e()

        // copyOf gives the callee a separate array and leaves the source's tableNames untouched.
        val tables = source.tableNames.copyOf()
        val observer = tracker.b
        val resolved = observer.g(tables)
        val resolvedTableNames = resolved.first
        val tableIds = resolved.second

        val flow = a5.v_2(
          androidx.lifecycle.f0_2(observer, tableIds, resolvedTableNames, null, 3),
        )

        val collector = a5.b0_2(3, source)

        flow.collect(collector)
      }
      else -> {
        val tracker = source.database.e()

        val tables = source.tableNames.copyOf()

        // Refreshes the tracker and invalidates the source when the tables changed.
        if (tracker.b.e(tables, tracker.e, tracker.f) as Boolean) {
          source.pagingSource.a()
        }
      }
    }
  }

}
