/*
 * Dispatches one registration outcome to a success callback or a failure callback. Both share this
 * continuation, and each resumes it only while the coroutine is active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import kotlinx.coroutines.CancellableContinuation

class RegCardResultCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0504I01Resp>>
) {
    suspend operator fun invoke(result: Outcome<SAPCMM0504I01Resp>) {
        result.handle(
            RegCardSuccessCallback(continuation),
            RegCardFailureCallback(continuation)
        )
    }
}
