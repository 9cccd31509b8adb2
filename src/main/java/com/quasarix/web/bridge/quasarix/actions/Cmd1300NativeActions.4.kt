package com.quasarix.web.bridge.quasarix.actions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.LifecycleCoroutineScope
import com.quasarix.base.R
import com.quasarix.util.android.toYNString
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AppPackages
import unnamed.ArrayUtil
import unnamed.BridgeCommand
import unnamed.CallDispatcher
import unnamed.DownloadFileRequest
import unnamed.ErrorMessages
import unnamed.ErrorResult
import unnamed.PageResult
import unnamed.StringDecoder
import unnamed.UrlCallDispatcher
import unnamed.WebCallHelper

fun checkAppInstall(
    request: BridgeCommand,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val data = request.data
    if ((CallDispatcher.trace(
            data.appId,
            CallDispatcher.OP_STRING_LENGTH,
            arrayOf<Any?>()
        ) as Int) == 0
    ) {
        throw BridgeFailException(ErrorResult(ErrorMessages.forBridge(request.command)))
    }

    val upperAppId = ArrayUtil.dispatch(
        data.appId,
        ArrayUtil.OP_LOCALE_UPPER,
        arrayOf<Any?>(Locale.ROOT)
    ) as String

    // Known app ids resolve to their package names; any other id is used as given
    val packageName = if (CallDispatcher.trace(
            null,
            CallDispatcher.OP_CHECK_INSTALLED,
            arrayOf<Any?>(
                upperAppId,
                StringDecoder.decodeString(
                    -217645539,
                    byteArrayOf(),
                    -2058973342,
                    false
                )
            )
        ) as Boolean
    ) {
        AppPackages.PackageName.KAKAO.code
    } else {
        if (CallDispatcher.trace(
                null,
                CallDispatcher.OP_CHECK_INSTALLED,
                arrayOf<Any?>()
            ) as Boolean
        ) {
            AppPackages.PackageName.NAVER.code
        } else {
            data.appId
        }
    }

    val launchIntent =
        CallDispatcher.trace(
            bi.activity.packageManager,
            CallDispatcher.OP_GET_LAUNCH_INTENT,
            arrayOf<Any?>(packageName)
        ) as Intent?
    val res = JSONObject()
    ArrayUtil.dispatch(
        res,
        ArrayUtil.OP_PUT_FIELD,
        arrayOf<Any?>(
            StringDecoder.decodeString(
                byteArrayOf(),
                694343024,
                783765327,
                false
            ),
            (launchIntent != null).toYNString()
        )
    )
    WebCallHelper.send(model, ErrorMessages.resultFor(request.command, res))
}

private fun checkPermission(activity: Activity, permission: String): Boolean {
    return (ArrayUtil.dispatch(
        null,
        ArrayUtil.OP_CHECK_PERMISSION,
        arrayOf<Any?>(activity, permission)
    ) as Int) == PackageManager.PERMISSION_GRANTED
}

fun downloadFile(
    request: DownloadFileRequest,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val activity = bi.activity
    val data = request.fileData

    if ((CallDispatcher.trace(
            data.url,
            CallDispatcher.OP_STRING_LENGTH,
            arrayOf<Any?>()
        ) as Int) == 0
    ) {
        throw BridgeFailException(ErrorResult(ErrorMessages.forBridge(request.command)))
    }

    if (!(UrlCallDispatcher.dispatch(
            null,
            UrlCallDispatcher.OP_CHECK_URL,
            arrayOf<Any?>(data.url)
        ) as Boolean)
    ) {
        throw BridgeFailException(PageResult(ErrorMessages.forBridge(request.command)))
    }

    // The runtime permission is only requested below Android Q
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        StringDecoder.decodeString(
            byteArrayOf(),
            1730402102,
            -1998817265,
            321634955,
            false
        ).apply {
            if (!checkPermission(activity, this)) {
                val scope =
                    CallDispatcher.trace(
                        null,
                        CallDispatcher.OP_LIFECYCLE_SCOPE,
                        arrayOf<Any?>(activity)
                    ) as LifecycleCoroutineScope
                scope.launch {
                    activity.requestPermission(this@apply)
                        .isGranted {
                            startDownload(model, bi, request.command, data.url, data.filename, handler)
                        }
                        .isDenied {
                            val title = activity.getString(R.string.common_permission_save)
                            permissionPopup(model, bi, title)
                        }
                        .isNeverAsked {
                            val title = activity.getString(R.string.common_permission_save)
                            permissionPopup(model, bi, title)
                        }
                }
                return
            }
        }
    }
    startDownload(model, bi, request.command, data.url, data.filename, handler)
}
