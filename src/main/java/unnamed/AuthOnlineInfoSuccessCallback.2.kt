/*
 * Success counterpart of the failure callback. It wraps the SAPCMM0514T01Resp payload in an
 * ApcResponse with ok set to true and resumes the continuation with it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AuthOnlineInfoSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0514T01Resp>>
) : (SAPCMM0514T01Resp) -> Unit {
    override fun invoke(data: SAPCMM0514T01Resp) {
        val response: ApcResponseType<SAPCMM0514T01Resp> = ApcResponse(
            ok = true,
            data = data
        )

        // This guard stops a late result from resuming the continuation a second time after it was
        // cancelled or already resumed.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
