/*
 * Handles authentication and signing commands sent from the web page through the JS bridge, each
 * by recording the command's func and callback in the activity's jobInfoManager and then opening a
 * native screen or running an auth step. Screen-based flows register an observer on
 * bridgeInterface.onActivityResult before navigating with activityResultLauncher, so the observer
 * handles the returned result. Biometric flows go through authBio, which reports success, a token
 * or marker string and a flag to its caller; on failure the callers fall back to PIN entry.
 * Results return to the page through WebCallHelper or BridgeResponder, and failures are thrown as
 * BridgeFailException wrapping the command's result.
 */
package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.common.model.auth.ActionInfo
import com.quasarix.common.model.enums.JobKind
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import unnamed.AuthContext
import unnamed.AuthTarget
import unnamed.CallDispatcher
import unnamed.InvokeDispatcher
import unnamed.MoveTarget
import unnamed.PageResult
import unnamed.StringDecoder
import unnamed.WebCallHelper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quasarix.core_libs.fido.data.TokenValidationData
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.launch
import unnamed.FingerprintMismatchError
import unnamed.FingerprintNotEnrolledError
import unnamed.FingerprintChangedError
import unnamed.FingerprintLockedError
import unnamed.ServerError
import unnamed.ServerResponseError
import unnamed.ServerConnectionError
import unnamed.ServerUnknownError
import unnamed.STLcnt
import unnamed.AuthStepState
import unnamed.AuthParams
import unnamed.AuthFidoHandler
import unnamed.CommandFailure
import com.quasarix.common.model.enums.AuthFrom
import unnamed.BridgeFailure
import unnamed.TargetHolder
import unnamed.BridgeResponder
import unnamed.LogUtil
import unnamed.MethodInvoker
import unnamed.MoveRequest
import unnamed.ResponseFactory
import com.quasarix.auth.domain.quasarix.model.ValidQuasarixSignData
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData
import kotlinx.coroutines.flow.first
import unnamed.SignDigitalRequest
import unnamed.Logger
import unnamed.fromCommand
import android.util.Base64
import com.quasarix.core_libs.cert.magicxsign.CertDetailInfo
import java.math.BigInteger
import unnamed.BridgeError
import unnamed.SignDigitalAflState
import unnamed.failureOf
import unnamed.resultOf
import android.app.Activity
import com.google.gson.Gson
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import org.json.JSONArray
import unnamed.BridgeFailResult
import unnamed.CertAction
import unnamed.LimzHolder
import unnamed.build

/**
 * Starts the JS bridge job, opens the account input screen and, once it returns,
 * fails the bridge call unless the account was verified.
 */
fun authAccount(target: AuthTarget, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    // Each parameter is handed to CallDispatcher.dispatch with a decoded string before any work
    // starts. The array size and slot indexes come from integers parsed from other decoded
    // strings, so a decoded value that is not numeric makes Integer.parseInt throw here.
    val decodeString = StringDecoder.decodeIntIntBytes(-579009773, -128899657, byteArrayOf(), false)
    CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 3) 3 else 2)).apply {
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), target)
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString)
    })
    val decodeString2 = StringDecoder.decodeBytesIntInt(byteArrayOf(), -189588725, 189900272, false)
    CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 3) 3 else 2)).apply {
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), model)
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString2)
    })
    val decodeString3 = StringDecoder.decodeIntIntIntBytes(1860267812, -854916260, 935377005, byteArrayOf(), false)
    CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 3) 3 else 2)).apply {
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), bi)
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString3)
    })
    val decodeString4 = StringDecoder.decodeBytesIntInt(byteArrayOf(), -24762529, -539233648, false)
    // Unlike the three calls above, the handler goes into fixed slots 0 and 1; only the array size
    // still depends on a parsed value.
    CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) <= 3) 2 else 3)).apply {
        set(0, handler)
        set(1, decodeString4)
    })
    val activity: BridgeActivity = bi.activity
    // Marks a JS bridge job as running before the action info is recorded and the account screen
    // is opened.
    activity.jobInfoManager.startJob(JobKind.JOB_JS_BRIDGE)
    val json = JSONObject()
    // Stores the command's func and callback in the action JSON under decoded keys; putIndex
    // selects the put call and the result is cast back to JSONObject.
    InvokeDispatcher.dispatch(json, InvokeDispatcher.putIndex, arrayOf<Any?>(StringDecoder.decodeIntBytesIntInt(-345649844, byteArrayOf(), 333637910, 1953612074, false), target.first.func)) as JSONObject
    InvokeDispatcher.dispatch(json, InvokeDispatcher.putIndex, arrayOf<Any?>(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -1545059957, -2092607210, -1309113726, false), target.first.callback)) as JSONObject
    // Records the command as the current action, so the job manager holds the func and callback
    // while the account screen is open.
    activity.jobInfoManager.updateActionInfo(ActionInfo(json))
    // The observer is registered before the navigation at the end of the function, so the result
    // from the account input screen reaches this block; exceptions thrown here go with the handler
    // passed to bridgeObserve.
    bi.onActivityResult.bridgeObserve(activity, handler) { result ->
        val decodeString5 = StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 1128471702, -338664194, 1387819312, -60837037, false)
        // Inside the callback the array length is chosen between 2 and 1 instead of 3 and 2, while
        // the slot indexes come from the same parsed values as above.
        CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 1) 2 else 1)).apply {
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), activity)
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString5)
        })
        val decodeString6 = StringDecoder.decodeIntIntBytesInt(-230046866, 1065288071, byteArrayOf(), -1288590846, false)
        CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) <= 3) 2 else 3)).apply {
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), target)
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString6)
        })
        val decodeString7 = StringDecoder.decodeIntIntBytes(88886008, -1671755099, byteArrayOf(), false)
        CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 1) 2 else 1)).apply {
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), model)
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString7)
        })
        val decodeString8 = StringDecoder.decodeIntBytesIntIntInt(1540906297, byteArrayOf(), 415634038, 2111124804, 1405715350, false)
        CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 1) 2 else 1)).apply {
            set(0, result)
            set(1, decodeString8)
        })
        // Read the account-auth flag, then clear it so it is consumed only once
        val accAuth = activity.jobInfoManager.isAccountLinked()
        activity.jobInfoManager.setAccountLinked(false)
        // Because the flag was cleared on the line above, a failing result leaves no stale true
        // value for the next account request.
        if (!accAuth) {
            throw BridgeFailException(PageResult(target.first.fromCommand()))
        }
        // Success and failure carry the same page result built from the command; they differ only
        // in whether it is sent or thrown.
        WebCallHelper.send(model, target.first.fromCommand())
    }
    // Passing the bridge's launcher makes the account screen's result come back through
    // bi.onActivityResult.
    activity.mover.navigate(MoveTarget(TargetType.ACCOUNT_INPUT, activity, launcher = bi.activityResultLauncher))
}

/**
 * Runs FIDO authentication and maps its outcome onto onResult(success, token or marker string,
 * third flag). Success passes the auth serial number. Every failure that reports passes the same
 * decoded marker string, and the third flag is true only for FingerprintChangedError.
 */
internal fun authBio(
    webViewModel: BaseWebViewModel,
    activity: BridgeActivity,
    validationData: TokenValidationData,
    onResult: (Boolean, String, Boolean) -> Unit
) {
    (activity as LifecycleOwner).lifecycleScope.launch {
        val fidoResult = activity.fidoManager.authenticate(activity, validationData)
        // Only AuthParams and AuthStepState are matched; any other result type ends the coroutine
        // without calling onResult.
        when (fidoResult) {
            is AuthParams -> {
                onResult(true, fidoResult.authSerialNumber, false)
            }
            is AuthStepState -> {
                val authState = fidoResult.state
                // Server failures share one popup: the error classes are matched by type, and
                // ServerConnectionError and ServerUnknownError by equality.
                if (authState is ServerError || authState is ServerResponseError || authState == ServerConnectionError || authState == ServerUnknownError) {
                    val errorMessage: String = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_server_error)
                    webViewModel.showPopup(PopupData(isShow = true, type = PopupType.TEXT, bodyText = errorMessage, positiveText = activity.getString(com.quasarix.util.compose.R.string.common_confirm)) {
                        // onResult runs from the popup's trailing callback, not directly, so the
                        // caller learns of the failure only when that callback fires.
                        onResult(
                            false,
                            STLcnt.STLcoo(-653249763, byteArrayOf(-96, 45), -546102777, 2083351830, 748216189, false),
                            false
                        )
                    })
                } else {
                    // A mismatch and a locked sensor show the same message and report the same
                    // failure.
                    if (authState is FingerprintMismatchError || authState == FingerprintLockedError) {
                        val errorMessage = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_not_match_5time)
                        val buttonText = activity.getString(com.quasarix.util.compose.R.string.common_confirm)
                        webViewModel.showPopup(PopupData(isShow = true, bodyText = errorMessage, positiveText = buttonText) {
                            onResult(
                                false,
                                STLcnt.STLcoo(-653249763, byteArrayOf(-96, 45), -546102777, 2083351830, 748216189, false),
                                false
                            )
                        })
                    } else if (authState is FingerprintChangedError) {
                        val errorMessage = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_error_changed_main)
                        val errorSubMessage = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_error_changed_sub)
                        val buttonText = activity.getString(com.quasarix.util.compose.R.string.common_confirm)
                        // A changed fingerprint enrolment uses an image popup with a sub text and
                        // is the only failure that reports true as the third argument, which
                        // callers pass on as blackListed or expire.
                        webViewModel.showPopup(PopupData(isShow = true, type = PopupType.IMAGE_SUB_NO_PADDING, bodyText = errorMessage, subText = errorSubMessage, image = com.quasarix.common.R.drawable.common_basic_status_fingerprint, positiveText = buttonText) {
                            onResult(
                                false,
                                STLcnt.STLcoo(-653249763, byteArrayOf(-96, 45), -546102777, 2083351830, 748216189, false),
                                true
                            )
                        })
                    } else if (authState is FingerprintNotEnrolledError) {
                        val errorMessage = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_error_no_finger)
                        val errorSubMessage = activity.getString(com.quasarix.core_libs.fido.R.string.fingerprint_info_error_no_finger)
                        val cancelText = activity.getString(com.quasarix.util.compose.R.string.common_cancel)
                        // With no enrolled fingerprint the popup offers cancel and a settings
                        // button that opens the app security settings screen; the code shown here
                        // passes neither button a call to onResult.
                        webViewModel.showPopup(PopupData(isShow = true, type = PopupType.IMAGE_SUB_NO_PADDING, bodyText = errorMessage, negativeText = cancelText, subText = errorSubMessage, image = com.quasarix.common.R.drawable.common_basic_status_fingerprint, positiveText = activity.getString(com.quasarix.base.R.string.common_btn_go_setting), positiveInvoker = {
                            activity.mover.navigate(MoveTarget(type = TargetType.APP_SECURITY_SETTING, context = activity))
                        }))
                    } else {
                        // Any other step state fails at once without a popup.
                        onResult(
                            false,
                            STLcnt.STLcoo(-653249763, byteArrayOf(-96, 45), -546102777, 2083351830, 748216189, false),
                            false
                        )
                    }
                }
            }
        }
    }
}

/**
 * Handles a FIDO auth command: it tries biometrics when available and reports the token, otherwise
 * falls back to PIN entry through authPinCodeForFido.
 */
fun AuthFidoHandler.authFido(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler,
) {
    val activity = bi.activity
    // Token validation data is converted once, before launching, and is shared by the biometric
    // and the PIN paths.
    val validationData = data.convertTokenValidationData()

    activity.jobInfoManager.update(ActionInfo(
        JSONObject().apply {
            // The key decoders get the same arguments as those used for func and callback in
            // authAccount, authHsVd and signDigital.
            put(STLcnt.STLcok(-345649844, byteArrayOf(), 333637910, 1953612074, false), command.func)
            put(STLcnt.STLcoj(byteArrayOf(), -1545059957, -2092607210, -1309113726, false), command.callback)
        }))

    activity.lifecycleScope.launch(handler) {
        // Without usable biometric auth the PIN path is taken directly, with blackListed left at
        // its default.
        if (activity.fidoManager.isAuthAvailable()) {
            // The callback runs in authBio's coroutine or from a popup callback, not in the
            // coroutine launched here.
            authBio(model, activity, validationData) { isAuth, tokenResponse, blackListed ->
                if (isAuth) {
                    // A usable token is reported back to the web view; anything else fails the command
                    if (tokenResponse.isNotEmpty() &&
                        tokenResponse != STLcnt.STLcop(932522299, 1683079186, byteArrayOf(), 102736636, 240169829, false)
                    ) {
                        val result = JSONObject().apply {
                            // The token is sent back in a one-field JSON object under a decoded
                            // key.
                            put(STLcnt.STLcog(byteArrayOf(), -2055074696, 971158922, false), tokenResponse)
                        }
                        WebCallHelper.send(model, AuthContext(command).toResult(result))
                    } else {
                        // A successful auth with an empty or marker token is turned into a failure
                        // carrying an empty result for the command.
                        throw BridgeFailException(CommandFailure(AuthContext(command).toEmptyResult()))
                    }
                } else {
                    // A failed biometric attempt falls back to PIN entry and passes on the
                    // blackListed flag from authBio.
                    authPinCodeForFido(model, bi, validationData, AuthContext(command), blackListed, handler)
                }
            }
        } else {
            authPinCodeForFido(model, bi, validationData, AuthContext(command), coroutineExceptionHandler = handler)
        }
    }

}

/**
 * Opens the auth-method selection screen for a web request and answers the bridge call with the
 * auth serial the chosen method leaves in jobInfoManager.
 */
fun authHsVd(
    request: TargetHolder,
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val activity: BridgeActivity = bridgeInterface.activity
    activity.jobInfoManager.updateJobKind(JobKind.JOB_JS_BRIDGE)
    // Job kind and auth origin are set before the screen opens, alongside the action info recorded
    // below.
    activity.jobInfoManager.updateAuthFrom(AuthFrom.WEB)
    val actionJson = JSONObject()
    MethodInvoker.invoke(
        actionJson, MethodInvoker.JSON_PUT,
        arrayOf<Any?>(
            StringDecoder.decode(-345649844, byteArrayOf(), 333637910, 1953612074, false),
            request.header.func
        )
    )
    MethodInvoker.invoke(
        actionJson, MethodInvoker.JSON_PUT,
        arrayOf<Any?>(
            StringDecoder.decode(byteArrayOf(), -1545059957, -2092607210, -1309113726, false),
            request.header.callback
        )
    )
    activity.jobInfoManager.updateActionInfo(ActionInfo(actionJson))
    // Registered before the move below, so the selection screen's result is handled here.
    bridgeInterface.onActivityResult.bridgeObserve(activity, handler) { result ->
        LogUtil.d(
            message = "bridgeInterface.onActivityResult:"
                    + (MethodInvoker.invoke(result, MethodInvoker.RESULT_CODE, arrayOf<Any?>()) as Int)
        )
        // The serial is read from authInfo after the screen returns; the result code is only
        // logged and does not decide success.
        val authSerial: CharSequence = activity.jobInfoManager.authInfo().authSerial
        // Falls back to a marker value when no auth serial was issued.
        val serial = (if (authSerial.length == 0)
            StringDecoder.decode(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
        else authSerial) as String
        // A real serial is logged only as a mask; the value is printed only when it is the
        // fallback marker.
        LogUtil.d(message = "authSerial:" + if (authSerial.length == 0) serial else "****")
        val response = JSONObject()
        response.put(StringDecoder.decode(279161105, byteArrayOf(), 286217139, false), serial)
        // Auth info is cleared before success or failure is decided, so the serial cannot be
        // reused by a later request.
        activity.jobInfoManager.clearAuthInfo()
        // Failure is detected by comparing with the marker, so a serial that equals the marker
        // also fails.
        if (serial == StringDecoder.decode(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)) {
            // The failure still carries the response JSON with the marker value in it.
            throw BridgeFailException(BridgeFailure(ResponseFactory.create(request.header, response)))
        }
        BridgeResponder.respond(model, ResponseFactory.create(request.header, response))
    }
    with(activity.mover) {
        // Passing the bridge's launcher routes the selection screen's result to the observer
        // above.
        activity.mover.move(
            MoveRequest(
                TargetType.SELECT_AUTH_WAY,
                activity,
                launcher = bridgeInterface.activityResultLauncher
            )
        )
    }
}

/**
 * Signs the request's text with the private certificate, then asks the auth use case to validate
 * the signature with the request's identifiers, reporting the result or null.
 */
internal fun requestValidateQuasarixSignValidateSign(
    data: SignDigitalData,
    activity: BridgeActivity,
    handler: CoroutineExceptionHandler,
    onResult: (ValidQuasarixSignData?) -> Unit,
) {
    Logger.log(null, "validateSign data: $data")
    // Signing happens on the calling thread, before the coroutine starts, and the signed value is
    // captured by it.
    val signData = activity.privateXSignManager.signData(data.elsgOtxtCn)

    activity.lifecycleScope.launch(handler) {
        // first() takes only the first value the use case emits and then stops collecting.
        activity.authQuasarixUseCase.validateQuasarixSign(
            signData,
            data.mnmSrnId,
            data.mnmAflcmpC,
            data.mnmCstSvDvC,
            data.mnmCstSvDtlPgmNm,
        ).first()
            .onSuccess { result ->
                Logger.log(null, "result: $result")
                // onResult is called from within the coroutine, once for either branch.
                onResult(result)
            }
            .onError { errorData, exception ->
                // A failed validation is reported to the caller as a null result
                onResult(null)
            }
    }
}

/**
 * Handles a digital signing command: it checks the certificate for a junior user, its presence and
 * its upgrade state in order, then authenticates by biometrics or PIN before validating the
 * signature.
 */
fun signDigital(
    lfp: SignDigitalRequest,
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler,
) {
    val activity = bridgeInterface.activity

    val actionSource = JSONObject().apply {
        put(StringDecoder.STLcok(-345649844, byteArrayOf(), 333637910, 1953612074, false), lfp.source.func)
        put(StringDecoder.STLcoj(byteArrayOf(), -1545059957, -2092607210, -1309113726, false), lfp.source.callback)
    }
    // Records the command's func and callback as the current action before the checks begin.
    activity.jobInfoManager.setActionInfo(ActionInfo(actionSource))

    val sdData = lfp.data
    activity.lifecycleScope.launch(exceptionHandler) {
        // When the junior check fails the coroutine just returns; no result is sent or thrown
        // here.
        if (!checkQuasarixCertValidForJunior(
                sdData.mnmCertsGdDvC,
                AuthContext(lfp.source),
                webViewModel,
                activity,
                bridgeInterface,
                exceptionHandler,
            )
        ) return@launch

        val isValid = checkExistQuasarixCert(
            activity = activity,
            bridgeInterface = bridgeInterface,
            webViewModel = webViewModel,
            exceptionHandler = exceptionHandler
        )
        // A missing certificate fails the command with its page result and skips the upgrade
        // check.
        if (!isValid) throw BridgeFailException(PageResult(lfp.source.fromCommand()))
        val isUpgrage = checkUpgradeQuasarixCert(
            webViewModel,
            activity,
            bridgeInterface,
            sdData.mnmCertsGdDvC,
            exceptionHandler
        )
        // The upgrade check runs only after the existence check passed; a false result fails the
        // command the same way.
        if (!isUpgrage) throw BridgeFailException(PageResult(lfp.source.fromCommand()))
        val fidoManager = activity.fidoManager
        // Biometric success goes straight to signature validation; any biometric failure falls
        // back to PIN signing and passes authBio's third flag as expire.
        if (fidoManager.isAuthAvailable()) {
            val tokenValidationData: TokenValidationData = sdData.convertTokenValidationData()
            authBio(
                webViewModel = webViewModel,
                activity,
                validationData = tokenValidationData
            ) { result, data, expire ->
                if (result) requestValidateQuasarixSign(webViewModel, bridgeInterface, exceptionHandler, lfp.data, lfp.source)
                else authPinCodeForSignDigital(
                    webViewModel,
                    bridgeInterface,
                    exceptionHandler,
                    lfp.data,
                    AuthContext(lfp.source),
                    true,
                    expire,
                )
            }
        } else {
            // Without biometrics the PIN path gets the same arguments except expire, which keeps
            // its default.
            authPinCodeForSignDigital(
                webViewModel,
                bridgeInterface,
                exceptionHandler,
                lfp.data,
                AuthContext(lfp.source),
                true,
            )
        }
    }
}

/**
 * Signs the requested text with the Quasarix certificate and returns the signed message
 * together with the certificate's public key to the web page.
 */
fun SignDigitalAflState.signDigitalAflCompact(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler,
) {
    val action = this
    val activity = bridgeInterface.activity
    val data = action.data
    activity.lifecycleScope.launch(exceptionHandler) {
        // A failed junior check returns without a response; the later checks throw BridgeError
        // with the view's failure instead.
        if (checkQuasarixCertValidForJunior(data.mnmCertsGdDvC, AuthContext(action.view), webViewModel, activity, bridgeInterface, exceptionHandler).not())
            return@launch

        val result = checkExistQuasarixCert(activity, bridgeInterface, webViewModel, exceptionHandler)
        if (result.not())
            throw BridgeFailException(BridgeError(failureOf(action.view)))

        val isUpgraded = checkUpgradeQuasarixCert(webViewModel, activity, bridgeInterface, data.mnmCertsGdDvC, exceptionHandler)
        if (isUpgraded) {
            // Missing certificate info falls back to a default CertDetailInfo, so the lines below
            // still run with its public key.
            val certInfo = activity.privateXSignManager.getCertInfo() ?: CertDetailInfo()
            val signed = activity.privateXSignManager.signData(data.elsgOtxtCn)
            // The public key is stored as a hex string; the page expects it Base64 encoded.
            val publicKey = Base64.encodeToString(BigInteger(certInfo.publicKey, 16).toByteArray(), Base64.NO_WRAP)
            val json = JSONObject()
            // The signed text and the public key go under two decoded keys in one JSON result.
            json.put(StringDecoder.decode(773814898, -1056299672, byteArrayOf(), false), signed)
            json.put(StringDecoder.decodeKeyed(715892920, byteArrayOf(), -1318057481, -383568832, false), publicKey)
            // An empty signature fails the command, but the thrown error still carries the JSON
            // built above.
            if (signed.isEmpty())
                throw BridgeFailException(BridgeError(resultOf(action.view, json)))
            WebCallHelper.sendResult(webViewModel, resultOf(action.view, json))
        } else
            throw BridgeFailException(BridgeError(failureOf(action.view)))
    }
}

/** 마이데이터 전자서명: 인증서 목록 화면을 띄우고, 결과가 돌아오면 서명 데이터를 웹으로 응답한다 */
fun signDigitalMydata(
    limz: LimzHolder,
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val activity = bridgeInterface.activity
    // Registered before the certificate list is opened below, so that screen's result reaches this
    // block.
    bridgeInterface.onActivityResult.bridgeObserve(
        activity,
        handler
    ) { result ->
        Logger.log(message = "1106 bridgeInterface.onActivityResult:${result.resultCode}")
        // Only RESULT_OK is handled; any other result code ends the callback with no response and
        // no exception.
        if (result.resultCode == Activity.RESULT_OK) {
            // The sign result is read from CertAction after the screen returns, not passed in
            // through the activity result.
            val signResult = CertAction.myDataSignResult()
            var resultJson = JSONObject()
            // Gson serializes signData to a JSON string, which is parsed into a JSONArray so it
            // nests as an array, not as a quoted string.
            resultJson.put(
                StringDecoder.decodeIntsFirst(184105729, 1004257883, 1881030026, -302609158, byteArrayOf(), false),
                JSONArray(Gson().toJson(signResult.signData))
            )
            resultJson.put(
                StringDecoder.decodeBytesFirst(byteArrayOf(), -1165943473, 1639083856, -1615517372, 87856645, false),
                signResult.caOrg
            )

            //사인 문제 있다면 Exception 처리
            if (signResult.signData.isNotEmpty()) {
                WebCallHelper.sendResponse(webViewModel, limz.source.build(resultJson))
            } else {
                // An empty signData list fails the command, but the failure still carries the
                // built JSON with caOrg.
                throw BridgeFailException(BridgeFailResult(limz.source.build(resultJson)))
            }
        }
    }

    // The certificate auth type and the command's data as a string are set in jobInfoManager
    // before the list screen is opened.
    val certAuthData = CertAuthData(
        certAuthType = CertAuthType.CERT_MY_DATA,
        actionData = limz.source.data.toString()
    )
    activity.jobInfoManager.setCertAuth(certAuthData)
    // Passing the bridge's launcher returns the list screen's result to the observer registered
    // above.
    activity.mover.navigate(
        target = MoveTarget(
            TargetType.CERT_LIST,
            activity,
            launcher = bridgeInterface.activityResultLauncher
        )
    )
}
