package com.quasarix.auth.presentation.idcard

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.IdCardCertRecognizer
import unnamed.IdCardCertViewModelContract


class IdCardCertViewModel(
   val idCardCertManager: IdCardCertRecognizer

) : BaseViewModel(),
    IdCardCertActionDispatcher,
    IdCardCertViewModelContract,
    IdCardCertCaptureScreenInterface{


    private fun observe(): Job = with(viewModelScope) {
        launch {
            idCardCertManager.results.collectLatest(resultsCollector(recognizeDataState, stateListener = state))
        }
        launch {
            idCardCertManager.state.collectLatest(
                stateCollector(
                    recognizeDataState = recognizeDataState,
                    stateListener = state,

                )
            )
        }

        launch {
            idCardCertManager.messages.collectLatest(messagesCollector())
        }
        launch {
            idCardCertManager.errors.collectLatest(errorsCollector())
        }
    }


}
