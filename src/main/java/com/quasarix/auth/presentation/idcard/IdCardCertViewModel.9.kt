package com.quasarix.auth.presentation.idcard

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertSideEffect
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import unnamed.FaceCertRepositoryFacade
import unnamed.Logger
import unnamed.StringConfig
import unnamed.SecureKeypadController
import unnamed.IdCardCertRecognizer

class IdCardCertViewModel(
    val application: Application,
    val authFaceUseCase: FaceCertRepositoryFacade,
    val nFilterKeypad: SecureKeypadController,
    val idCardCertManager: IdCardCertRecognizer
) : BaseViewModel(), IdCardCertActionDispatcher, StringConfig,
    IdCardCertCaptureScreenInterface {

    var isAgreeTerms: Boolean = false
    var isFromBridge: Boolean = false
    var isResultLog: Boolean = false
    lateinit var authType: String

    val _idCardCertState = MutableStateFlow(getDefaultState())
    fun getIdCardCertState(): StateFlow<IdCardCertState> = _idCardCertState.asStateFlow()

    lateinit var _sideEffect: MutableSharedFlow<IdCardCertSideEffect>
    fun getSideEffect(): SharedFlow<IdCardCertSideEffect> = _sideEffect.asSharedFlow()

    private fun getDefaultState() =
        IdCardCertState(
            countdownProgress = 0f
        )

    override fun getGuideView(): View {
        return idCardCertManager.previewView
    }

    fun initRecognizer(): Boolean {
        Logger.log(null, StringDecoder.STLcoh(-324033974, byteArrayOf(), -678106374, false))
        isAgreeTerms = true
        val tip = application.getString(R.string.idcard_capture_guide_top)
        return idCardCertManager.initialize(tip)
    }

    fun recognizerPause() {
        idCardCertManager.pause()
    }

    fun recognizerStart(): Boolean {
        return idCardCertManager.start()
    }

    override fun release() {
        idCardCertManager.stop()
    }

    override fun initialize() {
    }

    public override fun onCleared() {
        super.onCleared()

        // nFilter 입력값 초기화
        nFilterKeypad.clearInput()
    }

    fun initValue(authType: String, resultLog: Boolean, isFromBridge: Boolean) {
        Logger.log(null, StringDecoder.STLcon(byteArrayOf(), 886158775, 759278438, 260992945, 1335127115, false))
        isAgreeTerms = false
        this.isResultLog = resultLog
        this.authType = authType
        this.isFromBridge = isFromBridge
    }

    fun initView(context: Context) {
        nFilterKeypad.createFilter(context)
        nFilterKeypad.setResultListener {
            setIsShowNFilter(it)
        }
    }

    fun recognizeFinish() {
        Logger.log(null, StringDecoder.STLcon(byteArrayOf(), 1995860525, -1071355329, -2128096766, -1071370165, false))
        idCardCertManager.stop()
    }

    fun requestSkipFaceCert(userId: String) {
        viewModelScope.launch {
            authFaceUseCase.skipFaceCert(authType).collectLatest { result ->
            }
        }
    }
}
