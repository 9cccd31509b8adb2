/*
 * Routes each outcome of the password-check request to a success or a failure handler, both bound
 * to the same continuation, so whichever branch runs resumes the waiting caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.checkpw.SAPCMM0702V01Resp
import kotlinx.coroutines.CancellableContinuation

internal class SelfCertifyPwCheckCollector(
    private val continuation: CancellableContinuation<ApcResponse>,
) : suspend (Outcome<SAPCMM0702V01Resp>) -> Unit {

    override suspend fun invoke(outcome: Outcome<SAPCMM0702V01Resp>) {
        outcome.handleResultWithDefaults(
            SelfCertifyPwCheckSuccessHandler(continuation),
            SelfCertifyPwCheckFailureHandler(continuation),
        )
    }
}
