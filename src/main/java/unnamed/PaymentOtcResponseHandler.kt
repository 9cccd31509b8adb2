/*
 * Maps a SAPCMM0206S01Resp into BarcodePaymentOtcData, wraps it in an ApcResponseType and resumes
 * the suspended caller with it as a successful result. PaymentOtcCollector registers it as the
 * success branch next to PaymentOtcFailureHandler, and both resume the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0206S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

class PaymentOtcResponseHandler(private val continuation: CancellableContinuation<ApcResponseType<BarcodePaymentOtcData>>) :
    (SAPCMM0206S01Resp) -> Unit {
    override fun invoke(resp: SAPCMM0206S01Resp) {

        // Every field is copied one-to-one from resp except aprRsInqrTimeToLive and
        // aprRsInqrMtmRcmdTerm. Those two take the result of the same STLcnt.STLcoo call, which
        // uses identical arguments.
        val barcodePayment = BarcodePaymentOtcData(
            uid = resp.uid,
            gppsNatvIdc = resp.gppsNatvIdc,
            shopName = resp.shopName,
            sesInfCn = resp.sesInfCn,
            amount = resp.amount,
            ctfMthC = resp.ctfMthC,
            orderNum = resp.orderNum,
            otcNo = resp.otcNo,
            cstMngtNo = resp.cstMngtNo,
            channelId = resp.channelId,
            otcWktc = resp.otcWktc,
            cdnoId = resp.cdnoId,
            otcIsAkDtm = resp.otcIsAkDtm,
            aprRsInqrStrtDtm = resp.aprRsInqrStrtDtm,
            aprRsInqrEndDtm = resp.aprRsInqrEndDtm,
            aprRsInqrTimeToLive = STLcnt.STLcoo(-903332642, byteArrayOf(), 1552700283, 1075314440, -960950166, false),
            aprRsInqrMtmRcmdTerm = STLcnt.STLcoo(-903332642, byteArrayOf(), 1552700283, 1075314440, -960950166, false)
        )
        val type = ApcResponseType<BarcodePaymentOtcData>(
            STLcnt.STLcoh(2105388959, byteArrayOf(27), -578795497, false).toInt() > 0,
            barcodePayment
        )

        // Resume the waiting caller only while it is still active
        val target: Continuation<ApcResponseType<BarcodePaymentOtcData>> = continuation
        if (target !is CancellableContinuation) {
            throw SafeResumeException(STLcnt.STLcol(173965590, -2059052995, byteArrayOf(), -943722070, false))
        }
        if (target.isActive) {
            // isActive is false once the continuation has been resumed or cancelled. A later call
            // from either handler therefore does nothing, where a second resumeWith would throw
            // IllegalStateException.
            target.resumeWith(Result.success(type))
        }
    }
}
