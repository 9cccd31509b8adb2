/*
 * Requests the third-party card payment OTC result from the repository, using the five identifiers
 * given at construction, and hands the answer to a waiting coroutine. invoke suspends on the
 * repository call and copies success, data and apcFailure into a new ApcResponseType. It then
 * resumes the continuation only if it is still active. The scope argument is not read here.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PaymentOtcResultBlock(
    private val paymentRepository: PaymentRepository,
    private val oacdCdcoDvC: String,
    private val oacdCnfmCardId: String,
    private val otcNo: String,
    private val otcIsAkDtm: String,
    private val oacdDlngIdno: String,
    private val continuation: kotlinx.coroutines.CancellableContinuation<ApcResponseType<ResultFlow>>
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Delegate to repository for the OTC result request
        val response = paymentRepository.requestThirdPartyCardPaymentOtcResult(
            oacdCdcoDvC,
            oacdCnfmCardId,
            otcNo,
            otcIsAkDtm,
            oacdDlngIdno
        )

        // Copy the result into a new ApcResponseType
        val apcResponse = ApcResponseType(
            success = response.success,
            data = response.data,
            apcFailure = response.apcFailure
        )

        // Resume only a cancellable continuation, and only while it is still active
        val target: Continuation<ApcResponseType<ResultFlow>> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(StringCipher.decryptTwoKey(-762645048, byteArrayOf(), 1651503654, false))
        }
        // If the waiter was cancelled while the repository call was suspended, the result is
        // dropped rather than resumed.
        if (target.isActive) {
            target.resume(apcResponse)
        }
    }
}
