/*
 * Receives registration outcomes from a flow and routes each one to the success or failure
 * callback. Both callbacks share one continuation, so whichever branch runs resumes the waiting
 * caller if it is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class RegCardResultCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0503I01Resp>>
) : FlowCollector<Outcome<SAPCMM0503I01Resp>> {

    override suspend fun emit(value: Outcome<SAPCMM0503I01Resp>) {
        value.handleResultWithDefaults(
            onSuccess = RegCardSuccessCallback(continuation),
            onFailure = RegCardFailureCallback(continuation)
        )
    }
}
