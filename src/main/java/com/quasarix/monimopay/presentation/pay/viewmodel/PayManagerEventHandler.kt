/*
 * Routes each PayManagerEvent from the pay manager into the pay view model's UI state, popups and
 * shared fields. Card events drive the next request: OriginCardList stores the full list and sets
 * noCreditCard, and CardList and ThirdPartyCardList show cards and then request pay code info.
 * PayCodeInfo stores the payment entity that SelfCertify later sends, and it reads the
 * noCreditCard value set by OriginCardList. Payment and LoginThroughPay set shouldMoveTaskToBack
 * from the launch flags, and Complete later passes that value to closeSchemeProcessor, so Payment
 * is expected to come before Complete.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.pay.enums.PaymentTaskCode
import com.quasarix.monimopay.presentation.pay.enums.PaymentTypeCode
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
import com.quasarix.monimopay.presentation.pay.manager.ThirdPartyOnLinePayEmpty
import com.quasarix.monimopay.presentation.pay.manager.UpdateChargeCard
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Runs as an extension of QuasarixPayPayViewModel, so each branch reads and writes that view
 * model's fields directly. NeedToRegistration does nothing here.
 */
internal suspend fun QuasarixPayPayViewModel.handlePayManagerEvent(event: PayManagerEvent) {
    Logger.log(msg = "event : $event")
    when (event) {
        is CardListEmpty -> {
            uiTag(UITagType.PAY_MANAGE_SELECT_CARD_NO)
            _popupData.value = PopupData(
                bodyText = application.getString(R.string.m_pay_error_reg_card_nothing),
                positiveText = application.getString(R.string.m_pay_confirm_text), positiveInvoker = {
                    if (mPayConfigValue.isSchemeLaunched()) {
                        mPayConfigValue.setSchemeLaunched(false)
                        closeSchemeProcessor(false)
                    } else closeSchemeProcessor(true)
                    _popupData.value = null
                })
        }
        is OriginCardList -> {
            originCardList.clear()
            originCardList.addAll(event.cardList)
            // Starts as true and becomes false only if at least one card is not isAdPayCardForAll.
            // An empty list, or two cards that are both isAdPayCardForAll, leaves it true, and
            // PayCodeInfo then skips its UI update.
            noCreditCard = true
            if (event.cardList.filter { !it.isAdPayCardForAll }.isNotEmpty()) noCreditCard = false
        }
        is CardList -> {
            Logger.log(msg = "payManagerEvent CardList : " + event.cardList.size)

            updateData(cardList = event.cardList, showSkeleton = false)

            // Asks for pay code info for the current payCode and fncPdC after the cards are shown.
            payManager.requestPayCodeInfo(payCode, fncPdC)
        }
        is ThirdPartyCardList -> {
            Logger.log(msg = "payManagerEvent ThirdPartyCardList : " + event.cardList.size)

            updateData(
                cardList = event.cardList,
                showSkeleton = false
            )

            // The card list must be non-empty, because first() throws on an empty list. The first
            // card's company code is sent, and PaymentTypeCode.getCode(isScheme) picks the code
            // for a scheme or non-scheme launch.
            payManager.requestThirdPartyPayCodeInfo(
                payCode, kbcdOnlStlmCSn,
                kbcdOnlStlmCtfDrmNo,
                kbcdOnlStlmCtfAkSn,
                event.cardList.first().oacdCdcoDvC,
                PaymentTypeCode.getCode(isScheme)
            )
        }
        is PayCodeInfo -> {
            // Saved before the noCreditCard check, so SelfCertify still has an entity when the UI
            // update is skipped.
            paymentEntity = event.paymentEntity
            Logger.log(msg = "noCreditCard : $noCreditCard")
            if (!noCreditCard) {
                val altAuthNeed = event.paymentEntity.altAuthNeed
                // isAuth is true only when the login task code equals CERT and srnId matches one
                // of two decoded screen ids. Otherwise only the alternate-auth flag matters.
                updateData(
                    isNeedAuthCard = altAuthNeed,
                    isAuth =
                    paymentEntity.paymentDetailInfo.spacdLgnTskDvC == PaymentTaskCode.CERT.code
                            && (paymentEntity.paymentDetailInfo.srnId == StringDecoder.decode(
                        2008877049, byteArrayOf(), -1779482825, 203589657, false
                    )
                            || paymentEntity.paymentDetailInfo.srnId == StringDecoder.decode(
                        -1058796208, 568700717, 1528789448, byteArrayOf(), false
                    ))
                )
            } else Logger.logDefault(
                msg = StringDecoder.decode(-2015827842, -1763582208, -289309546, byteArrayOf(), -148406401, false)
            )
        }
        is NeedToRegistration -> {}
        is NoService -> {
            Logger.logDefault(
                QuasarixPayPayViewModel.TAG,
                StringDecoder.decode(1447280689, -416226186, byteArrayOf(), -950027150, false)
            )
            // Closes with move-to-back set to true, whatever the launch flags are.
            closeSchemeProcessor(true)
        }
        is LoginThroughPay -> {
            // The scheme flag is checked before the app flag, and only the first one found is
            // cleared. If neither is set, shouldMoveTaskToBack becomes true, and the value stays
            // stored until Complete reads it.
            if (mPayConfigValue.isSchemeLaunched()) {
                mPayConfigValue.setSchemeLaunched(false)
                shouldMoveTaskToBack = false
            } else if (mPayConfigValue.isAppLaunched()) {
                mPayConfigValue.setAppLaunched(false)
                shouldMoveTaskToBack = false
            } else {
                shouldMoveTaskToBack = true
            }
            Logger.log(msg = "LoginThroughPay shouldMoveTaskToBack : $shouldMoveTaskToBack")
            loginThroughApp(application)
        }

        is Payment -> {
            if (mPayConfigValue.isSchemeLaunched()) {
                mPayConfigValue.setSchemeLaunched(false)
                shouldMoveTaskToBack = false
            } else if (mPayConfigValue.isAppLaunched()) {
                mPayConfigValue.setAppLaunched(false)
                shouldMoveTaskToBack = false
            } else {
                shouldMoveTaskToBack = true
            }
            Logger.log(msg = "Payment shouldMoveTaskToBack : $shouldMoveTaskToBack")
            // Marks the payment as ongoing before setScreen changes the screen. Complete clears it
            // again.
            updateData(isOnGoingPayment = true)

            setScreen()
        }

        is SelfCertify -> {
            reqSelfCertifyUse(paymentEntity)
        }

        is UpdateChargeCard -> {
            updateChargeCardBalance(event.chrgAmtVo)
        }

        is Complete -> {
            Logger.log(
                QuasarixPayPayViewModel.TAG,
                "Complete2 " +
                        " shouldMoveTaskToBack : $shouldMoveTaskToBack"
            )
            // Marks the flow done and ends the ongoing state. It then closes using the value set
            // by Payment or LoginThroughPay, or whatever shouldMoveTaskToBack last held.
            setComplete(true)

            updateData(isOnGoingPayment = false)
            closeSchemeProcessor(shouldMoveTaskToBack)
            // The event key is the PAY event code, a hyphen, then payCode, and it is logged with
            // the success result code.
            sendLog(QuasarixPayLogEvent.PAY.code + "-" + payCode, QuasarixPayLogResult.SUCCESS.code)
        }

        is ThirdPartyOnLinePayEmpty -> {
            // The confirm button closes with move-to-back set to true.
            uiTag(UITagType.PAY_MANAGE_OPNAPP_CHECK)
            _popupData.value =
                PopupData(
                    type = PopupType.IMAGE_SUB,
                    image = R.drawable.online_status_error,
                    bodyText = application.getString(R.string.m_pay_scheme_online_error_title),
                    subText = application.getString(R.string.m_pay_scheme_online_error_msg),
                    positiveText = application.getString(R.string.btn_ok),
                    positiveInvoker = {
                        closeSchemeProcessor(true)
                    })
        }
    }
}
