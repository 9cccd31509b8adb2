/*
 * Turns an ApcFailure into an ApcResponseType that carries the failure, and resumes the suspended
 * caller with it. It is the failure counterpart of PaymentOtcResponseHandler.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

class PaymentOtcFailureHandler(private val continuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>) :
    (ApcFailure) -> Unit {
    override fun invoke(apcFailure: ApcFailure) {
        // The failure travels inside a value passed to Result.success, so the caller receives it
        // as an ordinary return value and no exception is thrown into the coroutine.
        val type = ApcResponseType<BarcodePaymentOtcData>(
            STLcnt.STLcoh(1542261615, byteArrayOf(-79), 1876236341, false).toInt() > 1,
            apcFailure = apcFailure
        )

        // Resume the waiting caller only while it is still active
        val target: Continuation<ApcResponseType<BarcodePaymentOtcData>> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcol(-71795066, -1147365992, byteArrayOf(), 1949955740, false))
        }
        if (target.isActive) {
            target.resumeWith(Result.success(type))
        }
    }
}
