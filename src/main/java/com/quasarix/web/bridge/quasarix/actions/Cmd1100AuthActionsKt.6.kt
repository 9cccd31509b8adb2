package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.lifecycleScope
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.CertFieldFormatter
import unnamed.CertItemWrapper
import unnamed.FailPayload
import unnamed.QuasarixCertConstants
import unnamed.StringDecoder
import unnamed.WebCallHelper

/**
 * Issues an important-grade Quasarix certificate: checks the current certificate,
 * upgrades it and reports the result back to the web page.
 */
fun CertItemWrapper.issueImpQuasarixCert(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler
) {
    val activity = bridgeInterface.activity
    activity.lifecycleScope.launch(exceptionHandler) {
        if (!checkQuasarixCertValidForJunior(
                QuasarixCertConstants.QuasarixCertGrade.IMPORTANT.code,
                item(), webViewModel, activity, bridgeInterface, exceptionHandler
            )
        ) {
            return@launch
        }
        val upgraded = checkUpgradeQuasarixCert(
            webViewModel, activity, bridgeInterface,
            StringDecoder.decode(byteArrayOf(), 1175450483, 1630603373, 620441670, -2013025786, false),
            exceptionHandler
        )
        if (!upgraded) {
            throw BridgeFailException(FailPayload(CertFieldFormatter.format(item())))
        }
        WebCallHelper.call(webViewModel, CertFieldFormatter.format(item()))
    }
}
