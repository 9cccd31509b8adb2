/*
 * Runs biometric authentication through authManager, then either sends the verified result or
 * falls back to a popup or the verify launcher.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun QuasarixPayMainActivity.authenticateAndVerify(
    verify: VerifyData<*>, data: VerifyData<PaymentVerifyType>
) {
    authManager.authBio(this) { success, request, popupData ->
        if (!success || request.isNullOrEmpty()) {
            // On failure or an empty request, a supplied popup wins; otherwise the launcher gets
            // data plus whether a request exists, so success with an empty request passes false.
            if (popupData != null) paymentViewModel.showPopup(popupData)
            else setLauncherVerify(data, !request.isNullOrEmpty())
            return@authBio
        }

        // Only success with a non-empty request reaches here; the cast throws if verify.request is
        // not a PaymentVerifyType.
        sendVerifiedResult(
            verify.request as PaymentVerifyType, request, true
        )
    }
}
