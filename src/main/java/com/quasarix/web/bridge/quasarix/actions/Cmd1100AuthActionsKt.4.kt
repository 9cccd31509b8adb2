package com.quasarix.web.bridge.quasarix.actions

import androidx.activity.result.ActivityResult
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.auth.ActionInfo
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import unnamed.ActionHandler
import unnamed.CallDispatcher
import unnamed.CommandFactory
import unnamed.JsCommand
import unnamed.Logger
import unnamed.MoveRequest
import unnamed.PageResult
import unnamed.StringDecoder
import unnamed.WebCallHelper
import unnamed.WrappedValue

private fun authPublicCertResult(
    aflType: AflType,
    model: BaseWebViewModel,
    actionHandler: ActionHandler,
    result: ActivityResult,
) {
	val jsCommand: JsCommand = if (aflType == AflType.CARD) {
		CommandFactory.create(actionHandler.wrapped)
	} else {
		val returnCert = result.data?.let { CallDispatcher.call(it, CallDispatcher.INTENT_STRING_VALUE, arrayOf<Any?>()) as String? }
		val returnPass = result.data?.let { CallDispatcher.call(it, CallDispatcher.INTENT_STRING_VALUE, arrayOf<Any?>()) as String? }
		if (returnCert == null) {
			throw BridgeFailException(PageResult(CommandFactory.create(actionHandler.wrapped)))
		}
		val certData = JSONObject()
		CallDispatcher.call(certData, CallDispatcher.JSON_PUT, arrayOf<Any?>())
		certData.put(
			StringDecoder.decodeKey(330123668, byteArrayOf(), -112711511, 1289467029, false),
			returnPass ?: StringDecoder.decodeLiteral(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false),
		)
		CommandFactory.createWithData(actionHandler.wrapped, certData)
	}
	WebCallHelper.send(model, jsCommand)
}

fun authSms(
    wrapped: WrappedValue,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler,
) {
	val activity = bi.activity
	activity.jobInfoManager.setJobKind(JobKind.JOB_JS_BRIDGE)
	activity.jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)
	activity.jobInfoManager.setActionInfo(ActionInfo(JSONObject().put(StringDecoder.decodeKey(-345649844, byteArrayOf(), 333637910, 1953612074, false), wrapped.wrapped.action).put(StringDecoder.decodeText(byteArrayOf(), -1545059957, -2092607210, -1309113726, false), wrapped.wrapped.stateInfo)))
	bridgeObserve(bi.onActivityResult, activity, handler) { result ->
		Logger.log(message = "bridgeInterface.onActivityResult:${result.resultCode}")
		var authSerial = activity.jobInfoManager.getCurrentJobInfo().authSerial
		if (authSerial.isEmpty()) {
			authSerial = StringDecoder.decodeValue(-841467011, -1779455123, byteArrayOf(), 1467753107, false)
		}
		Logger.log(message = "authSerial:$authSerial")
		val jsBridgeData = JSONObject()
		jsBridgeData.put(StringDecoder.decodeName(279161105, byteArrayOf(), 286217139, false), authSerial)
		activity.jobInfoManager.clearJobInfo()
		if (authSerial == StringDecoder.decodeValue(-841467011, -1779455123, byteArrayOf(), 1467753107, false)) {
			throw BridgeFailException(PageResult(CommandFactory.createWithData(wrapped.wrapped, jsBridgeData)))
		} else {
			WebCallHelper.send(model, CommandFactory.createWithData(wrapped.wrapped, jsBridgeData))
		}
	}

	activity.mover.navigate(MoveRequest(TargetType.MEMBER_INFO_INPUT, activity, result = bi.activityResultLauncher))
}
