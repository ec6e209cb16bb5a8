/*
 * Pages through profile rows for the paging library. The inherited limit-offset source counts the
 * rows and wraps the given query with LIMIT and OFFSET for each page, and convertRows turns that
 * page's rows into DongleProfile objects through the full constructor. The tables passed in are
 * the ones whose changes invalidate the source. List columns arrive as text and are parsed by
 * ProfileColumns before construction.
 */
package profile

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.profiles.ProfileStore
import app.ui2.ProfileColumns

/**
 * The paged query of the profile DAO (room-paging's LimitOffsetPagingSource, in the form that Room's
 * compiler writes): each page of [query]'s rows as profiles.
 */
class ProfileQueryFlow(
    query: RoomRawQuery,
    private val dao: ProfileStore,
    database: RoomDatabase,
    tables: Array<String>,
) : LimitOffsetPagingSource<DongleProfile>(query, database, *tables) {

    /**
     * Runs as a read-only, non-transactional suspending use of dao.database. The statement is
     * prepared from limitOffsetQuery, which is the original query already wrapped with this page's
     * limit and offset.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<DongleProfile> =
        performSuspending(dao.database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
            // Binds the original query's arguments, such as ShortcutApplyJob's profile id and
            // vendor and product ids, before the first step. Without this, the placeholders would
            // stay unbound and SQLite would treat them as NULL, so no row would match.
            limitOffsetQuery.getBindingFunction().invoke(_stmt)
            try {
                // Columns are looked up by name, so the order of the SELECT's columns does not
                // matter. A missing column throws before any row is read, and the finally block
                // still closes the statement.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfVendorId = getColumnIndexOrThrow(_stmt, "vendorId")
                val _columnIndexOfProductId = getColumnIndexOrThrow(_stmt, "productId")
                val _columnIndexOfChannelBalance = getColumnIndexOrThrow(_stmt, "channelBalance")
                val _columnIndexOfDacModeId = getColumnIndexOrThrow(_stmt, "dacModeId")
                val _columnIndexOfDisplayBrightness = getColumnIndexOrThrow(_stmt, "displayBrightness")
                val _columnIndexOfDisplayTimeout = getColumnIndexOrThrow(_stmt, "displayTimeout")
                val _columnIndexOfFilterId = getColumnIndexOrThrow(_stmt, "filterId")
                // List columns are stored as text and turned into byte lists by
                // ProfileColumns.parseByteList; the two divider columns are handled the same way.
                val _columnIndexOfFilterIds = getColumnIndexOrThrow(_stmt, "filterIds")
                val _columnIndexOfGainId = getColumnIndexOrThrow(_stmt, "gainId")
                val _columnIndexOfHidModeId = getColumnIndexOrThrow(_stmt, "hidModeId")
                val _columnIndexOfIndicatorStateId = getColumnIndexOrThrow(_stmt, "indicatorStateId")
                val _columnIndexOfIsDisplayInvertEnabled = getColumnIndexOrThrow(_stmt, "isDisplayInvertEnabled")
                val _columnIndexOfIsHardwareMuteEnabled = getColumnIndexOrThrow(_stmt, "isHardwareMuteEnabled")
                val _columnIndexOfIsSpdifOutEnabled = getColumnIndexOrThrow(_stmt, "isSpdifOutEnabled")
                val _columnIndexOfIsStandbyEnabled = getColumnIndexOrThrow(_stmt, "isStandbyEnabled")
                val _columnIndexOfMasterClockDividersDsdIds = getColumnIndexOrThrow(_stmt, "masterClockDividersDsdIds")
                val _columnIndexOfMasterClockDividersPcmIds = getColumnIndexOrThrow(_stmt, "masterClockDividersPcmIds")
                val _columnIndexOfVolumeLevel = getColumnIndexOrThrow(_stmt, "volumeLevel")
                val _columnIndexOfVolumeLevelMax = getColumnIndexOrThrow(_stmt, "volumeLevelMax")
                val _columnIndexOfVolumeLevelMin = getColumnIndexOrThrow(_stmt, "volumeLevelMin")
                val _columnIndexOfVolumeModeId = getColumnIndexOrThrow(_stmt, "volumeModeId")
                val _result: MutableList<DongleProfile> = mutableListOf()
                // step() returns false after the last row, so a page past the end yields an empty
                // list.
                while (_stmt.step()) {
                    // Integer columns are read as long and narrowed: toByte keeps the low eight
                    // bits, so a stored 200 becomes -56. Booleans are stored as integers, and any
                    // non-zero value reads as true. REAL volumes are read as double and rounded to
                    // float.
                    val _item = DongleProfile(
                        _stmt.getLong(_columnIndexOfId),
                        _stmt.getText(_columnIndexOfName),
                        _stmt.getLong(_columnIndexOfVendorId).toInt(),
                        _stmt.getLong(_columnIndexOfProductId).toInt(),
                        _stmt.getLong(_columnIndexOfChannelBalance).toInt(),
                        _stmt.getLong(_columnIndexOfDacModeId).toByte(),
                        _stmt.getLong(_columnIndexOfDisplayBrightness).toInt(),
                        _stmt.getLong(_columnIndexOfDisplayTimeout).toInt(),
                        _stmt.getLong(_columnIndexOfFilterId).toByte(),
                        ProfileColumns.parseByteList(_stmt.getText(_columnIndexOfFilterIds)),
                        _stmt.getLong(_columnIndexOfGainId).toByte(),
                        _stmt.getLong(_columnIndexOfHidModeId).toByte(),
                        _stmt.getLong(_columnIndexOfIndicatorStateId).toByte(),
                        _stmt.getLong(_columnIndexOfIsDisplayInvertEnabled).toInt() != 0,
                        _stmt.getLong(_columnIndexOfIsHardwareMuteEnabled).toInt() != 0,
                        _stmt.getLong(_columnIndexOfIsSpdifOutEnabled).toInt() != 0,
                        _stmt.getLong(_columnIndexOfIsStandbyEnabled).toInt() != 0,
                        ProfileColumns.parseByteList(_stmt.getText(_columnIndexOfMasterClockDividersDsdIds)),
                        ProfileColumns.parseByteList(_stmt.getText(_columnIndexOfMasterClockDividersPcmIds)),
                        _stmt.getDouble(_columnIndexOfVolumeLevel).toFloat(),
                        _stmt.getDouble(_columnIndexOfVolumeLevelMax).toFloat(),
                        _stmt.getDouble(_columnIndexOfVolumeLevelMin).toFloat(),
                        _stmt.getLong(_columnIndexOfVolumeModeId).toByte(),
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                // Closes the statement both on success and on any exception thrown while reading
                // rows.
                _stmt.close()
            }
        }
}
