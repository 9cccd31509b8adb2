/*
 * Sends a 0604I02 request built from the client's API object through the client's repository. It
 * then passes the resulting flow, a LoginCodeCollector bound to cancellableContinuation, and the
 * current continuation to CallDispatcher2 in its suspend state. The function returns Unit, so any
 * ApcResponse has to travel through cancellableContinuation, which only the collector receives.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Req
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun LoginCodeForA2ACoroutine(
    client: PaymentCoroutineClient,
    cancellableContinuation: CancellableContinuation<ApcResponse>
): Unit {
    // The repository and the API object are read through static accessors on
    // PaymentCoroutineClient that take the client as their argument.
    val repo = PaymentCoroutineClient.getRepository(client)
    val flow = repo.request0604I02(SAPCMM0604I02Req(PaymentCoroutineClient.getApi(client)))
    val collector = LoginCodeCollector(cancellableContinuation)
    // Hands the flow, the collector and this coroutine's continuation to the dispatcher
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeString1(487318889, -691289314, byteArrayOf(38), 424196420, false).toInt() > 4) 4 else 3)
        args[if (StringDecoder.decodeString1(-1325397081, 2056389537, byteArrayOf(-106), -605023557, false).toInt() > 1) 1 else 0] = flow
        args[if (StringDecoder.decodeString3(1294837700, 464464485, -531990572, -1527427653, byteArrayOf(126), false).toInt() <= 0) 0 else 1] = collector
        args[2] = continuation
        CallDispatcher2.dispatch(null, CallDispatcher2.SUSPEND_STATE, args)
    }
}
