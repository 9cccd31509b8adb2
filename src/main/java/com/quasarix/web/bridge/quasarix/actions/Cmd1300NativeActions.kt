package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.quasarix.util.android.DateUtil
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AccessEncStorageLegacyHandler
import unnamed.BridgeFailDetail
import unnamed.BridgeJson
import unnamed.CallDispatcher2
import unnamed.EncStorageAccess
import unnamed.StringDecoder
import unnamed.WebCallHelper
import androidx.lifecycle.lifecycleScope
import unnamed.AccessEncStorageState
import unnamed.BridgeFailInfo
import unnamed.ErrorMessages
import unnamed.StorageAccessState
import unnamed.AccessStorageRequested
import unnamed.AccessStorageState
import unnamed.BridgeFailReason
import unnamed.BridgeMessages
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.quasarix.base.R as BaseR
import com.quasarix.util.android.toYNString
import java.util.Locale
import unnamed.AppPackages
import unnamed.ArrayUtil
import unnamed.BridgeCommand
import unnamed.CallDispatcher
import unnamed.DownloadFileRequest
import unnamed.ErrorResult
import unnamed.PageResult
import unnamed.UrlCallDispatcher
import unnamed.DownloadImageSession
import unnamed.FailReason
import unnamed.FileData
import unnamed.describe
import android.os.VibrationEffect
import com.quasarix.util.android.DeviceUtil
import kotlinx.coroutines.delay
import unnamed.BridgeRequest
import unnamed.ImageSelectHolder
import unnamed.CommandType
import unnamed.InvalidParameterError
import unnamed.STLcnt
import com.quasarix.web.bridge.BridgeActivity
import unnamed.CommandUtil
import unnamed.ErrorInfo
import unnamed.DownloadFileUtils
import unnamed.GetAdIdCommand
import unnamed.JsCommand
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import com.quasarix.util.android.isPhoneNumber
import com.quasarix.util.android.phoneFormat
import com.quasarix.util.android.toSafeJsonString
import org.json.JSONArray
import unnamed.AppLogger
import unnamed.Contact
import unnamed.ContactComparator
import unnamed.ScriptEvaluator
import unnamed.buildCallbackScript
import com.quasarix.base.model.permission.PermissionResults
import com.quasarix.web.domain.module.bridge.quasarix.GetContactListData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.BridgeResult
import unnamed.CallDispatcher3
import unnamed.ContactListAction
import unnamed.ResponseBuilder
import android.content.ActivityNotFoundException
import android.net.Uri
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import unnamed.AppcardSelection
import unnamed.CommandFactory
import unnamed.DefaultBridgeFailCause
import unnamed.OpenCallAction
import unnamed.OpenMapSession
import unnamed.StringCipher
import unnamed.ViewModelMoveTarget
import android.content.ClipData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import unnamed.BridgeFailCause
import unnamed.FailMessages
import unnamed.SetClipboardRequest
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import unnamed.BridgeError
import unnamed.DeviceUtils
import unnamed.KakaoFeedShareRequest
import unnamed.Logger
import unnamed.ObjectRouter
import unnamed.StringRouter
import com.kakao.sdk.template.model.TextTemplate
import unnamed.BridgeResults
import unnamed.ErrorResponse
import unnamed.ObjectDispatcher
import unnamed.SessionOpened
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.quasarix.util.android.FileUtil
import com.quasarix.web.R
import com.quasarix.web.domain.module.bridge.HeaderType
import java.util.Calendar
import unnamed.CodeRouter
import unnamed.ErrorPayloadImpl
import unnamed.IndexCallDispatcher
import unnamed.ResponseWrapper
import unnamed.ShareOSState
import unnamed.StringCallDispatcher
import unnamed.StringMatcher
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import unnamed.BiometricResultCallback
import unnamed.DownloadTask

/**
 * Deletes a stored entry and its companion "duedate" entry for the request key, then answers the
 * page. The key is first checked through CallDispatcher2; a zero result throws BridgeFailException
 * with BridgeJson.errorFor(host) before anything is removed. The removal runs in the activity's
 * lifecycle coroutine scope, so it is skipped if that lifecycle has ended. Both the success reply
 * and the failure use BridgeJson.errorFor(host).
 */
fun EncStorageAccess.accessEncLocalStorageDel(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    // Each of the four inputs is handed to CallDispatcher2 under traceOp, paired with a tag string
    // from StringDecoder. This happens before the key check, so it runs even for requests that are
    // then rejected.
    val receiverTag = StringDecoder.decode1(1198220670, 423398256, byteArrayOf(), false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(this, receiverTag))
    val modelTag = StringDecoder.decode2(byteArrayOf(), -844157397, 1125302111, -499428191, -13579766, false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(model, modelTag))
    val biTag = StringDecoder.decode3(-1327561039, -868202779, -1302379520, byteArrayOf(), false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(bi, biTag))
    val handlerTag = StringDecoder.decode4(-285427012, -1520281786, byteArrayOf(), -1346662935, -1350229957, false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(handler, handlerTag))
    // The receiver's data is copied into a local, so the launched coroutine works on the same key
    // that was checked.
    val data = data
    // Any non-zero Int from the checkOp call on the key lets the deletion go ahead. Zero throws
    // synchronously, so the caller sees the failure before any coroutine starts.
    if ((CallDispatcher2.dispatch(data.key, CallDispatcher2.checkOp, arrayOf<Any?>()) as Int) != 0) {
        (CallDispatcher2.dispatch(null, CallDispatcher2.scopeOp, arrayOf<Any?>(bi.activity as LifecycleOwner)) as LifecycleCoroutineScope).launch {
            // The value goes first and then its "duedate" companion. The page is answered only
            // after both removals have run, so a load that follows the reply finds neither entry.
            model.removePreference(data.key)
            model.removePreference(data.key + "duedate")
            WebCallHelper.send(
                model = model,
                data = BridgeJson.errorFor(this@accessEncLocalStorageDel.host),
            )
        }
    } else throw BridgeFailException(
        BridgeFailDetail(
            data = BridgeJson.errorFor(host),
        )
    )
}

/**
 * Returns the stored value for the request key only while its saved due date has not passed. Once
 * the date has passed, it clears both the value and its "duedate" entry and returns a fixed
 * fallback string. The key check, the lifecycle-scope launch and the failure path work as in
 * accessEncLocalStorageDel, except that the reply is built with BridgeJson.dataFor and carries the
 * key and the value.
 */
fun AccessEncStorageLegacyHandler.accessEncLocalStorageLoad(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val receiverTag = StringDecoder.decode1(1198220670, 423398256, byteArrayOf(), false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(this, receiverTag))
    val modelTag = StringDecoder.decode2(byteArrayOf(), -844157397, 1125302111, -499428191, -13579766, false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(model, modelTag))
    val biTag = StringDecoder.decode3(-1327561039, -868202779, -1302379520, byteArrayOf(), false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(bi, biTag))
    val handlerTag = StringDecoder.decode4(-285427012, -1520281786, byteArrayOf(), -1346662935, -1350229957, false)
    CallDispatcher2.dispatch(null, CallDispatcher2.traceOp, arrayOf<Any?>(handler, handlerTag))
    val data = data
    if ((CallDispatcher2.dispatch(data.key, CallDispatcher2.checkOp, arrayOf<Any?>()) as Int) != 0) {
        (CallDispatcher2.dispatch(null, CallDispatcher2.scopeOp, arrayOf<Any?>(bi.activity as LifecycleOwner)) as LifecycleCoroutineScope).launch {
            // The due date is read with a fixed fallback from StringDecoder and cast to String.
            // That fallback is also the value default and the value returned after expiry, so a
            // key with no "duedate" entry is compared as if it held that fallback.
            val dueDate = model.getPreference(data.key + "duedate", StringDecoder.decode8(180997894, byteArrayOf(), -1580106549, 495742293, 1717728179, false)) as String
            // DateUtil.getDateWithNextDate() with no argument gives the current date string. It is
            // compared with the stored due date as plain strings, so both must use the same
            // fixed-width format for the order to be meaningful.
            val current = DateUtil.getDateWithNextDate()
            // The stored value is returned only while the current date is not past its due date; otherwise both entries are cleared.
            val reset = current in current..dueDate
            // A String range is ordered by compareTo, so `current in current..dueDate` is true
            // exactly when current <= dueDate. For example, current "b" with dueDate "c" or "b"
            // keeps the value. A dueDate of "a" makes the range empty, so the entries are cleared.
            val value = if (reset) {
                model.getPreference(data.key, StringDecoder.decode8(180997894, byteArrayOf(), -1580106549, 495742293, 1717728179, false)) as String
            } else {
                // On expiry, both entries are removed before the reply. A later load then goes
                // through the same path and reads fallbacks for both.
                model.removePreference(data.key)
                model.removePreference(data.key + "duedate")
                StringDecoder.decode8(180997894, byteArrayOf(), -1580106549, 495742293, 1717728179, false)
            }
            // The reply uses the handler's command as host. Its data object carries the request
            // key and the chosen value under two fixed field names.
            WebCallHelper.send(
                model = model,
                data = BridgeJson.dataFor(
                    host = this@accessEncLocalStorageLoad.command,
                    data = JSONObject().apply {
                        // The first field echoes the request key.
                        put(StringDecoder.decode11(byteArrayOf(), 881499042, 151645885, false), data.key)
                        // The second field is the stored value, or the fixed fallback string when
                        // the entry has expired.
                        put(StringDecoder.decode3(1045504748, 520913336, 145335567, byteArrayOf(), false), value)
                    }
                )
            )
        }
    } else throw BridgeFailException(
        BridgeFailDetail(
            data = BridgeJson.errorFor(command),
        )
    )
}

/**
 * Saves a key and value together with a due date that accessEncLocalStorageLoad checks later.
 * Validation happens twice: synchronously before launch, where it throws, and again inside the
 * coroutine, where it only reports. The due date comes from DateUtil.getDateWithNextDate with the
 * request's dueDate parsed as an Int.
 */
fun AccessEncStorageState.accessEncLocalStorageSave(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    with(storage) {
        // An empty key or value throws BridgeFailException with ErrorMessages.messageOf(owner)
        // before any coroutine starts, so nothing is written.
        if (key.isEmpty() || value.isEmpty()) {
            throw BridgeFailException(BridgeFailInfo(ErrorMessages.messageOf(this@accessEncLocalStorageSave.owner)))
        }
        // An empty dueDate is replaced by a fixed string from StringDecoder before toInt. Any
        // exception, such as the NumberFormatException from a non-numeric dueDate, makes the due
        // date a different fixed string instead of failing the call.
        val dueDate = try {
            DateUtil.getDateWithNextDate(
                this.dueDate.ifEmpty {
                    StringDecoder.decode(byteArrayOf(), 1879956785, -984692114, 1929122248, 1191120124, false)
                }.toInt()
            )
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
        }
        (bridgeInterface.activity as LifecycleOwner).lifecycleScope.launch {
            // The check is repeated inside the coroutine and also covers an empty computed due
            // date. A failure here only reports through WebCallHelper.report and returns without
            // writing anything.
            if (key.isEmpty() || value.isEmpty() || dueDate.isEmpty()) {
                WebCallHelper.report(webViewModel, ErrorMessages.messageOf(this@accessEncLocalStorageSave.owner))
                return@launch
            }
            // The value is written before its due date. accessEncLocalStorageLoad reads the
            // "duedate" key made by appending that suffix to the same key.
            webViewModel.putPreference(key, value)
            // The due date is kept under its own key, next to the stored value
            webViewModel.putPreference(key + "duedate", dueDate)
            // The same ErrorMessages.messageOf(owner) payload is reported on success as on the
            // in-coroutine failure, so the page cannot tell the two apart from this report alone.
            WebCallHelper.report(webViewModel, ErrorMessages.messageOf(this@accessEncLocalStorageSave.owner))
        }
    }
}

/**
 * Removes one plain stored entry by key and reports through WebCallHelper.report. An empty key
 * throws BridgeFailException synchronously. Otherwise the removal runs in the activity's lifecycle
 * scope, and the report follows it.
 */
fun StorageAccessState.accessLocalStorageDel(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    with(storageData) {
        if (key.isEmpty()) {
            throw BridgeFailException(BridgeFailInfo(ErrorMessages.messageOf(this@accessLocalStorageDel.owner)))
        }
        (bridgeInterface.activity as LifecycleOwner).lifecycleScope.launch {
            // Only the key itself is removed here. No "duedate" companion is touched.
            webViewModel.removePreference(key)
            WebCallHelper.report(webViewModel, ErrorMessages.messageOf(this@accessLocalStorageDel.owner))
        }
    }
}

/**
 * Reads a plain stored value for the message's key and answers with the key and the value. Unlike
 * the extension handlers, the request arrives as a parameter, and both the failure and the reply
 * are built with BridgeMessages.resultFor from the message's session.
 */
internal fun accessLocalStorageLoad(
    message: AccessStorageRequested,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val data = message.data
    // An empty key throws before the launch, so the page gets a BridgeFailReason and no read is
    // made.
    if (data.key.isEmpty()) {
        throw BridgeFailException(
            BridgeFailReason(
                result = BridgeMessages.resultFor(
                    session = message.session
                )
            )
        )
    }

    (bi.activity as LifecycleOwner).lifecycleScope.launch {
        // The response holds the requested key and the stored value under two fixed names
        val json = JSONObject()
        // The request key is echoed back under the first field name.
        json.put(StringDecoder.decode(1637389488, 1234778928, byteArrayOf(), false), data.key)
        // The stored value goes under the second name. A fixed StringDecoder default is used when
        // nothing is stored for the key.
        json.put(
            StringDecoder.decodeIndex(-1874779922, -1089291485, -1785282232, byteArrayOf(), 43866002, false),
            model.getPreference(
                data.key,
                StringDecoder.decodeBytes(byteArrayOf(), 1171029755, -310593782, 1320585150, false)
            )
        )
        // The reply ties the data object to the originating session, so the page can match it to
        // its request.
        val response = BridgeMessages.resultFor(
            session = message.session,
            data = json
        )
        // WebCallHelper.respond is called from inside the lifecycle coroutine, after the read has
        // finished.
        WebCallHelper.respond(model, response)
    }
}

/**
 * Stores a plain key and value without a due date and answers with an empty result for the
 * message's source. Both key and value must be non-empty. Otherwise BridgeFailException with
 * BridgeMessages.resultFor(source) is thrown before any write.
 */
internal fun accessLocalStorageSave(
    message: AccessStorageState,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val data = message.data
    if (data.key.isEmpty() || data.value.isEmpty()) {
        throw BridgeFailException(
            BridgeFailReason(
                result = BridgeMessages.resultFor(
                    session = message.source
                )
            )
        )
    }

    (bi.activity as LifecycleOwner).lifecycleScope.launch {
        // The write happens before the reply, so a load that follows the reply sees the new value.
        model.putPreference(data.key, data.value)
        val response = BridgeMessages.resultFor(
            session = message.source
        )
        WebCallHelper.respond(model, response)
    }
}

/**
 * Reports whether an app can be launched. The request's appId is mapped to a package name, the
 * package manager is asked for a launch intent, and the result is sent as a yes/no field. An appId
 * of length zero throws ErrorResult before any lookup.
 */
fun checkAppInstall(
    request: BridgeCommand,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val data = request.data
    // The length comes from CallDispatcher under OP_STRING_LENGTH. Only zero is rejected, so
    // whitespace-only ids pass.
    if ((CallDispatcher.trace(
            data.appId,
            CallDispatcher.OP_STRING_LENGTH,
            arrayOf<Any?>()
        ) as Int) == 0
    ) {
        throw BridgeFailException(ErrorResult(ErrorMessages.forBridge(request.command)))
    }

    // The id is upper-cased with Locale.ROOT, so the comparison that follows does not change with
    // the device language.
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
        // When the first OP_CHECK_INSTALLED call, given the upper-cased id and a fixed string,
        // returns true, the KAKAO package code is used instead of the id.
        AppPackages.PackageName.KAKAO.code
    } else {
        // The second OP_CHECK_INSTALLED call takes no arguments; its true result selects the NAVER
        // package code.
        if (CallDispatcher.trace(
                null,
                CallDispatcher.OP_CHECK_INSTALLED,
                arrayOf<Any?>()
            ) as Boolean
        ) {
            AppPackages.PackageName.NAVER.code
        } else {
            // Any other id is used exactly as sent, not upper-cased, since package names are
            // case-sensitive.
            data.appId
        }
    }

    // The launch intent is looked up through CallDispatcher under OP_GET_LAUNCH_INTENT on the
    // activity's PackageManager. A null result counts as not launchable.
    val launchIntent =
        CallDispatcher.trace(
            bi.activity.packageManager,
            CallDispatcher.OP_GET_LAUNCH_INTENT,
            arrayOf<Any?>(packageName)
        ) as Intent?
    val res = JSONObject()
    // Only the presence of the intent is reported, converted with toYNString. The intent is never
    // started.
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
    // The result is sent with ErrorMessages.resultFor(command, res), the same builder family used
    // for the failure.
    WebCallHelper.send(model, ErrorMessages.resultFor(request.command, res))
}

/**
 * Returns true only when the Int from ArrayUtil under OP_CHECK_PERMISSION equals
 * PackageManager.PERMISSION_GRANTED. Any other value, including a denied state, gives false.
 */
private fun checkPermission(activity: Activity, permission: String): Boolean {
    return (ArrayUtil.dispatch(
        null,
        ArrayUtil.OP_CHECK_PERMISSION,
        arrayOf<Any?>(activity, permission)
    ) as Int) == PackageManager.PERMISSION_GRANTED
}

/**
 * Validates the download URL and then starts the download, asking for a storage permission first
 * below Android Q. An empty URL throws ErrorResult, and a URL rejected by UrlCallDispatcher throws
 * PageResult. The two failures therefore reach the page as different result types.
 */
fun downloadFile(
    request: DownloadFileRequest,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val activity = bi.activity
    val data = request.fileData

    // Length zero is the only rejection at this step; the URL format is checked next.
    if ((CallDispatcher.trace(
            data.url,
            CallDispatcher.OP_STRING_LENGTH,
            arrayOf<Any?>()
        ) as Int) == 0
    ) {
        throw BridgeFailException(ErrorResult(ErrorMessages.forBridge(request.repository)))
    }

    if (!(UrlCallDispatcher.dispatch(
            null,
            UrlCallDispatcher.OP_CHECK_URL,
            arrayOf<Any?>(data.url)
        ) as Boolean)
    ) {
        throw BridgeFailException(PageResult(ErrorMessages.forBridge(request.repository)))
    }

    // The runtime permission is only requested below Android Q
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // The permission name comes from StringDecoder. Inside apply, `this` is that name, which
        // is why the request passes `this@apply`.
        StringDecoder.decodeString(
            byteArrayOf(),
            1730402102,
            -1998817265,
            321634955,
            false
        ).apply {
            // An already granted permission skips this block and falls through to the direct
            // startDownload below.
            if (!checkPermission(activity, this)) {
                val scope =
                    CallDispatcher.trace(
                        null,
                        CallDispatcher.OP_LIFECYCLE_SCOPE,
                        arrayOf<Any?>(activity)
                    ) as LifecycleCoroutineScope
                // The permission request is awaited inside the activity's lifecycle scope, so its
                // result callbacks run only while that lifecycle is active.
                scope.launch {
                    activity.requestPermission(arrayOf(this@apply))
                        .isGranted {
                            // Only the granted branch downloads; the URL and file name captured
                            // earlier are used as they are.
                            startDownload(model, bi, request.repository, data.url, data.filename, handler)
                        }
                        .isDenied {
                            // Denied and never-asked both show the same settings popup titled with
                            // common_permission_save. The page gets no bridge reply in either
                            // case.
                            val title = activity.getString(BaseR.string.common_permission_save)
                            permissionPopup(model, bi, title)
                        }
                        .isNeverAsked {
                            val title = activity.getString(BaseR.string.common_permission_save)
                            permissionPopup(model, bi, title)
                        }
                }
                // The return stops the unconditional startDownload below from running before the
                // user answers; without it the download would start twice once permission is
                // granted.
                return
            }
        }
    }
    // Reached on Android Q and above, or when the permission was already granted.
    startDownload(model, bi, request.repository, data.url, data.filename, handler)
}

/**
 * Saves image data sent by the page into the download folder, asking for a storage permission
 * below Android Q. The payload string is split into parts. The last part and one field of the
 * first part form a FileData, and fileMoveToDownloadFolder does the write and the reply.
 */
internal fun DownloadImageSession.downloadImage(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler,
) {
    val activity = bridgeInterface.activity
    val parts = imageData.data.split(*emptyArray<String>())
    // With a single part, firstPart and lastPart are the same string; both are null when the split
    // gives an empty list.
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

    // From Android Q on no permission is needed, so permission is null and the check below passes
    // at once.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        null
    } else {
        StringDecoder.decode(byteArrayOf(), 1730402102, -1998817265, 321634955, false)
    }
    // A null permission short-circuits, so checkPermission is only called below Q.
    if (permission == null || checkPermission(activity, permission)) {
        fileMoveToDownloadFolder(activity, webViewModel, fileData, session, exceptionHandler)
    } else {
        // The coroutine uses exceptionHandler, so the BridgeFailException thrown from the denied
        // or never-asked branch is passed to that handler instead of crashing.
        activity.lifecycleScope.launch(exceptionHandler) {
            val result = activity.requestPermission(arrayOf(permission))
            // Denied and never-asked both throw FailReason built from describe(session). Unlike
            // downloadFile, no settings popup is shown.
            result.isGranted { fileMoveToDownloadFolder(activity, webViewModel, fileData, session, exceptionHandler) }
                .isDenied { throw BridgeFailException(FailReason(describe(session))) }
                .isNeverAsked { throw BridgeFailException(FailReason(describe(session))) }
        }
    }
}

/**
 * Plays vibration on the device in one of two modes. A named effect is played when aosEffect is
 * given; otherwise a one-shot vibration of a given duration and amplitude is used. Either mode
 * repeats repeatCount times. The work runs in the lifecycle scope, and failures become
 * BridgeFailException: InvalidParameterError for number problems and PageResult for anything else.
 */
fun BridgeRequest.emitHapticFeedback(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    // Pause in milliseconds between repeats. In the duration mode it is added to the vibration
    // length.
    val interval = 100L
    val defaultDuration = 100L
    // Default amplitude, inside the 1..255 range that VibrationEffect accepts for a set strength.
    val defaultAmplitude = 153
    val activity = bi.activity

    // Maps an effect name to a VibrationEffect constant on Android Q and above, where these
    // predefined effects exist, and returns -1 below Q. Two names are matched against fixed
    // strings and two more by hashCode of the lower-cased name. Any unknown name gives
    // EFFECT_TICK.
    fun parseToVibrateEffect(effect: String): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Lower-casing with Locale.ROOT makes the match ignore case without depending on the
            // device language.
            val name = effect.lowercase(Locale.ROOT)
            when (name) {
                STLcnt.STLcon(byteArrayOf(), 267867255, 1626461417, -1790468134, -1910283746, false) ->
                    VibrationEffect.EFFECT_CLICK
                STLcnt.STLcoh(1443874043, byteArrayOf(), -389086202, false) -> VibrationEffect.EFFECT_TICK
                // remaining effect names are matched by their hash codes
                else -> when (name.hashCode()) {
                    -1775294448 -> VibrationEffect.EFFECT_HEAVY_CLICK
                    1374143386 -> VibrationEffect.EFFECT_DOUBLE_CLICK
                    else -> VibrationEffect.EFFECT_TICK
                }
            }
        } else {
            -1
        }
    }

    activity.lifecycleScope.launch(handler) {
        runCatching {
            // parse bridge data
            val data = emitHapticFeedbackData
            // toInt throws NumberFormatException for a non-numeric count, which ends as
            // InvalidParameterError. A count of zero or less runs neither loop, so nothing
            // vibrates and no error is raised.
            val repeatCount = data.repeatCount.toInt()
            val aosEffect = emitHapticFeedbackData.aosEffect
            // The presence of aosEffect alone picks the mode; aosDuration and aosIntensity are
            // ignored when it is set.
            if (aosEffect != null) {
                // The delay runs only before the second and later repeats. For example,
                // repeatCount 3 gives effect, 100 ms, effect, 100 ms, effect.
                for (i in 0 until repeatCount) {
                    if (i > 0) {
                        delay(interval)
                    }
                    // The name is mapped again on each repeat; below Q the -1 result is passed to
                    // DeviceUtil as is.
                    DeviceUtil.runVibratorEffect(activity, parseToVibrateEffect(aosEffect))
                }
            } else {
                // Each value keeps its default unless the page sent one. toLong and toInt throw
                // NumberFormatException on bad text, which becomes InvalidParameterError.
                var duration = defaultDuration
                data.aosDuration?.let { duration = it.toLong() }
                var amplitude = defaultAmplitude
                data.aosIntensity?.let { amplitude = it.toInt() }
                // For example, an intensity of 0 or 300 becomes -1, while 200 is kept. The range
                // check runs after parsing, so only numeric text gets this far.
                if (amplitude !in 1..255) {
                    // out of range: let the vibrator use its default amplitude
                    amplitude = -1
                }

                // A duration of zero or less is raised as NumberFormatException on purpose, so it
                // maps to InvalidParameterError like unparsable input.
                if (duration <= 0L) {
                    throw NumberFormatException(
                        STLcnt.STLcoo(441693316, byteArrayOf(), 1845472325, -1988548006, 16854533, false)
                    )
                }

                // Each wait covers the previous vibration plus the interval. For example, duration
                // 250 with repeatCount 2 waits 350 ms before the second vibration.
                for (i in 0 until repeatCount) {
                    if (i > 0) {
                        delay(interval + duration)
                    }
                    DeviceUtil.runVibrator(activity, duration, amplitude)
                }
            }
        }.exceptionOrNull()?.let { e ->
            if (e is NumberFormatException) {
                // Only NumberFormatException becomes InvalidParameterError. The exception is
                // thrown inside the launched coroutine, so it reaches the handler passed to
                // launch.
                throw BridgeFailException(InvalidParameterError(CommandType.from(source)))
            }
            // Every other exception caught by runCatching ends up as a PageResult failure for the
            // same command.
            throw BridgeFailException(PageResult(CommandType.from(source)))
        }
    }
}

/*
 * native
 */

private fun fileMoveToDownloadFolder(activity: BridgeActivity, model: BaseWebViewModel, fileData: FileData?, command: JsCommand, handler: CoroutineExceptionHandler) {
    // Writes the file described by fileData, copies it into the download folder and answers the
    // page. The work runs in the lifecycle scope with the given handler. A null fileData, a failed
    // create or a failed save all throw ErrorInfo for the command, and that exception goes to the
    // handler.
    activity.lifecycleScope.launch(handler) {
        val file = fileData?.let { DownloadFileUtils.createFile(it, activity) }

        // Fails when no file could be made or it could not be saved to the download folder
        if (file == null || !DownloadFileUtils.saveToDownloadFolder(file, activity)) {
            // Because the throw happens inside the coroutine, the caller of downloadImage has
            // already returned; only the handler sees this failure.
            throw BridgeFailException(ErrorInfo(CommandUtil.responseOf(command)))
        } else {
            // The created file is deleted only after a successful save into the download folder.
            // On the failure branch it is left in place.
            DownloadFileUtils.deleteFile(file)
            // Success is answered with the bare response for the command and no data.
            WebCallHelper.sendResult(model, CommandUtil.responseOf(command))
        }
    }
}

/**
 * Answers with the device's advertising id. DeviceUtil.getAdId is called inside the lifecycle
 * coroutine, and any exception it throws goes to the handler.
 */
fun GetAdIdCommand.getAdId(model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val activity = bi.activity

    activity.lifecycleScope.launch(handler) {
        val json = JSONObject()
        // The id is placed under a single fixed field name, whatever value DeviceUtil returns.
        json.put(StringDecoder.decode(byteArrayOf(), 226776468, -1580953232, -787994630, false), DeviceUtil.getAdId(activity))

        // The response is tied to the command's source through CommandUtil.responseWithData.
        WebCallHelper.sendResult(model, CommandUtil.responseWithData(source, json))
    }
}

/**
 * Reads the first item of the system clipboard and passes it to a page callback as JSON. This runs
 * synchronously on the caller's thread. The result goes back by evaluating a script built from
 * callbackParam, not through WebCallHelper.
 */
fun getClipBoard(request: ImageSelectHolder, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val callback = request.callbackParam
    // The system service name comes from StringDecoder, and the result is cast to
    // ClipboardManager; a different service type would throw ClassCastException.
    val clipboard = bi.activity.getSystemService(StringDecoder.decode(1790563403, 1874157859, 1968034561, -791724673, byteArrayOf(), false)) as ClipboardManager
    // Holds a fixed fallback when the clipboard has no clip.
    var data = StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
    val clip = clipboard.primaryClip
    if (clip != null) {
        // Only item 0 is read; further items in a multi-item clip are ignored.
        val item = clip.getItemAt(0)
        // Non-empty text wins over a URI. If the item has neither, the same fallback as for a
        // missing clip is used.
        if (!item.text.isNullOrEmpty()) {
            data = item.text.toString()
        } else if (item.uri != null) {
            data = item.uri.toString()
        } else {
            data = StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
        }
    }
    val jsonDataUrlData = JSONObject()
    jsonDataUrlData.put(StringDecoder.decode(-637631674, byteArrayOf(), -1762783822, false), data)
    // The callback name from the request and the JSON are combined by buildCallbackScript and run
    // through ScriptEvaluator in the model's web view.
    ScriptEvaluator.evaluate(model, buildCallbackScript(callback, jsonDataUrlData))
}

/**
 * Builds a JSON list of phone contacts from the device's contact provider. Each phone row gives a
 * name and a cleaned number. The list is sorted with ContactComparator and duplicates are dropped.
 * Numbers get a prefix rewrite, and only numbers that pass the length and isPhoneNumber checks are
 * kept, with their name and formatted number. A missing resolver or cursor yields an empty list
 * under the same key.
 */
internal fun getContact(context: Context): JSONObject {
    val resolver: ContentResolver? = context.contentResolver
    val contacts = ArrayList<Contact>()

    // All phone data rows are queried with no projection, selection or sort order, so every column
    // of every row is returned.
    val cur = resolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null, null, null, null)

    if (cur != null) {
        while (cur.moveToNext()) {
            // The try covers one row, so a bad row is logged through AppLogger and the loop
            // continues with the next.
            try {
                val nameIndex = cur.getColumnIndex(StringDecoder.decode(407604826, 1051291340, 1429980409, byteArrayOf(), 1020847218, false))
                val phoneIndex = cur.getColumnIndex(StringDecoder.decode(1691723978, byteArrayOf(), 668073351, -1718349941, false))
                // getColumnIndex returns -1 for a missing column; such rows are skipped without
                // logging.
                if (nameIndex >= 0 && phoneIndex >= 0) {
                    val name = cur.getString(nameIndex)
                    // The raw number goes through four replace calls, each swapping one fixed
                    // substring for the same fixed replacement. Every occurrence is replaced, not
                    // only the first.
                    val phoneNo = cur.getString(phoneIndex)
                            .replace(StringDecoder.decode(byteArrayOf(), 2083541412, 1299318343, 1530872515, 716811348, false),
                                    StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false))
                            .replace(StringDecoder.decode(-1618228574, -834026647, -1337436702, byteArrayOf(), false),
                                    StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false))
                            .replace(StringDecoder.decode(164795661, 201478276, byteArrayOf(112), 513981020, false),
                                    StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false))
                            .replace(StringDecoder.decode(1989381007, byteArrayOf(), -1862746365, 902506794, 1529690797, false),
                                    StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false))
                    // name!! throws NullPointerException for a row with a null name. The per-row
                    // catch logs it and drops the row.
                    contacts.add(Contact(name!!, phoneNo))
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
        // The cursor is closed once the loop finishes.
        cur.close()
    }

    val result = JSONObject()
    val contactsArray = JSONArray()
    // Sorting comes before distinct, and distinct keeps the first of equal Contact values, so
    // duplicates are dropped according to Contact's equality.
    val sortedContactsDistinct = contacts.sortedWith(Comparator { o1, o2 ->
        ContactComparator.compare(o1, o2)
    }).distinct()

    sortedContactsDistinct.forEach { contact ->
        val cPhone = if (contact.phone.startsWith(StringDecoder.decode(2002822456, byteArrayOf(), 294116040, 315774487, -495309932, false))) {
            contact.phone.replace(StringDecoder.decode(byteArrayOf(), 122735457, 824319946, -1984635112, -216905638, false),
                    StringDecoder.decode(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false))
        } else if (contact.phone.startsWith(StringDecoder.decode(byteArrayOf(), 122735457, 824319946, -1984635112, -216905638, false))) {
            contact.phone.replace(StringDecoder.decode(byteArrayOf(), 122735457, 824319946, -1984635112, -216905638, false),
                    StringDecoder.decode(1165231787, 993038400, 2093222566, byteArrayOf(), 599686690, false))
        } else {
            contact.phone
        }
        // For example, a rewritten number of 9 characters is dropped even if isPhoneNumber would
        // accept it.
        if (cPhone.length >= 10 && cPhone.isPhoneNumber()) {
            val jsonItem = JSONObject()
            // The name is passed through toSafeJsonString and the number through phoneFormat
            // before they go into the item.
            jsonItem.put(StringDecoder.decode(byteArrayOf(), 1287056686, -1125413509, 1577428311, false), contact.name.toSafeJsonString())
            jsonItem.put(StringDecoder.decode(676903798, -1427467505, -666682411, byteArrayOf(), false), cPhone.phoneFormat())
            contactsArray.put(jsonItem)
        }
    }
    // The array is stored under one fixed key; the caller sends this object unchanged as the
    // response data.
    result.put(StringDecoder.decode(1747265364, byteArrayOf(), -2055767856, -2030122017, 974213835, false), contactsArray)
    AppLogger.log(message = result.toString())
    return result
}

/**
 * Answers the page with the device contacts, asking for the contacts permission when needed. If
 * the permission is already granted, getContact runs on a dispatcher from CallDispatcher2 and the
 * reply is posted on the UI thread. If it is not granted, a denial check may fail the call at
 * once. Otherwise the permission is requested: a grant reads the contacts the same way, and a
 * denial shows the settings popup.
 */
fun ContactListAction.getContactList(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val activity: BridgeActivity = bridgeInterface.activity
    // The request data is used only for the denial check on its from field.
    val callData: GetContactListData = getContacts()
    val permission = StringDecoder.decode(1037826565, 1336967913, 1219819996, -912860973, byteArrayOf(), false)
    if (checkPermission(activity, permission)) {
        // The scope and the dispatcher both come from CallDispatcher2. The dispatcher keeps the
        // contact query off the coroutine's default context.
        val lifecycleScope = CallDispatcher2.dispatch(
            null, CallDispatcher2.GET_SCOPE, arrayOf<Any?>(activity)
        ) as LifecycleCoroutineScope
        val dispatcher = CallDispatcher2.dispatch(
            null, CallDispatcher2.GET_DISPATCHER, arrayOf<Any?>()
        ) as CoroutineDispatcher
        // Reads the contacts off the main thread and answers the web page on the UI thread.
        val readContacts: suspend CoroutineScope.() -> Unit = {
            val contact = getContact(activity)
            activity.runOnUiThread {
                WebCallHelper.respond(
                    webViewModel,
                    ResponseBuilder.build(session, contact)
                )
            }
        }
        // The read block is handed to CallDispatcher2 under LAUNCH together with the scope and
        // dispatcher. The reply is posted with runOnUiThread because respond is called from that
        // dispatcher.
        CallDispatcher2.dispatch(
            null, CallDispatcher2.LAUNCH,
            arrayOf<Any?>(lifecycleScope, dispatcher, null, readContacts, 2, null)
        )
    } else {
        // IS_DENIED is asked about callData.from and a fixed string. A true result fails the call
        // without asking the user for permission.
        val isDenied = CallDispatcher2.dispatch(
            null, CallDispatcher2.IS_DENIED,
            arrayOf<Any?>(
                callData.from,
                StringDecoder.decode(-978486629, byteArrayOf(), -1112837879, 1810974972, 405998042, false)
            )
        ) as Boolean
        if (isDenied) {
            // The failure object is filled by two PUT_FIELDS calls through CallDispatcher3 and
            // returned inside BridgeResult for the session.
            val failResult = JSONObject()
            CallDispatcher3.dispatch(failResult, CallDispatcher3.PUT_FIELDS, arrayOf<Any?>())
            CallDispatcher3.dispatch(failResult, CallDispatcher3.PUT_FIELDS, arrayOf<Any?>())
            throw BridgeFailException(
                BridgeResult(
                    ResponseBuilder.build(session, failResult)
                )
            )
        }
        // This scope runs the permission request itself; the read after a grant is launched
        // separately.
        val scope = CallDispatcher2.dispatch(
            null, CallDispatcher2.GET_SCOPE, arrayOf<Any?>(activity)
        ) as LifecycleCoroutineScope
        // Asks for the permission first, then reads the contacts once it is granted.
        val requestContacts: suspend CoroutineScope.() -> Unit = {
            val results: PermissionResults = activity.requestPermission(arrayOf(permission))
            results.isGranted {
                // The size of the argument array and the slot that holds the activity are chosen
                // from integers parsed from StringDecoder strings.
                val scopeArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decode(-657573420, 175175069, byteArrayOf(), false).toInt() > 0) 1 else 0
                )
                scopeArgs[if (StringDecoder.decode(1111699774, byteArrayOf(), -1601619827, 671448147, -1508688075, false)
                        .toInt() > 1) 1 else 0] = activity
                val grantedScope = CallDispatcher2.dispatch(
                    null, CallDispatcher2.GET_SCOPE, scopeArgs
                ) as LifecycleCoroutineScope
                val context = CallDispatcher2.dispatch(
                    null, CallDispatcher2.GET_DISPATCHER,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(1111699774, byteArrayOf(), -1601619827, 671448147, -1508688075, false)
                                .toInt() > 1) 1 else 0
                    )
                ) as CoroutineDispatcher
                // Same body as the granted-at-start path: query, then reply on the UI thread with
                // ResponseBuilder.build(session, contact).
                val readContacts: suspend CoroutineScope.() -> Unit = {
                    val contact = getContact(activity)
                    activity.runOnUiThread {
                        WebCallHelper.respond(
                            webViewModel,
                            ResponseBuilder.build(session, contact)
                        )
                    }
                }
                // mask is 3 or 2, depending on another parsed StringDecoder integer. It is stored
                // in the launch arguments below.
                val mask = if (StringDecoder.decode(336096365, byteArrayOf(-66), 1646742608, false).toInt() > 3) 3 else 2
                // The six launch arguments are placed at slots picked by comparing parsed
                // StringDecoder integers. Scope, dispatcher, block and mask must land at the
                // positions LAUNCH reads.
                val launchArgs = arrayOfNulls<Any>(6)
                launchArgs[if (StringDecoder.decode(1111699774, byteArrayOf(), -1601619827, 671448147, -1508688075, false)
                        .toInt() > 1) 1 else 0] = grantedScope
                launchArgs[if (StringDecoder.decode(-657573420, 175175069, byteArrayOf(), false).toInt() > 0) 1 else 0] =
                    context
                launchArgs[if (StringDecoder.decode(336096365, byteArrayOf(-66), 1646742608, false).toInt() > 3) 3 else 2] =
                    null
                launchArgs[if (StringDecoder.decode(775412115, 1007327151, 1000795564, byteArrayOf(), false)
                        .toInt() <= 2) 2 else 3] = readContacts
                launchArgs[if (StringDecoder.decode(-324091424, byteArrayOf(105), -674052847, -1307106280, false)
                        .toInt() > 5) 5 else 4] = mask
                launchArgs[if (StringDecoder.decode(1649927209, 534197629, -968345296, byteArrayOf(), false)
                        .toInt() > 4) 5 else 4] = null
                // The read starts only after the grant callback; the outer request coroutine does
                // not wait for it.
                CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, launchArgs)
            }.isDenied {
                // Denied and never-asked show the same popup with the common_permission_address
                // text. The page gets no bridge reply on these paths.
                val deniedMessage = activity.getString(com.quasarix.base.R.string.common_permission_address)
                permissionPopup(webViewModel, bridgeInterface, deniedMessage)
            }.isNeverAsked {
                val neverAskedMessage = activity.getString(com.quasarix.base.R.string.common_permission_address)
                permissionPopup(webViewModel, bridgeInterface, neverAskedMessage)
            }
        }
        // The permission request is launched with no dispatcher argument, unlike the read, so it
        // runs on the scope's own context.
        CallDispatcher2.dispatch(
            null, CallDispatcher2.LAUNCH,
            arrayOf<Any?>(scope, null, null, requestContacts, 3, null)
        )
    }
}

// region: openAppcard
internal fun openAppcard(
  appcard: AppcardSelection,
  model: BaseWebViewModel,
  bi: BridgeInterface,
  handler: CoroutineExceptionHandler,
) {
  // Opens the appcard app at a deep link when it has a launch intent, or its store page when it
  // has none. The deep link is a fixed base from StringCipher, extended by the request's action
  // and query string.
  val activity = bi.activity
  val appcardData = appcard.appcardData

  // Deep link base; the action and its query string are appended when present
  var deepLink = StringCipher.decode(610249719, -1507361646, -462277117, byteArrayOf(), false)
  // For example, action "x" with queryString "k=v" gives base + "x?k=v". A query string without an
  // action is dropped, and an empty action leaves the bare base.
  if (appcardData.action.isNotEmpty()) {
    deepLink += appcardData.action
    if (appcardData.queryString.isNotEmpty()) {
      deepLink += "?" + appcardData.queryString
    }
  }

  // The launch intent is used only to test whether the app is installed; it is then replaced by
  // the deep-link intent.
  var intent = activity.packageManager.getLaunchIntentForPackage(AppPackages.PackageName.APPCARD.code)
  if (intent != null) {
    try {
      // The deep-link intent uses a fixed action string from StringCipher and the parsed deep
      // link, with no flags added.
      intent = Intent(
        StringCipher.decode(-1162129203, byteArrayOf(), 660422567, -1822129403, -836083822, false),
        Uri.parse(deepLink))
    } catch (e: ActivityNotFoundException) {
    }
  } else {
    // Appcard is not installed: open its store page
    intent = Intent(StringCipher.decode(-1162129203, byteArrayOf(), 660422567, -1822129403, -836083822, false))
    // NEW_TASK is added only to the store intent.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The store page is reached through a market URI built from the APPCARD package code.
    intent.data = Uri.parse("market://details?id=" + AppPackages.PackageName.APPCARD.code)
  }
  // startActivity is called outside any try, so an ActivityNotFoundException raised here goes to
  // the caller.
  activity.startActivity(intent)
}

// endregion: openAppcard


// region: openCall
internal fun openCall(
  lgxk: OpenCallAction,
  model: BaseWebViewModel,
  bi: BridgeInterface,
  handler: CoroutineExceptionHandler,
) {

  // Starts a call screen for the phone URI sent by the page. The tel value must be non-empty and
  // start with a fixed StringCipher prefix. Otherwise DefaultBridgeFailCause for the command's
  // host is thrown and no activity starts.
  val activity = bi.activity
  val openCallData = lgxk.openCallData

  if (openCallData.tel.isEmpty() ||
    !openCallData.tel.startsWith(StringCipher.decode(byteArrayOf(), -44164947, 1869603078, 291670755, false)))
    throw BridgeFailException(DefaultBridgeFailCause(CommandFactory.create(lgxk.host)))

  // The intent uses the same fixed action string as openAppcard, with the tel string parsed as its
  // data URI.
  activity.startActivity(
    Intent(
      StringCipher.decode(-1162129203, byteArrayOf(), 660422567, -1822129403, -836083822, false),
      Uri.parse(openCallData.tel)))
}
// endregion: openCall

// region: openMap
internal fun openMap(
  lhde: OpenMapSession,
  model: BaseWebViewModel,
  bi: BridgeInterface,
  handler: CoroutineExceptionHandler,
) {
  // Opens a map for a coordinate pair or an address. At least one of these must be complete: both
  // latitude and longitude, or a non-empty address. Otherwise DefaultBridgeFailCause for the
  // command's host is thrown.
  val activity = bi.activity
  val openMapData = lhde.mapData

  // For example, latitude "" and longitude "1" with an empty address fails here. The same pair
  // with a non-empty address passes.
  if ((openMapData.latitude.isEmpty() || openMapData.longitude.isEmpty()) && openMapData.address.isEmpty()) {
    throw BridgeFailException(DefaultBridgeFailCause(CommandFactory.create(lhde.host)))
  }

  // There are three cases. With only an address, the address is used. With only coordinates,
  // "lat,lng" is used. With both, "lat,lng" is followed directly by the address with no separator.
  // For example, "10", "20" and "" give "10,20".
  val uri = Uri.parse(
    if ((openMapData.latitude.isEmpty() || openMapData.longitude.isEmpty()) && openMapData.address.isNotEmpty()) {
      "${openMapData.address}"
    } else if (openMapData.latitude.isNotEmpty() && openMapData.longitude.isNotEmpty() && openMapData.address.isEmpty()) {
      "${openMapData.latitude},${openMapData.longitude}"
    } else {
      "${openMapData.latitude},${openMapData.longitude}${openMapData.address}"
    }
  )
  // The intent uses the same fixed action string as openCall, with the built URI as its data.
  activity.startActivity(
    Intent(StringCipher.decode(-1162129203, byteArrayOf(), 660422567, -1822129403, -836083822, false), uri))
}
// endregion: openMap

// region: permissionPopup
private fun permissionPopup(
  webViewModel: BaseWebViewModel,
  bridgeInterface: BridgeInterface,
  permission: String,
) {
  // Shows a text popup saying the named permission is required. The negative button does nothing.
  // The positive button sets APP_PERMISSION_SETTING as the model's move target, which leads to the
  // settings screen. No bridge reply is sent.
  bridgeInterface.activity.run {
    // The permission label passed in is formatted into common_dialog_permission_must_need_msg.
    val permissionMessage = getString(
      com.quasarix.base.R.string.common_dialog_permission_must_need_msg, permission)
    webViewModel.showPopup(PopupData(
      isShow = true,
      type = PopupType.TEXT,
      bodyText = permissionMessage,
      negativeText = getString(com.quasarix.base.R.string.common_btn_next),
      positiveText = getString(com.quasarix.base.R.string.common_btn_go_setting),
      negativeInvoker = {},
      positiveInvoker = {
        webViewModel.setMoveTarget(ViewModelMoveTarget(TargetType.APP_PERMISSION_SETTING))
      },
    ))
  }
}
// endregion: permissionPopup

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
  // The check runs before any clipboard access, so an empty type or empty contents leaves the
  // clipboard unchanged.
  if (clipboardData.type.isEmpty() || clipboardData.contents.isEmpty()) {
    throw BridgeFailException(BridgeFailCause(FailMessages.messageFor(request.context)))
  }

  // Two fixed type strings are accepted. Any other type throws the same BridgeFailCause as the
  // empty check, before the clipboard is touched.
  val clipData = when (clipboardData.type) {
    StringDecoder.decodeMiddleBytes(714606362, -1277440046, byteArrayOf(), 291476321, false) ->
      ClipData.newPlainText(
        StringDecoder.decodeLeadingBytes(byteArrayOf(), -1106636153, 1412573518, 69780500, -1402146599, false),
        clipboardData.contents
      )
    StringDecoder.decodeSecondBytes(282829796, byteArrayOf(), -1834933587, 1481791218, 126826010, false) -> {
      val fileUri = Uri.parse(clipboardData.contents)
      // newUri is given the activity's ContentResolver, which it uses to look up the URI's MIME
      // type. The label is a fixed string.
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
  // The clip replaces the current primary clip before any snackbar is shown.
  clipboard.setPrimaryClip(clipData)

  // An empty msg shows no snackbar.
  val snackbarMsg = request.clipboardData.msg.takeIf { it.isNotEmpty() }
  if (snackbarMsg != null) {
    model.showSnackbar(QuasarixSnackbarData(snackbarMsg))
  }
}

/**
 * Shares a feed message through the Kakao SDK. If the Kakao app is missing, the model's move
 * target is set to the Kakao market and the function returns without a bridge reply. Otherwise the
 * template fields are read from the command data and a FeedTemplate is built. LinkClient then
 * creates the share intent, which is started. A missing template, empty title or empty image ends
 * in BridgeError.
 */
fun shareKakaoFeed(request: KakaoFeedShareRequest, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {

    val activity = bi.activity
    val context: Context = activity
    if (!DeviceUtils.isPackageInstalled(
            context,
            AppPackages.PackageName.KAKAO.code
        )
    ) {
        model.setMoveTarget(ViewModelMoveTarget(TargetType.KAKAO_MARKET))
        return
    }

    val jsInf: JSONObject = request.jsCommand.data
    // Each field is read through ObjectRouter or StringRouter with a code and no extra arguments.
    // Missing objects and arrays become an empty JSONObject or JSONArray, while missing strings
    // stay null.
    val objectTemplate = ObjectRouter.dispatch(jsInf, ObjectRouter.getObjectCode, arrayOf()) as JSONObject? ?: JSONObject()
    val title = StringRouter.dispatch(objectTemplate, StringRouter.getStringCode, arrayOf()) as String?
    val description = StringRouter.dispatch(objectTemplate, StringRouter.getStringCode, arrayOf()) as String?
    val img = StringRouter.dispatch(objectTemplate, StringRouter.getStringCode, arrayOf()) as String?
    val jsLink = ObjectRouter.dispatch(objectTemplate, ObjectRouter.getObjectCode, arrayOf()) as JSONObject? ?: JSONObject()
    val webUrl = StringRouter.dispatch(jsLink, StringRouter.getStringCode, arrayOf()) as String?
    val mobileWebUrl = StringRouter.dispatch(jsLink, StringRouter.getStringCode, arrayOf()) as String?
    val linkType = StringRouter.dispatch(jsLink, StringRouter.getStringCode, arrayOf()) as String?
    val jsLinks = ObjectRouter.dispatch(request.jsCommand.data, ObjectRouter.getArrayCode, arrayOf()) as JSONArray? ?: JSONArray()

    // Width and height are left out when either is missing or not a number.
    val wh = runCatching {
        // For example, width "300" with height "abc" gives null for both, since one failure
        // replaces the whole pair. A missing key makes getString throw and has the same effect.
        objectTemplate.getString(StringDecoder.decodeStr1(2072839198, -251563430, byteArrayOf(), false)).toInt() to
            objectTemplate.getString(StringDecoder.decodeStr2(byteArrayOf(), 237978866, -363784011, 1787426972, false)).toInt()
    }.getOrDefault(null to null)
    val imageWidth = wh.first
    val imageHeight = wh.second

    // All three conditions must hold to share. title and img are asserted non-null with !!, so a
    // null value throws NullPointerException instead of reaching the BridgeError below.
    if (objectTemplate.length() != 0) {
        if (title!!.isNotEmpty()) {
            if (img!!.isNotEmpty()) {
                val buttons: MutableList<Button> = ArrayList()
                if (jsLinks.length() > 0) {
                    for (idx in 0 until jsLinks.length()) {
                        // Each button entry is cast to JSONObject; any other element throws
                        // ClassCastException.
                        val obj = jsLinks.get(idx) as JSONObject
                        // A missing button title falls back to a fixed string.
                        val buttonTitle = StringRouter.dispatch(obj, StringRouter.getStringCode, arrayOf()) as String?
                            ?: StringDecoder.decodeStr13(-226918271, byteArrayOf(), -36011919, 671836765, -834936630, false)
                        val linkJs = ObjectRouter.dispatch(obj, ObjectRouter.getObjectCode, arrayOf()) as JSONObject? ?: JSONObject()
                        val linkWebUrl = StringRouter.dispatch(linkJs, StringRouter.getStringCode, arrayOf()) as String?
                        val linkMobileWebUrl = StringRouter.dispatch(linkJs, StringRouter.getStringCode, arrayOf()) as String?
                        val buttonLinkType = StringRouter.dispatch(linkJs, StringRouter.getStringCode, arrayOf()) as String?

                        // One link type opens web urls, any other passes the url as app execution params.
                        val buttonLink = if (buttonLinkType == StringDecoder.decodeStr7(-2105905678, 104091187, byteArrayOf(), 700098333, 71454486, false)) {
                            // The web link carries both URLs read from the button's link object.
                            Link(webUrl = linkWebUrl, mobileWebUrl = linkMobileWebUrl)
                        } else {
                            // App links put the mobile URL under one fixed key for both Android
                            // and iOS execution params.
                            Link(
                                androidExecutionParams = mapOf(StringDecoder.decodeStr13(282829796, byteArrayOf(), -1834933587, 1481791218, 126826010, false) to linkMobileWebUrl) as Map<String, String>,
                                iosExecutionParams = mapOf(StringDecoder.decodeStr13(282829796, byteArrayOf(), -1834933587, 1481791218, 126826010, false) to linkMobileWebUrl) as Map<String, String>
                            )
                        }
                        buttons.add(Button(buttonTitle, buttonLink))
                    }
                }
                // The main content link follows the same rule as the buttons, using the template's
                // own link values.
                val link = if (linkType == StringDecoder.decodeStr7(-2105905678, 104091187, byteArrayOf(), 700098333, 71454486, false)) {
                    Link(webUrl = webUrl, mobileWebUrl = mobileWebUrl)
                } else {
                    Link(
                        androidExecutionParams = mapOf(StringDecoder.decodeStr13(282829796, byteArrayOf(), -1834933587, 1481791218, 126826010, false) to mobileWebUrl) as Map<String, String>,
                        iosExecutionParams = mapOf(StringDecoder.decodeStr13(282829796, byteArrayOf(), -1834933587, 1481791218, 126826010, false) to mobileWebUrl) as Map<String, String>
                    )
                }
                // Width and height are null when parsing failed above, and null description is
                // passed through as is.
                val content = Content(
                    title = title,
                    imageUrl = img,
                    link = link,
                    description = description,
                    imageWidth = imageWidth,
                    imageHeight = imageHeight
                )
                val defaultTemplate = FeedTemplate(
                    content = content,
                    buttons = buttons
                )

                // The callback logs an error, or logs a fixed message and starts the returned
                // intent. The page gets no bridge reply in either case.
                LinkClient.instance.defaultTemplate(context, defaultTemplate) { linkResult, error ->
                    if (error != null) {
                        Logger.logError(content = error.toString())
                    } else if (linkResult != null) {
                        Logger.log(message = StringDecoder.decodeStr10(1373213347, -94322323, 713571775, 1587368426, byteArrayOf(), false))
                        activity.startActivity(linkResult.intent)
                    }
                }

                // This return is the only way to skip the BridgeError below.
                return
            }
        }
    }

    // Reached when the template object is empty or the title or image is empty.
    throw BridgeFailException(BridgeError(JsCommand.authContextOf(request.jsCommand)))
}

// Builds a Kakao text template from the bridge command's parameters and shares it,
// or sends the user to the market when Kakao is not installed.
@Suppress("UNCHECKED_CAST")
fun shareKakaoText(
    session: SessionOpened,
    viewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    coroutineExceptionHandler: CoroutineExceptionHandler
) {
    // Checks that the Kakao app is installed, then reads the text, content link and buttons from
    // the session data. A TextTemplate is built and shared through LinkClient. If Kakao is
    // missing, the model moves to the Kakao market and no bridge reply is sent.
    val activity: BridgeActivity = bridgeInterface.activity
    if (!unnamed.DeviceUtils.isPackageInstalled(activity,
        AppPackages.PackageName.KAKAO.code)
    ) {
        val targetUrl = ViewModelMoveTarget(TargetType.KAKAO_MARKET)
        viewModel.setMoveTarget(targetUrl)
        return
    }

    // All string fields are read through CallDispatcher under GET_STRING, and the objects and
    // arrays through ObjectDispatcher. A missing object or array becomes an empty one.
    val title = CallDispatcher.dispatch(session.session.data, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
    val contentDescriptionDeepLinkUrl = (ObjectDispatcher.dispatch(session.session.data,
        ObjectDispatcher.GET_JSON_OBJECT, arrayOf<Any?>()) as JSONObject?) ?: JSONObject()
    val deepLinkWithoutHostOfContentDescriptionDeepLink =
        CallDispatcher.dispatch(contentDescriptionDeepLinkUrl, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
    val deepLinkHostOfContentDescriptionDeepLink =
        CallDispatcher.dispatch(contentDescriptionDeepLinkUrl, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
    val fallbackUrlOfContentDescriptionDeepLink =
        CallDispatcher.dispatch(contentDescriptionDeepLinkUrl, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
    val buttonsData = (ObjectDispatcher.dispatch(session.session.data,
        ObjectDispatcher.GET_JSON_ARRAY, arrayOf<Any?>()) as JSONArray?) ?: JSONArray()
    // title!! throws NullPointerException for a missing title. An empty title throws ErrorResponse
    // for the session, so nothing is shared.
    if (title!!.length == 0) {
        val result = BridgeResults.of(session.session)
        throw BridgeFailException(ErrorResponse(result))
    }

    val buttons: ArrayList<Button> = arrayListOf()
    if (buttonsData.length() > 0) {
        (0 until buttonsData.length()).forEach { i ->
            val buttonRawData = buttonsData[i]
            // The cast checks that each button entry is a JSONObject; any other element throws
            // ClassCastException.
            buttonRawData as JSONObject
            // This title shadows the outer one inside the loop. A missing button title gets a
            // fixed fallback string.
            val title = (CallDispatcher.dispatch(buttonRawData, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?)
                ?: StringDecoder.STLcoo(-226918271, byteArrayOf(), -36011919, 671836765, -834936630, false)
            val pairLinkMobileDeepLink = ObjectDispatcher.dispatch(buttonRawData,
                ObjectDispatcher.GET_JSON_OBJECT, arrayOf<Any?>()) as JSONObject?
            val deepLinkWithoutHost = pairLinkMobileDeepLink?.let {
                CallDispatcher.dispatch(it, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
            } ?: StringDecoder.STLcon(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
            val deepLinkHost = pairLinkMobileDeepLink?.let {
                CallDispatcher.dispatch(it, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
            } ?: StringDecoder.STLcon(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
            val fallbackUrl = pairLinkMobileDeepLink?.let {
                CallDispatcher.dispatch(it, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
            } ?: StringDecoder.STLcon(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
            // Web URLs when the value matches, app execution params otherwise
            val link = if (fallbackUrl == StringDecoder.STLcop(-2105905678, 104091187, byteArrayOf(), 700098333,
                    71454486, false)) {
                // The web link takes the two URL values read from the button's link object.
                Link(webUrl = deepLinkWithoutHost, mobileWebUrl = deepLinkHost)
            } else {
                // App links put deepLinkHost under one fixed key for both Android and iOS.
                val linkMobileDeepLink = mapOf(StringDecoder.STLcoo(282829796, byteArrayOf(), -1834933587,
                    1481791218, 126826010, false) to deepLinkHost)
                val linkIosDeepLink = mapOf(StringDecoder.STLcoo(282829796, byteArrayOf(), -1834933587,
                    1481791218, 126826010, false) to deepLinkHost)
                Link(
                    androidExecutionParams = linkMobileDeepLink,
                    iosExecutionParams = linkIosDeepLink
                )
            }
            // Buttons are added in the order they appear in the array.
            buttons.add(
                Button(
                    title = title,
                    link = link
                )
            )
        }
    }

    // The content link follows the same rule as the buttons, using the values from the top-level
    // link object.
    val contentLink = if (fallbackUrlOfContentDescriptionDeepLink == StringDecoder.STLcop(-2105905678, 104091187,
            byteArrayOf(), 700098333, 71454486, false)) {
        Link(webUrl = deepLinkWithoutHostOfContentDescriptionDeepLink, mobileWebUrl = deepLinkHostOfContentDescriptionDeepLink)
    } else {
        val linkMobileDeepLink = mapOf(StringDecoder.STLcoo(282829796, byteArrayOf(), -1834933587, 1481791218,
            126826010, false) to deepLinkHostOfContentDescriptionDeepLink) as Map<String, String>
        val linkIosDeepLink = mapOf(StringDecoder.STLcoo(282829796, byteArrayOf(), -1834933587, 1481791218,
            126826010, false) to deepLinkHostOfContentDescriptionDeepLink) as Map<String, String>
        Link(
            androidExecutionParams = linkMobileDeepLink,
            iosExecutionParams = linkIosDeepLink
        )
    }
    // The text of the message is the validated title from the session data.
    val textTemplate = TextTemplate(
        text = title,
        link = contentLink,
        buttons = buttons
    )

    // On error the SDK error is logged. On success a fixed message is logged and the share intent
    // is started. Neither outcome is reported to the page.
    LinkClient.instance.defaultTemplate(activity, textTemplate) { linkResult, error ->
        when {
            error != null -> {
                Logger.e(message = "$error")
            }
            linkResult != null -> {
                Logger.d(message = StringDecoder.STLcor(1373213347, -94322323, 713571775, 1587368426,
                    byteArrayOf(), false))
                activity.startActivity(linkResult.intent)
            }
        }
    }
}

/**
 * Shares a list of items through the system chooser. Items containing a fixed marker are treated
 * as encoded files with a header. A file item becomes a MediaStore image URI or a FileProvider
 * URI. Other items are shared as HTML or plain text. A single mainType is kept across items and
 * decides whether one text intent or a file intent is sent. The page gets a failure when nothing
 * usable was found, and a fixed success field once the chooser is started.
 */
fun shareOs(state: ShareOSState, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val activity = bi.activity
    val listStr = state.shareData.data

    // The app name is used as the chooser title.
    val appName: String = activity.getString(R.string.quasarix_name)

    // mainType starts at a fixed string, and comparing against that string below means no item has
    // been accepted yet.
    var mainType = StringDecoder.decode(ByteArray(0), 982026968, 1907779968, -348494031, 1067929308, false)
    val builderList = ArrayList<Pair<String, Any?>>()
    for (str in listStr) {
        // The contains check through StringCallDispatcher decides whether an item is a file
        // payload or text.
        if (StringCallDispatcher.callMember(
                null, StringCallDispatcher.containsCode,
                arrayOf<Any?>(str, StringDecoder.decode(-710659947, 403614591, -205615621, byteArrayOf(), 118760952, false), false, 2, null)
            ) as Boolean
        ) {
            // The item is split into parts; part 0 is read as the header, and the last part is the
            // encoded content.
            val base64Data = CodeRouter.callMember(
                null, CodeRouter.splitCode, arrayOf<Any?>(str, arrayOf<String>(), false, 0, 6, null)
            ) as List<*>
            // base64Data must have at least one element; get(0) throws otherwise.
            val header = CallDispatcher.callMember(base64Data, CallDispatcher.listGetCode, arrayOf<Any?>(0)) as String
            // indexOf returns -1 when the marker is missing, so mimeStart becomes 0 and the
            // substring starts at the beginning of the header.
            val mimeStart = (IndexCallDispatcher.callMember(
                null, IndexCallDispatcher.indexOfCode,
                arrayOf<Any?>(header, StringDecoder.decode(-1320687526, -256618869, 899069513, 759419577, byteArrayOf(60), false), 0, false, 6, null)
            ) as Int) + 1
            // The MIME type ends at the first double quote in the header.
            val mimeEnd = IndexCallDispatcher.callMember(
                null, IndexCallDispatcher.indexOfCode,
                arrayOf<Any?>(header, StringDecoder.decode(byteArrayOf(34), 920714821, -2026991284, false), 0, false, 6, null)
            ) as Int
            val mimeType = StringCallDispatcher.callMember(
                header, StringCallDispatcher.substringCode, arrayOf<Any?>(mimeStart, mimeEnd)
            ) as String

            // The MimeTypeMap singleton is asked for a type through mimeFromExtensionCode. A null
            // answer skips the item without any error.
            val type = CodeRouter.callMember(
                CodeRouter.callMember(null, CodeRouter.mimeSingletonCode, arrayOf<Any?>()) as MimeTypeMap,
                CodeRouter.mimeFromExtensionCode, arrayOf<Any?>(mimeType)
            ) as String?

            if (type != null) {
                // nameStart is the position of a name marker in the header, or -1 when it is
                // absent.
                val nameStart = IndexCallDispatcher.callMember(
                    null, IndexCallDispatcher.indexOfCode,
                    arrayOf<Any?>(header, StringDecoder.decode(byteArrayOf(), 881194369, -1351124892, -1477944811, -1504311496, false), 0, false, 6, null)
                ) as Int
                val name: String
                if (nameStart > -1) {
                    val nameEnd = IndexCallDispatcher.callMember(
                        null, IndexCallDispatcher.indexOfCode,
                        arrayOf<Any?>(header, StringDecoder.decode(byteArrayOf(34), 920714821, -2026991284, false), nameStart, false, 4, null)
                    ) as Int
                    // The name starts nine characters after the match and ends at the next double
                    // quote after nameStart.
                    name = StringCallDispatcher.callMember(
                        header, StringCallDispatcher.substringCode, arrayOf<Any?>(nameStart + 9, nameEnd)
                    ) as String
                } else {
                    // Without a name marker, the name is the current time in milliseconds followed
                    // by "." and the looked-up type.
                    name = "${StringCallDispatcher.callMember(null, StringCallDispatcher.currentTimeCode, arrayOf<Any?>()) as Long}.$type"
                }

                Logger.log(message = "Mime[$mimeType] Name[$name]")

                val fileUri: Uri
                // Images are decoded to a Bitmap and inserted into MediaStore. A null bitmap skips
                // the item through continue.
                if (StringMatcher.isImageType(mimeType)) {
                    val bitmap = FileUtil.byteArrayToBitmap(base64Data.last() as String) ?: continue
                    // An empty name becomes "IMG_" plus the current time in milliseconds.
                    val finalTempName = name.ifEmpty { "IMG_" + Calendar.getInstance().timeInMillis }
                    // insertImage returns the new content URI as a string, which is parsed into
                    // fileUri.
                    val imageUrl: String = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, finalTempName, null)
                    fileUri = Uri.parse(imageUrl)
                } else {
                    // For a type "abc" at time 1000 the default is "ABC_1000.abc".
                    val defaultFileName = "${type.uppercase()}_${Calendar.getInstance().timeInMillis}.${type.lowercase()}"
                    // Only the last path segment is kept, split at both slash kinds. For example,
                    // "a/b\\c.txt" becomes "c.txt". An empty result, "." or ".." falls back to the
                    // default name.
                    val fileName = if (nameStart > -1) {
                        header.substring(
                            nameStart + 9,
                            header.indexOf(StringDecoder.decode(byteArrayOf(34), 920714821, -2026991284, false), nameStart)
                        ).substringAfterLast('/').substringAfterLast('\\')
                            .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: defaultFileName
                    } else {
                        defaultFileName
                    }
                    // A null file skips the item. The FileProvider authority is a fixed string and
                    // must match a provider the app declares, or getUriForFile throws.
                    val file = FileUtil.convertFile(activity, base64Data.last() as String, fileName) ?: continue
                    fileUri = FileProvider.getUriForFile(
                        activity, StringDecoder.decode(1852699366, -84913735, byteArrayOf(), 2001775592, false), file
                    )
                }
                // The first accepted file sets mainType. If mainType already starts with the fixed
                // text prefix, the file is skipped. Otherwise, a MIME type different from mainType
                // turns it into HeaderType.MULTI.intent. For example, two images of the same type
                // keep that type, while an image followed by a PDF becomes MULTI.
                if (mainType == StringDecoder.decode(ByteArray(0), 982026968, 1907779968, -348494031, 1067929308, false)) {
                    mainType = mimeType
                } else if (mainType.startsWith(StringDecoder.decode(714606362, -1277440046, byteArrayOf(), 291476321, false))) {
                    continue
                } else {
                    mainType = if (mainType != mimeType) {
                        HeaderType.MULTI.intent
                    } else mainType
                }
                // Each accepted file is stored as its MIME type paired with its URI.
                builderList.add(Pair(mimeType, fileUri))
            }
        } else {
            // Items that are not files are shared as HTML or plain text.
            val intentType = (if (StringMatcher.isHtml(str)) HeaderType.HTML else HeaderType.TEXT).intent
            // The first accepted item sets mainType to the HTML or TEXT intent type. A text item
            // after a file-based mainType that lacks the prefix is skipped. Otherwise mainType
            // becomes TEXT.
            if (mainType == StringDecoder.decode(ByteArray(0), 982026968, 1907779968, -348494031, 1067929308, false)) {
                mainType = intentType
            } else if (!mainType.startsWith(StringDecoder.decode(714606362, -1277440046, byteArrayOf(), 291476321, false))) {
                continue
            } else {
                mainType = HeaderType.TEXT.intent
            }
            // The raw string itself is kept as the payload.
            builderList.add(Pair(intentType, str))
        }
    }
    // An empty input list, or one where every item was skipped, throws ErrorPayloadImpl with one
    // fixed field wrapped for state.model. No chooser is shown.
    if (listStr.isEmpty() || builderList.isEmpty()) {
        val resp = JSONObject()
        resp.put(
            StringDecoder.decode(byteArrayOf(), 309680466, 1383030623, -1248469449, false),
            StringDecoder.decode(-2040210807, 1175505410, -861241377, 734797428, byteArrayOf(11), false)
        )
        throw BridgeFailException(ErrorPayloadImpl(ResponseWrapper.wrap(state.model, resp)))
    }

    // A text mainType, compared case-insensitively, sends one intent with all payloads joined into
    // a single text extra.
    val intent = if (mainType.startsWith(StringDecoder.decode(714606362, -1277440046, byteArrayOf(), 291476321, false), ignoreCase = true)) {
        val sendIntent = Intent(StringDecoder.decode(byteArrayOf(), 1632163195, -338631612, 1108608513, -1951164189, false))
        sendIntent.type = mainType
        var resultStr = StringDecoder.decode(ByteArray(0), 982026968, 1907779968, -348494031, 1067929308, false)
        // Payloads are joined with "\n" between them. For example, "a" and "b" become "a\nb", with
        // no trailing newline.
        builderList.forEachIndexed { i, pair ->
            resultStr = "$resultStr${pair.second}"
            if (i < builderList.lastIndex) {
                resultStr = resultStr + "\n"
            }
        }
        sendIntent.putExtra(StringDecoder.decode(-546935539, 1813848383, byteArrayOf(), -1768588096, false), resultStr)
        sendIntent
    } else {
        // The file branch casts each payload to Uri, so this branch relies on builderList holding
        // only URIs.
        val fileUri = ArrayList<Uri>()
        for (item in builderList) {
            fileUri.add(item.second as Uri)
        }
        // More than one URI uses a multiple-item action with a parcelable list extra. A single URI
        // goes in a single stream extra with the single-send action.
        val isMultiFile = builderList.size > 1
        val sendIntent = Intent()
        sendIntent.type = mainType
        if (isMultiFile) {
            sendIntent.action = StringDecoder.decode(-81053220, -2040018941, -828535843, byteArrayOf(), false)
            sendIntent.putParcelableArrayListExtra(
                StringDecoder.decode(794328976, 1951944087, -61775964, byteArrayOf(), 1406918827, false), fileUri
            )
        } else {
            sendIntent.action = StringDecoder.decode(byteArrayOf(), 1632163195, -338631612, 1108608513, -1951164189, false)
            sendIntent.putExtra(
                StringDecoder.decode(794328976, 1951944087, -61775964, byteArrayOf(), 1406918827, false), fileUri.first()
            )
        }
        sendIntent
    }

    // The chooser is titled with the app name and started on the activity.
    activity.startActivity(Intent.createChooser(intent, appName))

    // Success is reported as soon as the chooser starts, before the user picks a target or
    // cancels.
    val resp = JSONObject()
    resp.put(
        StringDecoder.decode(byteArrayOf(), 309680466, 1383030623, -1248469449, false),
        StringDecoder.decode(-2105905678, 104091187, byteArrayOf(), 700098333, 71454486, false)
    )

    // The reply is wrapped for state.model in the same way as the failure above.
    WebCallHelper.sendResult(model, ResponseWrapper.wrap(state.model, resp))
}

// region Download
private fun startDownload(
    webViewModel: BaseWebViewModel,
    bi: BridgeInterface,
    command: JsCommand,
    url: String,
    name: String,
    exceptionHandler: CoroutineExceptionHandler
) {
    // Starts a DownloadTask that saves the URL under the given name in a path derived from the
    // app's external documents folder. A listener logs progress, hands completion to
    // handleDownloadComplete on the main thread and shows the progress dialog on cancel. The
    // listener must be set before start is called.
    val activity = bi.activity
    // getExternalFilesDir returns null when shared storage is unavailable; that null is passed on
    // to the path lookup.
    val externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
    // The path comes from CallDispatcher2 under PATH_OF_FILE. The argument array's size and the
    // slot for the folder are chosen from parsed StringDecoder integers. The result may be null
    // and is passed to DownloadTask as is.
    val filePath = CallDispatcher2.dispatch(null, CallDispatcher2.PATH_OF_FILE, arrayOfNulls<Any>(if (StringDecoder.decodeValue(-302874598, byteArrayOf(-126), -1762843373, -327265628, 238128429, false).toInt() > 0) 1 else 0).apply { set(if (StringDecoder.decodeConstant(1165231787, 993038400, 2093222566, byteArrayOf(3), 599686690, false).toInt() <= 1) 0 else 1, externalFilesDir) }) as String?
    val task = DownloadTask(activity, url, filePath, name)
    // Progress is delivered through onErrorCode, and the result through onComplete.
    task.setListener(object : BiometricResultCallback {

        // The code is boxed and unboxed through CallDispatcher2 under VALUE_OF_INT and INT_VALUE
        // to get percent. Whether it is logged depends on percent % 10 and on parsed StringDecoder
        // integers.
        override fun onErrorCode(code: Int) {

            val boxedCode = CallDispatcher2.dispatch(null, CallDispatcher2.VALUE_OF_INT, arrayOfNulls<Any>(if (StringDecoder.decodeString(1262485068, 164795801, byteArrayOf(73), false).toInt() > 0) 1 else 0).apply { set(if (StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt() > 1) 1 else 0, code) }) as Int?

            val percent = CallDispatcher2.dispatch(boxedCode, CallDispatcher2.INT_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt() > 1) 1 else 0)) as Int
            StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt()

            // only every tenth step of the progress is logged
            val progress = if (if (percent % 10 == 0) StringDecoder.decodeString(1262485068, 164795801, byteArrayOf(73), false).toInt() > 0 else StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt() > 1) boxedCode else null

            if (progress != null) {
                CallDispatcher2.dispatch(progress, CallDispatcher2.INT_VALUE, arrayOfNulls<Any>(if (StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt() > 1) 1 else 0)) as Int
                StringDecoder.decodeText(-857085667, 276990672, byteArrayOf(-61), -1985463558, false).toInt()

                // The raw code is logged, not the unboxed copy.
                Logger.log(
                    null,
                    "download progress : $code"
                )
            }

        }

        // The completion is moved onto Dispatchers.Main in a new scope that uses exceptionHandler.
        // Exceptions from handleDownloadComplete therefore reach that handler. The scope is not
        // tied to the activity's lifecycle.
        override fun onComplete(outcome: Boolean, message: String) {

            CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                // A null filePath is passed as an empty string.
                handleDownloadComplete(
                    outcome,
                    exceptionHandler,
                    filePath.orEmpty(),
                    message,
                    webViewModel,
                    command,
                    activity
                )
            }

        }

        override fun onCancel() {
            // Cancelling shows the view model's progress dialog; no bridge reply is sent from this
            // callback.
            webViewModel.showProgressDialog()
        }
    })
    // The task is started only after its listener is attached, so its first callbacks already have
    // a receiver.
    task.start()
}
// endregion
