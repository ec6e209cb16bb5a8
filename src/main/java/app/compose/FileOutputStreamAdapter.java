/*
 * Forwards writes and flushes to a wrapped FileOutputStream while ignoring close, so code that
 * closes this adapter leaves the file stream open.
 */
package app.compose;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamAdapter extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputStreamAdapter(FileOutputStream stream) {
        this.stream = stream;
    }

    /**
     * Empty: nothing is released here, so whoever created the wrapped stream has to close it
     * separately.
     */
    @Override // java.io.OutputStream
    public final void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] b) throws IOException {
        ka.k_2.e(b, "b");
        this.stream.write(b);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int i, int i2) throws IOException {
        ka.k_2.e(bytes, "bytes");
        this.stream.write(bytes, i, i2);
    }
}
