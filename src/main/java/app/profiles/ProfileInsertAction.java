package app.profiles;

import android.database.SQLException;

import adapters.ItemRow;

import checks.Preconditions;

import core.Unit;

import functions.Continuation;

import sqlite.Connection;
import sqlite.Statement;

import text.StringUtils;

import app.coroutines2.ProfileCoordinator;
import app.ui2.MultiHelper;

public final class ProfileInsertAction implements Continuation {
    // 0 deletes the entity, otherwise it is inserted or updated on a constraint conflict.
    public final int kind;
    public final ProfileStore store;
    public final ProfileEntity entity;

    public ProfileInsertAction(ProfileStore store, ProfileEntity entity, int kind) {
        this.kind = kind;
        this.store = store;
        this.entity = entity;
    }

    @Override // functions.Continuation
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ProfileEntity profileEntity = this.entity;
        ProfileStore profileStore = this.store;
        switch (kind) {
            case 0: {
                Connection connection = (Connection) obj;
                Preconditions.checkNotNull(connection, "_connection");
                profileStore.deleteAdapter.handle(connection, profileEntity);
                return Unit.INSTANCE;
            }
            default: {
                Connection connection = (Connection) obj;
                Preconditions.checkNotNull(connection, "_connection");
                ProfileCoordinator profileCoordinator = profileStore.coordinator;
                profileCoordinator.getClass();
                try {
                    MultiHelper multiHelper = (MultiHelper) profileCoordinator.first;
                    if (profileEntity != null) {
                        Statement statement = connection.prepare("INSERT INTO `Profile` (`id`,`name`,`vendorId`,`productId`,`channelBalance`,`dacModeId`,`displayBrightness`,`displayTimeout`,`filterId`,`filterIds`,`gainId`,`hidModeId`,`indicatorStateId`,`isDisplayInvertEnabled`,`isHardwareMuteEnabled`,`isSpdifOutEnabled`,`isStandbyEnabled`,`masterClockDividersDsdIds`,`masterClockDividersPcmIds`,`volumeLevel`,`volumeLevelMax`,`volumeLevelMin`,`volumeModeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                        try {
                            multiHelper.bind(statement, profileEntity);
                            statement.step();
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                ItemRow.closeFinally(statement, error);
                                throw rethrown;
                            }
                        }
                        ItemRow.closeFinally(statement, null);
                    }
                } catch (SQLException e) {
                    String message = e.getMessage();
                    if (message != null) {
                        if (!StringUtils.contains(message, "unique", true) && !StringUtils.contains(message, "2067", false) && !StringUtils.contains(message, "1555", false)) {
                            throw e;
                        }
                        ((ProfileEntityAdapter) profileCoordinator.second).handle(connection, profileEntity);
                    } else {
                        throw e;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
