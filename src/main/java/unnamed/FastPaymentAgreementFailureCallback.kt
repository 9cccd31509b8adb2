/*
 * Wraps an ApcFailure in an ApcResponseType and resumes the waiting coroutine with it, but only if
 * that coroutine is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FastPaymentAgreementFailureCallback(
    private val continuation: CancellableContinuation<ApcResponseType<BarcodeFastPaymentAgreementData>>
) : (ApcFailure) -> Unit {

    override fun invoke(err: ApcFailure) = handleFailure(err)

    /**
     * 실패콜백 분기
     * */
    private fun handleFailure(err: ApcFailure) {
        // The success flag comes from parsing an STLcnt-returned string as an integer and testing
        // it against 1. The received error is passed through as apcFailure.
        val type = ApcResponseType<BarcodeFastPaymentAgreementData>(
            success = Integer.parseInt(STLcnt.STLcoh(-1953913087, byteArrayOf(-112), 2487518, false)) > 1,
            apcFailure = err
        )
        Integer.parseInt(STLcnt.STLcoh(-1953913087, byteArrayOf(-112), 2487518, false))
        if (continuation is CancellableContinuation) {
            // The continuation is resumed only while it is active. A cancelled or completed
            // continuation receives nothing, and the built failure result is dropped.
            if (continuation.isActive) continuation.resume(type)
            else Integer.parseInt(STLcnt.STLcoh(-1953913087, byteArrayOf(-112), 2487518, false))
        } else throw SafeResumeException(STLcnt.STLcor(1869909968, -1935535144, -949217453, 1448174839, byteArrayOf(), false))
    }
}
