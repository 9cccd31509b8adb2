package com.quasarix.intro.presentation.login.views

import com.quasarix.intro.presentation.login.model.AutoLoginBannerType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Shows the banner for three seconds, then hides it.
internal suspend fun LoginViewModel.startLoginSideEffect(type: AutoLoginBannerType) {
    _uiState.update { uiState ->
        uiState.copy(discardAutoLogin = type)
    }
    delay(3000L)
    hideDiscardBanner()
}
