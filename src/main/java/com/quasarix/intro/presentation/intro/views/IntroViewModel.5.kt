package com.quasarix.intro.presentation.intro.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.intro.domain.onboard.usecase.OnboardingType
import com.quasarix.intro.presentation.migration.model.MigrationInProgress
import com.quasarix.intro.presentation.migration.model.MigrationState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ApcPreferences
import unnamed.InitManager
import unnamed.LoginRepository
import unnamed.QuaviFenController
import unnamed.OnboardingUseCase
import unnamed.StringDecoder
import unnamed.ViewState
import unnamed.Logger

class IntroViewModel(
    val initManager: InitManager,
    val appCardManager: ApcPreferences,
    val loginManager: LoginRepository,
    val onboardUseCase: OnboardingUseCase,
    val externalEnterManager: ViewState,
) : BaseViewModel(), QuaviFenController {

    var isJunior: Boolean = false

    var migrationState: MigrationState? = null

    private fun goMainHome() {
        viewModelScope.launch {
            loginManager.logout()
            var onboardingType = onboardUseCase.onboardingFlow(isJunior).first()

            // 마이그레이션 진행 중 외부 유입이면 메인으로 진행
            if(migrationState is MigrationInProgress && (externalEnterManager.getEnterKind() == ExternalEnterKind.ENUM_ENTER_PUSH
                || externalEnterManager.getEnterKind() == ExternalEnterKind.ENUM_ENTER_SCHEME
                || externalEnterManager.getEnterKind() == ExternalEnterKind.ENUM_TRAFFIC
                || externalEnterManager.getEnterKind() == ExternalEnterKind.ENUM_ENTER_SELVEDEX
                || externalEnterManager.getEnterKind() == ExternalEnterKind.ENUM_ENTER_SELVEDEX_CUSTOM)) {
                saveRegistCrat()
                onboardingType = OnboardingType.MAIN
            }

            Logger.log(msg = "checkLoginResult appCardManager.getConfigValuePrefSavedSchemeInfo : ${appCardManager.getDeviceId()}, " +
                    "appCardManager.getConfigValueIsOnGoingPayment : ${appCardManager.isCertExpired()}")
            if (appCardManager.getDeviceId().isNotEmpty() && appCardManager.isCertExpired()) {
                val savedScheme = appCardManager.getDeviceId()
                appCardManager.setPinCode(
                    StringDecoder.decodeStringWithSeeds(187109053, -1295541893, -1276690776, byteArrayOf(), 1519372428, false)
                )
                viewModelScope.launch {
                    _navEffect.emit(
                        MainGraphDirections.actionToAppTabNavSubGraph(
                            loginType = UserStatus.STATUS_LOGIN.status,
                            backService = false
                        )
                    )
                }
            } else {
                viewModelScope.launch {
                    _navEffect.emit(
                        IntroFragmentDirections.actionToAppTabNavSubGraph(
                            loginType = UserStatus.STATUS_LOGIN.status,
                            backService = false
                        )
                    )
                }
            }
        }
    }
    private fun initLibs() {
        initManager.registerCallback {
            StringDecoder.decodeString(byteArrayOf(), -1198227253, -544181168, false).quavifenCall()
            processNextStep()
        }
    }
}
