/*
 * Opens a named database and exposes it as a writable SqliteDatabase, with a switch for
 * write-ahead logging.
 */
package sqlite.wrapper;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
    String getDatabaseName();

    SqliteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}
