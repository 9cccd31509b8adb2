/*
 * Each failure passed in launches a coroutine in the given scope, so the callback returns at once
 * without suspending.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PwFailureHandler(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<ApcResponse>
) :
        (ApcFailure) -> Unit {
    override fun invoke(
        failure: ApcFailure
    ) {
        // The launched coroutine resumes the continuation, and the caller of invoke does not wait
        // for it to finish.
        scope.launch {
            PwFailureResume(continuation, failure).invoke()
        }
    }
}
