/*
 * Reloads the charge card balance through the view model; the scope argument goes unused, and the
 * immediate-refund action launches this as an async block.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 잔액 가져오기
 */
class ChargeCardRefundReqImmediatelyRefundBalanceAction(
    private val viewModel: ChargeCardRefundViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reqChargeCardBalance()
    }
}
