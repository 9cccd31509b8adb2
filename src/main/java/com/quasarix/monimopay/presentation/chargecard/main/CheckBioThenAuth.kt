package com.quasarix.monimopay.presentation.chargecard.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun ChargeCardMainActivity.checkBioThenAuth() {
    authManager.authBio(this) { result, session, data ->
        if (result && !session.isNullOrEmpty()) {
            lifecycleScope.launch { sendVerifiedResult(session) }
        }
        else {
            // Without a biometric session, fall back to the pay password
            goAuthPayPassword(useListVerifyLauncher)
        }
    }
}
