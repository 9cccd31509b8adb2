/*
 * Issues the data requests that a charge card refund screen needs, then emits that screen type on
 * the view model's move-screen stream.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.viewmodel

import com.quasarix.monimopay.presentation.chargecard.refund.model.enums.ChargeCardRefundScreenType
import kotlinx.coroutines.CoroutineScope

/**
 * 충전카드 환불 화면 가기
 */
class ChargeCardRefundViewModelMoveScreen(
    private val screen: ChargeCardRefundScreenType,
    private val viewModel: ChargeCardRefundViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Step 1 loads the refundable charge list, step 2 loads the balance and the refund card
        // list, and any other screen type loads only the balance.
        when (screen) {
            ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP1 -> viewModel.reqRefundableChargeList()
            ChargeCardRefundScreenType.CHARGE_CARD_REFUND_STEP2 -> {
                viewModel.reqChargeCardBalance()
                viewModel.reqRefundCardList()
            }
            else -> viewModel.reqChargeCardBalance()
        }

        // Runs only after the request calls above return, so the screen change is emitted last.
        viewModel._moveScreen.emit(screen)
    }
}
