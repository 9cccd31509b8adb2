/*
 * Bridge actions that a web page triggers: each one logs its arguments and then starts a native
 * health-grade lookup or authentication, hides or shows a secure keypad, or sends FDS data and
 * answers the page. Most handlers get the activity from the BridgeInterface and launch their work
 * in a coroutine scope obtained for that activity, with the caller's CoroutineExceptionHandler.
 * Exceptions, including the BridgeFailException thrown here, therefore reach that handler and not
 * the caller. Replies go back through WebCallHelper.send with a payload that
 * PayloadFactory.buildCommand builds from the original command. The card FDS path shares state
 * between calls through the JsonBuffer.instance singleton: one call can store data and a later
 * call can drain and send it.
 */
package com.quasarix.web.bridge.quasarix.actions

import android.app.Activity
import android.content.Intent
import com.quasarix.common.domain.model.fds.SendFdsRequestData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import com.quasarix.web.views.keypad.QwertyKeypadActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ArrayUtil
import unnamed.ShowSecuKeypadCommand
import unnamed.CallDispatcher2
import unnamed.CodeRouter
import unnamed.DefaultEvent
import unnamed.EngineCloser
import unnamed.JsCommand
import unnamed.JsonBuffer
import unnamed.JsonOps
import unnamed.Logger
import unnamed.OutLinkStateHolder
import unnamed.PageResult
import unnamed.PayloadFactory
import unnamed.SecureKeypadAction
import unnamed.SourceHolder
import unnamed.HideSecuKeypadCommand
import unnamed.StringDecoder
import unnamed.WebCallHelper

/**
 * Starts simple GHC authentication with the source's data and returns at once. The outcome is left
 * to AuthSimpleGhcCallback, which gets the activity, the handler, this holder and the model.
 */
internal fun SourceHolder.authSimpleGHC(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    // The same four dispatches open every public handler here: the receiver, model, bridge and
    // handler are each passed with a decoded tag to the OP_LOG operation before any work starts.
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(this, StringDecoder.decodeStr1(byteArrayOf(), -318358865, 1146609868, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(model, StringDecoder.decodeStr2(1167538077, 911073038, byteArrayOf(), false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(bi, StringDecoder.decodeStr3(-1433401449, byteArrayOf(), -751609965, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(handler, StringDecoder.decodeStr3(-1005593965, byteArrayOf(), -521904179, false)))

    // The activity is read once and used both to get the coroutine scope and inside the coroutine,
    // so the manager call and its callback share one activity.
    val activity = bi.activity
    (CallDispatcher2.dispatch(null, CallDispatcher2.OP_LIFECYCLE_SCOPE, arrayOf<Any?>(activity)) as CoroutineScope).launch(handler) {
        // ENTRY_STATE and then RESUME_STATE are dispatched in this order inside the coroutine,
        // before the manager is called.
        CallDispatcher2.dispatch(null, CallDispatcher2.ENTRY_STATE, arrayOfNulls<Any>(0))
        CallDispatcher2.dispatch(null, CallDispatcher2.RESUME_STATE, arrayOf<Any?>(Unit))
        // The source's data is the only request input handed to the GHC manager.
        activity.ghcManager.authSimple(
            activity, this@authSimpleGHC.source.data, AuthSimpleGhcCallback(
                activity,
                handler,
                this@authSimpleGHC,
                model
            )
        )
    }
}

/**
 * 건강등급(GHC) 조회
 */
internal fun DefaultEvent.getGHCHealthGrade(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    // Same argument logging as the other handlers, tagged with the same decoded strings.
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(this, StringDecoder.decodeStr1(byteArrayOf(), -318358865, 1146609868, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(model, StringDecoder.decodeStr2(1167538077, 911073038, byteArrayOf(), false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(bi, StringDecoder.decodeStr3(-1433401449, byteArrayOf(), -751609965, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(handler, StringDecoder.decodeStr3(-1005593965, byteArrayOf(), -521904179, false)))

    val activity = bi.activity
    (CallDispatcher2.dispatch(null, CallDispatcher2.OP_LIFECYCLE_SCOPE, arrayOf<Any?>(activity)) as CoroutineScope).launch(handler) {
        CallDispatcher2.dispatch(null, CallDispatcher2.ENTRY_STATE, arrayOfNulls<Any>(0))
        CallDispatcher2.dispatch(null, CallDispatcher2.RESUME_STATE, arrayOf<Any?>(Unit))
        // Unlike authentication, the health-grade call takes no request data from the event. The
        // event, model, activity and handler go only into the callback, which is left to answer
        // the page.
        activity.ghcManager.healthGrade(
            GetGhcHealthGradeCallback(
                model,
                this@getGHCHealthGrade,
                activity,
                handler,
            )
        )
    }
}

/**
 * Runs on the caller's thread without launching a coroutine, and sends no reply to the page here.
 */
internal fun HideSecuKeypadCommand.hideSecuKeypad(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(this, StringDecoder.decodeStr1(byteArrayOf(), -318358865, 1146609868, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(model, StringDecoder.decodeStr2(1167538077, 911073038, byteArrayOf(), false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(bi, StringDecoder.decodeStr3(-1433401449, byteArrayOf(), -751609965, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(handler, StringDecoder.decodeStr3(-1005593965, byteArrayOf(), -521904179, false)))

    val keypad = bi.nFilterKeypad
    // The nFilter keypad from the bridge is hidden directly.
    keypad.hideKeypad()
}

/**
 * FDS 데이터 전송
 */
internal fun OutLinkStateHolder.sendFDSData(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    // Logs the receiver and the three arguments before choosing a route.
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(this, StringDecoder.decodeStr1(byteArrayOf(), -318358865, 1146609868, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(model, StringDecoder.decodeStr2(1167538077, 911073038, byteArrayOf(), false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(bi, StringDecoder.decodeStr3(-1433401449, byteArrayOf(), -751609965, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(handler, StringDecoder.decodeStr3(-1005593965, byteArrayOf(), -521904179, false)))

    // Everything below runs in a coroutine tied to the activity's scope, so a BridgeFailException
    // thrown inside it goes to the handler.
    val activity = bi.activity
    (CallDispatcher2.dispatch(null, CallDispatcher2.OP_LIFECYCLE_SCOPE, arrayOf<Any?>(activity)) as CoroutineScope).launch(handler) {
        CallDispatcher2.dispatch(null, CallDispatcher2.ENTRY_STATE, arrayOfNulls<Any>(0))
        CallDispatcher2.dispatch(null, CallDispatcher2.RESUME_STATE, arrayOf<Any?>(Unit))
        // A code read from the stored data decides the route. The call is cast to String, so a
        // non-String result throws ClassCastException before any data is sent.
        val aflCode = CodeRouter.invokeCall(this@sendFDSData.store.data, CodeRouter.decodedConstant128, arrayOf<Any?>(StringDecoder.decodeStr6(1598996021, byteArrayOf(), 1700581705, 2079368470, 374023756, false))) as String
        // Only a match with AflType.CARD.code takes the card route with buffering. Every other
        // code, including an empty one, goes to the server route.
        if (CallDispatcher2.dispatch(null, CallDispatcher2.OP_CONDITION, arrayOf<Any?>(aflCode, AflType.CARD.code)) as Boolean) {
            try {
                // optString yields an empty string when the key is absent, so a missing flag falls
                // through to the else branch below.
                val pFlag = this@sendFDSData.store.data.optString(StringDecoder.decodeStr7(-530648156, 1113126467, byteArrayOf(), -2007234032, -1950403470, false))
                when {
                    // The first flag value only stages the data in the shared buffer. Nothing is
                    // sent and no reply is made for this call.
                    pFlag == StringDecoder.decodeStr8(-271885493, -1721929367, byteArrayOf(), -611647329, false) -> {
                        JsonBuffer.instance.store(this@sendFDSData.store.data)
                    }

                    // The second flag value flushes data staged earlier. If nothing is pending,
                    // the call ends without sending or replying. Example: a call with the first
                    // flag followed by one with the second sends the data from the first call.
                    pFlag == StringDecoder.decodeStr2(-710057157, 1357313048, byteArrayOf(), false) -> {
                        // Only a pending buffer is sent, so an unstaged flush does not drain an
                        // empty buffer.
                        if (JsonBuffer.instance.isPending()) {
                            sendFDSInfoToCard(model, this@sendFDSData.store, bi, handler)
                        }
                    }

                    else -> {
                        // Any other flag stores and sends at once. The drain in sendFDSInfoToCard
                        // then picks up exactly this data.
                        JsonBuffer.instance.store(this@sendFDSData.store.data)
                        sendFDSInfoToCard(model, this@sendFDSData.store, bi, handler)
                    }
                }
            } catch (e: Throwable) {
                // Only failures raised synchronously in the branch above are caught.
                // sendFDSInfoToCard launches its own coroutine, so its errors go straight to the
                // handler and bypass this catch.
                Logger.INSTANCE.logThrowable(e)
                // The page's failure result is built from the same stored command.
                throw BridgeFailException(PageResult(PayloadFactory.buildSource(this@sendFDSData.store)))
            }
        } else {
            // Being a suspend call, the server route runs inside this coroutine. Its exceptions
            // are not wrapped by the catch above and reach the handler unchanged.
            sendFDSInfoToQuasarix(model, this@sendFDSData.store, bi, handler)
        }
    }
}

/** 카드사로 FDS 정보 전송 */
private fun sendFDSInfoToCard(
    model: BaseWebViewModel,
    command: JsCommand,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    // Launches a separate coroutine in the activity's scope, so the caller returns before the
    // buffer is drained.
    val activity = bi.activity
    (CallDispatcher2.dispatch(null, CallDispatcher2.OP_LIFECYCLE_SCOPE, arrayOf<Any?>(activity)) as CoroutineScope)
        .launch(handler) {
            // Drains whatever the shared buffer holds, which may come from an earlier call that
            // only staged its data.
            val buffObj = JsonBuffer.instance.drain()
            // getString throws when the key is missing or null. runCatching turns that into the
            // decoded default code, so the lookup below always gets a String.
            val natCode = runCatching {
                buffObj.getString(StringDecoder.decodeStr6(927528612, byteArrayOf(), -1405105675, -1302380917, -1103549617, false))
            }.getOrDefault(StringDecoder.decodeStr12(-482589173, 1627006838, 2002776572, byteArrayOf(), -1216737363, false))
            // FDS data is fetched for that code, and its data and natIp fields are added to the
            // drained object under two decoded keys.
            val fdsData = bi.fdsLauncher.fetchResultByCode(natCode)
            ArrayUtil.dispatch(buffObj, ArrayUtil.OP_PUT, arrayOf<Any?>(StringDecoder.decodeStr3(-1665689460, byteArrayOf(), 2024388552, false), fdsData.data))
            ArrayUtil.dispatch(buffObj, ArrayUtil.OP_PUT, arrayOf<Any?>(StringDecoder.decodeStr7(750420497, 1971960194, byteArrayOf(), -725662936, -26340473, false), fdsData.natIp))
            // The enriched object is sent to the affiliate manager in one piece.
            val submitted = activity.affiliateManager.submitJson(buffObj)

            CallDispatcher2.dispatch(submitted, CallDispatcher2.OP_GET_BOOL, arrayOfNulls<Any>(0))
            // The page is answered with a new JSON object tied to the original command.
            val responseJson = JSONObject()
            ArrayUtil.dispatch(responseJson, ArrayUtil.OP_PUT, arrayOfNulls<Any>(0))
            WebCallHelper.send(
                model, PayloadFactory.buildCommand(
                    command, responseJson,
                )
            )
        }
}

/** 모니모 서버로 FDS 정보 전송 */
private suspend fun sendFDSInfoToQuasarix(
    model: BaseWebViewModel,
    command: JsCommand,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    // Reads the code, the nCid and the nCode from the command's data, then fetches FDS data for
    // that code before building the request.
    val activity = bi.activity
    val natCode = CodeRouter.invokeCall(command.data, CodeRouter.decodedConstant128, arrayOf<Any?>(StringDecoder.decodeStr7(795417228, -894494797, byteArrayOf(), 2075242226, -2075326102, false))) as String
    val fdsData = bi.fdsLauncher.fetchResultByCode(natCode)
    // nCid and nCode are each read with an empty argument array and then passed with the same
    // decoded tag to OP_APPEND_LOG.
    val nCid = CodeRouter.invokeCall(command.data, CodeRouter.decodedConstant128, arrayOfNulls<Any>(0)) as String
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_APPEND_LOG, arrayOf<Any?>(nCid, StringDecoder.decodeStr8(588543872, 1322339759, byteArrayOf(), -1692260743, false)))
    val nCode = CodeRouter.invokeCall(command.data, CodeRouter.decodedConstant128, arrayOfNulls<Any>(0)) as String
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_APPEND_LOG, arrayOf<Any?>(nCode, StringDecoder.decodeStr8(588543872, 1322339759, byteArrayOf(), -1692260743, false)))

    // first() suspends until the flow emits once and takes only that value. If the flow completes
    // without emitting, it throws NoSuchElementException, which goes to the handler.
    val res = activity.commonUseCase.sendFds(
        SendFdsRequestData(
            nCid,
            nCode,
            fdsData.data,
            fdsData.natIp,
            natCode,
        )
    ).first()

    // Success and error both log the model, the command and the result data and then answer the
    // page, so the page gets a reply in either case. They differ only in the tag used for the
    // logged data.
    res.onSuccess { resData ->
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(model, StringDecoder.decodeStr10(35529874, -304186200, 810630728, byteArrayOf(), false)))
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(command, StringDecoder.decodeStr12(1792006874, -548386785, 31440153, byteArrayOf(), 1157859038, false)))
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(resData, StringDecoder.decodeStr10(1335578983, -327603527, 642299996, byteArrayOf(), false)))
        val responseJson = JSONObject()
        ArrayUtil.dispatch(responseJson, ArrayUtil.OP_PUT, arrayOfNulls<Any>(0))
        WebCallHelper.send(
            model, PayloadFactory.buildCommand(command, responseJson)
        )
    }.onError { errorData, _ ->
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(model, StringDecoder.decodeStr10(35529874, -304186200, 810630728, byteArrayOf(), false)))
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(command, StringDecoder.decodeStr12(1792006874, -548386785, 31440153, byteArrayOf(), 1157859038, false)))
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(errorData, StringDecoder.decodeStr8(-835167314, -250381681, byteArrayOf(), -2113718322, false)))
        // The error reply is built the same way as the success reply.
        val responseJson = JSONObject()
        ArrayUtil.dispatch(responseJson, ArrayUtil.OP_PUT, arrayOfNulls<Any>(0))
        WebCallHelper.send(
            model, PayloadFactory.buildCommand(command, responseJson)
        )
    }
}

/**
 * 보안 키패드 (숫자입력) 호출.
 * 입력 길이가 지정된 길이에 이르면 키패드를 숨긴다.
 */
internal fun SecureKeypadAction.showSecuKeypadNumber(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    // Same argument logging as the other handlers before the keypad is shown.
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(this, StringDecoder.decodeStr1(byteArrayOf(), -318358865, 1146609868, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(model, StringDecoder.decodeStr2(1167538077, 911073038, byteArrayOf(), false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(bi, StringDecoder.decodeStr3(-1433401449, byteArrayOf(), -751609965, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(handler, StringDecoder.decodeStr3(-1005593965, byteArrayOf(), -521904179, false)))

    // The int read from the session's data is the threshold compared with the input below, and it
    // is also passed to showKeypad.
    val inputType = EngineCloser.dispatch(session.data, EngineCloser.OP_GET_INT, arrayOfNulls<Any>(0)) as Int
    // showKeypad takes the listener and returns at once, with no coroutine. Each time the keypad
    // calls the listener, the page gets a reply.
    bi.nFilterKeypad.showKeypad(inputType) { _, input ->
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(bi, StringDecoder.decodeStr5(1143037081, byteArrayOf(), 1589718406, 2036703529, false)))
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(model, StringDecoder.decodeStr10(35529874, -304186200, 810630728, byteArrayOf(), false)))
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(this@showSecuKeypadNumber, StringDecoder.decodeStr9(byteArrayOf(), -1097094706, -364565729, 1333749940, false)))
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(input, StringDecoder.decodeStr6(-1341244249, byteArrayOf(), -1000278713, -915002772, -1165403083, false)))
        bi.nFilterKeypad.getRawInput()
        // The keypad hides only when the int taken from input equals inputType exactly. Example:
        // with inputType 6, a value of 5 keeps the keypad open and 6 hides it.
        if ((CallDispatcher2.dispatch(input, CallDispatcher2.OP_GET_INT, arrayOfNulls<Any>(0)) as Int) == inputType) {
            bi.nFilterKeypad.hideKeypad()
        }
        val responseJson = JSONObject()
        // The same int from input is put under a decoded key, and that object is sent back for the
        // session.
        JsonOps.dispatch(responseJson, JsonOps.OP_PUT_INT, arrayOf<Any?>(StringDecoder.decodeStr5(-964283678, byteArrayOf(), 331908171, -716985345, false), CallDispatcher2.dispatch(input, CallDispatcher2.OP_GET_INT, arrayOfNulls<Any>(0)) as Int))
        ArrayUtil.dispatch(responseJson, ArrayUtil.OP_PUT, arrayOfNulls<Any>(0))
        WebCallHelper.send(
            model, PayloadFactory.buildCommand(
                session, responseJson
            )
        )
    }
}

/**
 * 보안 키패드 (문자입력) 화면 호출.
 */
internal fun ShowSecuKeypadCommand.showSecuKeypadString(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    // Same argument logging as the other handlers.
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(this, StringDecoder.decodeStr1(byteArrayOf(), -318358865, 1146609868, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(model, StringDecoder.decodeStr2(1167538077, 911073038, byteArrayOf(), false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(bi, StringDecoder.decodeStr3(-1433401449, byteArrayOf(), -751609965, false)))
    CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(handler, StringDecoder.decodeStr3(-1005593965, byteArrayOf(), -521904179, false)))

    val activity = bi.activity
    // inputType is read before the observer is registered and is later passed to the keypad
    // activity as an extra.
    val inputType = EngineCloser.dispatch(session.data, EngineCloser.OP_GET_INT, arrayOfNulls<Any>(0)) as Int
    // The observer is registered before the launch at the end, so the activity result has an
    // observer when it arrives.
    bi.onActivityResult.bridgeObserve(activity, handler) {
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(this@showSecuKeypadString, StringDecoder.decodeStr6(1492688155, byteArrayOf(), 519678577, 1808866654, 2072570842, false)))
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(model, StringDecoder.decodeStr10(35529874, -304186200, 810630728, byteArrayOf(), false)))
        CallDispatcher2.dispatch(null, CallDispatcher2.OP_LOG, arrayOf<Any?>(it, StringDecoder.decodeStr1(byteArrayOf(), -1530378586, -1436626277, false)))
        // Any result code other than RESULT_OK fails the call with a result built from the
        // session, through the handler.
        if ((ArrayUtil.dispatch(it, ArrayUtil.OP_RESULT_CODE, arrayOfNulls<Any>(0)) as Int) != Activity.RESULT_OK) {
            throw BridgeFailException(PageResult(PayloadFactory.buildSource(this@showSecuKeypadString.session)))
        }
        // The returned Intent may be null, so each value read from it below has a fallback.
        val data = ArrayUtil.dispatch(it, ArrayUtil.OP_INTENT, arrayOfNulls<Any>(0)) as Intent?
        val id = if (data != null) {
            // The int extra is read under the same key used to pass inputType at launch. It is 0
            // when the Intent is null or has no such extra.
            EngineCloser.dispatch(data, EngineCloser.OP_GET_EXTRA_INT, arrayOf<Any?>(StringDecoder.decodeStr12(1747954646, -1653208702, 1124039391, byteArrayOf(), -178634321, false), 0)) as Int
        } else 0
        val responseJson = JSONObject()
        JsonOps.dispatch(responseJson, JsonOps.OP_PUT_INT, arrayOf<Any?>(StringDecoder.decodeStr5(-964283678, byteArrayOf(), 331908171, -716985345, false), id))
        // The string value falls back to one decoded default both when the Intent is null and when
        // the extra string is null.
        ArrayUtil.dispatch(responseJson, ArrayUtil.OP_PUT, arrayOf<Any?>(StringDecoder.decodeStr15(281034743, -870238067, 410587011, 1382751667, byteArrayOf(), false), if (data != null) ArrayUtil.dispatch(data, ArrayUtil.OP_EXTRA_STRING, arrayOfNulls<Any>(0)) as String? ?: StringDecoder.decodeStr8(-801496354, -334800270, byteArrayOf(), -1079651228, false) else StringDecoder.decodeStr8(-801496354, -334800270, byteArrayOf(), -1079651228, false)))
        WebCallHelper.send(
            model, PayloadFactory.buildCommand(
                this@showSecuKeypadString.session, responseJson
            )
        )
    }
    // The intent's extra key matches the key read back above, so the activity's result uses the
    // same name.
    val nextScreen = Intent(activity, QwertyKeypadActivity::class.java)
    nextScreen.putExtra(StringDecoder.decodeStr12(1747954646, -1653208702, 1124039391, byteArrayOf(), -178634321, false), inputType)
    // Launching through the bridge's result launcher is what sends the result to onActivityResult,
    // which the observer above watches.
    bi.activityResultLauncher.launch(nextScreen)
}
