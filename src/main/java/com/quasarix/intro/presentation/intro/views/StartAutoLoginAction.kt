/*
 * Starts a credential login for a FidoRequest.Entry using its serial number and transaction id,
 * and passes the result to checkLoginResult; any other request kind does nothing.
 */
package com.quasarix.intro.presentation.intro.views

import unnamed.FidoRequest

class StartAutoLoginAction(
    private val authData: FidoRequest,
    private val model: IntroViewModel
) {
    suspend operator fun invoke() {
        when(authData) {
            is FidoRequest.Entry -> {
                model.loginManager
                    .loginWithCredentials(
                        authData.authSerialNumber,
                        authData.transactionId
                    ) {
                        model.checkLoginResult(it)
                    }
            }
        }
    }
}
