/*
 * Wraps an ApcFailure from certificate verification in an ApcResponseType<ApcApiResp> and resumes
 * the suspended caller with it. CertVerifyResultCollector creates one instance per emitted outcome
 * and passes it as the failure callback. invoke delegates to the private method, which builds the
 * result and checks that the continuation is cancellable. If the continuation is still active, it
 * resumes it with Result.success, so the failure reaches the caller as a value rather than as an
 * exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class CertVerifyFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<ApcApiResp>>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        onCertVerifyFailure(failure)
    }

    private fun onCertVerifyFailure(failure: ApcFailure) {
        val target: Continuation<ApcResponseType<ApcApiResp>> = continuation
        val result: ApcResponseType<ApcApiResp> = ApcResponseType(
            success = StringDecoder.decode(byteArrayOf(0xfd.toByte()), 316151051, 1526763911, 1888096855, 1133982653, false).toInt() > 1,
            apcFailure = failure,
        )
        StringDecoder.decode(byteArrayOf(0xfd.toByte()), 316151051, 1526763911, 1888096855, 1133982653, false).toInt()
        // This smart cast makes isActive available; a continuation of another kind raises
        // SafeResumeException.
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decode(1487812508, -1425817596, 1386467635, byteArrayOf(), false))
        }
        // Resume only while the waiting coroutine is still active
        if (target.isActive) {
            target.resumeWith(Result.success(result))
        } else {
            StringDecoder.decode(byteArrayOf(0xfd.toByte()), 316151051, 1526763911, 1888096855, 1133982653, false).toInt()
        }
    }
}
