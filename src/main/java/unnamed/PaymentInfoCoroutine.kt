/*
 * Requests 0404S11 payment information for one settlement number. The flow is handed to
 * CallDispatcher2 in its suspend state, together with a collector lambda and the current
 * continuation. Each Outcome the lambda receives goes, with fncPdC and cancellableContinuation, to
 * PaymentInfoFlowCollector. That function resumes the caller's continuation with an ApcResponse.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Resp
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun PaymentInfoCoroutine(
    client: PaymentCoroutineClient,
    spacdStlmCNo: String,
    fncPdC: String,
    cancellableContinuation: CancellableContinuation<ApcResponse>
): Unit {
    val repo = PaymentCoroutineClient.getRepository(client)
    // The request carries the API object, the token returned by getEncodedToken at build time, and
    // spacdStlmCNo.
    val request = SAPCMM0404S11Req(PaymentCoroutineClient.getApi(client), PaymentCoroutineClient.getApi(client).getEncodedToken(), spacdStlmCNo)
    val flow = repo.request0404S11(request)
    val collector: suspend (Outcome<SAPCMM0404S11Resp>) -> Unit = { outcome ->
        PaymentInfoFlowCollector(outcome, fncPdC, cancellableContinuation)
    }
    // Hands the flow, the collector and this coroutine's continuation to the dispatcher
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeString1(-981208547, -1052978823, byteArrayOf(38), 630007572, false).toInt() <= 4) 3 else 4)
        args[if (StringDecoder.decodeString6(382736161, 1120633458, byteArrayOf(), 1017832988, 60925376, false).toInt() > 1) 1 else 0] = flow
        args[if (StringDecoder.decodeString5(byteArrayOf(-95), -890411440, -2011078470, false).toInt() <= 0) 0 else 1] = collector
        args[2] = continuation
        CallDispatcher2.dispatch(null, CallDispatcher2.SUSPEND_STATE, args)
    }
}
