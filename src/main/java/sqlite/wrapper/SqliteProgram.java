/*
 * Binds values to statement parameters by index; bindDouble and bindString take the index as their
 * second argument, the others as their first.
 */
package sqlite.wrapper;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindBlob(int i, byte[] bArr);

    void bindDouble(double d, int i);

    void bindLong(int i, long j);

    void bindNull(int i);

    void bindString(String str, int i);
}
