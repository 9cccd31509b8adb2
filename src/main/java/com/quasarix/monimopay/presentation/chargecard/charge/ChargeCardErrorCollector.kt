/*
 * Runs as a coroutine block that sends each error from the charge card manager's flow to the
 * activity's error display.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChargeCardErrorCollector(
    private val activity: ChargeCardChargeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler when a newer error arrives, and this call
        // suspends while the flow keeps emitting.
        activity.viewModel.chargeCardManager.error.collectLatest { errorData: ErrorData ->
            activity.showChargeError(errorData)
        }
    }
}
