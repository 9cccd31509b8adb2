/*
 * Handles a flow failure by first reporting the throwable, with a decoded string, to
 * ErrorDispatcher. It then suspends while CallDispatcher3 receives a RequestResult.Error wrapping
 * the throwable and the continuation to resume.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RequestResult<*>>.WcmsFlowTransform(e: Throwable){
    // The report is issued before the suspension, so it is recorded before the collector sees the
    // error.
    ErrorDispatcher.dispatch(
        null,
        ErrorDispatcher.ERROR_CODE,
        arrayOf<Any?>(
            e,
            StringDecoder.decode(-1995135382, -1283459230, byteArrayOf(), -315293200, false)
        )
    )
    // the emit goes through the dispatcher, which is handed the current continuation
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        CallDispatcher3.dispatch(
            this,
            CallDispatcher3.DISPATCH_CODE,
            arrayOf<Any?>(
                RequestResult.Error(
                    exception = (e as Exception)
                ),
                continuation
            )
        )
    }
}
