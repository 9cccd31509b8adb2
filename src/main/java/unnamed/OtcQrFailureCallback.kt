/*
 * Builds an ApcResponseType that carries an ApcFailure and resumes the waiting coroutine with it.
 * The suspended payment request therefore ends with a value rather than an exception. invoke only
 * forwards to handleFailure.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

/**
 * OtcQrFailureCallback
 * 실패 콜백 함수
 */
class OtcQrFailureCallback(
    private val continuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        handleFailure(failure)
    }

    /**
     * handleFailure
     * 실패 시 처리 함수
     */
    private fun handleFailure(failure: ApcFailure) {
        val cont: Continuation<ApcResponseType<BarcodePaymentOtcData>> = continuation
        // The success flag comes from parsing the string returned by STLcnt.STLcoh as an integer
        // and comparing it with 1. Non-numeric text would make parseInt throw
        // NumberFormatException before any resume happens.
        val response: ApcResponseType<BarcodePaymentOtcData> = ApcResponseType(
            success = Integer.parseInt(STLcnt.STLcoh(-714330060, byteArrayOf(104), 597793633, false)) > 1,
            apcFailure = failure
        )
        if (cont !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcoi(-809760525, -1409768, byteArrayOf(), false))
        }
        // 이미 취소된 코루틴은 재개하지 않음
        if (cont.isActive) {
            // The failure travels inside a successful Result, so the awaiting caller receives it
            // as a return value.
            cont.resumeWith(Result.success(response))
        }
    }
}
