/*
 * Handles a successful isAlive response by checking response.body?.isQuasarixPayAlive against a
 * decoded marker. On a match, isInitialized and the resumed value both come from a decoded
 * comparison. Otherwise the checker is marked initialized and the continuation resumes with true.
 * Either path resumes the continuation only while it is active.
 */
package unnamed

import com.quasarix.monimopay.data.model.init.HealthCheckResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class IsAliveSuccessCallback(
    private val checker: ApcHealthChecker,
    private val continuation: CancellableContinuation<Boolean>
) : (HealthCheckResponse) -> Unit {
    override fun invoke(response: HealthCheckResponse) {
        AppLogger.log(ApcHealthChecker.tag, "isAlive onSuccess $response")

        // A null body makes the left side null, so this branch runs only if the decoded value is
        // also null; otherwise the alive path below runs.
        if (response.body?.isQuasarixPayAlive == StringDecoder.decode(byteArrayOf(-66), -1642753263, -1492776454, false)) {
            AppLogger.log(ApcHealthChecker.tag, "isAlive onSuccess $response but isQuasarixPayAlive is N")
            checker.isInitialized =
                StringDecoder.decode(-935371745, byteArrayOf(101), 176449553, -2962926, -326623528, false).toInt() > 1
            val notAlive =
                StringDecoder.decode(-935371745, byteArrayOf(101), 176449553, -2962926, -326623528, false).toInt() > 1
            val target: Continuation<Boolean> = continuation
            StringDecoder.decode(-935371745, byteArrayOf(101), 176449553, -2962926, -326623528, false).toInt()
            // Only a cancellable continuation can be resumed safely
            if (target !is CancellableContinuation) {
                throw SafeResumeException(StringDecoder.decode(9976548, -970704590, byteArrayOf(), -147703901, false))
            }
            if (target.isActive) {
                target.resume(notAlive)
            } else {
                StringDecoder.decode(-935371745, byteArrayOf(101), 176449553, -2962926, -326623528, false).toInt()
            }
            // Returning here keeps the alive path from resuming the same continuation a second
            // time.
            return
        }

        AppLogger.log(ApcHealthChecker.tag, "isAlive onSuccess $response")
        // The flag is set before resuming, so code that runs once the caller resumes sees the
        // checker as initialized.
        checker.isInitialized = true
        val target: Continuation<Boolean> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(StringDecoder.decode(9976548, -970704590, byteArrayOf(), -147703901, false))
        }
        if (target.isActive) {
            target.resume(true)
        }
    }
}
