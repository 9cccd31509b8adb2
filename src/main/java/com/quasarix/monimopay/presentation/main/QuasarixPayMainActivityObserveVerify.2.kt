package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData

import unnamed.Logger

internal suspend inline fun QuasarixPayMainActivity.onVerifyData(verifyData: VerifyData<*>) {
    val type = verifyData.request
    Logger.log(QuasarixPayMainActivity.TAG, "verify isPayment: ${type is PaymentVerifyType} / screen: ${verifyData.screen}")
    if (type is PaymentVerifyType) {

        val data = VerifyData(verifyData.screen, type, verifyData.finishCancel)
        if (type.isCheckBio) lifecycleScope.launch { authenticateAndVerify(verifyData, data) }
        else setLauncherVerify(data)
    }
}
