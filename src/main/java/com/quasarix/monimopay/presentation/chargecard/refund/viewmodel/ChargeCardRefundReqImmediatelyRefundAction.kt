/*
 * Runs two requests in the given scope after an immediate refund, one reloading the refundable
 * charge list and one reloading the balance.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 즉시 환불 후 환불 가능 리스트와 잔액을 다시 조회
 */
class ChargeCardRefundReqImmediatelyRefundAction(
    private val viewModel: ChargeCardRefundViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Neither Deferred is awaited, so both blocks run concurrently and invoke does not wait
        // for them.
        scope.async(
            block = ChargeCardRefundReqImmediatelyRefundRefundableAction(
                viewModel
            )
        )
        scope.async(
            block = ChargeCardRefundReqImmediatelyRefundBalanceAction(viewModel)
        )
    }
}
