package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.manager.data.RequestType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoRegister
import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainTab
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.Logger

class ChargeCardMainViewModel(
    private val application: Application,
    val paymentCardManager: ApcCardStore,
    private val isSamsungChargeCard: Boolean?
) : BaseQuasarixPayViewModel() {

    companion object {
        @JvmField
        val TAG: String = ChargeCardMainViewModel::class.java.simpleName
    }

    var ssChargeCard: SsCard? = null
    var ssStoreCard: SsCard? = null
    private var bankList: List<BankItem>? = null


    fun setBankList(bankList: List<BankItem>) {
        this.bankList = bankList
    }

    fun requestChargeCardList() = viewModelScope.launch {
        paymentCardManager.fetchCards(
            requestType = RequestType.SYNC_ALL,
            onError = { error ->
                showPopup(
                    when (error.msgCode) {
                        MPayErrorCode.ESAPC0150.code -> {
                            PopupData(
                                true,
                                popupType = PopupType.IMAGE_NO_PADDING,
                                commonRes = R.drawable.image_logo_quasarix,
                                message = application.getString(R.string.charge_card_popup_monimopay_unregister_body),
                                positiveBtnText = application.getString(R.string.charge_card_popup_monimopay_unregister_positive_btn),
                                negativeBtnText = application.getString(R.string.charge_card_popup_monimopay_unregister_negative_btn),
                                positiveAction = { setCommand(Finish) },
                                negativeAction = { setCommand(GoRegister) }
                            )
                        }

                        else -> {
                            PopupData(
                                true,
                                positiveBtnText = application.getString(R.string.btn_ok),
                                message = error.message
                            )
                        }
                    }
                )
            },
            onSuccess = { cardList ->
                var isFoundChargeCard = false
                var cardCount = 0
                updateUiState(chargeCardTabList = null)
                cardList.forEachIndexed { index, card ->
                    Logger.log(TAG, "PaymentCards[$index] : $card")
                    if (card.isAdPayCardForSC || card.isAdPayCardForDP) {
                        setChargeCardData(card)
                        isFoundChargeCard = true
                        cardCount++
                    }
                }
                // Tabs are only shown when both charge card types were found
                val chargeCardList = when {
                    cardCount == 2 -> {
                        if (isSamsungChargeCard == null) {
                            updateUiState(selectedTab = ChargeCardMainTab.SAMSUNG_CHARGE_CARD)
                        }
                        ChargeCardMainTab.entries.toList()
                    }

                    else -> emptyList()
                }
                updateUiState(chargeCardTabList = chargeCardList)

                if (!isFoundChargeCard) {
                    showPopup(
                        PopupData(
                            true,
                            message = application.getString(R.string.charge_card_popup_not_found),
                            positiveBtnText = application.getString(R.string.m_pay_confirm_text),
                            negativeAction = { setCommand(Finish) }
                        )
                    )
                }
            }
        )
    }
}
