/*
 * Maps a successful SAPCMM1504S01Resp into OtcResultData and resumes the suspended caller with it,
 * wrapped in an ApcResponseType. The response is logged, each nullable field is given a default,
 * an isError flag is set, and delivery happens only while the continuation is active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OtcResultSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<OtcResultData>>
) : (SAPCMM1504S01Resp) -> Unit {

    override fun invoke(res: SAPCMM1504S01Resp) = handleSuccess(res)

    /**
     * 성공콜백 분기
     * */
    private fun handleSuccess(res: SAPCMM1504S01Resp) {
        Logger.log(
            hostName = null,
            message = "onSuccess: $res"
        )

        // Each field falls back to the same STLcnt-supplied string when its response value is
        // null, so OtcResultData never receives null. merchantCode is taken from rspC.
        val response = OtcResultData(
            usageCode = res.aprno ?: STLcnt.STLcop(726344381, 818378910, byteArrayOf(), 1217532192, -48518429, false),
            usageAmount = res.aprAm ?: STLcnt.STLcop(726344381, 818378910, byteArrayOf(), 1217532192, -48518429, false),
            usageDate = res.aprDt ?: STLcnt.STLcop(726344381, 818378910, byteArrayOf(), 1217532192, -48518429, false),
            usageTime = res.aprHh ?: STLcnt.STLcop(726344381, 818378910, byteArrayOf(), 1217532192, -48518429, false),
            merchantName = res.mrcNm ?: STLcnt.STLcop(726344381, 818378910, byteArrayOf(), 1217532192, -48518429, false),
            merchantCode = res.rspC ?: STLcnt.STLcop(726344381, 818378910, byteArrayOf(), 1217532192, -48518429, false),
        )

        // isError is set from a parsed STLcnt string tested against 0. Only isError and data are
        // supplied here.
        val type = ApcResponseType<OtcResultData>(
            isError = Integer.parseInt(STLcnt.STLcoq(1689231348, -495960650, 771916669, byteArrayOf(31), 75191939, false)) > 0,
            data = response
        )

        Integer.parseInt(STLcnt.STLcon(byteArrayOf(31), 1349358197, -1080588068, 65501573, -1006882836, false))
        if (continuation is CancellableContinuation) {
            // The result is resumed only while the continuation is active, so a cancelled or
            // completed continuation never receives it.
            if (continuation.isActive) continuation.resume(type)
            else Integer.parseInt(STLcnt.STLcon(byteArrayOf(31), 1349358197, -1080588068, 65501573, -1006882836, false))
        } else throw SafeResumeException(STLcnt.STLcok(-482558999, byteArrayOf(), 143971622, 173069768, false))
    }
}
