/*
 * Receives each health-check outcome a flow emits and hands it to success or failure callbacks,
 * which share the card service and the pending Boolean continuation.
 */
package unnamed

import com.quasarix.monimopay.data.model.init.HealthCheckResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class HealthFlowCollector(
    private val cardService: CardService,
    private val continuation: CancellableContinuation<Boolean>
) : FlowCollector<Outcome<HealthCheckResponse>> {

    /**
     * Each emission goes straight to handleResponse, so it is handled before collection continues.
     */
    override suspend fun emit(value: Outcome<HealthCheckResponse>) {
        handleResponse(value)
    }

    suspend fun handleResponse(response: Outcome<HealthCheckResponse>) {
        response.handleResultWithDefaults(
            onSuccess = IsAliveSuccessCallback(cardService, continuation),
            onFailure = IsAliveFailureCallback(cardService, continuation)
        )
    }
}
