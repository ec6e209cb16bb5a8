/*
 * Lazily computed value for a StateRepository: kind 0 yields the handle of the repository's
 * FileDataStore connection, and any other kind builds that FileDataStore. Building canonicalizes
 * the file from the registry's fileSource and, under the registry-wide lock, records its path in
 * the static activePaths set before constructing the store. A second store on a path already
 * recorded fails with IllegalStateException.
 */
package app.compose;

import java.io.File;
import java.util.Set;

public final class DataStoreInitializer extends ka.l_2 implements ja.a_2 {
    public final StateRepository store;
    public final int kind;

    public DataStoreInitializer(StateRepository store, int kind) {
        super(0);
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0:
                    return ((FileDataStore) this.store.connection.getValue()).handle;
                default: {
                    DataStoreRegistry dataStoreRegistry = this.store.registry;
                    // Canonicalizing first makes different spellings collide: e.g. "/d/x/../f" and
                    // "/d/f" both resolve to "/d/f", so the second store is rejected.
                    File fileCanonicalFile = ((File) dataStoreRegistry.fileSource.a()).getCanonicalFile();
                    synchronized (DataStoreRegistry.lock) {
                        String absolutePath = fileCanonicalFile.getAbsolutePath();
                        Set activePaths = DataStoreRegistry.activePaths;
                        // Check and add happen under the same lock, so two concurrent initializers
                        // cannot both pass the check for one path.
                        if (activePaths.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + absolutePath
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        ka.k_2.d(absolutePath, "path");
                        activePaths.add(absolutePath);
                    }
                    return new FileDataStore(fileCanonicalFile, (ReceiverHolder) dataStoreRegistry.pathMapper.i(fileCanonicalFile), new FileLambda(0, fileCanonicalFile));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
