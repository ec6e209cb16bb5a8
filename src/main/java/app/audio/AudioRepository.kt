package app.audio

import android.content.Context
import app.coroutines.runCatchingIn
import kotlinx.coroutines.CoroutineDispatcher

/** The phone's audio. [maximizeVolume] raises the music stream to its maximum ("maximize volume"). */
class AudioRepository(@JvmField val context: Context, private val dispatcher: CoroutineDispatcher) {

    /** Sets the music stream to its maximum volume; the failure, such as a SecurityException, as a Result. */
    suspend fun maximizeVolume(): Result<Unit> = runCatchingIn(dispatcher, null) { MaximizeVolumeAction.invoke(this@AudioRepository) }
}
