/*
 * Wraps a SAPCMM0702I01Resp in an ApcResponse and resumes the waiting coroutine with it as a
 * successful result, unless that coroutine is no longer active. It mirrors the failure callback
 * for the same request, so both outcomes end in a normal resume rather than a thrown exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.regpw.SAPCMM0702I01Resp

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class RegPwSuccessCallback(
    private val resumption: CancellableContinuation<ApcResponse>
) : Function1<SAPCMM0702I01Resp, Unit> {
    override fun invoke(p1: SAPCMM0702I01Resp) {
        // flag value is decoded at runtime
        val exception = StringCipher.decipherString(693050186, 1490650706, 1091538197, byteArrayOf(-75), false)
            .toInt() > 0
        val data = p1
        // The payload is passed positionally as the second argument, after the decoded flag.
        val response = ApcResponse(exception, data)
        // The decoded string is only parsed and dropped; a non-numeric value would throw
        // NumberFormatException here.
        StringCipher.restoreString(699267430, -1338788353, 607912996, byteArrayOf(), -843989352, false).toInt()

        val cancellableContinuation: Continuation<ApcResponse> = resumption
        if (cancellableContinuation !is CancellableContinuation<*>) {
            val message = StringCipher.restoreString(-272429310, -1016039306, -1998164067, byteArrayOf(),
                -2057393509, false)
            val exception = IllegalStateException(message)

            val cause = exception
            throw cause
        }
        val cancellableContinuation2 = cancellableContinuation as CancellableContinuation<*>
        if (cancellableContinuation2.isActive) {
            cancellableContinuation.resumeWith(Result.success(response))
        } else {
            StringCipher.restoreString(699267430, -1338788353, 607912996, byteArrayOf(), -843989352, false).toInt()
        }
    }
}
