/*
 * Holds the card password screen's state in one AuthCardPwData flow and walks the user through the
 * cards one index at a time. getCardList fills a cache from the repository, filterCardList picks
 * the cards to check, and startCombinedCard turns them into display items and starts at index 0 in
 * INPUT_PW. Secure-keypad input masks the text and moves the state between INPUT_PW, INPUT_CVC and
 * COMPLETE, validation sets the errors and the button, and requestAuthCardPw checks the current
 * card and then advances or completes.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import android.app.Application
import android.content.Context
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.management.CmnPrpList
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwData
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.convertPaymentCardStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.ApcService
import unnamed.PayCardRepository

// Card password (and CVC) check of the cards that need one before they are registered or used to pay.
@HiltViewModel
class QuasarixPayAuthCardPwViewModel @Inject constructor(
    val application: Application,
    val registrationUseCase: PayCardRepository,
    val verifyUseCase: ApcService,
) : BaseQuasarixPayViewModel() {

    /**
     * Single source of the screen state; every change goes through update with a copy, so
     * concurrent updates do not overwrite each other.
     */
    internal val _authCardPwData = MutableStateFlow(AuthCardPwData())
    val authCardPwData: StateFlow<AuthCardPwData> get() = _authCardPwData.asStateFlow()

    // cards that still need the password check
    private val _combinedCardList = MutableStateFlow<List<SsCard>>(emptyList())
    val combinedCardList: StateFlow<List<SsCard>> get() = _combinedCardList.asStateFlow()

    // cards loaded from the server when the caller gave none
    private val _cacheCardList = MutableStateFlow<List<SsCard>>(emptyList())
    val cacheCardList: StateFlow<List<SsCard>> get() = _cacheCardList.asStateFlow()

    /**
     * Kept apart from the state because startCombinedCard rebuilds showCvC from this value;
     * setShowCvc writes both.
     */
    var showCvc: Boolean = false

    /**
     * The JVM name avoids a clash with the generated setter of the showCvc property, which has the
     * same signature.
     */
    @JvmName("updateShowCvc")
    fun setShowCvc(show: Boolean) {
        showCvc = show
        _authCardPwData.update { it.copy(showCvC = show) }
    }

    fun setState(state: AuthCardPwState) {
        _authCardPwData.update { it.copy(authCardPwState = state) }
    }

    fun setIndex(index: Int) {
        _authCardPwData.update { it.copy(index = index) }
    }

    // text typed on the screen (a clear or a reset of the field)
    fun setText(field: SecureTextField, text: String) {
        _authCardPwData.update {
            when (field) {
                SecureTextField.CARD_PASSWORD -> it.copy(password = text, passwordSecure = text)
                SecureTextField.CARD_CVC -> it.copy(cvc = text, cvcSecure = text)
                else -> it
            }
        }
    }

    // input from the secure keypad: the length typed and the encrypted value
    fun setText(field: SecureTextField, length: Int, secure: String) {
        // Only the count is shown: length 2 gives "**", so password.length below counts typed
        // digits while the secure string holds the value.
        val masked = "*".repeat(length)
        _authCardPwData.update {
            when (field) {
                SecureTextField.CARD_PASSWORD -> it.copy(password = masked, passwordSecure = secure)
                SecureTextField.CARD_CVC -> it.copy(cvc = masked, cvcSecure = secure)
                else -> it
            }
        }
        // Read after the update so the checks see the new mask.
        val data = _authCardPwData.value
        when {
            // Example: the password reaches 2 with showCvC true and no CVC yet, so the state moves
            // to INPUT_CVC; with CVC off or already 3 long it becomes COMPLETE. Shorter input
            // leaves the state unchanged.
            field == SecureTextField.CARD_PASSWORD && length >= PASSWORD_LENGTH ->
                setState(if (data.showCvC && data.cvc.length < CVC_LENGTH) AuthCardPwState.INPUT_CVC else AuthCardPwState.COMPLETE)
            // A full CVC returns the focus to the password while the password is still short.
            field == SecureTextField.CARD_CVC && length >= CVC_LENGTH ->
                setState(if (data.password.length < PASSWORD_LENGTH) AuthCardPwState.INPUT_PW else AuthCardPwState.COMPLETE)
        }
    }

    fun clearError() {
        _authCardPwData.update { it.copy(pwError = false, cvcError = false) }
    }

    /**
     * Errors show only for partial input: an empty password gives no error but keeps the button
     * off, while "*" sets pwError. With showCvC false the CVC always counts as done.
     */
    fun validation() {
        _authCardPwData.update {
            val pwDone = it.password.length == PASSWORD_LENGTH
            val cvcDone = !it.showCvC || it.cvc.length == CVC_LENGTH
            it.copy(
                pwError = it.password.isNotEmpty() && !pwDone,
                cvcError = it.showCvC && it.cvc.isNotEmpty() && !cvcDone,
                buttonEnabled = pwDone && cvcDone,
            )
        }
    }

    // the cards of the list on which the password check applies
    suspend fun filterCardList(cardList: MutableList<SsCard>, cmnPrpList: List<CmnPrpList>) {
        // Keeps the cards with isAvailableAuthCardPw that are not isAdPayCardForAll;
        // isAvailableAuthCard uses the same test.
        _combinedCardList.value = cardList.filter { it.isAvailableAuthCardPw && !it.isAdPayCardForAll }
    }

    suspend fun loadCombinedCardList(cardList: List<SsCard>) {
        loadCombinedCardList(cardList.toMutableList(), emptyList())
    }

    suspend fun getCardList() {
        // Null data counts as an empty list. Only then is the skeleton hidden here; otherwise it
        // stays until startCombinedCard.
        val result = registrationUseCase.fetchAppCardUnRegCardList()
        _cacheCardList.value = result.data?.spacdList ?: emptyList()
        if (_cacheCardList.value.isEmpty()) {
            _authCardPwData.update { it.copy(showSkeleton = false) }
        }
    }

    // true when none of the cards needs the password check
    fun isAvailableAuthCard(cardList: List<SsCard>): Boolean =
        cardList.none { it.isAvailableAuthCardPw && !it.isAdPayCardForAll }

    fun startCombinedCard(cardList: List<SsCard>) {
        // Each card becomes a display item; an unrecognized status falls back to NORMAL and the
        // amount is left empty.
        val items = cardList.map {
            CardItem(
                name = it.displayCardName,
                cdno = it.cdno,
                cdnoId = it.cdnoId,
                number = it.getCardLastField(it.cdno),
                amount = "",
                url = it.cardMblImgUrl,
                stc = convertPaymentCardStatus(it.cardStc) ?: PaymentCardStatus.NORMAL,
                isAdPayCard = it.isAdPayCardForAll,
                bgdAlncPdC = it.bgdAlncPdC,
                oacdCdcoDvC = it.oacdCdcoDvC,
            )
        }
        // Starts at the first card in INPUT_PW; any typed password and CVC are not cleared here.
        _authCardPwData.update {
            it.copy(cardList = items, index = 0, showCvC = showCvc, showSkeleton = false, authCardPwState = AuthCardPwState.INPUT_PW)
        }
    }

    // checks the password of the selected card; the next card follows, onComplete runs after the last one
    suspend fun requestAuthCardPw(context: Context, onComplete: () -> Unit) {
        // The same index reads _combinedCardList here and data.cardList below, so both lists are
        // kept in the same order.
        val data = _authCardPwData.value
        // Returns quietly, with no progress dialog, when the index is past the combined list.
        val card = _combinedCardList.value.getOrNull(data.index) ?: return
        showProgressDialog()
        authThirdPartyCardPassAuth(
            card,
            onSuccess = {
                hideProgressDialog()
                val next = data.index + 1
                if (next < data.cardList.size) {
                    // Example: with three cards, success at index 0 moves to index 1 with all
                    // input cleared and the button off.
                    _authCardPwData.update {
                        it.copy(index = next, password = "", passwordSecure = "", cvc = "", cvcSecure = "", buttonEnabled = false,
                            authCardPwState = AuthCardPwState.INPUT_PW)
                    }
                } else {
                    // After the last card, COMPLETE is set before onComplete runs.
                    setState(AuthCardPwState.COMPLETE)
                    onComplete()
                }
            },
            onFailure = { failure ->
                hideProgressDialog()
                setCardAuthFail(failure.msgCode)
            }
        )
    }

    /**
     * Only the password is cleared and flagged; the CVC input is kept for the retry.
     */
    fun setCardAuthFail(msgCode: String?) {
        _authCardPwData.update {
            it.copy(pwError = true, password = "", passwordSecure = "", buttonEnabled = false, authCardPwState = AuthCardPwState.INPUT_PW)
        }
    }

    companion object {
        const val TAG = "QuasarixPayAuthCardPwViewModel"
        /**
         * These match the maxLength of CARD_PASSWORD (2) and CARD_CVC (3) in SecureTextField.
         */
        private const val PASSWORD_LENGTH = 2
        private const val CVC_LENGTH = 3
    }
}
