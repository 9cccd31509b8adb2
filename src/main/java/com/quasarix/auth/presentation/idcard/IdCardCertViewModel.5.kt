package com.quasarix.auth.presentation.idcard

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType
import unnamed.IdCardCertRecognizer
import unnamed.IdCardCertUseCase
import unnamed.IdCardRecognizeCallback
import unnamed.Logger

class IdCardCertViewModel : BaseViewModel(),
    IdCardCertActionDispatcher,
    IdCardRecognizeCallback,
    IdCardCertCaptureScreenInterface
{
    private val authIdCardUseCase : IdCardCertUseCase = IdCardCertUseCase()
    private val idCardCertManager : IdCardCertRecognizer = IdCardCertRecognizer()
    private val _idCardCertState = MutableStateFlow(
        IdCardCertState()
    )
    private var isAgreeTerms = false

    private fun requestTermsData(): Job = viewModelScope.launch {
        Logger.log(null, "requestTermsData.alreadyAgree: $isAgreeTerms")
        if(!isAgreeTerms){
            authIdCardUseCase.observeTerms().collectLatest {
                requestTermsDataCollected(it)
            }
        } else {
            // Terms already agreed: go to capture if the recognizer can be started
            if(initRecognizer()){
                setScreenData(
                    IdCardCertScreenType.CAPTURE
                )
            } else {
                showErrorPopup(
                    IdCardCertResponseCode.DISABLED_FEATURE
                ){
                    setProcessInit(false)
                }
            }
        }
    }

    private fun requestRecognizedConfirm(
        name : String,
        rrn: String,
        issueDate: String,
        dln: String
    ): Job = viewModelScope.launch {
        showProgressDialog()
        _idCardCertState.update {
            it.copy(isConfirmRequested = true)
        }
        idCardCertManager.applyIdInfo(
            this@IdCardCertViewModel,
            name,
            rrn,
            issueDate,
            dln)
    }
}
