/*
 * Media3 session service that gives every connecting controller the session held by the
 * Hilt-injected manager, and releases that manager when the app task is removed.
 */
package com.quasarix.web.media.service

import android.content.Intent

import androidx.media3.session.MediaSession

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.MediaManager

@AndroidEntryPoint
class MediaService : Hilt_MediaService() {

    @Inject
    lateinit var manager: MediaManager

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        // controllerInfo is ignored, so all controllers share one session.
        return manager.mediaSession
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        manager.release()
    }
}
