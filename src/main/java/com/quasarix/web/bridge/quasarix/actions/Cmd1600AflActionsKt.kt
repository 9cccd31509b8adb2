/*
 * Most functions here handle web-view bridge commands: each receives the web view model, the
 * bridge interface and a coroutine exception handler, then replies to the page or throws
 * BridgeFailException. Several follow one order: first register an observer on
 * bi.onActivityResult, then start a screen through bi.activityResultLauncher, and turn the
 * returned result into a callback to the page. Others launch a coroutine in the activity's
 * lifecycle scope, suspend on an SMS code, an OCR scan or a QR scan, and reply with a JSONObject.
 * Many calls go through CallDispatcher objects with argument arrays, and keys and texts come from
 * StringDecoder calls. getMacInfoForStock returns an identifier string, and
 * showCameraPermissionPopup shows a popup instead of replying directly.
 */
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
import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.quasarix.util.android.DeviceUtil
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.domain.module.bridge.quasarix.GetSMSAuthNumberData
import java.util.Locale
import java.util.zip.CRC32
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import org.json.JSONObject
import unnamed.ActivityFactory
import unnamed.BridgeResponse
import unnamed.GetSMSAuthNumberAction
import unnamed.SmsOtpReceiver
import unnamed.WebCallHelper
import unnamed.build
import unnamed.BankAuthInfoHolder
import unnamed.CheckBankAccountHolder
import androidx.lifecycle.lifecycleScope
import com.quasarix.core_libs.quariro.data.MScanRequestType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONArray
import unnamed.CommandFactory
import unnamed.OcrScanLauncher
import unnamed.PageResult
import unnamed.ResultCode
import unnamed.StateWrapper
import com.quasarix.mover.TargetType
import unnamed.CallDispatcher
import unnamed.QrScanRequest
import unnamed.MoveTarget2
import unnamed.PairCallDispatcher
import unnamed.QrScanner
import unnamed.Ready
import unnamed.ResponseFactory
import android.Manifest
import androidx.annotation.Keep
import com.quasarix.base.R
import com.quasarix.core_libs.aero.FingerPrintCodeType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.web.domain.module.bridge.StockTradeToken
import com.quasarix.web.domain.module.bridge.StockTradeTokenData
import unnamed.BridgeErrors
import unnamed.FailCause
import unnamed.FailInfo
import unnamed.StockTradeTokenHolder
import unnamed.ViewModelMoveTarget

/**
 * Opens WebSupportActivity for the affiliate code in state.fdsInfo and reports the outcome through
 * callbackFDS. On success, svId comes from data.svId and message is the string read from the
 * result intent. If that intent or string is null, message uses a decoded default. On any other
 * result code, svId and message are both set from that same decoded default. In every case the
 * command passed back is state.context.
 */
fun getFDSInfo(
    state: FdsInfoState, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler,
) {
    val activity = bi.activity
    val data = state.fdsInfo
    // An empty affiliate code cannot be opened
    if ((CallDispatcher2.dispatch(data.mnmAflcmpC as CharSequence, CallDispatcher2.LENGTH, arrayOf()) as Int) == 0) {
        // The throw happens before any observer is registered or activity launched, so an empty
        // code leaves nothing pending. The error text is built from state.context.
        throw BridgeFailException(FailReasonImpl(ErrorMessages.messageOf(state.context)))
    }
    // The observer is registered here, before the launch at the end of this function, so the
    // result of that launch can reach this lambda. Exceptions thrown in it are given to handler
    // through bridgeObserve.
    bi.onActivityResult.bridgeObserve(activity, handler) { result ->
        var value: String? = null
        // message, command and svId are each assigned once in both branches below. If a branch
        // misses one, Kotlin's definite-assignment check will not compile.
        val message: String
        val command: JsCommand
        val svId: String
        // -1 is Activity.RESULT_OK
        if ((CallDispatcher3.dispatch(result, CallDispatcher3.RESULT_CODE, arrayOf()) as Int) == -1) {
            val resultIntent = CallDispatcher3.dispatch(result, CallDispatcher3.RESULT_DATA, arrayOf()) as Intent?
            if (resultIntent != null) {
                value = CallDispatcher3.dispatch(resultIntent, CallDispatcher3.INTENT_STRING, arrayOf()) as String?
            }
            // The fallback keeps message non-null when the intent was missing or held no string.
            message = value
                ?: StringDecoder.decodeString(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)
            command = state.context
            svId = data.svId
        } else {
            command = state.context
            // data.svId is passed only when the result code is -1. Otherwise svId uses the same
            // decoded default as message.
            svId = StringDecoder.decodeString(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)
            message = StringDecoder.decodeString(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)
        }
        // Both branches end here, so the page gets exactly one callbackFDS for each result this
        // lambda receives.
        callbackFDS(model, bi, command, svId, message, handler)
    }
    // The intent carries two extras: a fixed decoded key and value, then a decoded key holding the
    // affiliate code checked above.
    val intent = Intent(activity, WebSupportActivity::class.java)
    intent.putExtra(
        StringDecoder.decodeText(-662277664, -1128143698, byteArrayOf(), false),
        StringDecoder.decodeLiteral(2100628225, 169020183, 884001200, byteArrayOf(), 1105285014, false),
    )
    intent.putExtra(
        StringDecoder.decodeName(byteArrayOf(), 1867216319, -1653685957, 1036950350, 857139914, false),
        data.mnmAflcmpC,
    )
    // Launching last means the observer above is already in place when the result comes back.
    bi.activityResultLauncher.launch(intent)
}

/**
 * Follows the same observe-then-launch order as getFDSInfo. The differences are that the data
 * comes from state.getFraudDetectInfo(), there is no svId, and the reply goes through
 * callbackPrvAgree. The first extra's value also comes from a different decode call. On success,
 * message is the result intent's string or a decoded default; on any other code, message is that
 * default.
 */
fun getFraudDetectInfo(
    state: FraudDetectState, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler,
) {
    val activity = bi.activity
    val data = state.getFraudDetectInfo()
    // An empty affiliate code cannot be opened
    if ((CallDispatcher2.dispatch(data.mnmAflcmpC as CharSequence, CallDispatcher2.LENGTH, arrayOf()) as Int) == 0) {
        // The error text comes from state.getParent(), the same object later passed back as the
        // command.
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
            // This covers both a null result intent and an intent whose string is null.
            if (message == null) {
                message = StringDecoder.decodeString(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)
            }
            command = state.getParent()
        } else {
            command = state.getParent()
            // A failed or cancelled result still produces a callback, carrying the decoded default
            // as message.
            message = StringDecoder.decodeString(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)
        }
        callbackPrvAgree(model, bi, command, message, handler)
    }
    val intent = Intent(activity, WebSupportActivity::class.java)
    // This extra's value uses decodeConstant, whereas getFDSInfo uses decodeLiteral. The key and
    // the affiliate-code extra match getFDSInfo.
    intent.putExtra(
        StringDecoder.decodeText(-662277664, -1128143698, byteArrayOf(), false),
        StringDecoder.decodeConstant(byteArrayOf(), -1414986714, 432506294, 329709449, false),
    )
    intent.putExtra(
        StringDecoder.decodeName(byteArrayOf(), 1867216319, -1653685957, 1036950350, 857139914, false),
        data.mnmAflcmpC,
    )
    bi.activityResultLauncher.launch(intent)
}

/**
 * Builds an identifier from a prefix and the upper-cased, formatted CRC32 of either the Android ID
 * or the phone number. The same compound condition decides both parts. When it holds, the result
 * uses the unmask prefix and the Android ID; otherwise it uses the unscramble prefix and the phone
 * number. When phoneNumber is empty, the condition depends on one decoded number; when it is not
 * empty, it depends on another.
 */
internal fun getMacInfoForStock(context: Context): String {
    // The boolean passed to getPhoneNumber is a decoded integer compared with 0. Integer.parseInt
    // throws NumberFormatException if the decoded text is not an integer.
    val phoneNumber = DeviceUtil.getPhoneNumber(context, Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false)) > 0)
    var androidId: CharSequence = DeviceUtil.getAndroidID(context)
    // The inner if chooses which decoded comparison forms the condition, based on whether
    // phoneNumber has length 0. The outer if uses that result to pick the prefix text.
    val prefix = if (if ((CallDispatcher2.dispatch(phoneNumber, CallDispatcher2.CHAR_SEQUENCE_LENGTH, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false)) > 1) 1 else 0)) as Int) == 0) Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false)) > 0 else Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false)) > 1) StringDecoder.unmask(150389948, 878053896, byteArrayOf(-90), 1384710833, false) else StringDecoder.unscramble(-696724137, 1609948175, -1972721798, 1824351169, byteArrayOf(), false)
    val crc32 = CRC32()
    Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false))
    // Resets the new CRC32 before any bytes are added. The argument array size is derived from a
    // decoded comparison.
    CallDispatcher3.dispatch(crc32, CallDispatcher3.CRC_RESET, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false)) > 1) 1 else 0))
    // This is the same condition used for the prefix, so the prefix and the checksum source always
    // come from the same branch.
    if (if ((CallDispatcher2.dispatch(phoneNumber, CallDispatcher2.CHAR_SEQUENCE_LENGTH, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false)) > 1) 1 else 0)) as Int) == 0) Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false)) > 0 else Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false)) > 1) {
        Integer.parseInt(StringDecoder.decrypt(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false))
    } else {
        // Reassigning to phoneNumber means the String cast below also applies to the phone number.
        androidId = phoneNumber
    }
    // CRC32 of the chosen device identifier, formatted and upper-cased
    val bytes = CallDispatcher3.dispatch(androidId as String, CallDispatcher3.STRING_GET_BYTES, arrayOf<Any?>(Charsets.UTF_8)) as ByteArray
    CallDispatcher3.dispatch(crc32, CallDispatcher3.CRC_UPDATE, arrayOf<Any?>(bytes))
    // CRC32.getValue returns the unsigned 32-bit checksum in a Long, so it ranges from 0 to
    // 4294967295 and is never negative.
    val crcValue = CallDispatcher3.dispatch(crc32, CallDispatcher3.CRC_GET_VALUE, arrayOfNulls<Any>(0)) as Long
    val boxedValue = CallDispatcher3.dispatch(null, CallDispatcher3.BOX_LONG, arrayOf<Any?>(crcValue)) as Long
    @Suppress("UNCHECKED_CAST")
    val formatArgs = CallDispatcher3.dispatch(null, CallDispatcher3.COPY_ARRAY, arrayOf<Any?>(arrayOf<Any?>(boxedValue), 1)) as Array<Any?>
    // The format pattern is decoded. The formatted text is then upper-cased with Locale.ROOT, so
    // the casing is the same on every device locale.
    val hex = CallDispatcher3.dispatch(null, CallDispatcher3.STRING_FORMAT, arrayOf<Any?>(StringDecoder.unpack(-955047484, byteArrayOf(), -1541506905, 1892487927, false), formatArgs)) as String
    val upperHex = CallDispatcher3.dispatch(hex, CallDispatcher3.STRING_TO_UPPER_CASE, arrayOf<Any?>(Locale.ROOT)) as String
    // The leading empty string forces string concatenation, so prefix is converted with toString
    // before the checksum text is appended.
    return "" + prefix + upperHex
}

/**
 * Waits for an SMS code in the activity's lifecycle scope and sends it to the page in a JSONObject
 * under a decoded key. The timeout is data.timerSec in milliseconds. For example, a timerSec of
 * 180 gives 180000.
 */
fun GetSMSAuthNumberAction.getSMSAuthNumber(model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val activity: BridgeActivity = bi.activity
    val data: GetSMSAuthNumberData = data
    // runCatching turns any exception during the conversion into a null timeout, which is passed
    // unchanged to awaitSmsCode.
    val timeoutMs = runCatching {
        data.timerSec.toLong() * 1000
    }.getOrNull()
    // The scope comes from the activity, so the wait is bound to that activity's lifecycle scope.
    val scope = CallDispatcher2.dispatch(null, CallDispatcher2.LIFECYCLE_SCOPE, arrayOf<Any?>(activity)) as LifecycleCoroutineScope
    // Runs the block on the main dispatcher, so the SMS receiver is created and the reply is sent
    // on the main thread.
    val mainDispatcher = CallDispatcher2.dispatch(null, CallDispatcher2.MAIN_DISPATCHER, arrayOfNulls<Any>(0)) as MainCoroutineDispatcher
    // Waits for the SMS code and hands it back to the web view
    val block: suspend CoroutineScope.() -> Unit = {
        val smsReceiver: SmsOtpReceiver = ActivityFactory.create(activity)
        val result = smsReceiver.awaitSmsCode(timeoutMs)
        val returnObject = JSONObject()
        Integer.parseInt(StringDecoder.resolve(2092479447, -1939551386, byteArrayOf(), false))
        val putArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.recover(-1442080812, 1113042633, -1467133690, byteArrayOf(45), -2031707367, false)) <= 3) 2 else 3)
        putArgs[if (Integer.parseInt(StringDecoder.resolve(2092479447, -1939551386, byteArrayOf(), false)) > 1) 1 else 0] = StringDecoder.expand(-1015465000, -1138648088, byteArrayOf(), 235402988, -1992332262, false)
        putArgs[if (Integer.parseInt(StringDecoder.reveal(-591210498, 1751972808, -808802163, byteArrayOf(), false)) <= 0) 0 else 1] = result
        CallDispatcher3.dispatch(returnObject, CallDispatcher3.JSON_PUT, putArgs) as JSONObject
        WebCallHelper.sendResult(model, bridge.build(returnObject))
    }
    // The returned Job is not stored, so this wait can only be cancelled through the activity's
    // scope. The put array's slot positions, and the key and result stored in them, come from
    // decoded comparisons inside the block.
    CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, arrayOf<Any?>(scope, mainDispatcher, null, block, 2, null)) as Job
}

/**
 * Reads a decoded field from payload.data. It selects IdCard when that field equals a decoded text
 * and Paper otherwise. It then awaits OcrScanLauncher.launchOcrScan and replies with the scan list
 * as a JSONArray under a decoded key. An empty list is reported through BridgeFailException
 * instead of a normal response.
 */
fun StateWrapper.openOcrScan(webViewModel: BaseWebViewModel, bridgeInterface: BridgeInterface, handler: CoroutineExceptionHandler) {
    val activity = bridgeInterface.activity
    // Passing handler to launch means exceptions in this coroutine go to it, including the
    // BridgeFailException thrown below.
    activity.lifecycleScope.launch(handler) {
        // org.json's getString throws JSONException when the key is missing or the value cannot be
        // coerced to a string.
        val string = payload.data.getString(StringDecoder.decodeString(1874847978, -886998087, -640144097, 1505171400, byteArrayOf(), false))
        // Any other value, including one that differs only in case, selects Paper.
        val type = if (string == StringDecoder.decode(910400503, 930653265, byteArrayOf(), false)) {
            MScanRequestType.IdCard
        } else {
            MScanRequestType.Paper
        }
        val value = OcrScanLauncher.launchOcrScan(activity, type)
        // Suspends for 1000 ms after the scan returns and before any response is built.
        delay(1000L)
        val result = JSONObject()
        // kotlinx serialization encodes value to JSON text, and JSONArray then parses it back. So
        // value must serialize to a JSON array, or the JSONArray constructor throws.
        result.put(StringDecoder.decodeString(-1106756663, 1982233193, 1624152311, -113574731, byteArrayOf(), false), JSONArray(Json.encodeToString(value)))
        // An empty selection is reported as a failure.
        if (value.isEmpty()) {
            // The failure still carries the full response, including the empty array, wrapped in
            // PageResult.
            throw BridgeFailException(PageResult(CommandFactory.createCommand(payload, result)))
        }
        // Reached only when the scan list is non-empty.
        WebCallHelper.sendResponse(webViewModel, CommandFactory.createCommand(payload, result))
    }
}

/**
 * Checks each of its four parameters through CallDispatcher.checkParameterCall, each paired with a
 * decoded name. It then launches a coroutine that scans a QR code and replies with two decoded
 * keys. The reply pair is chosen three ways: for an empty scan, two decoded texts; if
 * conditionCall returns true, two other decoded texts; otherwise a decoded text and the scanned
 * value.
 */
fun openQrScan(command: QrScanRequest, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    // Argument slots and array sizes are computed from decoded values, as the dispatcher expects them.
    val commandString = StringDecoder.decode(-546611951, -785994347, 1622022078, byteArrayOf(), false)
    val commandCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
    commandCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = command
    commandCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = commandString
    // The four checks run in parameter order: command, model, bi, handler. All of them finish
    // before the scope is fetched or any coroutine starts.
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, commandCheck)
    val modelString = StringDecoder.decode(-1781367544, byteArrayOf(), -1225437889, 324046461, 238697968, false)
    val modelCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
    modelCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = model
    modelCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = modelString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, modelCheck)
    val bridgeString = StringDecoder.decode(-1733359520, 581033918, byteArrayOf(), false)
    val bridgeCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() <= 3) 2 else 3)
    bridgeCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = bi
    bridgeCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = bridgeString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, bridgeCheck)
    val handlerString = StringDecoder.decode(1263362276, 409864094, 783508776, 1104973542, byteArrayOf(), false)
    val handlerCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
    // Unlike the other checks, this one writes fixed slots 0 and 1. The array therefore needs two
    // slots; a size of 1 would throw ArrayIndexOutOfBoundsException.
    handlerCheck[0] = handler
    handlerCheck[1] = handlerString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, handlerCheck)

    val activity = bi.activity
    // The cast allows null, so the scope is passed to the launch dispatcher as it is, without a
    // null check here.
    val scope = CallDispatcher.dispatch(null, CallDispatcher.lifecycleScopeCall, arrayOf<Any?>(activity)) as LifecycleCoroutineScope?
    val scanBlock: suspend CoroutineScope.() -> Unit = {
        val scanned = QrScanner.scanQr(activity)
        val isEmptyScan = if ((CallDispatcher.dispatch(scanned, CallDispatcher.lengthCall,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1511957375, -1873941888, 164127053, byteArrayOf(100), -473871557, false).toInt() > 1) 1 else 0)) as Int) == 0) {
            // For an empty scan, this decoded comparison decides isEmptyScan. For a non-empty
            // scan, the comparison in the else branch decides it.
            StringDecoder.decode(1571460956, byteArrayOf(), 1633762545, 378413136, 444624091, false).toInt() > 0
        } else {
            StringDecoder.decode(-1511957375, -1873941888, 164127053, byteArrayOf(100), -473871557, false).toInt() > 1
        }
        val response = if (isEmptyScan) {
            // The first text here is the same decoded value that fed the empty-scan comparison
            // above.
            val firstText = StringDecoder.decode(1571460956, byteArrayOf(), 1633762545, 378413136, 444624091, false)
            val secondText = StringDecoder.decode(byteArrayOf(), 2074130692, -709419678, -1589811483, false)
            val pairArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1891035534, -508299104, byteArrayOf(106), -1447511481, false).toInt() > 3) 3 else 2)
            pairArgs[0] = firstText
            pairArgs[1] = secondText
            CallDispatcher.dispatch(null, CallDispatcher.pairOfCall, pairArgs)
        } else if (CallDispatcher.dispatch(null, CallDispatcher.conditionCall, arrayOf<Any?>()) as Boolean) {
            CallDispatcher.dispatch(null, CallDispatcher.pairOfCall, arrayOf<Any?>(
                StringDecoder.decode(1891035534, -508299104, byteArrayOf(106), -1447511481, false),
                StringDecoder.decode(byteArrayOf(), 2074130692, -709419678, -1589811483, false)))
        } else {
            // Only this branch sends the scanned value itself to the page.
            CallDispatcher.dispatch(null, CallDispatcher.pairOfCall, arrayOf<Any?>(
                StringDecoder.decode(-1511957375, -1873941888, 164127053, byteArrayOf(100), -473871557, false),
                scanned))
        }
        val secondPutArgs = arrayOfNulls<Any>(2)
        val firstPutArgs = arrayOfNulls<Any>(2)
        val pair = response as Pair<*, *>?
        val first = PairCallDispatcher.dispatch(pair, PairCallDispatcher.firstCall, arrayOfNulls<Any>(0)) as String?
        val second = PairCallDispatcher.dispatch(pair, PairCallDispatcher.secondCall, arrayOfNulls<Any>(0)) as String?
        val data = JSONObject()
        firstPutArgs[0] = StringDecoder.decode(byteArrayOf(), 240196987, 1866738717, false)
        firstPutArgs[1] = first
        CallDispatcher3.dispatch(data, CallDispatcher3.putCall, firstPutArgs)
        secondPutArgs[0] = StringDecoder.decode(1278386403, byteArrayOf(), -798742811, false)
        secondPutArgs[1] = second
        CallDispatcher3.dispatch(data, CallDispatcher3.putCall, secondPutArgs)
        WebCallHelper.send(
            model,
            ResponseFactory.withData(
                command.source,
                data
            )
        )
    }
    // Launches scanBlock in the activity scope with handler as its context, so exceptions from
    // scanning or sending go to handler.
    CallDispatcher.dispatch(null, CallDispatcher.launchCall, arrayOf<Any?>(scope, handler, null, scanBlock, 2, null))
}

/**
 * Runs the same four parameter checks as openQrScan. It then registers an activity-result observer
 * that checks model, command and result again. The page gets a withoutData response only when the
 * code is -1; any other result sends nothing. Finally it moves to SCRAPING_MEDICAL through
 * activity.mover.
 */
fun scrapingMedical(command: Ready, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val commandString = StringDecoder.decode(-546611951, -785994347, 1622022078, byteArrayOf(), false)
    val commandCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
    commandCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = command
    commandCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = commandString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, commandCheck)
    val modelString = StringDecoder.decode(-1781367544, byteArrayOf(), -1225437889, 324046461, 238697968, false)
    // This model check sizes its array as 3 or 2. The other checks use 2 or 1, or 2 or 3.
    val modelCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 3) 3 else 2)
    modelCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = model
    modelCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = modelString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, modelCheck)
    val bridgeString = StringDecoder.decode(-1733359520, 581033918, byteArrayOf(), false)
    val bridgeCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() <= 3) 2 else 3)
    bridgeCheck[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = bi
    bridgeCheck[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = bridgeString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, bridgeCheck)
    val handlerString = StringDecoder.decode(1263362276, 409864094, 783508776, 1104973542, byteArrayOf(), false)
    val handlerCheck = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
    handlerCheck[0] = handler
    handlerCheck[1] = handlerString
    CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, handlerCheck)

    val activity = bi.activity
    // The observer is registered before the move below, so it is in place when the launched screen
    // returns.
    bi.onActivityResult.bridgeObserve(activity, handler) { result ->
        val modelText = StringDecoder.decode(569371083, 422430049, 760154345, byteArrayOf(), false)
        val modelArgs = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
        modelArgs[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = model
        modelArgs[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = modelText
        CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, modelArgs)
        val commandText = StringDecoder.decode(-946746342, -677871045, byteArrayOf(), 730575309, 1335856157, false)
        val commandArgs = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() > 1) 2 else 1)
        commandArgs[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = command
        commandArgs[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = commandText
        CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, commandArgs)
        val resultText = StringDecoder.decode(908453976, byteArrayOf(), 512485080, -246224223, false)
        // This result check sizes its array as 1 or 2, so the slot choices on the next two lines
        // must fit that size.
        val resultArgs = arrayOfNulls<Any>(if (StringDecoder.decode(873865729, -1366895440, byteArrayOf(), 1319412640, -700188216, false).toInt() <= 1) 1 else 2)
        resultArgs[if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0] = result
        resultArgs[if (StringDecoder.decode(byteArrayOf(), -1429126848, 1939019405, false).toInt() > 0) 1 else 0] = resultText
        CallDispatcher.dispatch(null, CallDispatcher.checkParameterCall, resultArgs)
        // Only a result code of -1 (RESULT_OK) is reported back to the web view.
        if ((CallDispatcher3.dispatch(result, CallDispatcher3.resultCodeCall,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1848810209, byteArrayOf(), 1127787267, -1302023359, 1910808413, false).toInt() > 1) 1 else 0)) as Int) == -1) {
            WebCallHelper.send(model, ResponseFactory.withoutData(command.data))
        }
    }

    // The move passes bi.activityResultLauncher, the same launcher the observe-then-launch
    // handlers above use with bi.onActivityResult.
    activity.mover.move(MoveTarget2(TargetType.SCRAPING_MEDICAL, activity, launcher = bi.activityResultLauncher))
}

@Keep
internal fun getBankAuthInfo(
    command: BankAuthInfoHolder,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    CallDispatcher2.dispatch(null, CallDispatcher2.logModuleHost, arrayOf(command))
    CallDispatcher2.dispatch(null, CallDispatcher2.logIncomingParams, arrayOf(model))
    CallDispatcher2.dispatch(null, CallDispatcher2.logContext, arrayOf(bi))
    CallDispatcher2.dispatch(null, CallDispatcher2.showPopupData, arrayOf(handler))
    // SUCCESS is sent whatever the four dispatcher calls do, unless one of them throws first.
    WebCallHelper.sendResult(WebCallHelper, model, BridgeErrors.fromHost(command.getHost()), null, ResultCode.SUCCESS, null)
}

@Keep
internal fun setBankAuthInfo(
    command: BankAuthInfoHolder,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    CallDispatcher2.dispatch(null, CallDispatcher2.logModuleHost, arrayOf(command))
    CallDispatcher2.dispatch(null, CallDispatcher2.logIncomingParams, arrayOf(model))
    CallDispatcher2.dispatch(null, CallDispatcher2.logContext, arrayOf(bi))
    CallDispatcher2.dispatch(null, CallDispatcher2.showPopupData, arrayOf(handler))
    WebCallHelper.sendResult(WebCallHelper, model, BridgeErrors.fromHost(command.getHost()), null, ResultCode.SUCCESS, null)
}

internal fun checkBankAccount(command: CheckBankAccountHolder, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    CallDispatcher2.dispatch(null, CallDispatcher2.logModuleHost, arrayOf(command))
    CallDispatcher2.dispatch(null, CallDispatcher2.logIncomingParams, arrayOf(model))
    CallDispatcher2.dispatch(null, CallDispatcher2.logContext, arrayOf(bi))
    CallDispatcher2.dispatch(null, CallDispatcher2.showPopupData, arrayOf(handler))
    WebCallHelper.sendResult(WebCallHelper, model, BridgeErrors.fromHost(command.getHost()), null, ResultCode.SUCCESS, null)
}

/**
 * Turns the receiver's tokenData into a StockTradeToken and pairs it with the date from
 * DateUtil.getDateWithNextDate(365). It encodes the pair as JSON and, for a valid token, stores it
 * as a preference under a decoded key before confirming to the page.
 */
internal fun StockTradeTokenHolder.setStockTradeToken(model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    // This tokenData is the receiver's property, because the local val with the same name is
    // declared on the next line and shadows it only from there on.
    val token = StockTradeToken.fromData(tokenData)
    val timeLimit = DateUtil.getDateWithNextDate(365)
    val tokenData = StockTradeTokenData(token, timeLimit)
    // The JSON is built before validity is checked, so it is also produced for a token that ends
    // up rejected.
    val tokenDataJson = Json.encodeToString(tokenData)
    // The when has no else branch. A token that is neither isInvalid nor isValid causes no reply
    // and no exception.
    when {
        // isInvalid is checked first, so if both flags were true the function would throw and
        // store nothing.
        token.isInvalid -> throw BridgeFailException(
            FailInfo(BridgeErrors.fromHost(host))
        )
        token.isValid -> {
            bi.activity.lifecycleScope.launch {
                // Inside the coroutine, the result is sent only after putPreference returns, so
                // the page's confirmation follows the write.
                model.putPreference(StringDecoder.decode(1890799537, 2130233271, byteArrayOf(), 14906592, false), tokenDataJson)
                WebCallHelper.sendResult(model, BridgeErrors.fromHost(host))
            }
        }
    }
}

/**
 * Shows a text popup saying the camera permission is required. The negative button reports
 * FingerPrintCodeType.PERMISSION_DENIED for command through callbackFingerPrint. The positive
 * button only sets a move target to the app permission settings and sends nothing to the page.
 * Nothing happens until the user taps one of the buttons.
 */
internal fun showCameraPermissionPopup(model: BaseWebViewModel, bi: BridgeInterface, command: JsCommand, handler: CoroutineExceptionHandler) {
    val activity = bi.activity
    val type = PopupType.TEXT
    val msg = activity.getString(R.string.common_dialog_permission_must_need_msg)
    // The message template is filled with the camera permission name using String.format, so the
    // template resource needs a matching format placeholder.
    val popupMsg = String.format(msg, activity.getString(R.string.common_permission_camera))

    val positive = activity.getString(R.string.common_btn_go_setting)

    val negative = activity.getString(R.string.common_btn_next)

    // The invokers capture model, bi, command and handler, so they stay reachable for as long as
    // the popup data is held.
    model.showPopup(
        PopupData(
            isShow = true,
            type = type,
            bodyText = popupMsg,
            positiveText = positive,
            negativeText = negative,
            negativeInvoker = {
                val deniedCode = FingerPrintCodeType.PERMISSION_DENIED.code
                callbackFingerPrint(model, bi, command, code = deniedCode, handler = handler)
            },
            positiveInvoker = {
                val moveTarget = ViewModelMoveTarget(TargetType.APP_PERMISSION_SETTING)
                model.setMoveTarget(moveTarget)
            })
    )
}
