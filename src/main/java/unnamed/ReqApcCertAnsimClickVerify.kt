/*
 * Passes the verify request to the API from holder.getInitApi() and returns the raw Retrofit
 * Response, typed with ApcApiResp.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.data.model.auth.SAPCMM0603V02Req
import retrofit2.Response

suspend fun ApiRepository.reqApcCertAnsimClickVerify(
    request: SAPCMM0603V02Req
): Response<ApcApiResp> {
    val iai = holder.getInitApi()
    return iai.reqApcCertAnsimClickVerify(request)
}
