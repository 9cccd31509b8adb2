/*
 * Takes one Outcome per flow emission and routes it to a response handler or a failure handler.
 * Both handlers resume the same caller continuation with an ApcResponseType<Boolean>.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Resp

import kotlinx.coroutines.CancellableContinuation

class TermsAgreeCollectorCoroutine(
    private val continuation: CancellableContinuation<ApcResponseType<Boolean>>
) {

    suspend fun run(result: Outcome<SAPCMM0303I01Resp>) {
        result.handleResultWithDefaults(
            TermsAgreeResponseHandler(continuation),
            TermsAgreeFailureHandler(continuation)
        )
    }
}
