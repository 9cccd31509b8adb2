/*
 * Wraps the ApcApiResp from certificate verification as the data of an ApcResponseType and resumes
 * the suspended caller with it. CertVerifyResultCollector supplies an instance as the onSuccess
 * callback. invoke forwards to the private method, which resumes the continuation only while it is
 * active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class CertVerifySuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<ApcApiResp>>
) : (ApcApiResp) -> Unit {
    override fun invoke(response: ApcApiResp) {
        onCertVerifySuccess(response)
    }

    private fun onCertVerifySuccess(response: ApcApiResp) {
        val target: Continuation<ApcResponseType<ApcApiResp>> = continuation
        // The response is passed through as data; success is the decoded value compared against
        // zero.
        val result: ApcResponseType<ApcApiResp> = ApcResponseType(
            success = StringDecoder.decode(-135134531, byteArrayOf(0x62), -1600033451, 924338732, false).toInt() > 0,
            data = response,
        )
        StringDecoder.decode(-835630663, -300689920, 333799014, byteArrayOf(0x0e), false).toInt()
        // This smart cast exposes isActive; any other continuation kind raises SafeResumeException
        // instead of resuming.
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decode(1550465811, -497938604, 1960696704, byteArrayOf(), -1570456314, false))
        }
        // Resume only while the waiting coroutine is still active
        if (target.isActive) {
            target.resumeWith(Result.success(result))
        } else {
            StringDecoder.decode(-835630663, -300689920, 333799014, byteArrayOf(0x0e), false).toInt()
        }
    }
}
