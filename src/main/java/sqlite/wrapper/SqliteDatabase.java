/*
 * Abstracts a SQLite database handle: a transaction is opened with one of the three begin calls,
 * marked successful, then ended, and statements or queries go through compileStatement and query.
 * The handle is Closeable, so callers release it with close.
 */
package sqlite.wrapper;

import android.database.Cursor;

import java.io.Closeable;

import n6.c_2;
import n6.j_2;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    j_2 compileStatement(String str);

    void endTransaction();

    boolean inTransaction();

    boolean isOpen();

    Cursor query(c_2 sqliteQuery);

    void setTransactionSuccessful();

    void beginTransactionReadOnly();
}
