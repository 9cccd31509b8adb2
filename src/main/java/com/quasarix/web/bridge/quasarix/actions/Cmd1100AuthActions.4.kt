package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.common.model.auth.ActionInfo
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import unnamed.BridgeFailure
import unnamed.BridgeRequest
import unnamed.BridgeResponder
import unnamed.LogUtil
import unnamed.MethodInvoker
import unnamed.MoveNavigator
import unnamed.MoveRequest
import unnamed.ResponseFactory
import unnamed.StringDecoder

fun authHsVd(
    request: BridgeRequest,
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val activity: BridgeActivity = bridgeInterface.activity
    activity.jobInfoManager.updateJobKind(JobKind.JOB_JS_BRIDGE)
    activity.jobInfoManager.updateAuthFrom(AuthFrom.WEB)
    val actionJson = JSONObject()
    MethodInvoker.invoke(
        actionJson, MethodInvoker.JSON_PUT,
        arrayOf<Any?>(
            StringDecoder.decode(-345649844, byteArrayOf(), 333637910, 1953612074, false),
            request.header.command
        )
    )
    MethodInvoker.invoke(
        actionJson, MethodInvoker.JSON_PUT,
        arrayOf<Any?>(
            StringDecoder.decode(byteArrayOf(), -1545059957, -2092607210, -1309113726, false),
            request.header.callbackKey
        )
    )
    activity.jobInfoManager.updateActionInfo(ActionInfo(actionJson))
    bridgeObserve(bridgeInterface.onActivityResult, activity, handler) { result ->
        LogUtil.d(
            message = "bridgeInterface.onActivityResult:"
                    + (MethodInvoker.invoke(result, MethodInvoker.RESULT_CODE, arrayOf<Any?>()) as Int)
        )
        val authSerial: CharSequence = activity.jobInfoManager.authInfo().authSerial
        // Falls back to a marker value when no auth serial was issued.
        val serial = (if (authSerial.length == 0)
            StringDecoder.decode(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
        else authSerial) as String
        LogUtil.d(message = "authSerial:" + if (authSerial.length == 0) serial else "****")
        val response = JSONObject()
        response.put(StringDecoder.decode(279161105, byteArrayOf(), 286217139, false), serial)
        activity.jobInfoManager.clearAuthInfo()
        if (serial == StringDecoder.decode(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)) {
            throw BridgeFailException(BridgeFailure(ResponseFactory.create(request.header, response)))
        }
        BridgeResponder.respond(model, ResponseFactory.create(request.header, response))
    }
    with(MoveNavigator) {
        activity.mover.move(
            MoveRequest(
                TargetType.SELECT_AUTH_WAY,
                activity,
                launcher = bridgeInterface.activityResultLauncher
            )
        )
    }
}
