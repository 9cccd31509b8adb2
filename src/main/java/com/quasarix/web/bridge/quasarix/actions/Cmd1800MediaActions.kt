/*
 * Runs the page's media commands against MediaService through a MediaController that is built anew
 * for each command. withMediaController connects asynchronously, runs the command's block on the
 * main thread once the connection completes, and releases the controller afterwards, so no
 * controller outlives its command. Each block answers the page itself on success, while an
 * exception goes to WebCallHelper.handleError.
 */
package com.quasarix.web.bridge.quasarix.actions

import android.content.ComponentName
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.gson.Gson
import com.quasarix.util.android.toYNString
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.media.service.MediaService
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import net.ib.android.smcard.refac.data.common.MediaFileInfo
import net.ib.android.smcard.refac.data.common.MediaFileResultInfo
import org.json.JSONObject
import unnamed.BridgeFailReason
import unnamed.BridgeMessages
import unnamed.CheckMediaFileCommand
import unnamed.StopMediaFileCommand
import unnamed.PlayMediaFileCommand
import unnamed.JsCommand
import unnamed.WebCallHelper

// Media commands: the page's audio plays in MediaService's session, driven through a MediaController.
private fun withMediaController(bi: BridgeInterface, model: BaseWebViewModel, command: JsCommand, block: (MediaController) -> Unit) {
    val activity = bi.activity
    val token = SessionToken(activity, ComponentName(activity, MediaService::class.java))
    val future = MediaController.Builder(activity, token).buildAsync()
    future.addListener({
        // future.get() sits inside runCatching, so a failed connection is reported the same way as
        // a failure in the block, and the release on the next line runs in both cases.
        runCatching { block(future.get()) }.exceptionOrNull()?.let { WebCallHelper.handleError(command, model, it) }
        MediaController.releaseFuture(future)
    }, ContextCompat.getMainExecutor(activity))
}

/**
 * At most one file is described, the current item; with nothing loaded the list is empty and the
 * flag is built from false.
 */
internal fun checkMediaFile(command: CheckMediaFileCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    withMediaController(bi, model, command.command) { controller ->
        val item = controller.currentMediaItem
        val files = listOfNotNull(item?.let {
            MediaFileInfo(it.mediaId, it.mediaMetadata.artworkUri?.toString().orEmpty(), it.mediaMetadata.title?.toString().orEmpty())
        })
        val result = MediaFileResultInfo((item != null).toYNString(), files)
        WebCallHelper.respond(model, BridgeMessages.resultFor(command.command, JSONObject(Gson().toJson(result))))
    }
}

internal fun playMediaFile(command: PlayMediaFileCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    // Malformed JSON gives null and, like a missing or empty fileUrl, fails the command before any
    // controller is built; that check is why file!! below cannot throw.
    val file = runCatching { Gson().fromJson(command.source.data.toString(), MediaFileInfo::class.java) }.getOrNull()
    if (file?.fileUrl.isNullOrEmpty()) {
        throw BridgeFailException(BridgeFailReason(BridgeMessages.resultFor(command.source)))
    }
    withMediaController(bi, model, command.source) { controller ->
        val metadata = MediaMetadata.Builder()
            .setTitle(file!!.title)
            .apply { if (!file.imageFileUrl.isNullOrEmpty()) setArtworkUri(Uri.parse(file.imageFileUrl)) }
            .build()
        // The url serves as both media id and uri, and that id is what checkMediaFile later
        // reports as the file.
        controller.setMediaItem(MediaItem.Builder().setMediaId(file.fileUrl).setUri(file.fileUrl).setMediaMetadata(metadata).build())
        controller.prepare()
        controller.play()
        WebCallHelper.respond(model, BridgeMessages.resultFor(command.source))
    }
}

/**
 * Stopping alone would keep the item; clearing it as well means a later checkMediaFile finds no
 * current item.
 */
internal fun stopMediaFile(command: StopMediaFileCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    withMediaController(bi, model, command.command) { controller ->
        controller.stop()
        controller.clearMediaItems()
        WebCallHelper.respond(model, BridgeMessages.resultFor(command.command))
    }
}
