package com.quasarix.intro.presentation.login.views

private suspend fun LoginViewModel.startBioAuth() {
    fidoManager.disableBio()
}
