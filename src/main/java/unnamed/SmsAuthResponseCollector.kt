/*
 * Turns a flow of SMS authentication results into the value a suspended caller is waiting for.
 * Each emitted result resumes the shared continuation: null on success, or the failure itself on
 * error. The caller therefore tells the two outcomes apart by checking for null, not by catching
 * an exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.data.model.registration.SAPCMM0602V01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

// 의도: SMS 인증 응답을 CancellableContinuation에 반영하는 Collector.
class SmsAuthResponseCollector(private val continuation: CancellableContinuation<ApcFailure?>) : FlowCollector<ResultFlow<SAPCMM0602V01Resp>> {
    override suspend fun emit(value: ResultFlow<SAPCMM0602V01Resp>) {
        // The success lambda takes no argument because the response body is not needed; reaching
        // this branch is the whole signal.
        value.handleResultWithDefaults(onSuccess = {
            if (continuation !is CancellableContinuation<*>) {
                throw SafeResumeException(STLcnt.STLcop(227034701, 889810112, byteArrayOf(), -752868137, 1627565813, false))
            }
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(null))
            }
        }, onError = {error ->
            if (continuation !is CancellableContinuation<*>) {
                throw SafeResumeException(STLcnt.STLcop(1618379159, 816615612, byteArrayOf(), 1517717472, 365665137, false))
            }
            if (continuation.isActive) {
                // The error is delivered as a successful value, not via Result.failure, so the
                // awaiting call returns the ApcFailure.
                continuation.resumeWith(Result.success(error))
            }
        })
    }
}
