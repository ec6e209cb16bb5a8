package di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher that the repositories run their blocking work on (USB, database, storage). */
@Module
@InstallIn(SingletonComponent.class)
public final class DispatcherModule {
    private DispatcherModule() {
    }

    @Provides
    public static CoroutineDispatcher ioDispatcher() {
        return Dispatchers.getIO();
    }
}
