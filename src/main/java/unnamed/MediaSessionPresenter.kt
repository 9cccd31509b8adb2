/*
 * Bridges MediaUploader calls to PlayerManager and an on-screen ExpandablePopupWindow. A coroutine
 * started at construction collects the player's playing flow and mirrors it into showState for
 * isUploading observers. It also records whether the first value seen was playing. pickMedia
 * reuses one popup, passing that flag only when it first builds it, and starts connecting a
 * MediaController to MediaService. clearMedia dismisses the popup and cancels that connection, so
 * the next pickMedia starts afresh.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.quasarix.web.domain.media.MediaData
import com.quasarix.web.media.service.MediaService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MediaSessionPresenter @Inject constructor(
    private val playerManager: PlayerManager,
    scope: CoroutineScope,
) : MediaUploader {
    private var dialog: ExpandablePopupWindow? = null
    private var controllerFuture: ListenableFuture<MediaController>? = null

    /**
     * True only when the first collected value was playing; any later emission resets it to false.
     */
    private var alreadyShown = false
    private val showState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun isUploading() = showState.asStateFlow()

    // True until the first playing state has been handled
    private var isShowing = true

    init {
        scope.launch {
            AppLogger.log(
                TAG,
                StringDecoder.decodeQuad(-1270096230, 822653348, 237317084, 14220896, byteArrayOf(), false)
            )
            // collectLatest cancels handling of an older value when a newer one arrives, so the
            // latest playing state wins.
            playerManager.isPlayingFlow().collectLatest { isPlaying ->
                AppLogger.log(TAG, "init[${isShowing}] isShow: $isPlaying")

                alreadyShown = when {
                    isShowing && isPlaying -> true
                    else -> false
                }
                isShowing = false

                showState.emit(isPlaying)
            }
        }
    }

    override fun getMediaState(): MediaState {
        AppLogger.log(TAG, StringDecoder.decodePair(641514764, byteArrayOf(), 1160344185, false))
        return playerManager.getState()
    }

    override fun cancelUpload() {
        AppLogger.log(
            TAG,
            StringDecoder.decodeQuad(895366138, -1384391483, -1635842922, -967912993, byteArrayOf(), false)
        )
        playerManager.cancel()
    }

    override fun retryUpload() {
        AppLogger.log(TAG, StringDecoder.decodePair(-1173772307, byteArrayOf(), 435340669, false))
        playerManager.hide()
    }

    override fun addMedia(list: List<MediaData>) {
        AppLogger.log(TAG, "setPlayList : ${list.size} / ${list.toList()}")

        playerManager.setMediaList(list)
    }

    override fun pickMedia(activity: Activity) {
        AppLogger.log(TAG, "show AlreadyShow: $alreadyShown")

        // The flag is read only when the popup is built; a reused popup keeps the value it was
        // given then.
        if (dialog == null) dialog = ExpandablePopupWindow(activity, playerManager, alreadyShown)

        dialog?.show()

        val sessionToken = SessionToken(
            activity,
            ComponentName(activity, MediaService::class.java)
        )

        // Connects asynchronously; the future is kept so clearMedia can cancel the pending
        // connection.
        controllerFuture = MediaController.Builder(
            activity,
            sessionToken
        ).buildAsync()
    }

    override fun clearMedia() {
        AppLogger.log(TAG, StringDecoder.decodePair(-1739437091, byteArrayOf(), -1317893488, false))

        dialog?.dismiss()
        // Clearing the reference makes the next pickMedia build a new popup with the current
        // alreadyShown.
        dialog = null

        controllerFuture?.apply {
            cancel(true)
        }
    }

    companion object {
        private val TAG = MediaUploader::class.simpleName
    }
}
