package settings

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import app.coroutines.runCatchingIn
import coroutines.SuspendedCollector
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first

/** The app's settings in DataStore preferences: the "maximize volume" switch, [key]. */
class SettingsRepository(context: Context) {
    private val dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }

    @JvmField
    val key: Preferences.Key<Boolean> = booleanPreferencesKey("maximize_volume")

    /** Whether "maximize volume" is on (off until stored). */
    suspend fun load(): Boolean = dataStore.data.first()[key] ?: false

    /** Stores "maximize volume"; the failure as a Result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun store(value: Boolean): Result<Unit> = runCatchingIn<Unit>(EmptyCoroutineContext, null) {
        dataStore.edit(SuspendedCollector(this@SettingsRepository, value, null) as suspend (MutablePreferences) -> Unit)
    }
}
