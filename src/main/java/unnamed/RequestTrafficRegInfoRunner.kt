/*
 * Sends the 0802S01 request for the current customer. Every outcome the returned flow emits goes
 * to a collector bound to the caller's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Req
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

class RequestTrafficRegInfoRunner(
    private val client: CustomerTrafficClient,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0802S01Resp>>
) {
    suspend fun run() {
        val service = client.getTrafficService()
        // The request is built from the customer service object together with its customerId as a
        // string.
        val request = SAPCMM0802S01Req(client.getCustomerService(), client.getCustomerService().customerId().toString())
        // With collectLatest, a newer emission cancels the collect still running for the previous
        // one.
        service.request0802S01(request).collectLatest(
            RequestTrafficRegInfoCollector(continuation)::collect
        )
    }
}
