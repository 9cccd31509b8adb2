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
        activity = bi.activity as AppCompatActivity,
        exceptionHandler = handler,
        activityResultLauncher = bi.activityResultLauncher,
        onActivityResult = bi.onActivityResult,
        challengeText = fingerData1,
        serverNonceValue = fingerData2,
        signedInfo = fingerData3,
        clientId = fingerData4,
        fido2Support = fingerData5,
        baseDataForSign = fingerData6,
        signature = fingerData7,
        certificate = fingerData8,
        actionType = fingerData9,
        actionTypeDetail = fingerData10,
        { fingerResult: String ->
            Logger.log(message = "[FingerPrint] onSuccess : $fingerResult")

            if (fingerResult.isNotBlank()) {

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
                    errorCode = FingerPrintCodeType.UNKNOWN.code,
                    handler = handler
                )
            }
        },
        { errorState: Int ->
            Logger.log(message = "[FingerPrint] onFailure State: $errorState")
            callbackFingerPrint(
                model,
                bi,
                command,
                errorCode = if (errorState == -1) FingerPrintCodeType.UNKNOWN.code else errorState.toString(),
                handler = handler
            )
        }
    )
}

private fun callbackFDS(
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
        resultData = resultData ?: FdsResultData()

        val resultJson = JSONObject().put(
            StringDecoder.decode(-932029860, -234670790, byteArrayOf(), 59491, -1758966985, false),
            prvAgYn
        ).put(
            FDS_PRV_AG,
            resultData.fdsPrivacyJson ?: JSONObject().instance()
        )

        if (prvAgYn.isEmpty()) {
            throw BridgeFailException(BridgeResponse(command.build(resultJson)))
        } else {
            WebCallHelper.send(model, command.build(resultJson))
        }
    }
}
