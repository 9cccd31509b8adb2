package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.lifecycleScope
import com.quasarix.core_libs.fido.data.TokenValidationData
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PageResult
import unnamed.SignDigitalArgs
import unnamed.StringDecoder
import unnamed.WebCallHelper
import unnamed.empty
import unnamed.getResultFromJson

// Checks the Quasarix certificate, then signs with biometric authentication when it is
// available and falls back to PIN entry otherwise.
fun SignDigitalArgs.signDigitalAfl(webViewModel: BaseWebViewModel, bridgeInterface: BridgeInterface, exceptionHandler: CoroutineExceptionHandler) {
    val activity = bridgeInterface.activity
    activity.lifecycleScope.launch(exceptionHandler) {
        val s = signDigitalData.mnmCertsGdDvC
        val valid: Boolean = checkQuasarixCertValidForJunior(s, bridgeContext, webViewModel, activity, bridgeInterface, exceptionHandler)
        if (!valid){
            return@launch
        }
        val result: Boolean = checkExistQuasarixCert(activity, bridgeInterface, webViewModel, exceptionHandler) && checkUpgradeQuasarixCert(webViewModel, activity, bridgeInterface, signDigitalData.mnmCertsGdDvC, exceptionHandler)
        if (!result){
            throw BridgeFailException(PageResult(empty(bridgeContext)))
        } else {
            val tokenValidationData: TokenValidationData = signDigitalData.convertTokenValidationData()
            if (activity.fidoManager.isAuthAvailable()) {
                authBio(webViewModel, activity, tokenValidationData) { auth, token, pinFlag ->
                    if (auth) {
                        val elsgPcnd: String = activity.privateXSignManager.sign(signDigitalData.elsgOtxtCn)
                        val result = JSONObject()
                        result.put(StringDecoder.decode(byteArrayOf(), -79891562, -1407712357, 721861782, false), elsgPcnd)
                        if (elsgPcnd.isEmpty()) {
                            throw BridgeFailException(PageResult(bridgeContext.getResultFromJson(result)))
                        }
                        WebCallHelper.send(webViewModel, bridgeContext.getResultFromJson(result))
                    } else {
                        authPinCodeForSignDigital(
                            webViewModel,
                            bridgeInterface,
                            exceptionHandler,
                            signDigitalData,
                            bridgeContext,
                            false,
                            pinFlag
                        )
                    }
                }
            } else {
                authPinCodeForSignDigital(
                    webViewModel,
                    bridgeInterface,
                    exceptionHandler,
                    signDigitalData,
                    bridgeContext,
                    false
                )
            }

        }
    }
}
