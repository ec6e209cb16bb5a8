package app.coroutines2;

/**
 * The profile DAO's upsert adapter (Room's EntityUpsertAdapter, which ProfileInsertAction runs
 * inlined): {@code first} is the INSERT binder, {@code second} the UPDATE adapter that takes over when
 * the row's id is already there.
 */
public final class ProfileCoordinator {
    public final Object first;
    public final Object second;

    public ProfileCoordinator(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
