/*
 * Resumes the waiting continuation with a successful ApcResponseType<Boolean> when a
 * terms-agreement response arrives. The response body is not read. Both constructor flags come
 * from identical decoder calls, and each is true when the value parses above 0.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.CancellableContinuation

class TermsAgreeResponseHandler(
    private val continuation: CancellableContinuation<ApcResponseType<Boolean>>
) : (SAPCMM0303I01Resp) -> Unit {

    fun handleResponse(resp: SAPCMM0303I01Resp) {
        val response = ApcResponseType(Integer.parseInt(StringDecoder.decodeFour(-2135847003, 422703406, -64172052, byteArrayOf(28), -51916870, false)) > 0, Integer.parseInt(StringDecoder.decodeFour(-2135847003, 422703406, -64172052, byteArrayOf(28), -51916870, false)) > 0)
        Integer.parseInt(StringDecoder.decodeEight(-1497381331, byteArrayOf(-104), 1423155633, false))
        val cc = if (continuation is CancellableContinuation<*>) continuation else throw SafeResumeException(
            StringDecoder.decodeSeven(byteArrayOf(), -2030303122, -515756895, false)
        )
        // The activity check keeps a second resume from throwing IllegalStateException. When the
        // continuation is no longer active, the response is dropped.
        if (cc.isActive) {
            cc.resumeWith(Result.success(response))
        } else {
            Integer.parseInt(StringDecoder.decodeEight(-1497381331, byteArrayOf(-104), 1423155633, false))
        }
    }

    override fun invoke(resp: SAPCMM0303I01Resp) {
        handleResponse(resp)
    }
}
