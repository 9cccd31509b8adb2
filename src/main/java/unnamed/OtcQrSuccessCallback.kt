/*
 * Converts a SAPCMM0206S02Resp into BarcodePaymentOtcData and resumes the waiting coroutine with
 * it, wrapped in an ApcResponseType. It shares its continuation with OtcQrFailureCallback. Both
 * check isActive, which turns false once the continuation completes, so a second resume is
 * skipped.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0206S02Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

/**
 * OtcQrSuccessCallback
 * 성공 콜백 함수
 */
class OtcQrSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>
) : (SAPCMM0206S02Resp) -> Unit {
    /**
     * 응답을 결제 데이터로 변환하여 코루틴을 재개
     */
    override fun invoke(resp: SAPCMM0206S02Resp) {
        val it = resp
        // Response fields are passed by position, so their order must match
        // BarcodePaymentOtcData's constructor. The last argument comes from STLcnt.STLcok, not
        // from the response.
        val data = BarcodePaymentOtcData(
            it.uid,
            it.gppsNatvIdc,
            it.shopName,
            it.sesInfCn,
            it.amount,
            it.ctfMthC,
            it.orderNum,
            it.otcNo,
            it.cstMngtNo,
            it.channelId,
            it.otcWktc,
            it.cdnoId,
            it.otcIsAkDtm,
            it.aprRsInqrStrtDtm,
            it.aprRsInqrEndDtm,
            it.qrStlmInf,
            STLcnt.STLcok(-1507841179, ByteArray(0), -175808667, 770011533, false)
        )

        val cont: Continuation<ApcResponseType<BarcodePaymentOtcData>> = continuation
        // The success flag depends on parsing the STLcnt.STLcoi string as an integer and testing
        // that it is above 0. parseInt throws on non-numeric text.
        val response: ApcResponseType<BarcodePaymentOtcData> = ApcResponseType(
            Integer.parseInt(STLcnt.STLcoi(751316263, 91886188, byteArrayOf(76), false)) > 0,
            data
        )
        if (cont !is CancellableContinuation<*>) {
            throw SafeResumeException(
                STLcnt.STLcoo(-1369564127, byteArrayOf(), 112674375, -515980930, -2089753799, false)
            )
        }
        // 이미 취소된 코루틴은 재개하지 않음
        if (cont.isActive) {
            cont.resumeWith(Result.success(response))
        }
    }
}
