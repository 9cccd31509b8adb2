/*
 * Calls request0602I01 on the repository's API service with the given request and wraps the
 * caller's continuation in a SmsAuthNumFlowCollector. It then hands the flow, the collector and
 * this coroutine's own continuation to CallDispatcher2.dispatch with COLLECT_STATE. The caller's
 * continuation is never resumed here; only the collector holds it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Resp

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CancellableContinuation

class SmsAuthNumRequestCoroutine(
    private val repository: PayCardRepository,
    private val request: SAPCMM0602I01Req,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0602I01Resp>>
) {

    suspend fun run() {
        // paramCountOk is true only when the decoded string parses to an integer above 1. A
        // non-numeric string makes parseInt throw NumberFormatException before any request is
        // sent.
        val paramCountOk = Integer.parseInt(StringDecoder.decodeOne(-132382592, -1402367579, byteArrayOf(-48), -711645361, -756513314, false)) > 1
        CallDispatcher2.dispatch(null, CallDispatcher2.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (paramCountOk) 1 else 0))
        val flow = PayCardRepository.getApiService(repository).request0602I01(request)
        val collector = SmsAuthNumFlowCollector(request, continuation)
        // The collect goes through the dispatcher, which gets this coroutine's own continuation
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesBetweenKeys(-367226910, 331779873, byteArrayOf(82), -2091730447, false)) > 3) 3 else 2)
            // The args array has two or three slots, so both index choices here exist.
            args[if (paramCountOk) 1 else 0] = collector
            args[if (Integer.parseInt(StringDecoder.decodeKeysBeforeBytes(-1345114418, 1113581857, -227859825, 345250343, byteArrayOf(-94), false)) <= 0) 0 else 1] = cont
            // The lambda returns whatever dispatch returns, which
            // suspendCoroutineUninterceptedOrReturn takes as either the result or a suspension
            // marker.
            CallDispatcher2.dispatch(flow, CallDispatcher2.COLLECT_STATE, args)
        }
    }
}
