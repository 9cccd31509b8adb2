/*
 * Logs the target screen of a verification step and passes the same VerifyData to the view model's
 * _verify emitter.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import unnamed.Logger

internal class MoveVerifyAction(
    private val verify: VerifyData<*>,
    private val viewModel: QuasarixPayTermsViewModel
) {

    suspend fun run() {
        Logger.log(TAG, "moveVerify Move: ${verify.screen}")
        // The star projection lets a VerifyData of any payload type pass through.
        viewModel._verify.emit(verify)
    }

    companion object {
        private val TAG = QuasarixPayTermsViewModel.TAG
    }
}
