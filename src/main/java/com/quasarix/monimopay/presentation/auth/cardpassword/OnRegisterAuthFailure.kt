/*
 * Failure callback for card registration auth: when invoked, it logs and passes the failure's
 * message code to the view model's setCardAuthFail.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import com.quasarix.common.model.apc.ApcFailure

import unnamed.Logger
import unnamed.StringDecoder

internal class OnRegisterAuthFailure(
    private val model: QuasarixPayAuthCardPwViewModel
) : Function1<ApcFailure, Unit> {
    override fun invoke(failure: ApcFailure) {
        Logger.d(
            null,
            StringDecoder.STLcoj(byteArrayOf(), 1674879364, 246226072, -1694931333, false)
        )
        model.setCardAuthFail(failure.msgCode)
    }
}
