/*
 * Turns a verification response into an ApcResponseType and resumes a waiting coroutine with it.
 * Because the class implements Function1, it can be passed wherever a (SAPCMM0302S05Resp) -> Unit
 * callback is expected, and invoke simply forwards to handleVerifyResponse. Only sesInfCn is
 * carried over from the response. Both success flags are a StringCipher string parsed as an
 * integer and compared with zero.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FidoTokenVerifyCallback(
    private val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>,
) : Function1<SAPCMM0302S05Resp, Unit> {

    override fun invoke(resp: SAPCMM0302S05Resp) {
        handleVerifyResponse(resp)
    }

    fun handleVerifyResponse(resp: SAPCMM0302S05Resp) {
        val verifiedData = VerifiedResultData(
            isSuccess = StringCipher.decrypt(1980445409, -1167757150, byteArrayOf(9), 991568785, -1135363540, false)
                .toInt() > 0,
            sesInfCn = resp.sesInfCn,
        )
        val response = ApcResponseType(
            success = StringCipher.decrypt(1980445409, -1167757150, byteArrayOf(9), 991568785, -1135363540, false)
                .toInt() > 0,
            data = verifiedData,
        )
        val resumable: Continuation<ApcResponseType<VerifiedResultData>> = continuation
        // Narrowing is needed because isActive exists only on CancellableContinuation.
        if (resumable !is CancellableContinuation<*>) {
            throw SafeResumeException(StringCipher.decrypt(byteArrayOf(), 908930293, 1919408399, false))
        }
        // A cancelled caller is no longer waiting for the result
        if (resumable.isActive) {
            // Resuming completes the continuation, so a second invocation of the same callback
            // finds it inactive and does nothing instead of throwing.
            resumable.resume(response)
        }
    }
}
