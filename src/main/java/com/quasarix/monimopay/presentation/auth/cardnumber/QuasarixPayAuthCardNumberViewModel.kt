/*
 * Holds the card-authentication form state for a card registration screen and submits it. Each
 * setter launches a coroutine in viewModelScope that calls updateCardAuthUiState, which copies the
 * current CardAuthData with the changed fields and a new id, so the flow from getCardAuthUiState
 * emits a new value. onConfirm reads whatever state is current, sends it with payData.mpno and the
 * logged-in customer number to registerCard, and maps the response into AuthCardNumberReturnData.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import com.quasarix.monimopay.presentation.auth.cardnumber.data.AuthCardNumberReturnData
import com.quasarix.monimopay.presentation.auth.cardnumber.data.CardAuthData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.PayCardRepository
import unnamed.PayDataHolder
import unnamed.StringDecoder

class QuasarixPayAuthCardNumberViewModel @Inject constructor(val registrationUseCase: PayCardRepository, private val mPayConfigValue: AppPreferenceStore, private val appOptionManager: AppDataStore, private val quasarixPayOptionManager: PayDataHolder) : BaseQuasarixPayViewModel() {
    companion object {
        const val TAG = "QuasarixPayAuthCardNumberViewModel"
    }

    /**
     * Mutable backing state, written only through updateCardAuthUiState; the public getter exposes
     * the read-only view.
     */
    private val _cardAuthUiState = MutableStateFlow(CardAuthData())
    private val cardAuthUiState: StateFlow<CardAuthData> = _cardAuthUiState
    /**
     * Every parameter defaults to the current value, so callers pass only what changed. For
     * example, setCardNumber1("1234") replaces cardNumber1 and id and keeps all secure fields as
     * they were. id defaults to the current time, so a copy whose other fields are unchanged still
     * differs from the previous value.
     */
    private fun updateCardAuthUiState(id : Long= System.currentTimeMillis(), cardNumber1: String = cardAuthUiState.value.cardNumber1,
                                      cardNumber2: String = cardAuthUiState.value.cardNumber2, cardNumber2e: String = cardAuthUiState.value.cardNumber2e,
                                      cardNumber3: String = cardAuthUiState.value.cardNumber3, cardNumber3e: String = cardAuthUiState.value.cardNumber3e,
                                      cardNumber4: String = cardAuthUiState.value.cardNumber4,
                                      cardPwd: String = cardAuthUiState.value.cardPwd, cardPwdE: String = cardAuthUiState.value.cardPwdE,
                                      cardCvc: String = cardAuthUiState.value.cardCvc, cardCvcE: String = cardAuthUiState.value.cardCvcE,){
        _cardAuthUiState.value =  _cardAuthUiState.value.copy(
            id = id,
            cardNumber1 = cardNumber1,
            cardNumber2 = cardNumber2,
            cardNumber2e = cardNumber2e,
            cardNumber3 = cardNumber3,
            cardNumber3e = cardNumber3e,
            cardNumber4 = cardNumber4,
            cardPwd = cardPwd,
            cardPwdE = cardPwdE,
            cardCvc = cardCvc,
            cardCvcE = cardCvcE,
        )
    }
    fun getCardAuthUiState(): StateFlow<CardAuthData> {
        return cardAuthUiState
    }

    // The returned customer number is only kept when it belongs to the logged-in user.
    suspend fun onConfirm(): AuthCardNumberReturnData {

        // Only segments 1 and 4 go out as typed. Segments 2 and 3, the password and the CVC are
        // sent in their secure form (the e/E fields), so those must have been set through the
        // two-argument setters.
        return registrationUseCase.registerCard(_cardAuthUiState.value.cardNumber1, _cardAuthUiState.value.cardNumber2e, _cardAuthUiState.value.cardNumber3e,
            _cardAuthUiState.value.cardNumber4, _cardAuthUiState.value.cardPwdE, _cardAuthUiState.value.cardCvcE,
            quasarixPayOptionManager.payData.mpno, this.appOptionManager.getAccountInfo().loginInfo.cstMngtNo).let {
            val data: SAPCMM0604V03Resp? = it.data
            // A response without data takes the failure branch and passes on the call's
            // apcFailure.
            if (data != null) {
                // Compares against the customer number read from the account info at response
                // time.
                if(data.cstMngtNo == appOptionManager.getAccountInfo().loginInfo.cstMngtNo) {
                    mPayConfigValue.encodedToken = data.cstMngtNo
                    AuthCardNumberReturnData(cstMngtNo = data.cstMngtNo,sesInfCn = data.sesInfCn)
                } else {
                    // For a different customer, both fields get the same decoded value and the
                    // failure from the call is attached.
                    AuthCardNumberReturnData(StringDecoder.decode(-1867558392, -2116032462, -1020021746, ByteArray(0), 959631384, false),
                        StringDecoder.decode(-1867558392, -2116032462, -1020021746, ByteArray(0), 959631384, false), it.apcFailure)
                }
            } else {
                // Same fallback values as the mismatch branch, used when no response body is
                // present.
                AuthCardNumberReturnData(cstMngtNo = StringDecoder.decode(-1867558392, -2116032462, -1020021746, ByteArray(0), 959631384, false),
                    sesInfCn = StringDecoder.decode(-1867558392, -2116032462, -1020021746, ByteArray(0), 959631384, false), it.apcFailure)
            }
        }
    }

    /**
     * Each setter returns the launched Job. The log line runs when the coroutine is launched, not
     * when the state update runs.
     */
    fun setCardNumber1(text: String) = viewModelScope.launch {
        updateCardAuthUiState(cardNumber1 = text)
    }.also { Logger.d(TAG, "cardNumber1") }

    fun setCardNumber2(text: String, secure: String) = viewModelScope.launch {
        updateCardAuthUiState(cardNumber2 = text, cardNumber2e = secure)
    }.also { Logger.d(TAG, "cardNumber2") }
    fun setCardNumber3(text: String, secure: String) = viewModelScope.launch {
        updateCardAuthUiState(cardNumber3 = text, cardNumber3e = secure)
    }.also { Logger.d(TAG, "cardNumber3") }
    fun setCardNumber4(text: String) = viewModelScope.launch {
        updateCardAuthUiState(cardNumber4 = text)
    }.also { Logger.d(TAG, "cardNumber4") }
    /**
     * Unlike the card-number setters, the password and CVC setters write no log line.
     */
    fun setCardPw( text: String, secure: String) = viewModelScope.launch {
        updateCardAuthUiState(cardPwd = text, cardPwdE = secure)
    }
    fun setCardCvc(text: String, secure: String) = viewModelScope.launch {
        updateCardAuthUiState(cardCvc = text, cardCvcE = secure)
    }
}
