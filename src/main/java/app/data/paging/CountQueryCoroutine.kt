/*
 * Kind 0 counts the query's rows, caches the count and builds the page from it; any other kind
 * runs a5.w_2 through database.k with true.
 */
package app.data.paging

import kotlinx.coroutines.withContext

class CountQueryCoroutine(

  @JvmField val source: RoomPagingSource,

  @JvmField val params: w5.e1_2,

  @JvmField val kind: Int,

) : suspend (Any) -> Any? {

  override suspend fun invoke(receiver: Any): Any? {
    if (kind == 0) {
      val query = source.query
      val database = source.database
      // Wrapping the query as a subquery lets any query be counted, e.g. SELECT * FROM t becomes
      // SELECT COUNT(*) FROM ( SELECT * FROM t ).
      val countSource = "SELECT COUNT(*) FROM ( ${query.a} )"

      val count = (withContext(
        (database.d() as eb.d_2).d,
        a5.w_2(database, countSource, query, null, 10),
      ) as Number).toInt()

      // Once this is set, load skips counting and goes straight to loadWithCount.
      source.itemCount.set(count)

      return ma.a_2.G(params, source.query, count, source.converter)

    }
    return source.database.k(true, a5.w_2(source, params, null, 8))
  }
}
