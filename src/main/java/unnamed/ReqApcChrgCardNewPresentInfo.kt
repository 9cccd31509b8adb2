/*
 * Relays the request to the API from holder.getInitApi() and returns the Response as is, leaving
 * status and error checks to callers.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Resp
import retrofit2.Response

suspend fun ApiRepository.reqApcChrgCardNewPresentInfo(
    request: SAPCMM0923S08Req
): Response<SAPCMM0923S08Resp> {
    val iai = holder.getInitApi()
    return iai.reqApcChrgCardNewPresentInfo(request)
}
