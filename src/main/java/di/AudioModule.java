/*
 * Provides two app-wide singletons to Hilt: a SettingsRepository built on the application context,
 * and an AudioRepository built on that context plus the CoroutineDispatcher bound elsewhere in the
 * graph.
 */
package di;

import android.content.Context;

import app.audio.AudioRepository;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineDispatcher;

import settings.SettingsRepository;

/** The app's settings (DataStore) and the phone's audio, one of each. */
@Module
@InstallIn(SingletonComponent.class)
public final class AudioModule {
    /**
     * Hilt calls only the static providers, so the module is never instantiated.
     */
    private AudioModule() {
    }

    @Provides
    @Singleton
    public static SettingsRepository settingsRepository(@ApplicationContext Context context) {
        return new SettingsRepository(context);
    }

    @Provides
    @Singleton
    public static AudioRepository audioRepository(@ApplicationContext Context context, CoroutineDispatcher dispatcher) {
        return new AudioRepository(context, dispatcher);
    }
}
