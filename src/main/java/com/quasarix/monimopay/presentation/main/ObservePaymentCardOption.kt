/*
 * Routes a selected payment-card option to where it leads: the charge-card main screen, a web
 * page, card management, traffic registration, simple pay or the usage guide. Each option type is
 * handled by exactly one branch of the when.
 */
package com.quasarix.monimopay.presentation.main

import androidx.core.os.bundleOf
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.enums.PaymentCardOptionType
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.StringDecoder

suspend fun QuasarixPayMainActivity.observePaymentCardOption(type: PaymentCardOptionType) {
    Logger.log(QuasarixPayMainActivity.TAG, "observe.paymentCardOption: $type")
    when (type) {
        PaymentCardOptionType.HELP,
        PaymentCardOptionType.LINK,
        PaymentCardOptionType.USED_LIST,
        PaymentCardOptionType.USE_ANALYSIS,
        PaymentCardOptionType.SHORTCUT -> {
            // Non-Monimoney options open the charge-card main screen and pass isSamsungChargeCard
            // in the bundle. Monimoney options open a web page instead.
            if (type.isMonimoney.not()) {
                mover.navigate(
                    MoveTarget2(
                        TargetType.CHARGE_CARD_MAIN,
                        this,
                        bundleOf(
                            StringDecoder.STLcoq(-956567399, -1383628697, -1819742031, byteArrayOf(), 709294222, false)
                                to type.isSamsungChargeCard
                        )
                    )
                )
            } else {
                openWebBrowserByOption(type)
            }
        }

        // Junior options always go to a web page, with no Monimoney check.
        PaymentCardOptionType.JUNIOR_SHORTCUT, PaymentCardOptionType.JUNIOR_USE_LIST -> {
            openWebBrowserByOption(type)
        }

        PaymentCardOptionType.CARD_APPEND -> moveManagementScreen(true)
        // Nothing happens when no card is selected.
        PaymentCardOptionType.TRAFFIC -> paymentViewModel.selectedCard?.let { card ->
            if (card is SsCard) {
                // Without stored traffic card info, registration info is requested first.
                // Otherwise the traffic screen opens directly.
                if (trafficManager.trafficCardInfo == null) {
                    paymentViewModel.requestTrafficRegInfo()
                } else {
                    moveTraffic()
                }
            } else {
                // A selected card that is not an SsCard gets an informational popup whose positive
                // button does nothing extra.
                paymentViewModel.showPopup(
                    PopupData(
                        bodyText = getString(R.string.m_pay_payment_moveTraffic_samsung_card_msg),
                        positiveInvoker = { }
                    )
                )
            }
        }

        PaymentCardOptionType.SIMPLE_PAY -> moveSimplePay()
        PaymentCardOptionType.USE_GUIDE -> moveUseGuide()
    }
}
