/*
 * Reloads the refundable charge list through the view model; the scope argument goes unused, and
 * the immediate-refund action launches this as an async block.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 환불 가능 리스트 호출
 */
class ChargeCardRefundReqImmediatelyRefundRefundableAction(
    private val viewModel: ChargeCardRefundViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reqRefundableChargeList()
    }
}
