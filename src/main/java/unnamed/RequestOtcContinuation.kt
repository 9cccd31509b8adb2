package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

suspend fun RequestOtcContinuation(
    isBarcode: Boolean,
    paymentRepository: PaymentRepository,
    cdnoId: String,
    sesInfCn: String,
    ctfMthC: String,
    gppsNatvIdc: String,
    continuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>
) {
    val resultType = if (isBarcode) {
        paymentRepository.requestPaymentOtc(
            cdnoId = cdnoId,
            sesInfCn = sesInfCn,
            ctfMthC = ctfMthC,
            gppsNatvIdc = gppsNatvIdc,
        )
    } else {
        paymentRepository.requestPaymentOtcQR(
            cdnoId = cdnoId,
            sesInfCn = sesInfCn,
            ctfMthC = ctfMthC,
            gppsNatvIdc = gppsNatvIdc,
        )
    }

    val res = ApcResponseType<BarcodePaymentOtcData>(resultType.success, resultType.data, apcFailure = resultType.apcFailure)

    // Resume the waiting caller only while it is still active
    val target: Continuation<ApcResponseType<BarcodePaymentOtcData>> = continuation
    if (target !is CancellableContinuation) {
        throw SafeResumeException(STLcnt.STLcoh(-1553686198, byteArrayOf(), -308228298, false))
    }
    if (target.isActive) {
        target.resumeWith(Result.success(res))
    }

}
