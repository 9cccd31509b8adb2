/*
 * Starts the card service's health-check flow and collects it, so each emitted outcome can settle
 * the shared continuation.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation

class IsAliveFlowJob(
    private val cardService: CardService,
    private val continuation: CancellableContinuation<Boolean>
) {

    suspend fun run() {
        val initializationFlow = cardService.cardServiceOf().checkHealth()
        initializationFlow.collect(
            HealthFlowCollector(cardService, continuation)
        )
    }
}
