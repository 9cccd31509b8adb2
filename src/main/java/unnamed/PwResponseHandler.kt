/*
 * Each ApcApiResp passed in launches a coroutine in the given scope that resumes the shared
 * continuation with a successful response, mirroring the failure handler.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PwResponseHandler(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<ApcResponse>
) :
        (ApcApiResp) -> Unit {
    override fun invoke(
        resp: ApcApiResp
    ) {
        scope.launch {
            PwResponseResume(continuation, resp).invoke()
        }
    }
}
