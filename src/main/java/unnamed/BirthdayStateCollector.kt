/*
 * Routes each Outcome of the 0801S01 birthday-state request to a success or failure callback,
 * handing both the same continuation so the suspended caller receives the result.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import kotlinx.coroutines.CancellableContinuation

class BirthdayStateCollector(private val cancellable : CancellableContinuation<ApcResponseType<SAPCMM0801S01Resp>>) : suspend (Outcome<SAPCMM0801S01Resp>) -> Unit {
    override suspend fun invoke(outcome : Outcome<SAPCMM0801S01Resp>) {
        outcome.handleResult(BirthdayStateSuccessCallback(cancellable), BirthdayStateFailureCallback(cancellable))
    }
}
