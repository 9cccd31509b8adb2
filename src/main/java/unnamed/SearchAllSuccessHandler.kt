/*
 * Wraps a search-all response in an ApcResponse and resumes the waiting caller with it. It serves
 * as the onSuccess function for the search-all request and shares its continuation with
 * SearchAllFailureHandler.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SearchAllSuccessHandler(private val continuation: CancellableContinuation<ApcResponse>) :
    Function1<SAPCMM0923S09Resp, Unit> {
    override fun invoke(p1: SAPCMM0923S09Resp) {
        // The success flag is not a literal: a string is decoded at run time, parsed with toInt
        // and compared with 0. The response p1 goes in as the second argument.
        continuation.resumeSafely(
            ApcResponse(
                StringCipher.decode(1139967924, 1172283557, 1140461476, byteArrayOf(57), -1050229456, false)
                    .toInt() > 0,
                p1
            )
        )
    }

    // Resumes only while the continuation is still waiting
    private fun CancellableContinuation<ApcResponse>.resumeSafely(apcResponse: ApcResponse) {
        if (this !is CancellableContinuation<*>) {
            throw SafeResumeException(StringCipher.decode(-1945775136, 77173420, byteArrayOf(), 1960754507, false))
        }
        // The guard drops a success that arrives after the caller was already resumed or
        // cancelled, since a second resume would throw.
        if (this.isActive) {
            resume(apcResponse)
        }
    }
}
