package com.quasarix.auth.presentation.idcard

import com.quasarix.core_libs.idcard.data.IdcardCertState
import unnamed.IdCardCertRecognizedState
import unnamed.Logger
import unnamed.StringDecoder

class IdCardCertStateHandler(private val viewModel : IdCardCertViewModel) : suspend (IdCardCertRecognizedState) -> Unit {

    override suspend fun invoke(recognizedState : IdCardCertRecognizedState) {
        Logger.log(msg = "recognizedState : " + recognizedState)
        if(recognizedState.message != null) {
            viewModel.setStateVibrate(recognizedState.state)
        }
        if(recognizedState.state == IdcardCertState.SUCCESS) {
            viewModel.sendLog(Integer.parseInt(StringDecoder.decodeNumber(1306581160, -265458000, byteArrayOf(-37), 811166611, -677254190, false)) > 0)
        }
    }
}
