package app.settings

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class ContentObserverJob(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val changes: Channel<Unit>,
    private val context: Context,
) {
    // Each signal on the channel re-reads the animator duration scale and emits it.
    // The observer stays registered until the loop ends or fails.
    suspend fun FlowCollector<Float>.invokeSuspend() {
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes) {
                emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
