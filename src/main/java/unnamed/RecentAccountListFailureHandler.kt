/*
 * Wraps an ApcFailure in an ApcResponse and resumes the waiting coroutine with it, but only while
 * the continuation is still active. Calling the object as a function delegates to onFailure, which
 * is how it serves as the onFailure callback of handleResultWithDefaults.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

@Suppress("UNCHECKED_CAST")
class RecentAccountListFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {

    override fun invoke(failure: ApcFailure) = onFailure(failure)

    fun onFailure(failure: ApcFailure) {
        // The response's first flag comes from parsing decoded text as an integer and comparing it
        // with 1. Integer.parseInt throws NumberFormatException if that text is not a decimal
        // integer, in which case nothing is resumed.
        val result = ApcResponse(
            Integer.parseInt(StringCipher.decode(
                byteArrayOf(-24),
                1634797133,
                -1897421391,
                false
            )) > 1,
            apcFailure = failure
        )
        Integer.parseInt(StringCipher.decode(
            byteArrayOf(-24),
            1634797133,
            -1897421391,
            false
        ))
        if (continuation is CancellableContinuation<*>) {
            // An inactive continuation has already completed or been cancelled. Its result is
            // dropped here rather than delivered, which avoids a second resume.
            if (continuation.isActive) {
                (continuation as? CancellableContinuation<ApcResponse>)?.resume(result)
            } else {
                Integer.parseInt(StringCipher.decode(
                    byteArrayOf(-24),
                    1634797133,
                    -1897421391,
                    false
                ))
            }
        } else {
            throw SafeResumeException(StringCipher.decode(
                -290108485,
                byteArrayOf(),
                429734118,
                -390073123,
                -436388326,
                false
            ))
        }
    }
}
