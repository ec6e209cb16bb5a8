package app.profiles;

import app.context.AppDatabase;

import app.coroutines2.ProfileCoordinator;

import app.ui2.MultiHelper;

public final class ProfileStore {
    public final AppDatabase database;
    public final ProfileEntityAdapter deleteAdapter;
    public final ProfileCoordinator coordinator;

    public ProfileStore(AppDatabase database) {
        this.database = database;
        this.deleteAdapter = new ProfileEntityAdapter();
        this.coordinator = new ProfileCoordinator(8, new MultiHelper(4, this), new ProfileEntityAdapter(this));
    }
}
