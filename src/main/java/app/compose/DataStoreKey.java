/*
 * Single shared key that DataStoreContextElement returns from getKey.
 */
package app.compose;

public final class DataStoreKey implements z9.g_2 {
    public static final DataStoreKey INSTANCE = new DataStoreKey();
}
