/*
 * Wraps an ApcFailure in an ApcResponse and resumes the suspended caller with it as a success
 * value. The failure therefore reaches the caller as data rather than as a thrown exception. A
 * continuation that is no longer active is left alone.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class UseCheckFailureCallback(
    private val resumption: CancellableContinuation<ApcResponse>
) : Function1<ApcFailure, Unit> {
    override fun invoke(p1: ApcFailure) {
        // flag value is decoded at runtime
        val exception = StringCipher.unmaskString(352428227, byteArrayOf(-11), 1914696902, -1492926116, 602585087,
            false).toInt() > 1
        val error = p1
        val response = ApcResponse(exception, apcFailure = error)
        StringCipher.unmaskString(352428227, byteArrayOf(-11), 1914696902, -1492926116, 602585087, false).toInt()

        val cancellableContinuation: Continuation<ApcResponse> = resumption
        if (cancellableContinuation !is CancellableContinuation<*>) {
            val message = StringCipher.decipherString(-1380104375, 107316860, 784086041, byteArrayOf(), false)
            val exception = IllegalStateException(message)

            val cause = exception
            throw cause
        }
        val cancellableContinuation2 = cancellableContinuation as CancellableContinuation<*>
        // isActive becomes false once the continuation is resumed or cancelled, so this guard
        // prevents a second resume.
        if (cancellableContinuation2.isActive) {
            cancellableContinuation.resumeWith(Result.success(response))
        } else {
            StringCipher.unmaskString(352428227, byteArrayOf(-11), 1914696902, -1492926116, 602585087, false)
                .toInt()
        }
    }
}
