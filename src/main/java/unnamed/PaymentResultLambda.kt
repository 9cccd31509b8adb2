package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class PaymentResultLambda(
    private val isBarcode: Boolean,
    private val paymentRepository: PaymentRepository,
    private val cdnoId: String,
    private val otcNo: String,
    private val otcIsAkDtm: String,
    private val aprRsInqrStrtDtm: String,
    private val aprRsInqrEndDtm: String,
    private val continuation: CancellableContinuation<ApcResponseType<PaymentOtcResult>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Barcode and QR payments are queried through different requests
        val response = if (isBarcode) {
            paymentRepository.requestPaymentOtcResult(cdnoId, otcNo, otcIsAkDtm, aprRsInqrStrtDtm, aprRsInqrEndDtm)
        } else {
            paymentRepository.requestPaymentOtcResultQR(cdnoId, otcNo, otcIsAkDtm, aprRsInqrStrtDtm, aprRsInqrEndDtm)
        }
        val result = ApcResponseType<PaymentOtcResult>(
            success = response.success,
            data = response.data,
            apcFailure = response.apcFailure
        )
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decodeStr7(2024530977, 1193740848, 856442572, byteArrayOf(), false))
        }
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
