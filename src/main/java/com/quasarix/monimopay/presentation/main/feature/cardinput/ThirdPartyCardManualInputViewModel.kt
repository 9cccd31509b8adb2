/*
 * Holds the state of a manual third-party card entry screen and sends the final registration
 * request. The screen's setters write each typed value, and for some fields its secure
 * counterpart, into one immutable ThirdPartyCardAuthData held in a StateFlow. Each setter goes
 * through updateCardAuthUiState, which copies the current state and replaces only the named
 * fields. The card authentication result must arrive through seCardAuthResultData before
 * reqThirdPartyAppCardReg runs, because registration reads that result's session and card
 * identifiers. Navigation to password verification and the failure popup are exposed as separate
 * flows.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput

import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.CardAuthResultData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.model.data.VerifyData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.Logger
import unnamed.PayCardRepository
import unnamed.STLcnt

class ThirdPartyCardManualInputViewModel @Inject constructor(
    val registrationUseCase: PayCardRepository,
) : BaseQuasarixPayViewModel() {
    private val _cardAuthUiState = MutableStateFlow(ThirdPartyCardAuthData())
    /**
     * Set only by seCardAuthResultData. If the intent was null or lacked the extra, it stays
     * uninitialized, and reqThirdPartyAppCardReg then throws UninitializedPropertyAccessException.
     */
    private lateinit var cardAuthResultData: CardAuthResultData
    val cardAuthUiState: StateFlow<ThirdPartyCardAuthData> = _cardAuthUiState

    /**
     * Has no replay and no buffer, so an emit made while no collector is subscribed is dropped
     * rather than kept for a later subscriber.
     */
    private val _verify = MutableSharedFlow<VerifyData<ManageVerifyType>>()
    val verify: SharedFlow<VerifyData<ManageVerifyType>>
        get() = _verify.asSharedFlow()

    /**
     * A StateFlow drops a value equal to the current one, so calling showFailPopup(true) twice in
     * a row produces one change for collectors.
     */
    private var _showFailPopup = MutableStateFlow(false)
    val showFailPopup: StateFlow<Boolean>
        get() = _showFailPopup.asStateFlow()

    // Fields left out keep their current value in the UI state.
    private fun updateCardAuthUiState(
        cardNumber1: String = _cardAuthUiState.value.cardNumber1,
        cardNumber2: String = _cardAuthUiState.value.cardNumber2,
        cardNumber2e: String = _cardAuthUiState.value.cardNumber2e,
        cardNumber3: String = _cardAuthUiState.value.cardNumber3,
        cardNumber3e: String = _cardAuthUiState.value.cardNumber3e,
        cardNumber4: String = _cardAuthUiState.value.cardNumber4,
        cardPwd: String = _cardAuthUiState.value.cardPwd,
        cardPwdE: String = _cardAuthUiState.value.cardPwdE,
        cardCvc: String = _cardAuthUiState.value.cardCvc,
        cardCvcE: String = _cardAuthUiState.value.cardCvcE,
        expirationDate: String = _cardAuthUiState.value.expirationDate,
        expirationDateE: String = _cardAuthUiState.value.expirationDateE,
        cardCompanyId: String = _cardAuthUiState.value.cardCompanyId,
        authReqType: String = _cardAuthUiState.value.authReqType
    ) {
        // The defaults are read when the call is made, so setCardNumber1("1234") keeps the other
        // thirteen fields and replaces only cardNumber1.
        _cardAuthUiState.value = _cardAuthUiState.value.copy(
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
            expirationDate = expirationDate,
            expirationDateE = expirationDateE,
            cardCompanyId = cardCompanyId,
            authReqType = authReqType
        )
    }

    /**
     * Emitting inside a launched coroutine keeps callers non-suspending, because the emit suspends
     * until subscribed collectors take the value.
     */
    fun movePasswordVerify(requestType: ManageVerifyType) = viewModelScope.launch {
        Logger.log(TAG, "movePasswordVerify Move request: $requestType")
        _verify.emit(
            VerifyData(
                QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION,
                requestType,
                false
            )
        )
    }

    fun reqThirdPartyAppCardReg(
        sesInfCn: String,
        onSuccess: () -> Unit,
        onFailure: (ApcFailure) -> Unit
    ) = viewModelScope.launch {
        // The screen supplies the session argument, and the other five arguments all come from the
        // stored authentication result.
        registrationUseCase.registerThirdPartyAppCard(
            sesInfCn,
            cardAuthResultData.oacdSesCrtDtm,
            cardAuthResultData.oacdCdcoDvC,
            cardAuthResultData.oacdCdcoMbId,
            cardAuthResultData.oacdCnfmCardId,
            cardAuthResultData.cardAuthenticationSession
        ).also {
            // The data and failure checks are independent. A result carrying both runs both
            // callbacks, and one carrying neither runs no callback.
            it.data?.let { resp ->
                Logger.log(TAG, "reqThirdPartyAppCardReg request: $resp")
                onSuccess()
            }

            it.apcFailure?.let { apcFailure ->
                Logger.log(TAG, "reqThirdPartyAppCardReg apcFailure: $apcFailure")
                onFailure(apcFailure)
            }
        }
    }

    /**
     * A null intent or an extra of another type leaves the stored result unchanged, including a
     * value from an earlier call.
     */
    fun seCardAuthResultData(data: Intent?) {
        data?.let {
            IntentCompat.getSerializableExtra(
                it,
                STLcnt.STLcol(-53735008, 1665993064, byteArrayOf(), -619063890, false),
                CardAuthResultData::class.java
            )?.let { cardAuthResultData ->
                Logger.log(
                    TAG,
                    "seCardAuthResultData $cardAuthResultData"
                )
                // Assigning here replaces any earlier result, so registration uses the latest
                // intent.
                this.cardAuthResultData = cardAuthResultData
            }
        }
    }

    fun setAuthReqType(text: String) {
        Logger.log(TAG, "setAuthReqType $text")
        updateCardAuthUiState(authReqType = text)
    }

    // Switching the card company also resets the middle card number groups, CVC and expiration date.
    fun setCardCompanyId(text: String) {
        Logger.log(TAG, "setCardCompanyId $text")
        updateCardAuthUiState(
            cardNumber2 = STLcnt.STLcon(ByteArray(0), -502743268, -252859042, -365278045, 778122090, false),
            cardNumber3 = STLcnt.STLcon(ByteArray(0), -502743268, -252859042, -365278045, 778122090, false),
            cardCvc = STLcnt.STLcon(ByteArray(0), -502743268, -252859042, -365278045, 778122090, false),
            expirationDate = STLcnt.STLcon(ByteArray(0), -502743268, -252859042, -365278045, 778122090, false),
            cardCompanyId = text
        )
    }

    /**
     * The secure-field setters log only the method name, so neither the plain nor the secure value
     * reaches the log.
     */
    fun setCardCvc(text: String, secure: String) {
        Logger.log(TAG, "setCardCvc")
        updateCardAuthUiState(cardCvc = text, cardCvcE = secure)
    }

    /**
     * The first and fourth number groups have no secure counterpart, and their text is written to
     * the log.
     */
    fun setCardNumber1(text: String) {
        Logger.log(TAG, "cardNumber1 $text")
        updateCardAuthUiState(cardNumber1 = text)
    }

    /**
     * The plain text and its secure form are written in one copy, so collectors never see one
     * updated without the other.
     */
    fun setCardNumber2(text: String, secure: String) {
        Logger.log(TAG, "cardNumber2")
        updateCardAuthUiState(cardNumber2 = text, cardNumber2e = secure)
    }

    fun setCardNumber3(text: String, secure: String) {
        Logger.log(TAG, "cardNumber3")
        updateCardAuthUiState(cardNumber3 = text, cardNumber3e = secure)
    }

    fun setCardNumber4(text: String) {
        Logger.log(TAG, "cardNumber4 $text")
        updateCardAuthUiState(cardNumber4 = text)
    }

    fun setExpirationDate(text: String, secure: String) {
        Logger.log(TAG, "expirationDate")
        updateCardAuthUiState(expirationDate = text, expirationDateE = secure)
    }

    /**
     * Launched in viewModelScope, so the emit runs after the call returns rather than inside it.
     */
    fun showFailPopup(popup: Boolean) = viewModelScope.launch {
        Logger.log(TAG, "showFailPopup : $popup")
        _showFailPopup.emit(popup)
    }

    companion object {
        const val TAG = "ThirdPartyCardManualInputViewModel"
    }
}
