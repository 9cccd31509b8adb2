package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.lifecycleScope
import com.quasarix.auth.domain.quasarix.model.ValidQuasarixSignData
import com.quasarix.common.model.auth.ActionInfo
import com.quasarix.core_libs.fido.data.TokenValidationData
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import unnamed.StringDecoder
import unnamed.SignDigitalRequest
import unnamed.PageResult
import unnamed.Logger
import unnamed.toResultCode

private fun requestValidateQuasarixSignValidateSign(
    data: SignDigitalData,
    activity: BridgeActivity,
    handler: CoroutineExceptionHandler,
    onResult: (ValidQuasarixSignData?) -> Unit,
) {
    Logger.log(null, "validateSign data: $data")
    val signData = activity.privateXSignManager.sign(data.elsgOtxtCn)

    activity.lifecycleScope.launch(handler) {
        activity.authQuasarixUseCase.validateQuasarixSign(
            signData,
            data.mnmSrnId,
            data.mnmAflcmpC,
            data.mnmCstSvDvC,
            data.mnmCstSvDtlPgmNm,
        ).first()
            .onSuccess { result ->
                Logger.log(null, "result: $result")
                onResult(result)
            }
            .onError { errorData, exception ->
                // A failed validation is reported to the caller as a null result
                onResult(null)
            }
    }
}

fun signDigital(
    lfp: SignDigitalRequest,
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler,
) {
    val activity = bridgeInterface.activity

    val actionSource = JSONObject().apply {
        put(StringDecoder.STLcok(-345649844, byteArrayOf(), 333637910, 1953612074, false), lfp.source.actionCode)
        put(StringDecoder.STLcoj(byteArrayOf(), -1545059957, -2092607210, -1309113726, false), lfp.source.actionName)
    }
    activity.jobInfoManager.setActionInfo(ActionInfo(actionSource))

    val sdData = lfp.data
    activity.lifecycleScope.launch(exceptionHandler) {
        if (!checkQuasarixCertValidForJunior(
                sdData.mnmCertsGdDvC,
                lfp.source,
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
        if (!isValid) throw BridgeFailException(PageResult(lfp.source.toResultCode()))
        val isUpgrage = checkUpgradeQuasarixCert(
            webViewModel,
            activity,
            bridgeInterface,
            sdData.mnmCertsGdDvC,
            exceptionHandler
        )
        if (!isUpgrage) throw BridgeFailException(PageResult(lfp.source.toResultCode()))
        val fidoManager = activity.fidoManager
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
                    lfp.source,
                    true,
                    expire,
                )
            }
        } else {
            authPinCodeForSignDigital(
                webViewModel,
                bridgeInterface,
                exceptionHandler,
                lfp.data,
                lfp.source,
                true,
            )
        }
    }
}
