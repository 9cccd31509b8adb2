package com.quasarix.web.bridge.quasarix.actions

import android.util.Base64
import androidx.lifecycle.lifecycleScope
import com.quasarix.core_libs.cert.magicxsign.CertDetailInfo
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import java.math.BigInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.BridgeError
import unnamed.SignDigitalAflState
import unnamed.StringDecoder
import unnamed.WebCallHelper
import unnamed.buildFailResult
import unnamed.buildResult

/**
 * Signs the requested text with the Quasarix certificate and returns the signed message
 * together with the certificate's public key to the web page.
 */
fun SignDigitalAflState.signDigitalAflCompact(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler,
) {
    val action = this
    val activity = bridgeInterface.activity
    val data = action.data
    activity.lifecycleScope.launch(exceptionHandler) {
        if (checkQuasarixCertValidForJunior(data.mnmCertsGdDvC, action.view, webViewModel, activity, bridgeInterface, exceptionHandler).not())
            return@launch

        val result = checkExistQuasarixCert(activity, bridgeInterface, webViewModel, exceptionHandler)
        if (result.not())
            throw BridgeFailException(BridgeError(buildFailResult(action.view)))

        val isUpgraded = checkUpgradeQuasarixCert(webViewModel, activity, bridgeInterface, data.mnmCertsGdDvC, exceptionHandler)
        if (isUpgraded) {
            val certInfo = activity.privateXSignManager.getCertDetailInfo() ?: CertDetailInfo()
            val signed = activity.privateXSignManager.sign(data.elsgOtxtCn)
            // The public key is stored as a hex string; the page expects it Base64 encoded.
            val publicKey = Base64.encodeToString(BigInteger(certInfo.publicKey, 16).toByteArray(), Base64.NO_WRAP)
            val json = JSONObject()
            json.put(StringDecoder.decode(773814898, -1056299672, byteArrayOf(), false), signed)
            json.put(StringDecoder.decodeKeyed(715892920, byteArrayOf(), -1318057481, -383568832, false), publicKey)
            if (signed.isEmpty())
                throw BridgeFailException(BridgeError(buildResult(action.view, json)))
            WebCallHelper.sendResult(webViewModel, buildResult(action.view, json))
        } else
            throw BridgeFailException(BridgeError(buildFailResult(action.view)))
    }
}
