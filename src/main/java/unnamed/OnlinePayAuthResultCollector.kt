/*
 * Wraps each emitted ResultFlow of 1602S01 responses in a success handler and a failure handler
 * that share one continuation, then lets handleResultWithDefaults dispatch the result.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Resp

import kotlinx.coroutines.CancellableContinuation

class OnlinePayAuthResultCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1602S01Resp>>,
) : suspend (ResultFlow<SAPCMM1602S01Resp>) -> Unit {
    override suspend fun invoke(result: ResultFlow<SAPCMM1602S01Resp>) {
        // Both handlers hold the same continuation.
        result.handleResultWithDefaults(
            ThirdPartyAuthSuccessHandler(continuation),
            ThirdPartyAuthFailureHandler(continuation),
        )
    }
}
