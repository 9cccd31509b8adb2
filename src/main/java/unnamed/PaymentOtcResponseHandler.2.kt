/*
 * Turns a successful 1301.S01 response into BarcodePaymentOtcData and resumes the coroutine
 * waiting on that request. Five response fields may be null, and each one falls back to the same
 * STLcnt.STLcom call. They are placed at fixed positions among seventeen constructor arguments,
 * and every other slot is filled by that same call. The result is wrapped in an ApcResponseType
 * before resuming.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * 1301.S01 응답 성공 처리 (Response 콜백)
 * 서비스 응답을 BarcodePaymentOtcData로 변환하여 continuation에 resume.
 */
class PaymentOtcResponseHandler(
    private val continuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>,
) : (SAPCMM1301S01Resp) -> Unit {

    override fun invoke(resp: SAPCMM1301S01Resp) {
        // 응답 값 기본값 처리
        val otcNo = resp.otcNo ?: STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false)
        val otcWktc = resp.otcWktc ?: STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false)
        val otcIsAkDtm = resp.otcIsAkDtm ?: STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false)
        val oacdDlngIdno = resp.oacdDlngIdno ?: STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false)
        val qrStlmInf = resp.qrStlmInf ?: STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false)
        // Arguments are positional: otcNo goes 8th, otcWktc 11th, otcIsAkDtm 13th, qrStlmInf 16th
        // and oacdDlngIdno 17th. Reordering them would break the mapping onto
        // BarcodePaymentOtcData's constructor parameters.
        val result = BarcodePaymentOtcData(
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            otcNo,
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            otcWktc,
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            otcIsAkDtm,
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            STLcnt.STLcom(-1810300890, 38862104, 1293724779, byteArrayOf(), false),
            qrStlmInf,
            oacdDlngIdno,
        )
        val target: Continuation<ApcResponseType<BarcodePaymentOtcData>> = continuation
        // data holds the converted result, while success comes from an STLcnt.STLcog call compared
        // against 0 rather than 1 as in the failure handlers.
        val response: ApcResponseType<BarcodePaymentOtcData> = ApcResponseType(
            success = STLcnt.STLcog(byteArrayOf(120), 984302734, 149202978, false).toInt() > 0,
            data = result,
        )
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcoo(1088151878, byteArrayOf(), -1245758736, -5578706, 780911833, false))
        }
        // 활성 상태인 경우에만 resume
        if (target.isActive) {
            target.resumeWith(Result.success(response))
        }
    }
}
