/*
 * Resumes a waiting coroutine with an ApcResponse that carries the ApcFailure. The success flag is
 * not a literal: it is computed by parsing a decrypted string as an integer and testing whether
 * the result exceeds 1.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginCodeFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        // If the decrypted text is not a number, parseInt throws NumberFormatException before the
        // continuation is resumed.
        val response = ApcResponse(
            success = Integer.parseInt(StringCipher.decrypt(1851277505, byteArrayOf(), 1138418541, false)) > 1,
            apcFailure = failure
        )
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringCipher.decrypt(571253811, byteArrayOf(), 1338433940, false)
            )
        }
        // The continuation is resumed only while active, so a cancelled or already-resumed one is
        // left untouched.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
