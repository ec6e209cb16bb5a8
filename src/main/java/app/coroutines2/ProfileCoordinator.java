package app.coroutines2;

/**
 * The profile DAO's upsert adapter (Room's EntityUpsertAdapter, which ProfileInsertAction runs
 * inlined): {@code insertionAdapter} is the INSERT binder, {@code updateAdapter} the UPDATE adapter that
 * takes over when the row's id is already there.
 */
public final class ProfileCoordinator {
    public final Object insertionAdapter;
    public final Object updateAdapter;

    public ProfileCoordinator(int kind, Object insertionAdapter, Object updateAdapter) {
        this.insertionAdapter = insertionAdapter;
        this.updateAdapter = updateAdapter;
    }
}
