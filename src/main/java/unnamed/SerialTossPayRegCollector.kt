/*
 * Takes each result of the 0510S01 query and passes it to a pair of handlers:
 * SerialTossPayRegResponseHandler, which gets every constructor value, and
 * SerialTossPayRegFailureHandler, which gets only the continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Resp

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SerialTossPayRegCollector(
    private val continuation: CancellableContinuation<ApcResponseType<Any>>,
    private val manager: TossPayRegManager,
    private val cdnoId: String,
    private val akPh: String,
    private val scope: CoroutineScope
) : FlowCollector<ApiResult<SAPCMM0510S01Resp>> {
    override suspend fun emit(value: ApiResult<SAPCMM0510S01Resp>) {
        // New handler instances are made for each emitted value and share only the constructor
        // arguments.
        value.handleResultWithDefaults(
            SerialTossPayRegResponseHandler(continuation, manager, cdnoId, akPh, scope),
            SerialTossPayRegFailureHandler(continuation)
        )
    }
}
