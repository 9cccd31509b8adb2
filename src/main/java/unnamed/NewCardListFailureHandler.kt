/*
 * Turns an ApcFailure into a failed ApcResponseType<NewCardsData> and resumes the caller's
 * suspended continuation with it. Because it is a (ApcFailure) -> Unit, it can be passed directly
 * wherever such a failure callback is expected.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NewCardListFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<NewCardsData>>
) : (ApcFailure) -> Unit {

    override fun invoke(error: ApcFailure) {
        Logger.d(null, "onFailure : ${error.msgCode} / ${error.message}")
        // Data is left unset here, so callers must read apcFailure when success is false.
        val cardData =
            ApcResponseType<NewCardsData>(success = false, apcFailure = error)
        // Only a cancellable continuation is resumed, and only while it is still active
        val target: Continuation<ApcResponseType<NewCardsData>> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcol(-1871902366, 554217031, byteArrayOf(), -1370823191, false))
        }
        // If the caller was cancelled or already resumed, the failure is dropped without an error.
        if (target.isActive) {
            target.resume(cardData)
        }
    }
}
