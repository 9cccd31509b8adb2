/*
 * Checks the given config with model.checkFidoResult under the fingerprint type, logs the config's
 * class name, then records the outcome on the model's fidoManager and publishes it through
 * model.setAuthResult.
 */
package com.quasarix.core_libs.fido

import com.quasarix.core_libs.fido.data.AuthenticatorType
import unnamed.AuthParams
import unnamed.FidoBioHelper
import unnamed.HiddenBase
import unnamed.Logger

class RegisterBioSuccessHandler(
    private val model: FidoViewModel,
    private val authConfig: HiddenBase,
) {
    suspend fun run() {
        val fidoResult = model.checkFidoResult(
            AuthenticatorType.TYPE_FINGERPRINT,
            authConfig
        )

        Logger.ErrorLogger.log(message = "[FIDO] newFido requestRegisterBio result : ${authConfig.javaClass.simpleName}")
        val fidoManager = model.fidoManager
        // An AuthParams result stores bio state true and then saves the bio status; any other
        // result stores false. Both branches publish the result last.
        when(fidoResult) {
            is AuthParams -> {
                fidoManager.storeBioState(true)
                FidoBioHelper.saveFidoBioStatus(fidoManager)
                model.setAuthResult(fidoResult)
            }
            else -> {
                fidoManager.storeBioState(false)
                model.setAuthResult(fidoResult)
            }
        }
    }
}
