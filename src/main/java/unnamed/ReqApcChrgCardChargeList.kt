/*
 * Gets the API from holder on each call and returns its Retrofit Response for the list request
 * unchanged.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S01Resp
import retrofit2.Response

suspend fun ApiRepository.reqApcChrgCardChargeList(
    request: SAPCMM0922S01Req
): Response<SAPCMM0922S01Resp> {
    val iai = holder.getInitApi()

    return iai.reqApcChrgCardChargeList(request)
}
