/*
 * Biometric checks run first when the request asks for them; otherwise pay-password auth starts
 * with useListVerifyLauncher.
 */
package com.quasarix.monimopay.presentation.chargecard.main

import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import kotlinx.coroutines.launch

internal suspend fun ChargeCardMainActivity.onVerifyData(data: VerifyData<PaymentVerifyType>) {
    if (data.request.isCheckBio) {
        // This is launched, not awaited, so onVerifyData returns without waiting for the biometric
        // result.
        lifecycleScope.launch { checkBioThenAuth() }
    }
    else {
        goAuthPayPassword(useListVerifyLauncher)
    }
}
