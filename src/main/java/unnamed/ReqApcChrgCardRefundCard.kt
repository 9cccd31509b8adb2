/*
 * Delegates to reqApcChrgcardRefundCard, whose name differs in case from this extension's, and
 * returns that Response unchanged.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I06Resp
import retrofit2.Response

suspend fun ApiRepository.reqApcChrgCardRefundCard(
    request: SAPCMM0922I06Req
): Response<SAPCMM0922I06Resp> {
    val iai = holder.getInitApi()
    return iai.reqApcChrgcardRefundCard(request)
}
