/*
 * Sends the 0604S01 request for the given sesInfCn and collects the flow it returns. Each emitted
 * value goes to SimpleCertFlowCollector, whose handlers resume cancellableContinuation with an
 * ApcResponseType<String>. invoke itself returns nothing, so the waiting caller gets its result
 * only through that continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class SimpleCertCoroutine(private val client: PaymentCoroutineClient, private val sesInfCn: String, private val cancellableContinuation: CancellableContinuation<ApcResponseType<String>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = PaymentCoroutineClient.getRepository(client)
        // The request pairs the client's API value with the session string passed in at
        // construction.
        val request = SAPCMM0604S01Req(PaymentCoroutineClient.getApi(client), sesInfCn)
        StringDecoder.decode(624872332, 1706946620, byteArrayOf(-68), false).toInt()
        AppLogger.log(PaymentCoroutineClient.getLogTag(), StringDecoder.decode(-182666746, 1310678522, byteArrayOf(), 707444802, false))

        val flow = repository.request0604S01(request)
        // Bound emit reference: each value the flow emits is passed to handleResultWithDefaults
        // along with both handlers.
        val collector: suspend (Outcome<SAPCMM0604S01Resp>) -> Unit = SimpleCertFlowCollector(cancellableContinuation)::emit
        // The flow is collected through the dispatcher, which may suspend this coroutine.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ReflectionDispatcher.dispatch(null, ReflectionDispatcher.COLLECT_FLOW, arrayOf<Any?>(flow, collector, continuation))
        }
    }
}
