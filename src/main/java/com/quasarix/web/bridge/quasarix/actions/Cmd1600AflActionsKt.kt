package com.quasarix.web.bridge.quasarix.actions

import android.content.Intent
import com.quasarix.util.android.bridgeObserve
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import com.quasarix.web.views.WebSupportActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.ErrorMessages
import unnamed.FailReasonImpl
import unnamed.FdsInfoState
import unnamed.FraudDetectState
import unnamed.JsCommand
import unnamed.StringDecoder

fun getFDSInfo(
    state: FdsInfoState, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler,
) {
    val activity = bi.activity
    val data = state.getFdsInfo()
    // An empty affiliate code cannot be opened
    if ((CallDispatcher2.dispatch(data.mnmAflcmpC as CharSequence, CallDispatcher2.LENGTH, arrayOf()) as Int) == 0) {
        throw BridgeFailException(FailReasonImpl(ErrorMessages.messageOf(state.getParent())))
    }
    bi.onActivityResult.bridgeObserve(activity, handler) { result ->
        var value: String? = null
        val message: String
        val command: JsCommand
        val svId: String
        // -1 is Activity.RESULT_OK
        if ((CallDispatcher3.dispatch(result, CallDispatcher3.RESULT_CODE, arrayOf()) as Int) == -1) {
            val resultIntent = CallDispatcher3.dispatch(result, CallDispatcher3.RESULT_DATA, arrayOf()) as Intent?
            if (resultIntent != null) {
                value = CallDispatcher3.dispatch(resultIntent, CallDispatcher3.INTENT_STRING, arrayOf()) as String?
            }
            message = value
                ?: StringDecoder.decodeString(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)
            command = state.getParent()
            svId = data.svId
        } else {
            command = state.getParent()
            svId = StringDecoder.decodeString(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)
            message = StringDecoder.decodeString(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)
        }
        callbackFDS(model, bi, command, svId, message, handler)
    }
    val intent = Intent(activity, WebSupportActivity::class.java)
    intent.putExtra(
        StringDecoder.decodeText(-662277664, -1128143698, byteArrayOf(), false),
        StringDecoder.decodeLiteral(2100628225, 169020183, 884001200, byteArrayOf(), 1105285014, false),
    )
    intent.putExtra(
        StringDecoder.decodeName(byteArrayOf(), 1867216319, -1653685957, 1036950350, 857139914, false),
        data.mnmAflcmpC,
    )
    activity.mover.launch(bi.activityResultLauncher, intent)
}

fun getFraudDetectInfo(
    state: FraudDetectState, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler,
) {
    val activity = bi.activity
    val data = state.getFraudDetectInfo()
    // An empty affiliate code cannot be opened
    if ((CallDispatcher2.dispatch(data.mnmAflcmpC as CharSequence, CallDispatcher2.LENGTH, arrayOf()) as Int) == 0) {
        throw BridgeFailException(FailReasonImpl(ErrorMessages.messageOf(state.getParent())))
    }
    bi.onActivityResult.bridgeObserve(activity, handler) { result ->
        var message: String? = null
        val command: JsCommand
        // -1 is Activity.RESULT_OK
        if ((CallDispatcher3.dispatch(result, CallDispatcher3.RESULT_CODE, arrayOf()) as Int) == -1) {
            val resultIntent = CallDispatcher3.dispatch(result, CallDispatcher3.RESULT_DATA, arrayOf()) as Intent?
            if (resultIntent != null) {
                message = CallDispatcher3.dispatch(resultIntent, CallDispatcher3.INTENT_STRING, arrayOf()) as String?
            }
            if (message == null) {
                message = StringDecoder.decodeString(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)
            }
            command = state.getParent()
        } else {
            command = state.getParent()
            message = StringDecoder.decodeString(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)
        }
        callbackPrvAgree(model, bi, command, message, handler)
    }
    val intent = Intent(activity, WebSupportActivity::class.java)
    intent.putExtra(
        StringDecoder.decodeText(-662277664, -1128143698, byteArrayOf(), false),
        StringDecoder.decodeConstant(byteArrayOf(), -1414986714, 432506294, 329709449, false),
    )
    intent.putExtra(
        StringDecoder.decodeName(byteArrayOf(), 1867216319, -1653685957, 1036950350, 857139914, false),
        data.mnmAflcmpC,
    )
    activity.mover.launch(bi.activityResultLauncher, intent)
}
