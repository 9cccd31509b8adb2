/*
 * Sends an SAPCMM0801S01Req built from the client's customerId and collects the response flow with
 * BirthdayStateCollector, which completes the continuation passed in here.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class BirthdayStateRequestScope(private val repository : CustomerTrafficClient, private val cancellable : CancellableContinuation<ApcResponseType<SAPCMM0801S01Resp>>) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope : CoroutineScope) {
        // collectLatest cancels handling of an earlier emission once a newer one arrives.
        repository.trafficService.request0801S01(SAPCMM0801S01Req(repository.customerId))
            .collectLatest(BirthdayStateCollector(cancellable))
    }
}
