/*
 * Turns a throwable caught in a flow into an error result for the collector. The throwable is
 * reported first, then a RequestResult.Error wrapping it is passed on together with the current
 * continuation.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RequestResult<*>>.WcmsDataFlowTransform(e: Throwable){
    // Reporting comes before the suspension below, so the throwable is recorded before the
    // collector receives the error result.
    ErrorDispatcher.dispatch(
        null,
        ErrorDispatcher.ERROR_CODE,
        arrayOf<Any?>(
            e,
            StringDecoder.decode(-2014955634, -1844295869, byteArrayOf(), 733451414, -860605378, false)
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
