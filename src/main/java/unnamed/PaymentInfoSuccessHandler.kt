/*
 * Maps a 0404S11 response to a PaymentEntity and resumes the waiting continuation with an
 * ApcResponse that wraps it. It first derives the isExistCert flag from sprtlCtfNcstYn and
 * spacdLgnTskDvC. The entity then takes that flag, the remaining response fields and the caller's
 * fncPdC.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Resp
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation

class PaymentInfoSuccessHandler(
    private val fncPdC: String,
    private val cancellableContinuation: CancellableContinuation<ApcResponse>
) : Function1<SAPCMM0404S11Resp, Unit> {

    override fun invoke(resp: SAPCMM0404S11Resp) {
        // canUse short-circuits the next expression: when it is false, isExistCert is false
        // without spacdLgnTskDvC being read.
        val canUse = (resp.sprtlCtfNcstYn == StringDecoder.decodeString5(byteArrayOf(79), -2082045152, 477389017, false))

        // When canUse holds, the emptiness of spacdLgnTskDvC after a decoded replacement selects
        // which decoded comparison becomes isExistCert.
        val isExistCert = canUse && if (resp.spacdLgnTskDvC
                .replace(
                    StringDecoder.decodeString6(-1577803691, -1030772313, byteArrayOf(60), 1550734133, -1946301805, false),
                    StringDecoder.decodeString4(-463785696, 865829200, 323108033, byteArrayOf(), -2105194057, false)
                ).length == 0)
            StringDecoder.decodeString7(byteArrayOf(-109), 801313602, -1045460572, -1057229427, 807375289, false).toInt() > 0
        else
            StringDecoder.decodeString3(1065356185, -2045743015, -1172949028, 317233049, byteArrayOf(), false).toInt() > 1

        // realIsExist re-maps isExistCert through the same two decoded comparisons, and it, not
        // isExistCert, goes to PaymentEntity.
        val realIsExist = if (isExistCert) {
            (StringDecoder.decodeString7(byteArrayOf(-109), 801313602, -1045460572, -1057229427, 807375289, false).toInt() > 0)
        } else {
            (StringDecoder.decodeString3(1065356185, -2045743015, -1172949028, 317233049, byteArrayOf(), false).toInt() > 1)
        }

        // Arguments are positional, so their order must match PaymentEntity's constructor.
        val entity = PaymentEntity(
            realIsExist,
            resp.spacdLgnCtfCInf,
            resp.ctfMthC,
            resp.spacdStlmCNo,
            resp.spacdOnlHamStlmCtfTpc,
            fncPdC,
            resp.cdnoId
        )

        val continuation: Continuation<ApcResponse> = cancellableContinuation
        StringDecoder.decodeString3(1065356185, -2045743015, -1172949028, 317233049, byteArrayOf(), false).toInt()

        val successResponse = ApcResponse(
            StringDecoder.decodeString7(byteArrayOf(-109), 801313602, -1045460572, -1057229427, 807375289, false).toInt() > 0,
            entity
        )

        StringDecoder.decodeString3(1065356185, -2045743015, -1172949028, 317233049, byteArrayOf(), false).toInt()

        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(StringDecoder.decodeString3(2009547550, -1150110690, 269462753, 909798591, byteArrayOf(), false))
        }
        // Resumes only while active, so the response is dropped if the continuation was already
        // cancelled.
        if (cancellableContinuation.isActive)
            cancellableContinuation.resumeWith(Result.success(successResponse))
    }
}
