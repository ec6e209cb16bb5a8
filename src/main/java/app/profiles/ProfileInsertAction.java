/*
 * Runs one profile write on a Room connection, as the block ProfileStore passes to
 * DBUtil.performSuspending. Kind 0 deletes the entity through the store's delete adapter. Every
 * other kind inserts it and, when the insert fails with a uniqueness or key constraint error,
 * updates the existing row through the coordinator's update adapter instead, which gives upsert
 * behaviour.
 */
package app.profiles;

import android.database.SQLException;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

import profile.DongleProfile;

import kotlin.text.StringsKt;

import app.coroutines2.ProfileCoordinator;
import app.ui2.ProfileColumns;

public final class ProfileInsertAction implements Function1 {
    // 0 deletes the entity, otherwise it is inserted or updated on a constraint conflict.
    public final int kind;
    public final ProfileStore store;
    public final DongleProfile entity;

    public ProfileInsertAction(ProfileStore store, DongleProfile entity, int kind) {
        this.kind = kind;
        this.store = store;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                store.deleteAdapter.handle(connection, entity);
                return Unit.INSTANCE;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                ProfileCoordinator profileCoordinator = store.coordinator;
                profileCoordinator.getClass();
                try {
                    ProfileColumns insertAdapter = (ProfileColumns) profileCoordinator.insertionAdapter;
                    // A null entity is skipped without touching the database.
                    if (entity != null) {
                        // nullif(?, 0) turns an id of 0 into NULL, so zero is treated as no id
                        // rather than stored as the value 0.
                        SQLiteStatement statement = connection.prepare("INSERT INTO `Profile` (`id`,`name`,`vendorId`,`productId`,`channelBalance`,`dacModeId`,`displayBrightness`,`displayTimeout`,`filterId`,`filterIds`,`gainId`,`hidModeId`,`indicatorStateId`,`isDisplayInvertEnabled`,`isHardwareMuteEnabled`,`isSpdifOutEnabled`,`isStandbyEnabled`,`masterClockDividersDsdIds`,`masterClockDividersPcmIds`,`volumeLevel`,`volumeLevelMax`,`volumeLevelMin`,`volumeModeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                        // On failure the statement is closed with the original error attached,
                        // then the error is rethrown so the SQLException handler below can inspect
                        // it.
                        try {
                            insertAdapter.bind(statement, entity);
                            statement.step();
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                AutoCloseableKt.closeFinally(statement, error);
                                throw rethrown;
                            }
                        }
                        // Closes the statement after a successful step.
                        AutoCloseableKt.closeFinally(statement, null);
                    }
                } catch (SQLException e) {
                    String message = e.getMessage();
                    if (message != null) {
                        // Only conflicts become updates: the message must contain "unique" in any
                        // letter case, or SQLite's extended codes 2067 or 1555 for unique and
                        // primary-key violations. For example "UNIQUE constraint failed:
                        // Profile.id" matches, while any other SQL error propagates.
                        if (!StringsKt.contains(message, "unique", true) && !StringsKt.contains(message, "2067", false) && !StringsKt.contains(message, "1555", false)) {
                            throw e;
                        }
                        ((ProfileEntityAdapter) profileCoordinator.updateAdapter).handle(connection, entity);
                    } else {
                        // A SQLException without a message cannot be classified, so it is
                        // rethrown.
                        throw e;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
