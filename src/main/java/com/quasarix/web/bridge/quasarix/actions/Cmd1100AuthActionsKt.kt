/*
 * Runs the web-bridge authentication and digital-signing actions. Each action sets up the
 * activity's jobInfoManager and registers an observer on bridgeInterface.onActivityResult. It then
 * opens a native screen through activity.mover, launched with
 * bridgeInterface.activityResultLauncher, so the observer receives that screen's ActivityResult.
 * The observer turns the result into a JSON response for the web page through WebCallHelper, or
 * throws BridgeFailException when the result counts as a failure. checkExistQuasarixCert wraps the
 * same observe-and-navigate pattern in a suspend call, which lets signDigitalAfl run certificate
 * checks one after another before it signs.
 */
package com.quasarix.web.bridge.quasarix.actions

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.terms.TermServiceData
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.util.android.toYNBoolean
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AuthSession
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.PageResult
import unnamed.ResponseBuilder
import unnamed.StringDecoder
import unnamed.WebCallHelper
import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import com.quasarix.base.R as BaseR
import com.quasarix.core_libs.fido.data.TokenValidationData
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalResult
import org.json.JSONException
import unnamed.AuthContext
import unnamed.FailException
import unnamed.AuthParentCommand
import unnamed.STLcnt
import android.app.Activity
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.common.model.auth.CertVerifyWebData
import unnamed.ActionHandler
import unnamed.AffiliateTypeProblem
import unnamed.CallDispatcher
import unnamed.JsCommand
import unnamed.MoveTarget
import unnamed.ResultCancelled
import unnamed.resolveContext
import com.quasarix.common.model.auth.ActionInfo
import unnamed.CommandFactory
import unnamed.MoveRequest
import unnamed.WrappedValue
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.web.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CertFilters
import unnamed.CertFieldFormatter
import unnamed.CertItemWrapper
import unnamed.FailPayload
import unnamed.QuasarixCertConstants
import unnamed.SignDigitalArgs
import unnamed.empty
import unnamed.getResultFromJson

/**
 * Does all its work in one lifecycleScope coroutine guarded by exceptionHandler. It marks the job
 * as a JS-bridge job from a junior using phone authentication, then opens the member-info screen
 * with TermServiceData. The observer, which gets the same handler, reads the auth serial that
 * jobInfoManager holds once that screen returns.
 */
fun AuthSession.authJunior(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler
) {
    val bridgeActivity: BridgeActivity = bridgeInterface.activity
    bridgeActivity.lifecycleScope.launch(exceptionHandler) {
        // The three settings are made before navigation, so they are already in jobInfoManager
        // while the member-info screen runs.
        bridgeActivity.jobInfoManager.setJobKind(JobKind.JOB_JS_BRIDGE)
        bridgeActivity.jobInfoManager.setAuthFrom(AuthFrom.JUNIOR)
        bridgeActivity.jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)

        // The flag is the inverse of the stored Y/N value: when juniorData already records the
        // privacy agreement as saved, the next screen is told that no save is needed.
        val data = TermServiceData(
            isNeedSavePrvAgree = !this@authJunior.juniorData.isSavedPrvAgree.toYNBoolean()
        )

        // Navigation is issued before the observer below is registered; both calls happen in the
        // same coroutine.
        bridgeInterface.activity.mover.navigate(
            MoveTarget2(
                TargetType.MEMBER_INFO_INPUT,
                bridgeInterface.activity,
                bundleOf(
                    StringDecoder.STLcon(byteArrayOf(), 1477661785, -1425443522, 1209124226, 587419054, false) to data
                ),
                launcher = bridgeInterface.activityResultLauncher
            )
        )
        bridgeInterface.onActivityResult.bridgeObserve(
            owner = bridgeInterface.activity,
            exceptionHandler
        ) {
            Logger.log(msg = "bridgeInterface.onActivityResult:${it.resultCode}")
            // An empty serial is replaced by a marker value that is reported as a failure below.
            val authSerial = bridgeActivity.jobInfoManager.authInfo().authSerial.ifEmpty {
                StringDecoder.STLcoi(2116101206, 1608057200, byteArrayOf(), false)
            }
            Logger.log(msg = "authSerial:$authSerial")
            val obj = JSONObject()
            // The same JSON object, holding the serial under one key, is used for both the failure
            // response and the success response.
            obj.put(StringDecoder.STLcok(2022880418, byteArrayOf(), 9611196, -289865637, false), authSerial)
            // The stored auth info is cleared right after the serial is read, so the next
            // authentication does not start with this serial.
            bridgeActivity.jobInfoManager.clearAuthInfo()
            // A serial equal to the marker means no serial was produced. The response is then
            // wrapped in PageResult and thrown as BridgeFailException instead of being sent.
            if (authSerial == StringDecoder.STLcoi(2116101206, 1608057200, byteArrayOf(), false)) {
                throw BridgeFailException(PageResult(ResponseBuilder.build(this@authJunior.callback, obj)))
            }

            WebCallHelper.send(webViewModel, ResponseBuilder.build(this@authJunior.callback, obj))
        }
    }
}

/**
 * Unlike authJunior, this registers the observer first and then navigates, outside any coroutine.
 * Each result is handed to authParentResultHandler inside a new lifecycleScope coroutine guarded
 * by coroutineExceptionHandler.
 */
fun authParent(
    imageHolder: AuthParentCommand,
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    coroutineExceptionHandler: CoroutineExceptionHandler
) {
    val activity = bridgeInterface.activity
    bridgeInterface.onActivityResult.bridgeObserve(
        bridgeInterface.activity,
        coroutineExceptionHandler
    ) {
        Logger.log(message = "bridgeInterface.onActivityResult:${it.resultCode}")
        // The launch is needed because authParentResultHandler is run from a coroutine rather than
        // directly in the observer callback.
        activity.lifecycleScope.launch(coroutineExceptionHandler){
            authParentResultHandler(it, imageHolder, model)
        }
    }
    // Both bundle entries are set to true. Their keys come from STLcnt.
    bridgeInterface.activity.mover
        .navigate(
            MoveTarget2(
                TargetType.PARENT_INFO_INPUT,
                bridgeInterface.activity,
                bundleOf(
                    STLcnt.STLcoo(-1134495985, byteArrayOf(), -1452684650, 598682884, 361434225, false) to true,
                    STLcnt.STLcoi(-2078045313, -205500274, byteArrayOf(), false) to true
                ),
                launcher = bridgeInterface.activityResultLauncher,
            )
        )
}


/**
 * Opens the simple-password screen for a FIDO flow and reports the PIN auth serial to the web
 * page. The default for refreshNavBarOnCancel is computed at call time by parsing a string from
 * STLcnt and testing whether it is greater than 1. Callers can pass an explicit value instead.
 */
internal fun authPinCodeForFido(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    tokenValidationData: TokenValidationData?,
    authContext: AuthContext,
    refreshNavBarOnCancel: Boolean = Integer.parseInt(
        STLcnt.STLcor(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)
    ) > 1,
    coroutineExceptionHandler: CoroutineExceptionHandler
) {
    val activity = bridgeInterface.activity
    // The job kind and auth source are set before the screen starts, so they are in place while it
    // runs.
    activity.jobInfoManager.setJobKind(JobKind.JOB_JS_BRIDGE)
    activity.jobInfoManager.setAuthFrom(AuthFrom.WEB)
    bridgeInterface.onActivityResult.bridgeObserve(
        activity,
        coroutineExceptionHandler
    ) {
                Logger.write(message = "bridgeInterface.onActivityResult:${it.resultCode}")
                // Any code other than RESULT_OK, for example RESULT_CANCELED (0), fails. The
                // failure result carries the marker value under the serial key.
                if (it.resultCode != RESULT_OK) {
                    throw BridgeFailException(
                        FailException(
                            authContext.toResult(
                                JSONObject().apply {
                                    put(
                                        STLcnt.STLcoh(279161105, byteArrayOf(), 286217139, false),
                                        STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
                                    )
                                }
                            )
                        )
                    )
                }

                // When the intent or the extra is missing, the serial falls back to the same
                // marker value. A missing serial and an explicit marker then both take the failure
                // branch below.
                val serial = it.data?.getStringExtra(
                    STLcnt.STLcoq(-1877920102, -1588311041, -387327179, byteArrayOf(), 1992768225, false)
                ) ?: STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
                // Only a fixed text is logged, never the serial itself.
                Logger.write(message = "INTENT_PIN_AUTH_SERIAL:<hidden>")
                // An empty serial and the marker are treated alike and produce the empty failure
                // result from authContext.
                if (serial.isEmpty() ||
                    serial == STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
                ) {
                    throw BridgeFailException(
                        FailException(
                            authContext.toEmptyResult()
                        )
                    )
                } else {
                    val r = JSONObject().apply {
                        put(STLcnt.STLcoh(279161105, byteArrayOf(), 286217139, false), serial)
                    }
                    // On success the web page receives authContext's result, with the serial under
                    // the same key the failure case uses.
                    WebCallHelper.sendResult(model, authContext.toResult(r))
                }
            }

        // startWithOptions is used instead of navigate so the screen slides in with enter_up while
        // the current screen stays in place.
        activity.mover.startWithOptions(
            MoveTarget2(
                TargetType.SIMPLE_PASSWORD_AUTH,
                activity,
                Bundle().apply {
                    // The token validation data is added only when it is non-null; otherwise the
                    // bundle has no entry for that key.
                    tokenValidationData?.let {
                        putSerializable(
                            STLcnt.STLcoj(byteArrayOf(), 2101097822, -1111814101, -1992100963, false),
                            it
                        )
                    }
                    putBoolean(
                        STLcnt.STLcon(byteArrayOf(), -872820877, -1582733182, 664346842, -22590268, false),
                        refreshNavBarOnCancel
                    )
                    // The screen id comes from tokenValidationData and falls back to a constant
                    // default when either the data or its screenId is null.
                    putString(
                        STLcnt.STLcon(byteArrayOf(), 1724863236, -124006977, -1885371665, 529266186, false),
                        tokenValidationData?.screenId
                            ?: STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
                    )
                },
                launcher = bridgeInterface.activityResultLauncher
            ),
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                BaseR.anim.enter_up,
                BaseR.anim.stay
            )
        )
}

/**
 * Uses the same simple-password screen as the FIDO flow, but passes only the nav-bar flag. The
 * result goes to the authPinCodeForSignDigitalResult overload that takes a nullable
 * SignDigitalData and an AuthContext. signOrAuth chooses whether that result is used to sign or is
 * returned as an auth serial.
 */
internal fun authPinCodeForSignDigital(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handleBackend: CoroutineExceptionHandler,
    data: SignDigitalData?,
    authContext: AuthContext,
    signOrAuth : Boolean,
    refreshNavBarOnCancel: Boolean = Integer.parseInt(
        STLcnt.STLcor(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)
    ) > 1,
){
    val activity = bridgeInterface.activity
    activity.jobInfoManager.setJobKind(JobKind.JOB_JS_BRIDGE)
    activity.jobInfoManager.setAuthFrom(AuthFrom.WEB)
    bridgeInterface.onActivityResult.bridgeObserve(activity, handleBackend){
        authPinCodeForSignDigitalResult(signOrAuth, model, bridgeInterface, handleBackend, data, authContext, activity, it)
    }

    activity.mover.startWithOptions(
        MoveTarget2(
            TargetType.SIMPLE_PASSWORD_AUTH,
            activity,
            Bundle().apply {
                putBoolean(
                    STLcnt.STLcon(byteArrayOf(), -872820877, -1582733182, 664346842, -22590268, false),
                    refreshNavBarOnCancel
                )
            },
            launcher = bridgeInterface.activityResultLauncher,
        ),
        ActivityOptionsCompat.makeCustomAnimation(
            activity,
            BaseR.anim.enter_up,
            BaseR.anim.stay
        )
    )

}

/**
 * The failure checks match authPinCodeForFido. With a valid serial, signOrAuth set to true signs
 * the data with the serial, and false returns the serial. JSONObject.put can throw JSONException,
 * which is why it is declared.
 */
@Throws(JSONException::class)
private fun authPinCodeForSignDigitalResult(
    signOrAuth: Boolean,
    model: BaseWebViewModel,
    it: BridgeInterface,
    handleCommonError: CoroutineExceptionHandler,
    data: SignDigitalData?,
    authContext: AuthContext,
    activity: BridgeActivity,
    result: ActivityResult
) {
    Logger.write(message = "bridgeInterface.onActivityResult:${result.resultCode}")
    if (result.resultCode != RESULT_OK)
        throw BridgeFailException(
            FailException(
                authContext.toResult(
                    JSONObject().apply {
                        put(
                            STLcnt.STLcoh(279161105, byteArrayOf(), 286217139, false),
                            STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
                        )
                    }
                )
            )
        )
    val serial = result.data?.getStringExtra(
        STLcnt.STLcoq(-1877920102, -1588311041, -387327179, byteArrayOf(), 1992768225, false)
    ) ?: STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
    Logger.write(message = "INTENT_PIN_AUTH_SERIAL:<hidden>")
    if (serial.isEmpty() ||
        serial == STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
    ) {
        throw BridgeFailException(
            FailException(
                authContext.toEmptyResult()
            )
        )
    } else {
        if (signOrAuth) {//sign
            // Signing needs the form data. When it is null the call fails with an empty result and
            // the message unexpected_form_sign_data.
            val signData = data
                ?: throw BridgeFailException(
                    FailException(
                        authContext.toEmptyResult(),
                        message = "unexpected_form_sign_data"
                    )
                )
            // activity.signDigital is called inside a coroutine, and any exception it throws goes
            // to handleCommonError instead of the observer.
            activity.lifecycleScope.launch(handleCommonError) {
                val signAnswerData =
                    activity.signDigital(
                        signData.copy(
                            pinValidationSerial = serial
                        )
                    )
                // Each response key is the name of a SignDigitalResult property, so the JSON keys
                // change if those properties are renamed.
                WebCallHelper.sendResult(
                    model,
                    authContext.toResult(
                        JSONObject().apply {
                            put(
                                SignDigitalResult::visionSigningTime.name,
                                signAnswerData.visionSigningTime
                            )
                            put(
                                SignDigitalResult::signCertInfo.name,
                                signAnswerData.signCertInfo
                            )
                            put(
                                SignDigitalResult::signData.name,
                                signAnswerData.signData
                            )
                            put(
                                SignDigitalResult::documentState.name,
                                signAnswerData.documentState
                            )
                            put(
                                SignDigitalResult::documentType.name,
                                signAnswerData.documentType
                            )
                        }
                    )
                )
            }
        } else {//auth
            // In the auth case the response has the same shape as the FIDO PIN response: the
            // serial under the shared serial key.
            val json = JSONObject().apply {
                put(STLcnt.STLcoh(279161105, byteArrayOf(), 286217139, false), serial)
            }
            WebCallHelper.sendResult(
                model,
                authContext.toResult(
                    json
                )
            )
        }
    }
}

/**
 * This overload is chosen by its non-null SignDigitalData and its JsCommand parameter. Only
 * RESULT_OK continues. With certificate text the request goes to requestValidateQuasarixSign;
 * otherwise elsgOtxtCn is signed locally and the command is passed to runAuthPinCodeForSignDigital
 * in a coroutine. Any other result code throws ResultCancelled.
 */
private fun authPinCodeForSignDigitalResult(
    hasCertText: Boolean,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler,
    data: SignDigitalData,
    jsCommand: JsCommand,
    activity: BridgeActivity,
    result: ActivityResult
) {
    Logger.d(message = "bridgeInterface.onActivityResult:${result.resultCode}")
    if (result.resultCode == Activity.RESULT_OK) {
        if (hasCertText) {
            requestValidateQuasarixSign(model, bi, handler, data, jsCommand)
        } else {
            val privateXXXCommand = activity.privateXSignManager.signData(data.elsgOtxtCn)
            activity.lifecycleScope.launch(handler) {
                runAuthPinCodeForSignDigital(privateXXXCommand, jsCommand, model)
            }
        }
    } else {
        throw BridgeFailException(ResultCancelled(jsCommand.resolveContext()))
    }
}

/**
 * Checks the affiliate code, builds CertVerifyWebData from the request and stores it with the raw
 * request JSON as CertAuthData of type CERT_CARD_WEB. It then opens the certificate list, and the
 * observer passes the converted affiliate type to authPublicCertResult.
 */
fun authPublicCert(
    jsCommand: ActionHandler,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val act = bi.activity

    // A missing affiliate key yields the default constant, which must then pass the check below.
    val affiliateType: String = jsCommand.model.data.optString(
        STLcnt.STLcoh(-676266666, byteArrayOf(), -1286479156, false),
        STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
    )
    val aft = AflType.convertAflType(affiliateType)
    // An affiliate type that cannot be converted is only accepted for one fixed value
    if (aft == null && affiliateType != STLcnt.STLcom(1109531561, 608295981, 1087901216, byteArrayOf(), false)) {
        throw BridgeFailException(AffiliateTypeProblem(jsCommand.model.resolveContext()))
    }

    // The dispatch result is cast to Boolean and chooses which set of request fields is read
    // below.
    val hasCertText = CallDispatcher.dispatch(
        jsCommand.model.data, CallDispatcher.BOOLEAN_CALL, arrayOf<Any?>()
    ) as Boolean

    val certData = if (hasCertText) {

        val certText: String = jsCommand.model.data.optString(
            STLcnt.STLcoj(byteArrayOf(), -51633644, 1070599615, -605932152, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )

        val certTextB64: String = jsCommand.model.data.optString(
            STLcnt.STLcoh(1932041825, byteArrayOf(), 1843675942, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        CertVerifyWebData.getData(jsCommand.model.data)
    } else {
        val base64SignData: String = jsCommand.model.data.optString(
            STLcnt.STLcoj(byteArrayOf(), -51633644, 1070599615, -605932152, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        val base64SignedData: String = CallDispatcher.dispatch(
            jsCommand.model.data, CallDispatcher.OPT_STRING, arrayOf<Any?>()
        ) as String
        val signText: String = jsCommand.model.data.optString(
            STLcnt.STLcok(166820989, byteArrayOf(), 1635465935, -541868770, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        val encTextEncoding: String = CallDispatcher.dispatch(
            jsCommand.model.data, CallDispatcher.OPT_STRING, arrayOf<Any?>()
        ) as String
        val encry_low: String = jsCommand.model.data.optString(
            STLcnt.STLcoh(-1790953144, byteArrayOf(), 322530245, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        val rsch_svr_sgn_dt: String = CallDispatcher.dispatch(
            jsCommand.model.data, CallDispatcher.OPT_STRING, arrayOf<Any?>()
        ) as String
        val ecds_hash_cn: String = jsCommand.model.data.optString(
            STLcnt.STLcoo(932251871, byteArrayOf(), -874837556, 1716013926, -2138616035, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        val srnn_cn_hex_string_ptcr_pcd_hash: String = jsCommand.model.data.optString(
            STLcnt.STLcog(byteArrayOf(), 984151425, 951991700, false),
            STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
        )
        CertVerifyWebData.getData(jsCommand.model.data)
    }

    val jobInfo = act.jobInfoManager
    // aflCode keeps the original string from the request, not the converted AflType, so the
    // accepted unconvertible value is stored as it arrived.
    jobInfo.setCertAuth(
        CertAuthData(
            certAuthType = CertAuthType.CERT_CARD_WEB,
            actionData = jsCommand.model.data.toString(),
            certVerifyWebData = certData,
            aflCode = affiliateType
        )
    )


    // The observer captures aft, so result handling knows whether the request was for a card. aft
    // is null only for the one accepted unconvertible code.
    bi.onActivityResult.bridgeObserve(act, handler) {
        authPublicCertResult(aft, model, jsCommand, it)
    }
    act.mover.navigate(
        MoveTarget(
            TargetType.CERT_LIST,
            act,
            launcher = bi.activityResultLauncher
        )
    )
}

/**
 * For AflType.CARD the web page gets a response built from the request alone. For every other
 * type, including a null aflType, the certificate and password are read from the result intent. A
 * missing certificate throws a PageResult failure; a missing password is replaced by a default
 * constant.
 */
private fun authPublicCertResult(
    aflType: AflType?,
    model: BaseWebViewModel,
    actionHandler: ActionHandler,
    result: ActivityResult,
) {
	val jsCommand: JsCommand = if (aflType == AflType.CARD) {
		CommandFactory.create(actionHandler.model)
	} else {
		// When result.data is null, both returnCert and returnPass are null, so the failure branch
		// below is taken.
		val returnCert = result.data?.let { CallDispatcher.call(it, CallDispatcher.INTENT_STRING_VALUE, arrayOf<Any?>()) as String? }
		val returnPass = result.data?.let { CallDispatcher.call(it, CallDispatcher.INTENT_STRING_VALUE, arrayOf<Any?>()) as String? }
		if (returnCert == null) {
			throw BridgeFailException(PageResult(CommandFactory.create(actionHandler.model)))
		}
		val certData = JSONObject()
		// The dispatched JSON_PUT runs on certData before the password entry is added.
		CallDispatcher.call(certData, CallDispatcher.JSON_PUT, arrayOf<Any?>())
		certData.put(
			StringDecoder.decodeKey(330123668, byteArrayOf(), -112711511, 1289467029, false),
			returnPass ?: StringDecoder.decodeLiteral(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false),
		)
		CommandFactory.createWithData(actionHandler.model, certData)
	}
	WebCallHelper.send(model, jsCommand)
}

/**
 * Phone authentication over SMS. The observer reads authSerial from the current job info, clears
 * the job info and either sends the serial or fails. It uses the same empty-serial marker as
 * authJunior, but takes the callback from wrapped.wrapped.
 */
fun authSms(
    wrapped: WrappedValue,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler,
) {
	val activity = bi.activity
	activity.jobInfoManager.setJobKind(JobKind.JOB_JS_BRIDGE)
	activity.jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)
	// ActionInfo records wrapped.wrapped.func and wrapped.wrapped.callback under two keys, so the
	// job info carries the web function and callback for this request.
	activity.jobInfoManager.setActionInfo(ActionInfo(JSONObject().put(StringDecoder.decodeKey(-345649844, byteArrayOf(), 333637910, 1953612074, false), wrapped.wrapped.func).put(StringDecoder.decodeText(byteArrayOf(), -1545059957, -2092607210, -1309113726, false), wrapped.wrapped.callback)))
	bi.onActivityResult.bridgeObserve(activity, handler) { result ->
		Logger.log(message = "bridgeInterface.onActivityResult:${result.resultCode}")
		var authSerial = activity.jobInfoManager.getCurrentJobInfo().authSerial
		// An empty serial is replaced by the marker, which then sends control into the failure
		// branch below.
		if (authSerial.isEmpty()) {
			authSerial = StringDecoder.decodeValue(-841467011, -1779455123, byteArrayOf(), 1467753107, false)
		}
		Logger.log(message = "authSerial:$authSerial")
		val jsBridgeData = JSONObject()
		jsBridgeData.put(StringDecoder.decodeName(279161105, byteArrayOf(), 286217139, false), authSerial)
		// Job info is cleared after the serial is copied into the response and before either
		// outcome, so it is cleared on success and on failure.
		activity.jobInfoManager.clearJobInfo()
		if (authSerial == StringDecoder.decodeValue(-841467011, -1779455123, byteArrayOf(), 1467753107, false)) {
			throw BridgeFailException(PageResult(CommandFactory.createWithData(wrapped.wrapped, jsBridgeData)))
		} else {
			WebCallHelper.send(model, CommandFactory.createWithData(wrapped.wrapped, jsBridgeData))
		}
	}

	// The observer is registered before this navigation. No bundle is passed, unlike authJunior's
	// use of the same screen.
	activity.mover.navigate(MoveRequest(TargetType.MEMBER_INFO_INPUT, activity, launcher = bi.activityResultLauncher))
}

// 인증서가 준비돼 있으면 바로 true를 돌려주고, 아니면 발급 화면을 띄운 뒤 그 결과를 돌려준다.
internal suspend fun checkExistQuasarixCert(
    activity: BridgeActivity,
    bridgeInterface: BridgeInterface,
    webViewModel: BaseWebViewModel,
    exceptionHandler: CoroutineExceptionHandler
): Boolean = suspendCancellableCoroutine { cont ->
    if (activity.privateXSignManager.hasUsableCert() && activity.privateXSignManager.isCertReady()) {
        // The fast path needs both hasUsableCert and isCertReady to be true; it resumes with true
        // and never opens the issue screen.
        val continuation: Continuation<Boolean> = cont
        if (continuation !is CancellableContinuation<*>) {
            throw IllegalStateException(
                StringDecoder.decodeAfterTwoSeeds(-1541818777, 1544492490, byteArrayOf(), false)
            )
        }
        // The isActive check skips resuming a continuation that was already cancelled.
        if (continuation.isActive) {
            continuation.resume(true)
        }
        // Returning here means no observer is registered and no navigation happens on the fast
        // path.
        return@suspendCancellableCoroutine
    }
    // 발급 화면에서 돌아온 결과 코드로 결과를 정한다.
    val flow = bridgeInterface.onActivityResult
    // The result code picks which of two constants parsed from StringDecoder decides isIssued, so
    // the outcome depends only on the result code and those constants.
    flow.bridgeObserve(activity, exceptionHandler) { result ->
        val isIssued = if (result.resultCode == (if (StringDecoder.decodeBetweenThreeAndOneSeeds(
                552396100, -1526906728, -1098372335, byteArrayOf(), 1923847837, false
            ).toInt() > -2) -1 else -2)
        ) {
            StringDecoder.decodeAfterFourSeeds(
                -1389762884, -1693222938, -903041536, 445820389, byteArrayOf(), false
            ).toInt() > 0
        } else {
            StringDecoder.decodeBeforeTwoSeeds(byteArrayOf(-103), -2017636409, 1139537826, false).toInt() > 1
        }
        val continuation: Continuation<Boolean> = cont
        if (continuation !is CancellableContinuation<*>) {
            throw IllegalStateException(
                StringDecoder.decodeAfterFourSeeds(
                    2036857833, -1046932760, -1753468814, 866676227, byteArrayOf(), false
                )
            )
        }
        // The guard also covers an observer that fires again after the first resume. A second
        // resume would throw IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(isIssued)
        }
    }
    // This coroutine is launched without exceptionHandler. It stores false under a preference key
    // and then opens the certificate issue screen, whose result reaches the observer above.
    activity.lifecycleScope.launch {
        webViewModel.putPreference(
            StringDecoder.decodeAfterTwoSeeds(747929253, 2004476421, byteArrayOf(), false), false
        )
        activity.mover.navigate(
            MoveTarget2(
                type = TargetType.QUASARIX_CERTIFICATION_ISSUE,
                context = activity,
                launcher = bridgeInterface.activityResultLauncher
            )
        )
    }
}

// 인증서 등급이 조건에 해당하고 계정 관리자가 허용하면 사용 불가 팝업을 띄우고 false를 돌려준다.
internal fun checkQuasarixCertValidForJunior(
    important: String,
    authContext: AuthContext,
    webViewModel: BaseWebViewModel,
    activity: BridgeActivity,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler
): Boolean {
    // When the grade matches and accountManger.isAdult is true, the popup is shown and false is
    // returned at once. runCheckQuasarixCertValidForJunior with authContext.command runs later,
    // only if the user presses the positive button.
    if (CertFilters.QuasarixCertGrade.isValidGrade(important) && bridgeInterface.accountManger.isAdult) {
        webViewModel.showPopup(
            PopupData(
                true,
                PopupType.TEXT,
                bodyText = activity.getString(R.string.quasarix_cert_important_not_available),
                positiveInvoker = {
                    activity.lifecycleScope.launch(exceptionHandler) {
                        runCheckQuasarixCertValidForJunior(authContext.command)
                    }
                }
            )
        )
        // Callers stop on false, so any follow-up work happens only through the popup's positive
        // action.
        return false
    }
    return true
}

/**
 * Issues an important-grade Quasarix certificate: checks the current certificate,
 * upgrades it and reports the result back to the web page.
 */
fun CertItemWrapper.issueImpQuasarixCert(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler
) {
    val activity = bridgeInterface.activity
    // All steps run in one coroutine so checkUpgradeQuasarixCert can suspend, and
    // BridgeFailException goes to exceptionHandler.
    activity.lifecycleScope.launch(exceptionHandler) {
        // The grade checked is the IMPORTANT code. When the popup is shown, this coroutine ends
        // without sending anything.
        if (!checkQuasarixCertValidForJunior(
                QuasarixCertConstants.QuasarixCertGrade.IMPORTANT.code,
                item(), webViewModel, activity, bridgeInterface, exceptionHandler
            )
        ) {
            return@launch
        }
        // The target grade passed here comes from StringDecoder. A false result becomes a
        // FailPayload failure built from item()'s empty result.
        val upgraded = checkUpgradeQuasarixCert(
            webViewModel, activity, bridgeInterface,
            StringDecoder.decode(byteArrayOf(), 1175450483, 1630603373, 620441670, -2013025786, false),
            exceptionHandler
        )
        if (!upgraded) {
            throw BridgeFailException(FailPayload(item().toEmptyResult()))
        }
        // Success sends the same empty result that the failure case wraps, but through
        // WebCallHelper.call.
        WebCallHelper.call(webViewModel, item().toEmptyResult())
    }
}

// Checks the Quasarix certificate, then signs with biometric authentication when it is
// available and falls back to PIN entry otherwise.
fun SignDigitalArgs.signDigitalAfl(webViewModel: BaseWebViewModel, bridgeInterface: BridgeInterface, exceptionHandler: CoroutineExceptionHandler) {
    val activity = bridgeInterface.activity
    activity.lifecycleScope.launch(exceptionHandler) {
        // The grade from the sign data is used both for the junior check and for the upgrade check
        // below.
        val s = signDigitalData.mnmCertsGdDvC
        val valid: Boolean = checkQuasarixCertValidForJunior(s, AuthContext(bridgeContext), webViewModel, activity, bridgeInterface, exceptionHandler)
        if (!valid){
            return@launch
        }
        // The && short-circuits: the upgrade check runs only when checkExistQuasarixCert returns
        // true, and that call may suspend until the issue screen returns.
        val result: Boolean = checkExistQuasarixCert(activity, bridgeInterface, webViewModel, exceptionHandler) && checkUpgradeQuasarixCert(webViewModel, activity, bridgeInterface, signDigitalData.mnmCertsGdDvC, exceptionHandler)
        if (!result){
            throw BridgeFailException(PageResult(empty(bridgeContext)))
        } else {
            val tokenValidationData: TokenValidationData = signDigitalData.convertTokenValidationData()
            // With FIDO available, authBio decides the path. An authenticated result signs
            // elsgOtxtCn locally. Otherwise the flow falls back to PIN entry, with pinFlag passed
            // as refreshNavBarOnCancel.
            if (activity.fidoManager.isAuthAvailable()) {
                authBio(webViewModel, activity, tokenValidationData) { auth, token, pinFlag ->
                    if (auth) {
                        val elsgPcnd: String = activity.privateXSignManager.signData(signDigitalData.elsgOtxtCn)
                        val result = JSONObject()
                        result.put(StringDecoder.decode(byteArrayOf(), -79891562, -1407712357, 721861782, false), elsgPcnd)
                        // An empty signature is a failure. The response, which holds the empty
                        // value, is thrown as PageResult instead of being sent.
                        if (elsgPcnd.isEmpty()) {
                            throw BridgeFailException(PageResult(bridgeContext.getResultFromJson(result)))
                        }
                        WebCallHelper.send(webViewModel, bridgeContext.getResultFromJson(result))
                    } else {
                        // signOrAuth is false, so the PIN result returns the auth serial instead
                        // of signing.
                        authPinCodeForSignDigital(
                            webViewModel,
                            bridgeInterface,
                            exceptionHandler,
                            signDigitalData,
                            AuthContext(bridgeContext),
                            false,
                            pinFlag
                        )
                    }
                }
            } else {
                // Without FIDO, PIN entry starts directly with the default refreshNavBarOnCancel.
                authPinCodeForSignDigital(
                    webViewModel,
                    bridgeInterface,
                    exceptionHandler,
                    signDigitalData,
                    AuthContext(bridgeContext),
                    false
                )
            }

        }
    }
}
