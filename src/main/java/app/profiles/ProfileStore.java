/*
 * Implements the PageCache profile operations on a Room database, running each write through
 * DBUtil.performSuspending as a suspending, non-read-only call inside a transaction. Insert and
 * update share the insert-or-update path in ProfileInsertAction, delete goes through the
 * delete-by-id adapter, and deleteByIds builds its own IN query sized to the id list.
 */
package app.profiles;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import app.coroutines2.ProfileCoordinator;

import app.storage.PageCache;
import app.ui2.ProfileColumns;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import profile.DongleProfile;

public final class ProfileStore implements PageCache {
    public final RoomDatabase database;
    public final ProfileEntityAdapter deleteAdapter;
    public final ProfileCoordinator coordinator;

    public ProfileStore(RoomDatabase database) {
        this.database = database;
        this.deleteAdapter = new ProfileEntityAdapter();
        // The coordinator holds the insert adapter and the full-row update adapter that
        // ProfileInsertAction falls back to on a conflict.
        this.coordinator = new ProfileCoordinator(8, new ProfileColumns(), new ProfileEntityAdapter(this));
    }

    @Override
    public Object insert(final DongleProfile profile, final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new ProfileInsertAction(this, profile, 1), $completion);
    }

    @Override
    public Object update(final DongleProfile profile, final Continuation<? super Unit> $completion) {
        // Kind 2 takes the same default branch as kind 1, so update also inserts when no existing
        // row conflicts.
        return DBUtil.performSuspending(database, false, true, new ProfileInsertAction(this, profile, 2), $completion);
    }

    @Override
    public Object delete(final DongleProfile profile, final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new ProfileInsertAction(this, profile, 0), $completion);
    }

    @Override
    public Object deleteByIds(final List<String> ids, final Continuation<? super Unit> $completion) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM Profile WHERE id IN (");
        // Appends one placeholder per id, comma-separated; for three ids the SQL ends in "IN
        // (?,?,?)", and an empty list yields "IN ()".
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // SQLite parameters are 1-based and follow the order of ids.
                int _argIndex = 1;
                for (String _item : ids) {
                    _stmt.bindText(_argIndex, _item);
                    _argIndex++;
                }
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                // Closes the statement even if binding or stepping throws.
                _stmt.close();
            }
        }, $completion);
    }
}
