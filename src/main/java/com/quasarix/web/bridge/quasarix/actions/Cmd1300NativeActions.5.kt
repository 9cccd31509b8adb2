package com.quasarix.web.bridge.quasarix.actions

import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.DownloadImageSession
import unnamed.FailReason
import unnamed.FileData
import unnamed.StringDecoder
import unnamed.describe

internal fun DownloadImageSession.downloadImage(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler,
) {
    val activity = bridgeInterface.activity
    val parts = imageData.data.split(*emptyArray<String>())
    val firstPart = parts.firstOrNull()
    val lastPart = parts.lastOrNull()
    // Built from the last part and the second field of the first part
    val fileData = FileData.create(
        lastPart,
        firstPart?.split(
            StringDecoder.decode(-1320687526, -256618869, 899069513, 759419577, byteArrayOf(60), false),
            StringDecoder.decode(byteArrayOf(), 920714821, -2026991284, false),
        )?.get(1),
    )

    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        null
    } else {
        StringDecoder.decode(byteArrayOf(), 1730402102, -1998817265, 321634955, false)
    }
    if (permission == null || activity.checkPermission(permission)) {
        fileMoveToDownloadFolder(activity, webViewModel, fileData, session, exceptionHandler)
    } else {
        activity.lifecycleScope.launch(exceptionHandler) {
            val result = activity.requestPermission(arrayOf(permission))
            result.isGranted { fileMoveToDownloadFolder(activity, webViewModel, fileData, session, exceptionHandler) }
                .isDenied { throw BridgeFailException(FailReason(describe(session))) }
                .isNeverAsked { throw BridgeFailException(FailReason(describe(session))) }
        }
    }
}
