/*
 * Holds a file source and the canonical path mapper; activePaths and lock are static, so
 * DataStoreInitializer's duplicate check spans all registries.
 */
package app.compose;

import java.util.LinkedHashSet;

public final class DataStoreRegistry {
    public final FileLambda fileSource;
    public final ja.c_2 pathMapper = CanonicalPathMapper.INSTANCE;
    public static final LinkedHashSet activePaths = new LinkedHashSet();
    public static final Object lock = new Object();

    public DataStoreRegistry(FileLambda fileSource) {
        this.fileSource = fileSource;
    }
}
