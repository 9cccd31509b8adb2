/*
 * Turns a biometric result into the auth result: checkFidoResult evaluates it as a fingerprint
 * authenticator, the result's class name is logged, and setAuthResult receives the outcome.
 */
package com.quasarix.core_libs.fido

import com.quasarix.core_libs.fido.data.AuthenticatorType
import unnamed.HiddenBase
import unnamed.Logger

class AuthBioSuccessHandler(
    private val model: FidoViewModel,
    private val authConfig: HiddenBase,
) {
    suspend fun run() {
        val fidoResult = model.checkFidoResult(AuthenticatorType.TYPE_FINGERPRINT, authConfig)
        Logger.ErrorLogger.log(message = "[FIDO] newFido requestAuthBio result : ${authConfig.javaClass.simpleName}")
        model.setAuthResult(fidoResult)
    }
}
