/*
 * Builds and checks the Room schema for the single Profile table and hands out its data-access
 * object. Room calls createOpenDelegate to create, drop, open, migrate and validate the table. The
 * SQL in createAllTables and the expected TableInfo in onValidateSchema describe the same columns,
 * so a change to one without the other makes validation fail. The invalidation tracker and
 * clearAllTables name the same table, and profileDao builds its store once, on first use.
 */
package io.github.tommygeenexus.usbdonglecontrol.core.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.profiles.ProfileStore

/** The database's generated code, in the form that Room's compiler writes for the connection API. */
class ProfileDatabase_Impl : ProfileDatabase() {
    /**
     * Built on the first profileDao call and reused afterwards; Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one instance.
     */
    private val _profileDao: Lazy<ProfileStore> = lazy {
        ProfileStore(this)
    }

    /**
     * Room asks for this delegate when it opens the database. Schema version 1 and the identity
     * hash written to room_master_table let Room tell whether the file on disk matches this
     * schema.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        // The same hash is passed as both the current and the legacy identity hash, and it must
        // equal the string that createAllTables stores in room_master_table.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "607614a391979343359e652786d09df0", "607614a391979343359e652786d09df0") {
            override fun createAllTables(connection: SQLiteConnection) {
                // IF NOT EXISTS makes a rerun harmless. The is... flags are stored as INTEGER, the
                // volume values as REAL, and filterIds and the two clock-divider id columns as
                // TEXT. Every column is NOT NULL, and onValidateSchema expects exactly these names
                // and types.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `vendorId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `channelBalance` INTEGER NOT NULL, `dacModeId` INTEGER NOT NULL, `displayBrightness` INTEGER NOT NULL, `displayTimeout` INTEGER NOT NULL, `filterId` INTEGER NOT NULL, `filterIds` TEXT NOT NULL, `gainId` INTEGER NOT NULL, `hidModeId` INTEGER NOT NULL, `indicatorStateId` INTEGER NOT NULL, `isDisplayInvertEnabled` INTEGER NOT NULL, `isHardwareMuteEnabled` INTEGER NOT NULL, `isSpdifOutEnabled` INTEGER NOT NULL, `isStandbyEnabled` INTEGER NOT NULL, `masterClockDividersDsdIds` TEXT NOT NULL, `masterClockDividersPcmIds` TEXT NOT NULL, `volumeLevel` REAL NOT NULL, `volumeLevelMax` REAL NOT NULL, `volumeLevelMin` REAL NOT NULL, `volumeModeId` INTEGER NOT NULL)")
                // Room's bookkeeping table holds the schema's identity hash alongside the user
                // tables.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id keeps a single row and overwrites its hash
                // whenever the tables are created again.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '607614a391979343359e652786d09df0')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Only Profile is dropped; room_master_table stays and is rewritten when
                // createAllTables runs again.
                connection.execSQL("DROP TABLE IF EXISTS `Profile`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Each open sets up the invalidation tracker on the new connection, so observers
                // of Profile hear of later writes.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes any FTS content-sync triggers before migration steps run.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Reads the live Profile table's columns, foreign keys and indices and compares them
            // with the schema built here. A mismatch returns false with both descriptions in the
            // message; for example, a REAL volumeLevel found as INTEGER fails.
            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val _columnsProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The arguments are name, SQL type, not-null, position in the primary key, default
                // value and origin. The position is 1 for id and 0 for every other column, and
                // not-null is true throughout, matching the NOT NULL columns of createAllTables.
                _columnsProfile.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("vendorId", TableInfo.Column("vendorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("productId", TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("channelBalance", TableInfo.Column("channelBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("dacModeId", TableInfo.Column("dacModeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("displayBrightness", TableInfo.Column("displayBrightness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("displayTimeout", TableInfo.Column("displayTimeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("filterId", TableInfo.Column("filterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("filterIds", TableInfo.Column("filterIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("gainId", TableInfo.Column("gainId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("hidModeId", TableInfo.Column("hidModeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("indicatorStateId", TableInfo.Column("indicatorStateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("isDisplayInvertEnabled", TableInfo.Column("isDisplayInvertEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("isHardwareMuteEnabled", TableInfo.Column("isHardwareMuteEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("isSpdifOutEnabled", TableInfo.Column("isSpdifOutEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("isStandbyEnabled", TableInfo.Column("isStandbyEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("masterClockDividersDsdIds", TableInfo.Column("masterClockDividersDsdIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("masterClockDividersPcmIds", TableInfo.Column("masterClockDividersPcmIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("volumeLevel", TableInfo.Column("volumeLevel", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("volumeLevelMax", TableInfo.Column("volumeLevelMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("volumeLevelMin", TableInfo.Column("volumeLevelMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProfile.put("volumeModeId", TableInfo.Column("volumeModeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The expected schema lists no foreign keys and no indices.
                val _foreignKeysProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesProfile: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoProfile = TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile)
                val _existingProfile: TableInfo = read(connection, "Profile")
                if (!_infoProfile.equals(_existingProfile)) {
                    return ValidationResult(false, "Profile(profile.DongleProfile).\n Expected:\n" + _infoProfile + "\n Found:\n" + _existingProfile)
                }
                return ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Tracks only Profile; with no shadow tables and no views, both maps stay empty.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Profile")
    }

    override fun clearAllTables() {
        // Deletes every row of Profile; false tells Room there are no foreign keys to handle
        // during the clear.
        super.performClear(false, "Profile")
    }

    /**
     * Returns the one store built by _profileDao.
     */
    override fun profileDao(): ProfileStore = _profileDao.value
}
