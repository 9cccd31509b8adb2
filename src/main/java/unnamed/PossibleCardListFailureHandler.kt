/*
 * Wraps an ApcFailure in a failed ApcResponseType and resumes the coroutine waiting for the
 * possible-card list with it. The class is itself a one-argument function, so it can be passed
 * straight in as a failure callback, and invoke simply forwards to onFailure.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.LPayPossibleCardVo
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PossibleCardListFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<List<LPayPossibleCardVo>>>,
) : (ApcFailure) -> Unit {
    override fun invoke(error: ApcFailure) {
        onFailure(error)
    }

    fun onFailure(error: ApcFailure) {
        val resumeTarget: Continuation<ApcResponseType<List<LPayPossibleCardVo>>> = continuation
        // The first flag comes from parsing a string returned by STLcnt.STLcog and comparing it
        // with 1, while the failure travels in apcFailure.
        val type = ApcResponseType<List<LPayPossibleCardVo>>(
            Integer.parseInt(STLcnt.STLcog(byteArrayOf(-64), -1871567873, -81365307, false)) > 1,
            apcFailure = error
        )
        // Because continuation is declared as a CancellableContinuation, this branch cannot throw
        // for any value the constructor accepts.
        if (resumeTarget !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoi(-1565088384, -467727404, byteArrayOf(), false))
        }
        // Resume only once, while the caller is still waiting
        if (continuation.isActive) {
            continuation.resume(type)
        }
    }
}
