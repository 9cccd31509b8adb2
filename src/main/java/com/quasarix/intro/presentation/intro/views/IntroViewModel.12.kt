package com.quasarix.intro.presentation.intro.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.policy.SvBlcPlyDataItem
import com.quasarix.util.android.AppUtil
import com.quasarix.util.android.toYNBoolean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AutoLoginRequest
import unnamed.IntroManager
import unnamed.OnboardUseCase
import unnamed.PolicyView
import unnamed.ApcPreferences
import unnamed.AuthStateStore
import unnamed.Logger
import unnamed.QuaviFenController
import unnamed.StringDecoder

class IntroViewModel(
    val application: Application,
    val introManager: IntroManager,
    val jobInfoManager: AuthStateStore,
    val appCardManager: ApcPreferences,
    val onboardUseCase: OnboardUseCase,
    val policyManager: PolicyView
) : BaseViewModel(), QuaviFenController {

    private fun saveRegistCrat(
        cratDvC: String = StringDecoder.STLcok(-1365865693, byteArrayOf(), -1668599456, -1318432955, false)
    ) {
        // Register CRAT
        viewModelScope.launch {
            val result = onboardUseCase.registerCrat(cratDvC).first()
            result
                .onSuccess { response ->
                    viewModelScope.launch {

                    }
                }
        }
    }

    private fun startAutoLoginProcess(autoLoginRequest: AutoLoginRequest) {
        viewModelScope.launch {

        }
    }

    private fun startIntro() {
        viewModelScope.launch {
            startSplash()
            appCardManager.setServerUrl(AppUtil.getVersionName(application))
            introManager.run(this)

            // Without an active policy block, copy the job info settings into the app card settings
            val plyDataItem: SvBlcPlyDataItem? = policyManager.currentPolicy()
            if (plyDataItem == null || !plyDataItem.svBlcYn.toYNBoolean()) {
                appCardManager.setRetryNeeded(jobInfoManager.isSyncEnabled())
                appCardManager.setPinCode(jobInfoManager.getMPayData().scheme)
                appCardManager.setDebugMode(jobInfoManager.isPushEnabled())
                appCardManager.setLocked(jobInfoManager.isLocationShared())
            }

            if (appCardManager.isCertExpired() || appCardManager.isDebugMode() || appCardManager.isLocked()) {
                val result = initQuasarixPay()
                Logger.log(msg = "initQuasarixPay return : $result")
                if (result) {
                    initQuasarix()
                }
            } else {
                initQuasarix()
                val ret = initQuasarixPay(true)
                Logger.log(msg = "initQuasarixPay(skip) return $ret")
            }
        }
    }
}
