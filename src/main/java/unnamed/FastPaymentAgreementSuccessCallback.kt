/*
 * Converts a successful agreement-lookup response into BarcodeFastPaymentAgreementData, wraps it
 * in an ApcResponseType and resumes the suspended caller with it. The response is logged first,
 * then mapped, and is delivered only if the continuation is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 성공콜백 분기
 * */
internal class FastPaymentAgreementSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<BarcodeFastPaymentAgreementData>>
) : (SAPCMM0303S02Resp) -> Unit {

    override fun invoke(res: SAPCMM0303S02Resp) = handleSuccess(res)

    private fun handleSuccess(res: SAPCMM0303S02Resp) {
        // Logs the whole response through its string form, with no host name.
        Logger.log(
            hostName = null,
            message = "requestSearchFastPaymentAgreement Result: $res"
        )

        // isAgree depends on whether spacdPrvAgYn equals an STLcnt-supplied string (compareTo
        // returning 0), with case sensitivity set by a parsed value. A match and a mismatch each
        // produce their own parsed-integer comparison. session is copied straight from sesInfCn.
        val response = BarcodeFastPaymentAgreementData(
            isAgree = if (res.spacdPrvAgYn.compareTo(
                    STLcnt.STLcog(byteArrayOf(113), -1801676606, -1273185375, false),
                    ignoreCase = Integer.parseInt(STLcnt.STLcoh(-1646344594, byteArrayOf(4), 508720593, false)) > 0
                ) == 0
            ) Integer.parseInt(STLcnt.STLcoh(-1646344594, byteArrayOf(4), 508720593, false)) > 0
            else Integer.parseInt(STLcnt.STLcor(-1093437491, 2027911965, 1148304866, 865857082, byteArrayOf(6), false)) > 1,
            session = res.sesInfCn
        )

        // The success flag reuses the same parsed value tested against 0 as the match branch of
        // isAgree.
        val type = ApcResponseType<BarcodeFastPaymentAgreementData>(
            success = Integer.parseInt(STLcnt.STLcoh(-1646344594, byteArrayOf(4), 508720593, false)) > 0,
            data = response
        )

        Integer.parseInt(STLcnt.STLcor(-1093437491, 2027911965, 1148304866, 865857082, byteArrayOf(6), false))
        if (continuation is CancellableContinuation) {
            // If the continuation is no longer active, the built response is discarded.
            if (continuation.isActive) continuation.resume(type)
            else Integer.parseInt(STLcnt.STLcor(-1093437491, 2027911965, 1148304866, 865857082, byteArrayOf(6), false))
        } else throw SafeResumeException(STLcnt.STLcol(1047270392, -1613941527, byteArrayOf(), -1926782086, false))
    }
}
