/*
 * Handles web bridge commands for fingerprint signing, FDS results, privacy agreement, customer
 * DRM numbers, device details, the SMS hash and the stock trade token. Each handler builds a
 * JSONObject answer. It either sends the answer to the web view through WebCallHelper or
 * BridgeResponder, or throws BridgeFailException wrapping that same answer. Asynchronous handlers
 * launch on the activity's lifecycleScope with the caller's CoroutineExceptionHandler, so a throw
 * there reaches that handler. The fingerprint path runs from openFingerprintAuth through a
 * permission check to callFingerPrint and FingerPrintSigner, and both of the signer's callbacks
 * end in callbackFingerPrint.
 */
package com.quasarix.web.bridge.quasarix.actions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quasarix.core_libs.aero.FingerPrintCodeType
import com.quasarix.core_libs.fds.model.FdsResultData
import com.quasarix.util.android.toYNBoolean
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.BridgeResponse
import unnamed.FingerPrintSigner
import unnamed.JsCommand
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.WebCallHelper
import unnamed.build
import androidx.lifecycle.LifecycleOwner
import unnamed.CommandBuilder
import unnamed.PageResult
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.util.android.DeviceUtil
import com.quasarix.web.domain.module.bridge.quasarix.GetCstDrmNoData
import unnamed.BridgeMessages
import unnamed.CstDrmNoState
import unnamed.FailureReason
import unnamed.STLcnt
import unnamed.SourceOnlyState
import com.quasarix.util.android.SMSUtils
import com.quasarix.web.domain.module.bridge.StockTradeToken
import com.quasarix.web.domain.module.bridge.StockTradeTokenData
import unnamed.BridgeResponder
import unnamed.BridgeResults
import unnamed.FailResponse
import unnamed.JsonMethodDispatcher
import unnamed.SmsHashCommand
import unnamed.StockTradeTokenCommand
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import unnamed.FingerprintAuthEvent

/**
 * Passes the ten strings to FingerPrintSigner.getFingerData by position, so they must keep that
 * order. It also passes the activity, the result launcher and the result callback from the bridge.
 * The cast throws ClassCastException when the bridge activity is not an AppCompatActivity.
 */
private fun callFingerPrint(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    command: JsCommand,
    fingerData1: String,
    fingerData2: String,
    fingerData3: String,
    fingerData4: String,
    fingerData5: String,
    fingerData6: String,
    fingerData7: String,
    fingerData8: String,
    fingerData9: String,
    fingerData10: String,
    handler: CoroutineExceptionHandler,
) {
    FingerPrintSigner.getFingerData(
        bi.activity as AppCompatActivity,
        handler,
        bi.activityResultLauncher,
        bi.onActivityResult,
        fingerData1,
        fingerData2,
        fingerData3,
        fingerData4,
        fingerData5,
        fingerData6,
        fingerData7,
        fingerData8,
        fingerData9,
        fingerData10,
        { fingerResult: String ->
            Logger.log(message = "[FingerPrint] onSuccess : $fingerResult")

            // A blank success result is handled like a failure: the result stays null, so
            // callbackFingerPrint takes its failing branch with the UNKNOWN code.
            if (fingerResult.isNotBlank()) {

                // Only a non-blank result is forwarded, paired with the SUCCESS code.
                callbackFingerPrint(
                    model,
                    bi,
                    command,
                    fingerResult,
                    FingerPrintCodeType.SUCCESS.code,
                    handler
                )
            } else {
                callbackFingerPrint(
                    model,
                    bi,
                    command,
                    code = FingerPrintCodeType.UNKNOWN.code,
                    handler = handler
                )
            }
        },
        { errorState: Int ->
            Logger.log(message = "[FingerPrint] onFailure State: $errorState")
            // An error state of -1 becomes the UNKNOWN code, and any other state is sent as its
            // decimal text, for example 7 becomes "7".
            callbackFingerPrint(
                model,
                bi,
                command,
                code = if (errorState == -1) FingerPrintCodeType.UNKNOWN.code else errorState.toString(),
                handler = handler
            )
        }
    )
}

// Key of the FDS result in the answer, beside the privacy-agreement flag
private const val FDS_PRV_AG = "fdsPrvAg"

/**
 * Fetches the FDS result only when toYNBoolean() accepts the agreement flag. Otherwise an empty
 * FdsResultData is used, so the answer always carries both keys.
 */
internal fun callbackFDS(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    command: JsCommand,
    svId: String,
    prvAgYn: String,
    handler: CoroutineExceptionHandler
) {
    bi.activity.lifecycleScope.launch(handler) {
        var resultData: FdsResultData? = null
        if (prvAgYn.toYNBoolean()) {
            resultData = bi.fdsLauncher.fetchResultById(svId)
        }
        // A null returned by fetchResultById also falls back to the empty FdsResultData.
        resultData = resultData ?: FdsResultData()

        // When fdsPrivacyJson is null, an empty JSONObject is put, so the web side never receives
        // a missing key.
        val resultJson = JSONObject().put(
            StringDecoder.decode(-932029860, -234670790, byteArrayOf(), 59491, -1758966985, false),
            prvAgYn
        ).put(
            FDS_PRV_AG,
            resultData.fdsPrivacyJson ?: JSONObject()
        )

        // Only an empty flag fails. A flag that toYNBoolean() rejects is still sent as a normal
        // answer, with the empty privacy object.
        if (prvAgYn.isEmpty()) {
            throw BridgeFailException(BridgeResponse(command.build(resultJson)))
        } else {
            WebCallHelper.send(model, command.build(resultJson))
        }
    }
}

/**
 * A non-null result means success and produces a sent answer. A null result produces a failure
 * thrown inside the coroutine, which reaches the handler instead of the caller.
 */
internal fun callbackFingerPrint(
    model: BaseWebViewModel,
    biObj: BridgeInterface,
    command: JsCommand?,
    result : String? = null,
    code: String? = null,
    handler: CoroutineExceptionHandler
) {
    Logger.d(null, "[FingerPrint] callbackFingerPrint result: $result / code: $code")

    // The cast requires the bridge activity to be a LifecycleOwner so that lifecycleScope is
    // available.
    val activity = biObj.activity as LifecycleOwner
    activity.lifecycleScope.launch(handler) {
        // Any non-null result is sent here, including an empty string; blank results are already
        // filtered out in callFingerPrint.
        if(result != null){
            val resultObj = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), -497841435, 1290914628, 430079063, -134911547, false), code)
                put(StringDecoder.decode(byteArrayOf(), 1736214764, 1581548991, false), result)
            }
            val convertedToObj = CommandBuilder.build(command, resultObj)
            WebCallHelper.send(model, convertedToObj)
        } else{
            // When the code is also null, UNKNOWN is put, so the failure answer always has a code.
            val resultObj = JSONObject().apply {
                put(
                    StringDecoder.decode(byteArrayOf(), -497841435, 1290914628, 430079063, -134911547, false),
                    code ?: FingerPrintCodeType.UNKNOWN.code
                )
            }
            val convertedToObj = CommandBuilder.build(command, resultObj)
            throw BridgeFailException(
                PageResult(convertedToObj)
            )
        }
    }
}

/** 약관 동의 결과를 웹으로 전달함 **/
internal fun callbackPrvAgree(
    model: BaseWebViewModel,
    biObj: BridgeInterface,
    command: JsCommand?,
    prvAgYn: String,
    handler: CoroutineExceptionHandler
) {
    // The answer is built inside the coroutine, so it is dropped if the activity's lifecycle ends
    // first.
    val activity = biObj.activity
    (activity as LifecycleOwner).lifecycleScope.launch(handler) {
        val dataParamMap = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), -1738719128, 1428828090, -1968272144, 460245225, false), prvAgYn)
        }
        // The decoded string's toInt() is evaluated only when the flag is empty, because &&
        // short-circuits. It throws NumberFormatException if that text is not numeric.
        if(prvAgYn.isEmpty() && StringDecoder.decode(byteArrayOf(), -1653429475, -1099899554, false).toInt() > 0){
            val resultJs = CommandBuilder.build(command, dataParamMap)
            throw BridgeFailException(
                PageResult(resultJs)
            )
        }

        // Every case that does not throw above, including an empty flag when the parsed number is
        // zero or less, is sent as a normal answer.
        val resultJs = CommandBuilder.build(command, dataParamMap)
        WebCallHelper.send(model, resultJs)
    }

}

/**
 * 요청한 제휴사 도메인에 해당하는 고객 DRM 번호를 로그인 정보에서 찾아 반환한다.
 * 제휴사 코드를 변환할 수 없으면 BridgeFailException을 던진다.
 */
fun getCstDrmNo(
    state: CstDrmNoState,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    cx: CoroutineExceptionHandler
) {
    val data: GetCstDrmNoData = state.drmNoData

    // An unknown affiliate code stops the handler before any account data is read.
    val aflcmpType = AflType.convertAflType(data.mnmAflcmpC)
        ?: throw BridgeFailException(FailureReason(BridgeMessages.failMessage(state.bridgeContext)))

    // Takes the first entry whose dmnNm equals the converted type's domainName. A null list or no
    // match falls through to the value from STLcnt.STLcoo.
    val aflcmpList = bi.appOptionManager.getAccountInfo().loginInfo.aflcmpCstDrmNoList
    val aflcmpDrmNoData = aflcmpList?.firstOrNull { it.dmnNm == aflcmpType.domainName }
    val cstDrmNo = aflcmpDrmNoData?.cstDrmNo
        ?: STLcnt.STLcoo(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)

    // The answer always has exactly this one key, filled with either the matched number or the
    // fallback.
    val responseData = JSONObject().put(
        "cstDrmNo", cstDrmNo
    )
    // Runs synchronously on the caller's thread, and the response is tagged with the state's
    // bridgeContext.
    WebCallHelper.sendSuccess(
        webViewModel = model, resultData = BridgeMessages.buildResponse(state.bridgeContext,
            responseData)
    )
}

/**
 * 단말기 정보 취득.
 * 전화번호, MAC 정보, Android ID를 하나의 응답으로 전달한다.
 */
fun getDeviceInfo(
    state: SourceOnlyState,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    cx: CoroutineExceptionHandler
) {
    // Launches no coroutine, so the phone number, MAC information and Android ID are all read on
    // the calling thread before sending.
    val activity = bi.activity
    val jsonObj = JSONObject().apply {
        put(
            STLcnt.STLcok(-634798740, byteArrayOf(), -2001123839, -149901377, false),
            DeviceUtil.getPhoneNumber(activity, true)
        )
        put(
            STLcnt.STLcor(1980338433, -132818822, 2106890456, -1370850276, byteArrayOf(), false),
            getMacInfoForStock(activity)
        )
        put(
            STLcnt.STLcop(2122438187, 1922825833, byteArrayOf(), -317725439, 1204347674, false),
            DeviceUtil.getAndroidID(activity)
        )
    }

    // The answer is addressed through state.source, and the three values are sent together in one
    // JSON object.
    WebCallHelper.sendSuccess(
        webViewModel = model, resultData = BridgeMessages.buildResponse(state.source,
            jsonObj)
    )
}

// Answers the command with the app signature used for SMS retrieval.
fun SmsHashCommand.getSMSHash(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler
) {
    // Synchronous, with a single entry holding SMSUtils.getAppSignature for the bridge activity.
    val response = JSONObject()
    response.put(
        StringDecoder.unmask(1520457797, -1756511140, 776682472, byteArrayOf(), 2139031844, false),
        SMSUtils.getAppSignature(bridgeInterface.activity)
    )
    // The result is created for the command's own host, so the reply goes back to the caller that
    // issued it.
    BridgeResponder.respond(webViewModel, BridgeResults.create(host, response))
}

// Reads the cached stock trade token; an entry with an expired date is removed from the preferences.
fun StockTradeTokenCommand.getStockTradeToken(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler
) {
    (bridgeInterface.activity as LifecycleOwner).lifecycleScope
        .launch(exceptionHandler) {
            // getPreference is read with two decoded arguments. An empty stored string yields a
            // default StockTradeTokenData. Non-empty text is parsed as JSON, and malformed text
            // throws inside the coroutine, reaching exceptionHandler.
            val stockToken =
                webViewModel.getPreference(
                    StringDecoder.decode(-1426557143, -1536047656, -1825436208, 1955605160, byteArrayOf(), false),
                    StringDecoder.unmask(454974386, -1753068875, -1639967094, byteArrayOf(), -179400915, false)
                )
                    .takeIf {
                        it.isNotEmpty()
                    }
                    ?.let {
                        StockTradeTokenData.fromJson(JSONObject(it))
                    } ?: StockTradeTokenData()
            // A token whose date is not valid is discarded. Its preference entry, under the same
            // decoded key as the first read argument, is removed before an empty StockTradeToken
            // replaces it.
            val data = if (stockToken.isValidDate) {
                stockToken.stockTradeToken
            } else {
                webViewModel.removePreference(
                    StringDecoder.decode(-1426557143, -1536047656, -1825436208, 1955605160, byteArrayOf(), false)
                )
                StockTradeToken()
            }
            val response = JSONObject()
            JsonMethodDispatcher.dispatch(response, JsonMethodDispatcher.PUT, arrayOf<Any>())
            JsonMethodDispatcher.dispatch(response, JsonMethodDispatcher.PUT, arrayOf<Any>())
            // isInvalidDate and data.isInvalid are checked independently of isValidDate. Either
            // one turns the reply into a BridgeFailException carrying the same response.
            if (stockToken.isInvalidDate || data.isInvalid) {
                throw BridgeFailException(
                    FailResponse(BridgeResults.create(host, response))
                )
            }
            // Reached only when both checks pass, and it answers the command's host.
            BridgeResponder.respond(webViewModel, BridgeResults.create(host, response))
        }
}

/**
 * Starts the fingerprint flow at once when the permission is already granted,
 * otherwise requests it first and shows the camera permission popup when it is refused.
 */
fun FingerprintAuthEvent.openFingerprintAuth(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler,
) {
    Logger.log(message = StringDecoder.decode(byteArrayOf(), -1210264380, -175307424, -159899163, false))

    // The ten fields are copied in the exact order callFingerPrint forwards them to
    // FingerPrintSigner.
    val siteID = data.siteID
    val authCode = data.authCode
    val serviceID = data.serviceID
    val userType = data.userType
    val userName = data.userName
    val gender = data.gender
    val age = data.age
    val fingerIndex = data.fingerIndex
    val serverPublicKeyVer = data.serverPublicKeyVer
    val serverPublicKey = data.serverPublicKey

    val activity = bridgeInterface.activity
    // The permission name is decoded at runtime and then used for both the check and the request.
    val permission = StringDecoder.decode(-1570349586, byteArrayOf(), -2076996330, -1670573547, -1579864926, false)
    // When the permission is already granted, the signer is started directly, without launching a
    // coroutine here.
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        callFingerPrint(
            webViewModel,
            bridgeInterface,
            source,
            siteID,
            authCode,
            serviceID,
            userType,
            userName,
            gender,
            age,
            fingerIndex,
            serverPublicKeyVer,
            serverPublicKey,
            exceptionHandler
        )
    } else {
        // requestPermission is called from inside this lifecycleScope coroutine, so the request
        // and its handling end with the activity's lifecycle.
        activity.lifecycleScope.launch {
            val results = activity.requestPermission(arrayOf(permission))

            // A grant runs the same callFingerPrint call as the direct path, so both paths must
            // stay in step when arguments change.
            results.isGranted {
                callFingerPrint(
                    webViewModel,
                    bridgeInterface,
                    source,
                    siteID,
                    authCode,
                    serviceID,
                    userType, userName, gender, age, fingerIndex, serverPublicKeyVer, serverPublicKey, exceptionHandler
                )
            }.isDenied {
                Logger.log(
                    message = StringDecoder.decode(-1044558305, byteArrayOf(), 313780608, -1096498840, -40773889, false)
                )
                // A denied request and a never-asked result are handled the same way: each logs
                // and then shows the popup for the source command.
                showCameraPermissionPopup(webViewModel, bridgeInterface, source, exceptionHandler)
            }.isNeverAsked {
                Logger.log(
                    message = StringDecoder.decode(-466141695, byteArrayOf(), 963702348, -934723236, false)
                )
                showCameraPermissionPopup(webViewModel, bridgeInterface, source, exceptionHandler)
            }
        }
    }
}
