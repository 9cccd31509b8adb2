package com.quasarix.web.bridge.quasarix.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.BridgeFailCause
import unnamed.FailMessages
import unnamed.SetClipboardRequest
import unnamed.StringDecoder

/**
 * Copies the contents sent over the bridge to the system clipboard, as plain text or as a URI
 * depending on the requested type, and shows the optional message in a snackbar.
 */
fun setClipBoard(
  request: SetClipboardRequest,
  model: BaseWebViewModel,
  bi: BridgeInterface,
  handler: CoroutineExceptionHandler
) {
  val activity = bi.activity

  val clipboardData = request.clipboardData
  if (clipboardData.type.isEmpty() || clipboardData.contents.isEmpty()) {
    throw BridgeFailException(BridgeFailCause(FailMessages.messageFor(request.context)))
  }

  val clipData = when (clipboardData.type) {
    StringDecoder.decodeMiddleBytes(714606362, -1277440046, byteArrayOf(), 291476321, false) ->
      ClipData.newPlainText(
        StringDecoder.decodeLeadingBytes(byteArrayOf(), -1106636153, 1412573518, 69780500, -1402146599, false),
        clipboardData.contents
      )
    StringDecoder.decodeSecondBytes(282829796, byteArrayOf(), -1834933587, 1481791218, 126826010, false) -> {
      val fileUri = Uri.parse(clipboardData.contents)
      ClipData.newUri(
        activity.contentResolver,
        StringDecoder.decodeShortSecondBytes(-549314814, byteArrayOf(), 1100515884, -2029231333, false),
        fileUri
      )
    }
    else -> throw BridgeFailException(BridgeFailCause(FailMessages.messageFor(request.context)))
  }

  val clipboard = activity.getSystemService(
    StringDecoder.decodeFifthBytes(1790563403, 1874157859, 1968034561, -791724673, byteArrayOf(), false)
  ) as ClipboardManager
  clipboard.setPrimaryClip(clipData)

  val snackbarMsg = request.clipboardData.msg.takeIf { it.isNotEmpty() }
  if (snackbarMsg != null) {
    model.showSnackbar(QuasarixSnackbarData(snackbarMsg))
  }
}
