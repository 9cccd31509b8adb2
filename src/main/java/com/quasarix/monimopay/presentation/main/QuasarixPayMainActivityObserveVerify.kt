/*
 * Routes a verification request either through biometric authentication or straight to the
 * verification launcher. When bio checking is on, a non-empty code after success sends the
 * verified result, error data shows a popup, and anything else falls back to the launcher.
 * onVerifyData acts only on PaymentVerifyType requests and makes the same choice.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import kotlinx.coroutines.launch
import unnamed.Logger

internal fun QuasarixPayMainActivity.observeVerify(data: VerifyData<PaymentVerifyType>) {
    val checkBio = data.request.isCheckBio
    Logger.d(QuasarixPayMainActivity.TAG, "verify screen: ${data.screen} / check bio: $checkBio")

    if(checkBio) {
        // The biometric call is launched in the activity's lifecycle scope, so it is cancelled if
        // the activity is destroyed.
        lifecycleScope.launch {
            authManager.authBio(
                ctx = this@observeVerify,
                onResult = { isSuccess, code, bioErrorData ->
                    // 生体認証成功の場合
                    if(isSuccess && !code.isNullOrEmpty()) {
                        sendVerifiedResult(
                            type = data.request,
                            session = code,
                            isBioCert = null == null
                        )
                        return@authBio
                    }
                    // 生体認証失敗の場合
                    // エラーデータが存在する場合表示する
                    if(bioErrorData != null) {
                        paymentViewModel.showPopup(bioErrorData)
                        return@authBio
                    }

                    setLauncherVerify(data, code.isNullOrEmpty())
                })
        }
    }else{
        setLauncherVerify(data)
    }
}

internal suspend inline fun QuasarixPayMainActivity.onVerifyData(verifyData: VerifyData<*>) {
    val type = verifyData.request
    Logger.log(QuasarixPayMainActivity.TAG, "verify isPayment: ${type is PaymentVerifyType} / screen: ${verifyData.screen}")
    if (type is PaymentVerifyType) {

        // Rebuilds the star-projected data as VerifyData of PaymentVerifyType, keeping its screen
        // and finishCancel, so the typed launcher and authentication calls accept it.
        val data = VerifyData(verifyData.screen, type, verifyData.finishCancel)
        if (type.isCheckBio) lifecycleScope.launch { authenticateAndVerify(verifyData, data) }
        else setLauncherVerify(data)
    }
}
