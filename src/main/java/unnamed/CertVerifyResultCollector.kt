/*
 * Receives each Outcome emitted by the certificate verification flow and routes it through
 * handleResultWithDefaults. The outcome goes to either a success handler or a failure handler, and
 * both share this collector's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

internal class CertVerifyResultCollector(
    private val continuation: CancellableContinuation<ApcResponseType<ApcApiResp>>
) : FlowCollector<Outcome<ApcApiResp>> {
    override suspend fun emit(value: Outcome<ApcApiResp>) {
        // New handlers are built for every emitted value. Each one checks isActive, so an emission
        // that arrives after the first resume does not resume the continuation again.
        value.handleResultWithDefaults(
            onSuccess = CertVerifySuccessHandler(continuation),
            onFailure = CertVerifyFailureHandler(continuation)
        )
    }
}
