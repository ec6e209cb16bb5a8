/*
 * Shared function from a File to a ReceiverHolder wrapping its canonical absolute path, used as
 * DataStoreRegistry's pathMapper. Any failure, including an IOException from getCanonicalFile,
 * propagates unchanged through rethrow.
 */
package app.compose;

import java.io.File;

public final class CanonicalPathMapper extends ka.l_2 implements ja.c_2 {
    public static final CanonicalPathMapper INSTANCE = new CanonicalPathMapper(1);

    public CanonicalPathMapper(int i) {
        super(i);
    }

    @Override
    public final Object i(Object value) {
        try {
            File it = (File) value;
            ka.k_2.e(it, "it");
            String absolutePath = it.getCanonicalFile().getAbsolutePath();
            ka.k_2.d(absolutePath, "file.canonicalFile.absolutePath");
            return new ReceiverHolder(absolutePath);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown as it is, with no
        // wrapping.
        throw (T) thrown;
    }
}
