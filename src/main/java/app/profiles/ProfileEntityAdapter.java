/*
 * Supplies the SQL and parameter binding for one of two Room write operations on the Profile
 * table, picked by which constructor was used. Mode 0 deletes a row by its id; any other mode
 * rewrites every column of the row matched by id. Room prepares the statement from createQuery and
 * then calls bind with each entity, so the placeholder order in each query and the bind indices
 * below must stay aligned.
 */
package app.profiles;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.ui2.ProfileColumns;

import kotlin.jvm.internal.Intrinsics;

import profile.DongleProfile;

public final class ProfileEntityAdapter extends EntityDeleteOrUpdateAdapter {
    // 0 deletes a profile by id, 1 updates all of its columns.
    public final int mode;

    public ProfileEntityAdapter() {
        this.mode = 0;
    }

    /**
     * The store argument is not kept; choosing this constructor only selects update mode.
     */
    public ProfileEntityAdapter(ProfileStore store) {
        this.mode = 1;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.mode) {
            case 0:
                DongleProfile profileEntity = (DongleProfile) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(profileEntity, "entity");
                // Fills the single placeholder of the delete query.
                statement.bindLong(1, profileEntity.id);
                return;
            default:
                DongleProfile updatedEntity = (DongleProfile) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(updatedEntity, "entity");
                // The id is bound twice, at 1 to write the id column and at 24 for the WHERE
                // clause, so the matched row keeps its own id.
                long id = updatedEntity.id;
                statement.bindLong(1, id);
                statement.bindText(2, updatedEntity.name);
                statement.bindLong(3, updatedEntity.vendorId);
                statement.bindLong(4, updatedEntity.productId);
                statement.bindLong(5, updatedEntity.channelBalance);
                statement.bindLong(6, updatedEntity.dacModeId);
                statement.bindLong(7, updatedEntity.displayBrightness);
                statement.bindLong(8, updatedEntity.displayTimeout);
                statement.bindLong(9, updatedEntity.filterId);
                // List fields are stored as text produced by ProfileColumns.listToString.
                statement.bindText(10, ProfileColumns.listToString(updatedEntity.filterIds));
                statement.bindLong(11, updatedEntity.gainId);
                statement.bindLong(12, updatedEntity.hidModeId);
                statement.bindLong(13, updatedEntity.indicatorStateId);
                // Booleans are stored as integers, 1 for true and 0 for false.
                statement.bindLong(14, updatedEntity.isDisplayInvertEnabled ? 1L : 0L);
                statement.bindLong(15, updatedEntity.isHardwareMuteEnabled ? 1L : 0L);
                statement.bindLong(16, updatedEntity.isSpdifOutEnabled ? 1L : 0L);
                statement.bindLong(17, updatedEntity.isStandbyEnabled ? 1L : 0L);
                statement.bindText(18, ProfileColumns.listToString(updatedEntity.masterClockDividersDsdIds));
                statement.bindText(19, ProfileColumns.listToString(updatedEntity.masterClockDividersPcmIds));
                statement.bindDouble(20, updatedEntity.volumeLevel);
                statement.bindDouble(21, updatedEntity.volumeLevelMax);
                statement.bindDouble(22, updatedEntity.volumeLevelMin);
                statement.bindLong(23, updatedEntity.volumeModeId);
                statement.bindLong(24, id);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `Profile` WHERE `id` = ?";
            default:
                // Sets 23 columns and adds the WHERE id, giving 24 placeholders that match bind
                // indices 1 to 24.
                return "UPDATE `Profile` SET `id` = ?,`name` = ?,`vendorId` = ?,`productId` = ?,`channelBalance` = ?,`dacModeId` = ?,`displayBrightness` = ?,`displayTimeout` = ?,`filterId` = ?,`filterIds` = ?,`gainId` = ?,`hidModeId` = ?,`indicatorStateId` = ?,`isDisplayInvertEnabled` = ?,`isHardwareMuteEnabled` = ?,`isSpdifOutEnabled` = ?,`isStandbyEnabled` = ?,`masterClockDividersDsdIds` = ?,`masterClockDividersPcmIds` = ?,`volumeLevel` = ?,`volumeLevelMax` = ?,`volumeLevelMin` = ?,`volumeModeId` = ? WHERE `id` = ?";
        }
    }
}
