/*
 * Reacts to each recognition UI state. A non-null capture error makes the view model vibrate for
 * the current cert state. A SUCCESS state sends a log. The two checks are independent, so one
 * state can trigger both.
 */
package com.quasarix.auth.presentation.idcard

import com.quasarix.core_libs.idcard.data.IdcardCertState
import unnamed.IdCardCertUiState
import unnamed.Logger
import unnamed.StringDecoder

class IdCardCertStateHandler(private val viewModel : IdCardCertViewModel) : suspend (IdCardCertUiState) -> Unit {

    override suspend fun invoke(recognizedState : IdCardCertUiState) {
        Logger.log(msg = "recognizedState : " + recognizedState)
        if(recognizedState.captureErrorType != null) {
            viewModel.setStateVibrate(recognizedState.idcardCertState)
        }
        if(recognizedState.idcardCertState == IdcardCertState.SUCCESS) {
            // The flag passed to sendLog comes from parsing a decoded string and testing whether
            // it is greater than zero.
            viewModel.sendLog(Integer.parseInt(StringDecoder.decodeNumber(1306581160, -265458000, byteArrayOf(-37), 811166611, -677254190, false)) > 0)
        }
    }
}
