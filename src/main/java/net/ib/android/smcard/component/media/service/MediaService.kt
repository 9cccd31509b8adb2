/*
 * Runs a media3 session service that serves the session held by a Hilt-injected MediaManager, and
 * calls the manager's stop when the app's task is removed.
 */
package net.ib.android.smcard.component.media.service

import android.content.Intent
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.ib.android.smcard.component.media.MediaManager

@AndroidEntryPoint
class MediaService : MediaSessionService() {

    @Inject
    lateinit var manager: MediaManager

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        manager.stop()
    }

    /**
     * Every controller gets the same manager-held session, and a null return makes media3 refuse
     * that controller's connection.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return manager.mediaSession
    }
}
