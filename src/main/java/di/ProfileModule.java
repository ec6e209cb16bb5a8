package di;

import android.content.Context;

import androidx.paging.PagingConfig;
import androidx.room.Room;

import app.audio.PageRepository;
import app.storage.PageCache;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import io.github.tommygeenexus.usbdonglecontrol.core.db.ProfileDatabase;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The profile store: the Room database, its DAO and the profile repository over it, and the
 * paging of the profile list.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ProfileModule {
    private ProfileModule() {
    }

    @Provides
    @Singleton
    public static ProfileDatabase profileDatabase(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, ProfileDatabase.class, "profiles.db").build();
    }

    @Provides
    public static PageCache profileDao(ProfileDatabase database) {
        return database.profileDao();
    }

    @Provides
    @Singleton
    public static PageRepository profileRepository(@ApplicationContext Context context, CoroutineDispatcher dispatcher, PageCache dao) {
        return new PageRepository(context, dispatcher, dao);
    }

    /** The profile list is read a page of 20 at a time. */
    @Provides
    public static PagingConfig pagingConfig() {
        return new PagingConfig(20);
    }
}
