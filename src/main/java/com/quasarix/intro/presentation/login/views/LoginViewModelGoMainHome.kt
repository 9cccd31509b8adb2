/*
 * After login, reads the onboarding type for the junior flag, forces it to MAIN for a migration
 * entered from an external source, hides the progress dialog and hands the type to goMainHomeMove
 * for navigation.
 */
package com.quasarix.intro.presentation.login.views

import androidx.lifecycle.viewModelScope

import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.intro.domain.onboard.usecase.OnboardingType

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * 파일 설명 : 로그인 후 메인 이동
 */
fun LoginViewModel.goMainHome(
    isMigrationProcess: Boolean = false,
) {
    viewModelScope.launch {
        // Only the first emitted value is taken, and it is null if the flow ends empty; null later
        // falls through to the main home target.
        var onboardingType =
            onboardUseCase.getOnboardingType(isJunior).firstOrNull()
        if (isMigrationProcess && (externalEnterManager.enterKind == ExternalEnterKind.ENUM_ENTER_PUSH
                || externalEnterManager.enterKind == ExternalEnterKind.ENUM_ENTER_SCHEME
                || externalEnterManager.enterKind == ExternalEnterKind.ENUM_TRAFFIC
                || externalEnterManager.enterKind == ExternalEnterKind.ENUM_ENTER_SELVEDEX
                || externalEnterManager.enterKind == ExternalEnterKind.ENUM_ENTER_SELVEDEX_CUSTOM)
        ) {
            saveRegistCrat()
            onboardingType = OnboardingType.MAIN
        }
        hideProgressDialog()
        viewModelScope.launch {
            goMainHomeMove(onboardingType)
        }
    }
}
