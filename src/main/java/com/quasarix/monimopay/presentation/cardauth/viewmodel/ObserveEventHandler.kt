/*
 * Turns pay-manager events into state changes on the card-auth view model. Card lists are stored
 * or filtered into the UI state, payment info decides whether card authentication is needed, and
 * end events close the scheme flow or show a popup. The handler keeps no state of its own and only
 * reads and writes fields on the view model it is given. The noCreditCard flag set by an
 * OriginCardList event is read later when a PayCodeInfo event arrives, so the order of those two
 * events changes the result.
 */
package com.quasarix.monimopay.presentation.cardauth.viewmodel

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.pay.manager.CardList
import com.quasarix.monimopay.presentation.pay.manager.CardListEmpty
import com.quasarix.monimopay.presentation.pay.manager.Complete
import com.quasarix.monimopay.presentation.pay.manager.LoginThroughPay
import com.quasarix.monimopay.presentation.pay.manager.NeedToRegistration
import com.quasarix.monimopay.presentation.pay.manager.NoService
import com.quasarix.monimopay.presentation.pay.manager.OriginCardList
import com.quasarix.monimopay.presentation.pay.manager.PayCodeInfo
import com.quasarix.monimopay.presentation.pay.manager.PayManagerEvent
import com.quasarix.monimopay.presentation.pay.manager.Payment
import com.quasarix.monimopay.presentation.pay.manager.SelfCertify
import com.quasarix.monimopay.presentation.pay.manager.ThirdPartyCardList
import com.quasarix.monimopay.presentation.pay.manager.UpdateChargeCard
import com.quasarix.util.compose.component.PopupData

import unnamed.Logger
import unnamed.StringDecoder

class ObserveEventHandler(private val viewModel: QuasarixPayCardAuthViewModel) {

    /**
     * Dispatches on the event type; NeedToRegistration, LoginThroughPay, Payment, SelfCertify,
     * ThirdPartyCardList and any unlisted type hit empty branches, so the log line below is all
     * they produce.
     */
    suspend fun handle(event: PayManagerEvent) {
        Logger.log(message = "event : $event")

        when (event) {
            is OriginCardList -> {
                viewModel.originCardList.clear()
                viewModel.originCardList.addAll(event.cardList)
                // Starts as true and is cleared only if at least one card lacks the
                // isAdPayCardForAll flag; for example, an empty list, or one where every card has
                // that flag, leaves noCreditCard true.
                viewModel.noCreditCard = true
                event.cardList.filter { card -> !card.isAdPayCardForAll }.takeIf { it.isNotEmpty() }?.let {
                    viewModel.noCreditCard = false
                }
            }
            is CardList -> { // 사용자 등록 카드 리스트
                // With a non-empty id string, the list is cut to cards whose cdnoId matches one of
                // the split ids and then, if isOnlyCreditCard, to credit cards; for example, ids A
                // and B against cards A and C keep only A, and A is dropped too if it is not
                // credit.
                val filteredList = if (viewModel.filteredCdnoIdStr.isNotEmpty()) {
                    val cdnoIds = viewModel.filteredCdnoIdStr.split(
                        StringDecoder.decode(1142522983, byteArrayOf(), 597768699, 998674223, false)
                    ).toList()
                    // keep only the cards whose id is one of the filtered ids
                    event.cardList.filter { item ->
                        cdnoIds.stream().anyMatch {
                            item.cdnoId == it
                        }
                    }.let {
                        if (viewModel.isOnlyCreditCard) {
                            it.filter { card -> card.isCredit }
                        } else {
                            it
                        }
                    }
                } else {
                    if (viewModel.isOnlyCreditCard) {
                        event.cardList.filter { it.isCredit }
                    } else {
                        event.cardList
                    }
                }
                // Also hides the loading skeleton, even when filtering leaves an empty list.
                viewModel.updateData(cardList = filteredList, showSkeleton = false)
            }
            is PayCodeInfo -> {
                    // Stored before the noCreditCard check, so the payment entity is kept even
                    // when the early return skips the auth-card update.
                    viewModel.paymentEntity = event.paymentEntity
                    Logger.log(message = "noCreditCard : ${viewModel.noCreditCard}")
                    if (viewModel.noCreditCard) {
                        Logger.logWith(message = StringDecoder.decode(byteArrayOf(), -1160607148, -1909928443, false))
                        return
                    }
                    viewModel.updateData(
                        isNeedAuthCard = event.paymentEntity.altAuthNeed,
                    )
            }
            is NeedToRegistration -> {
            }
            is NoService -> {
                Logger.logWith(
                    tag = QuasarixPayCardAuthViewModel.TAG,
                    message = StringDecoder.decode(-703751750, -1113627584, byteArrayOf(), 2390748, 747619967, false)
                )
                viewModel.closeSchemeProcessor(moveTaskToBack = true)
            }
            is LoginThroughPay,
            is Payment,
            is SelfCertify -> {
            }
            is UpdateChargeCard -> {
                viewModel.updateChargeCardBalance(event.chrgAmtVo)
            }
            is Complete -> {
                viewModel.setComplete(true)
                viewModel.updateData(isOnGoingPayment = false)
                // Unlike NoService, which always moves the task to the back, completion leaves
                // that choice to shouldMoveTaskToBack.
                viewModel.closeSchemeProcessor(moveTaskToBack = viewModel.shouldMoveTaskToBack)
            }
            is CardListEmpty -> {
                // The confirm action closes the flow and then sets the popup state to null so the
                // dialog is dismissed.
                viewModel._popupData.value = PopupData(
                    bodyText = viewModel.application.getString(R.string.m_pay_error_reg_card_nothing),
                    positiveText = viewModel.application.getString(R.string.m_pay_confirm_text),
                    positiveInvoker = {
                        viewModel.closeSchemeProcessor(moveTaskToBack = true)
                        viewModel._popupData.value = null
                    }
                )
            }
            is ThirdPartyCardList -> {
            }
            else -> {}
        }
    }
}
