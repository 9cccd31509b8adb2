/*
 * Suspending ApiRepository extension that hands the request to reqRegAdpaySpay and returns its
 * Retrofit Response untouched.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Resp
import retrofit2.Response

suspend fun ApiRepository.adpaySpayRegSuspend(request: SAPCMM0515I01Req): Response<SAPCMM0515I01Resp> {
    // The caller must check status and body.
    return api.initApi.reqRegAdpaySpay(request)
}
