/*
 * Holds one lazily built MediaSession around an ExoPlayer, shared by every caller until release()
 * drops it.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

// The app's media session (one ExoPlayer), which MediaService hands to its controllers.
@Singleton
class MediaManager @Inject constructor(@ApplicationContext private val context: Context) {
    private var session: MediaSession? = null

    /**
     * The first read builds session and player; after release() the next read builds a fresh pair.
     */
    val mediaSession: MediaSession
        get() = session ?: MediaSession.Builder(context, ExoPlayer.Builder(context).build()).build().also { session = it }

    fun release() {
        session?.let {
            // The player is released before the session that wraps it.
            it.player.release()
            it.release()
        }
        session = null
    }
}
