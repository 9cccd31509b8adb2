/*
 * Wraps a SAPCMM0701S01Resp in an ApcResponse and resumes the waiting coroutine with it, provided
 * the continuation is still active. It uses different decoding calls from the other callbacks but
 * follows the same steps: build the response, check the continuation type, then resume.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Resp

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class UseCheckSuccessCallback(
    private val resumption: CancellableContinuation<ApcResponse>
) : Function1<SAPCMM0701S01Resp, Unit> {
    override fun invoke(p1: SAPCMM0701S01Resp) {
        // flag value is decoded at runtime
        val exception = StringCipher.decodeString(byteArrayOf(104), 1276648905, 2012042870, false).toInt() > 0
        val data = p1
        // The flag is true only when its decoded number exceeds 0, and the payload is passed as
        // the second argument.
        val response = ApcResponse(exception, data)
        StringCipher.unscrambleString(byteArrayOf(-62), -1241735664, 449095540, -1366408722, 916723791, false)
            .toInt()

        val cancellableContinuation: Continuation<ApcResponse> = resumption
        if (cancellableContinuation !is CancellableContinuation<*>) {
            val message = StringCipher.revealString(-19293586, 1397654363, byteArrayOf(), 1337778798, -423447546,
                false)
            val exception = IllegalStateException(message)

            val cause = exception
            throw cause
        }
        val cancellableContinuation2 = cancellableContinuation as CancellableContinuation<*>
        if (cancellableContinuation2.isActive) {
            cancellableContinuation.resumeWith(Result.success(response))
        } else {
            // In this branch the response is dropped, and only the parse runs; it throws if the
            // decoded value is not numeric.
            StringCipher.unscrambleString(byteArrayOf(-62), -1241735664, 449095540, -1366408722, 916723791, false)
                .toInt()
        }
    }
}
