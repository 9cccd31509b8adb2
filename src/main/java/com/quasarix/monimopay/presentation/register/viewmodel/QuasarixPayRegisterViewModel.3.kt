package com.quasarix.monimopay.presentation.register.viewmodel

import unnamed.QuasarixPayApi
import unnamed.StringDecoder

class QuasarixPayRegisterViewModel(
    private val jobInfoManager: JobInfoManager,
    private val quasarixPayRegistrationManager: QuasarixPayApi
) {

    suspend fun goToRegSign() {
        // toInt() throws NumberFormatException on non-numeric decoded text, leaving the flag
        // unset.
        jobInfoManager.setOnboardingFlag(StringDecoder.decode(byteArrayOf(-14), -1341173379, 1351112061, -1883266685, -109438570, false).toInt() > 1)
        val hasAccount = StringDecoder.decode(byteArrayOf(-14), -1341173379, 1351112061, -1883266685, -109438570, false).toInt() > 1
        quasarixPayRegistrationManager.awaitRegistration(hasAccount)
        // Reached only once awaitRegistration returns without throwing.
        cancel()
    }

}
