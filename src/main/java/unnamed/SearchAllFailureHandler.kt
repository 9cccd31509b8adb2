/*
 * Turns an ApcFailure from the search-all request into an ApcResponse and resumes the waiting
 * caller with it. SearchAllLambda passes it as the onFailure function, and it shares one
 * continuation with SearchAllSuccessHandler, so whichever handler runs first resumes the caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SearchAllFailureHandler(private val continuation: CancellableContinuation<ApcResponse>) :
    Function1<ApcFailure, Unit> {

    override fun invoke(p1: ApcFailure) {
        // The success flag is worked out at run time: a string is decoded, parsed with toInt and
        // compared with 1. A non-numeric decode would throw NumberFormatException here.
        continuation.resumeSafely(
            ApcResponse(
                StringCipher.decode(byteArrayOf(-13), 881357773, -87404512, 489813151, 1300508047, false)
                    .toInt() > 1,
                apcFailure = p1
            )
        )
    }

    // Resumes only while the continuation is still waiting
    private fun CancellableContinuation<ApcResponse>.resumeSafely(apcResponse: ApcResponse) {
        if (this !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringCipher.decode(1169409353, 2030603150, -1706650156, -1192253977, byteArrayOf(), false)
            )
        }
        // Once the continuation has been resumed or cancelled it is inactive, so a later failure
        // is dropped rather than resumed a second time.
        if (this.isActive) this.resume(apcResponse)
    }

}
