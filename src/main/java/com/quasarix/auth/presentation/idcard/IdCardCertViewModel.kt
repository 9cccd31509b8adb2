package com.quasarix.auth.presentation.idcard

import android.app.Application
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertNFilterField
import com.quasarix.auth.presentation.idcard.data.IdCardCertSideEffect
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.base.BaseViewModel
import unnamed.AuthInteractor
import unnamed.AuthQuasarixUseCase
import unnamed.AuthStateStore2
import unnamed.AffiliateUseCase
import unnamed.AppDataStore
import unnamed.FaceCertRepositoryFacade
import unnamed.IdCardCertRecognizer
import unnamed.IdCardCertUseCase
import unnamed.MigrationClock
import unnamed.SecureKeypadController
import unnamed.SessionStorage2
import unnamed.SessionStore
import unnamed.StringConfig
import unnamed.StringDecoder
import unnamed.UiEventSink

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class IdCardCertViewModel @Inject constructor(
    @JvmField val application: Application,
    @JvmField val zenrerixManager: UiEventSink,
    @JvmField val authIdCardUseCase: IdCardCertUseCase,
    @JvmField val authFaceUseCase: FaceCertRepositoryFacade,
    @JvmField val authCommonUseCase: AuthInteractor,
    @JvmField val jobInfoManager: AuthStateStore2,
    @JvmField val dataStoreManager: SessionStore,
    @JvmField val privateXSignManager: MigrationClock,
    @JvmField val affiliateUseCase: AffiliateUseCase,
    @JvmField val authQuasarixUseCase: AuthQuasarixUseCase,
    @JvmField val appOptionManager: AppDataStore,
    @JvmField val nFilterKeypad: SecureKeypadController,
    @JvmField val idCardCertManager: IdCardCertRecognizer,
    @JvmField val networkManager: SessionStorage2
) : BaseViewModel(), IdCardCertActionDispatcher, StringConfig, IdCardCertCaptureScreenInterface {
    //region 1. Init
    @JvmField
    var authType: String = StringDecoder.decodeOneThree(-1919283492, byteArrayOf(), -849240315, -679808236, -2144671875, false)

    @JvmField
    var _fixDdlnAreaCode: String = StringDecoder.decodeOneThree(1149665594, byteArrayOf(), 1479946720, 525021440, -1355688264, false)

    @JvmField
    var isFromBridge: Boolean = false

    @JvmField
    var isResultLog: Boolean = false

    @JvmField
    val _idCardCertState = MutableStateFlow(IdCardCertState())

    @JvmField
    var _sideEffect: MutableSharedFlow<IdCardCertSideEffect> = MutableSharedFlow()

    @JvmField
    var isAgreeTerms = false

    init {
        initValue()
        observe()
        requestDriverDlnCodeInfo()
    }

    //endregion

    /**
     * n필터로 입력받은 번호 하나씩 개별저장
     */
    private fun changeNFilterFieldValue(
        field: IdCardCertNFilterField,
        value: String = StringDecoder.decodeOneThree(1149665594, byteArrayOf(), 1479946720, 525021440, -1355688264, false)
    ) {
        when (field) {
            IdCardCertNFilterField.RRN_FIRST -> {
                var prev: IdCardCertState
                var next: IdCardCertState
                do {
                    prev = _idCardCertState.value
                    next = prev.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(rrnFirst = value)
                    )
                } while (!_idCardCertState.compareAndSet(prev, next))
            }

            IdCardCertNFilterField.RRN_SECOND -> {
                var prev: IdCardCertState
                var next: IdCardCertState
                do {
                    prev = _idCardCertState.value
                    next = prev.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(rrnSecond = value)
                    )
                } while (!_idCardCertState.compareAndSet(prev, next))
            }

            IdCardCertNFilterField.DLN_FIRST -> {
                var prev: IdCardCertState
                var next: IdCardCertState
                do {
                    prev = _idCardCertState.value
                    next = prev.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(dlnFirst = value)
                    )
                } while (!_idCardCertState.compareAndSet(prev, next))
            }

            IdCardCertNFilterField.DLN_SECOND -> {
                var prev: IdCardCertState
                var next: IdCardCertState
                do {
                    prev = _idCardCertState.value
                    next = prev.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(dlnSecond = value)
                    )
                } while (!_idCardCertState.compareAndSet(prev, next))
            }

            IdCardCertNFilterField.DLN_THIRD -> {
                var prev: IdCardCertState
                var next: IdCardCertState
                do {
                    prev = _idCardCertState.value
                    next = prev.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(dlnThird = value)
                    )
                } while (!_idCardCertState.compareAndSet(prev, next))
            }
        }
    }

    //region 2. Common API
    private fun getRequestHeader(): Map<String, String> {
        return hashMapOf(
            StringDecoder.decodeThreeZero(1154072026, -2013137738, 1752425555, byteArrayOf(), false) to
                networkManager.getHeaderInfo().getXSrnId(),
            StringDecoder.decodeTwoZero(40285339, 889514452, byteArrayOf(), false) to
                if (networkManager.getHeaderInfo().getXIncIndv()) {
                    StringDecoder.decodeTwoZero(-1733973692, 2137258436, byteArrayOf(), false)
                } else {
                    StringDecoder.decodeOneTwo(-1132054908, byteArrayOf(), 1605319917, 547743611, false)
                },
            StringDecoder.decodeThreeZero(2146797926, -152467170, 1054246815, byteArrayOf(), false) to
                networkManager.getHeaderInfo().getXTraceID(
                    dataStoreManager.getValue(
                        StringDecoder.decodeTwoTwo(-555882474, -1827412617, byteArrayOf(), 890399568, -615338659, false),
                        StringDecoder.decodeOneThree(1149665594, byteArrayOf(), 1479946720, 525021440, -1355688264, false)
                    )
                )
        )
    }

    //endregion

    private fun hideKeypad() {
        nFilterKeypad.hideKeypad()
    }
}
