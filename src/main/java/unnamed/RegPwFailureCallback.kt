/*
 * Wraps an ApcFailure in an ApcResponse and resumes the suspended caller's continuation with that
 * response as a successful result. A continuation that is no longer active is not resumed.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class RegPwFailureCallback(
    private val resumption: CancellableContinuation<ApcResponse>
) : Function1<ApcFailure, Unit> {
    override fun invoke(p1: ApcFailure) {
        // flag value is decoded at runtime
        val exception = StringCipher.decodeString(byteArrayOf(52), 1842438152, -85687405, false).toInt() > 1
        val error = p1
        // The failure goes in the named apcFailure argument, so no success payload is passed.
        val response = ApcResponse(exception, apcFailure = error)
        // The decoded value is parsed again and discarded; a non-numeric value would make toInt
        // throw NumberFormatException here.
        StringCipher.decodeString(byteArrayOf(52), 1842438152, -85687405, false).toInt()

        val cancellableContinuation: Continuation<ApcResponse> = resumption
        if (cancellableContinuation !is CancellableContinuation<*>) {
            val message = StringCipher.decryptString(byteArrayOf(), -651561754, 316296381, -805264163, false)
            val exception = IllegalStateException(message)

            val cause = exception
            throw cause
        }
        val cancellableContinuation2 = cancellableContinuation as CancellableContinuation<*>
        // isActive turns false once the continuation is cancelled or resumed, so this guard leaves
        // such a caller untouched.
        if (cancellableContinuation2.isActive) {
            cancellableContinuation.resumeWith(Result.success(response))
        } else {
            StringCipher.decodeString(byteArrayOf(52), 1842438152, -85687405, false).toInt()
        }
    }
}
