/*
 * Completes the fido history continuation with a successful ApcResponse once the request succeeds.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S07Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetFidoHistorySuccessCallback(private val continuation: CancellableContinuation<ApcResponse>) :
    (SAPCMM0302S07Resp) -> Unit {
    override fun invoke(response: SAPCMM0302S07Resp) {
        // The response body is not read; only success = true is passed on, so the caller gets no
        // fields from SAPCMM0302S07Resp.
        val apcResp = ApcResponse(
            success = true
        )

        when (continuation) {
            is CancellableContinuation<*> -> {
                // Uses the same guard as the failure callback: only an active continuation is
                // resumed, so an outcome arriving after the first resume is ignored instead of
                // throwing.
                if (continuation.isActive)
                    continuation.resume(apcResp)
            }

            else -> {
                throw SafeResumeException(
                    STLcnt.STLcoo(1925938725, byteArrayOf(), -1438679170, 1362959281, -758597371, false)
                )
            }
        }
    }
}
