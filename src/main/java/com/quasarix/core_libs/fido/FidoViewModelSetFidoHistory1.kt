/*
 * Runs as a suspend function of a CoroutineScope and sends exactly one string to the view model's
 * verifyUseCase, picking it by the runtime type of the held result.
 */
package com.quasarix.core_libs.fido

import kotlinx.coroutines.CoroutineScope
import unnamed.AuthToken
import unnamed.FidoBioHelper
import unnamed.HiddenBase
import unnamed.StringDecoder

/**
 * Reports the outcome of a FIDO verification to the verify use case.
 */
class FidoViewModelSetFidoHistory1(
    private val result: HiddenBase,
    private val viewModel: FidoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.result is AuthToken) {
            this.viewModel.verifyUseCase.verify(
                StringDecoder.decode(1075825278, 1410865807, -656192132, byteArrayOf(), -1837956164, false)
            )
        } else {
            // Any non-AuthToken result becomes a numeric event code from FidoBioHelper, sent as
            // its decimal text; an event code 7 is sent as "7".
            val eventCode: Int = FidoBioHelper.getEventCode(this.result)
            this.viewModel.verifyUseCase.verify(eventCode.toString())
        }
    }
}
