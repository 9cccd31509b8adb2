package com.quasarix.intro.presentation.intro.views

import unnamed.AuthData

class StartAutoLoginAction(
    private val authData: AuthData,
    private val model: IntroViewModel
) {
    suspend operator fun invoke() {
        when(authData) {
            is AuthData.AuthTransaction -> {
                model.loginManager
                    .loginWithCredentials(
                        authData.loginId(),
                        authData.password()
                    ) {
                        model.checkLoginResult(it)
                    }
            }
        }
    }
}
