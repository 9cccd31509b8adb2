/*
 * Routes each Outcome of the 0801S20 customer-state request to CustomerStateSuccessCallback or
 * CustomerStateFailureCallback, giving both the same continuation so one result reaches the
 * suspended caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import kotlinx.coroutines.CancellableContinuation

class CustomerStateCollector(private val cancellable : CancellableContinuation<ApcResponseType<SAPCMM0801S20Resp>>) : suspend (Outcome<SAPCMM0801S20Resp>) -> Unit {
    override suspend fun invoke(outcome : Outcome<SAPCMM0801S20Resp>) {
        outcome.handleResult(CustomerStateSuccessCallback(cancellable), CustomerStateFailureCallback(cancellable))
    }
}
