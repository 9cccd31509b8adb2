package com.quasarix.web.bridge.quasarix.actions

import android.os.Environment
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BiometricResultCallback
import unnamed.CallDispatcher2
import unnamed.DownloadTask
import unnamed.JsCommand
import unnamed.Logger
import unnamed.StringDecoder

// region Download
private fun startDownload(
    webViewModel: BaseWebViewModel,
    bi: BridgeInterface,
    command: JsCommand,
    url: String,
    name: String,
    exceptionHandler: CoroutineExceptionHandler
) {
    val activity = bi.activity
    // On Android this is null when external storage is unavailable; the null is passed on
    // unchanged.
    val externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
    // filePath is nullable and is captured by the completion action, so that action receives the
    // same path the task was given.
    val filePath = CallDispatcher2.dispatch(null, CallDispatcher2.PATH_OF_FILE, arrayOfNulls<Any>(if (StringDecoder.decodeValue(-302874598, byteArrayOf(-126), -1762843373, -327265628, 238128429, false).toInt() > 0) 1 else 0).apply { set(if (StringDecoder.decodeConstant(1165231787, 993038400, 2093222566, byteArrayOf(3), 599686690, false).toInt() <= 1) 0 else 1, externalFilesDir) }) as String?
    val task = DownloadTask(activity, url, filePath, name)
    task.setListener(object : BiometricResultCallback {

        // Despite its name, this receives download progress as a percentage in code.
        override fun onErrorCode(code: Int) {

            val boxedCode = CallDispatcher2.dispatch(null, CallDispatcher2.VALUE_OF_INT, arrayOfNulls<Any>(if (StringDecoder.decodeString(1262485068, 164795801, byteArrayOf(73), false).toInt() > 0) 1 else 0).apply { set(if (StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt() > 1) 1 else 0, code) }) as Int?

            val percent = CallDispatcher2.dispatch(boxedCode, CallDispatcher2.INT_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt() > 1) 1 else 0)) as Int
            StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt()

            // only every tenth step of the progress is logged
            val progress = if (if (percent % 10 == 0) StringDecoder.decodeString(1262485068, 164795801, byteArrayOf(73), false).toInt() > 0 else StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt() > 1) boxedCode else null

            if (progress != null) {
                CallDispatcher2.dispatch(progress, CallDispatcher2.INT_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt() > 1) 1 else 0)) as Int
                StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt()

                Logger.log(
                    null,
                    "download progress : $code"
                )
            }

        }

        override fun onDownloadComplete(outcome: Boolean, message: String?) {

            // The download result is delivered through a coroutine on the main dispatcher so the
            // completion action runs on the UI thread; failures inside it go to the caller's
            // exceptionHandler.
            CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                val action = DownloadCompleteAction(
                    outcome,
                    exceptionHandler,
                    filePath,
                    message,
                    webViewModel,
                    command,
                    activity
                )
                action()
            }

        }

        override fun onCancel() {
            webViewModel.showProgressDialog()
        }
    })
    // The listener is attached before start so that no progress or completion callback can arrive
    // without a listener.
    task.start()
}
// endregion
