/*
 * Maps a SAPCMM0205S11Resp into NewCardsData, wraps it in a successful ApcResponseType, and
 * resumes the caller's suspended continuation with it. As a (SAPCMM0205S11Resp) -> Unit, it pairs
 * with the failure handler for the same continuation type.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM0205S11Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class NewCardListSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<NewCardsData>>
) : (SAPCMM0205S11Resp) -> Unit {

    override fun invoke(resp: SAPCMM0205S11Resp) {
        Logger.d(null, "onSuccess : $resp")
        // count comes from cardCt and cards from spacdList as given, so nothing here checks that
        // the count matches the list size.
        val data = NewCardsData(
            count = resp.cardCt,
            cards = resp.spacdList
        )
        val cardData = ApcResponseType(success = true, data = data)
        // Only a cancellable continuation is resumed, and only while it is still active
        val target: Continuation<ApcResponseType<NewCardsData>> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(
                STLcnt.STLcor(141272838, -1319340346, -1222231167, 2069048649, byteArrayOf(), false)
            )
        }
        // If the caller was cancelled or already resumed, this result is dropped silently.
        if (target.isActive) {
            target.resume(cardData)
        }
    }
}
