/*
 * Hands an ApcFailure to a suspended coroutine: invoking the handler wraps the failure in an
 * ApcResponseType and resumes the waiting continuation with it as a normal value, not as an
 * exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.TossPossibleCardVo
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class AvailableCardListFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<List<TossPossibleCardVo>>>
) : (ApcFailure) -> Unit {

    fun onFailure(failure: ApcFailure) {

        // The flag comes from a decoded string parsed with toInt and compared with 1; a
        // non-numeric value throws NumberFormatException before resuming.
        val result = ApcResponseType<List<TossPossibleCardVo>>(
            success = decodeString(
                1833683057,
                1675108674,
                62225569,
                byteArrayOf(21),
                false
            ).toInt() > 1,
            apcFailure = failure
        )

        val target: Continuation<ApcResponseType<List<TossPossibleCardVo>>> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(
                decodeString(-338312759, -338785558, -2002086307, -513402154, byteArrayOf(), false)
            )
        }
        // A continuation resumes only once, so a cancelled caller or a repeated callback is
        // skipped here.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }

    override fun invoke(failure: ApcFailure) {
        onFailure(failure)
    }
}
