/*
 * Holds one card's registration state for external payment apps and launches those apps. State is
 * kept in private flows, and outside code reads it only as current snapshots through plain
 * getters. For the card-list path, requestSsgPayCardList fetches the list, matches it against the
 * current card, stores the match, and then calls callPayApp. callPayApp resolves a package name,
 * opens the app, and emits that name on callPayApp. Each failure goes through updateError to the
 * error live data.
 */
package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import android.app.Application
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.data.model.a2a.ssg.ApcMMSgpyRgPsbSpacdSub01SVO
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber
import unnamed.A2aSsgPayUseCase

@HiltViewModel
class QuasarixAToARegViewModel @Inject constructor(
    val application: Application,
    private val owdUseCase: A2aOwdUseCase,
    private val ownershipUseCase: A2aOwnershipUseCase,
    private val istUseCase: A2aIstUseCase,
    private val kbUseCase: A2aKbUseCase,
    private val bcUseCase: A2aBcUseCase,
    private val a2aSsgPayUseCase: A2aSsgPayUseCase,
    private val ssgGmoUseCase: A2aSsgGmoUseCase,
    private val samsungUseCase: A2aSamsungUseCase,
) : BaseQuasarixPayViewModel() {

    /**
     * The getters return only the current value, so callers see no later changes unless they read
     * again.
     */
    private val _card: MutableStateFlow<SsCard> = MutableStateFlow(value = SsCard())
    val card: SsCard get() = _card.value
    val brand: CardBrand get() = _card.value.brand

    private val _regState: MutableStateFlow<QuasarixAToARegState> =
        MutableStateFlow(value = QuasarixAToARegState.ENUM_REG_ADD_OWD)
    val regState: QuasarixAToARegState get() = _regState.value

    private val _codeOfCriQcSimple: MutableStateFlow<String> = MutableStateFlow(value = EMPTY_STR)
    private val _criRmsgCntn: MutableStateFlow<String> = MutableStateFlow(value = EMPTY_STR)
    val criRmsgCntn: String get() = _criRmsgCntn.value

    /**
     * This is a getter, not an initializer, so reading _owdResult, which is declared below, is
     * evaluated on each access and never sees an uninitialized field.
     */
    val byteArray: ByteArray? get() = _owdResult.value.signedData

    private val _owdResult: MutableStateFlow<ApcMMAccRgOwdOdSVO> =
        MutableStateFlow(value = ApcMMAccRgOwdOdSVO())
    val owdResult: ApcMMAccRgOwdOdSVO get() = _owdResult.value

    private val _ssgPayResult: MutableStateFlow<ApcMMSgpyRgPsbSpacdSub01SVO> =
        MutableStateFlow(value = ApcMMSgpyRgPsbSpacdSub01SVO())
    val ssgPayResult: ApcMMSgpyRgPsbSpacdSub01SVO get() = _ssgPayResult.value

    private val _samsungResult: MutableStateFlow<ApcMMSrRgPsbSpceVO> =
        MutableStateFlow(value = ApcMMSrRgPsbSpceVO())
    val samsungResult: ApcMMSrRgPsbSpceVO get() = _samsungResult.value

    /**
     * With replay 0, an emission made while nothing is collecting is lost. With a subscriber
     * present, the single extra slot and DROP_OLDEST keep only the newest pending name, so tryEmit
     * never fails.
     */
    private val _callPayApp: MutableSharedFlow<String> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val callPayApp: SharedFlow<String> get() = _callPayApp.asSharedFlow()

    /**
     * Returns the first constant, in declaration order, whose stateMKndCs contains the code. If a
     * code appears in two constants, the earlier one wins, and no match gives
     * UNKNOWN_A2AREG_STATE.
     */
    fun getAToARegBySimpleState(smplStlmKndC: String): QuasarixAToARegState {
        Timber.d(Throwable(), "::::: getAToARegBySimpleState call :::::")
        return QuasarixAToARegState.values().firstOrNull {
            it.stateMKndCs.contains(smplStlmKndC)
        } ?: QuasarixAToARegState.UNKNOWN_A2AREG_STATE
    }

    fun updateSimpleList(
        code: String,
        regState: QuasarixAToARegState = QuasarixAToARegState.UNKNOWN_A2AREG_STATE,
    ) {
        Timber.d(Throwable(), "::::: updateSimpleList call :::::")
        _codeOfCriQcSimple.value = code
        updateTitleLiveData(Pair(code, Pair(regState, false)))
    }

    private fun updateError(
        smplStlmKndC: String,
        errorCode: String? = null,
        msg: String? = null,
    ) {
        Timber.d(Throwable(), "::::: updateError call :::::")
        // For smplStlmKndC "X" and no errorCode, this builds "X - [  ]". It is only logged, and
        // the live data gets the bare errorCode or an empty string.
        val code = smplStlmKndC + String.format(" - [ %s ]", errorCode ?: EMPTY_STR)
        Timber.e(Throwable(), "::::: updateError - code : %s ::::: ", code)
        val message = msg ?: application.getString(R.string.server_msg_error_default)
        Timber.e(Throwable(), "::::: updateError - message : %s ::::: ", message)
        updateErrorLiveData(Pair(errorCode ?: EMPTY_STR, message))
    }

    fun callPayApp(smplStlmKndC: String) {
        Timber.d(Throwable(), "::::: callPayApp call :::::")
        // The title uses the stored _regState, not a state derived from smplStlmKndC.
        updateTitleLiveData(Pair(smplStlmKndC, Pair(_regState.value, false)))
        callPayApp(smplStlmKndC = smplStlmKndC, packageName = getPkgNmBySimpleState(smplStlmKndC))
    }

    fun callPayApp(smplStlmKndC: String, packageName: String) {
        Timber.d(Throwable(), "::::: callPayApp call :::::")
        // A blank package name reports an error with no code and opens nothing.
        if (packageName.isBlank()) {
            updateError(smplStlmKndC = smplStlmKndC)
            return
        }

        try {
            // The name is emitted only when openApp reports success; a thrown exception uses its
            // class name as the error code.
            if (PayAppUtil.openApp(context = application, packageName = packageName)) {
                _callPayApp.tryEmit(packageName)
            } else {
                updateError(smplStlmKndC)
            }
        } catch (e: Exception) {
            Timber.e(e, "error open $packageName")
            updateError(smplStlmKndC, e::class.java.simpleName, e.message)
        }
    }

    /**
     * The data and apcFailure branches are checked independently, so both run if both are set, and
     * neither runs if both are null.
     */
    suspend fun requestSsgPayCardList() {
        val alData = a2aSsgPayUseCase.fetchCardList()

        // 성공
        alData.data?.let { list ->

            val filteredList = list.filter {
                it.cdnoId == card.cdnoId
            }

            // No entry shares the current card's cdnoId, so an error with no code is reported.
            if (filteredList.isEmpty()) {
                val simpleKndCd = application.getString(R.string.a2a_pay_code_ssgpay)
                updateError(simpleKndCd)
            } else {
                val simpleKndCd = application.getString(R.string.a2a_pay_code_ssgpay)
                updateSimpleList(simpleKndCd, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
                // Only the first match is kept. This is stored before callPayApp posts a second
                // title, which uses _regState instead of ENUM_REG_ADD_AUTH.
                _ssgPayResult.value = filteredList.first()
                callPayApp(application.getString(R.string.a2a_pay_code_ssgpay))
            }
        }

        // 실패
        alData.apcFailure?.let { failure ->
            val simpleKndCd = application.getString(R.string.a2a_pay_code_ssgpay)
            updateError(simpleKndCd, failure.msgCode, failure.message)
        }
    }

}
