/*
 * Suspending ApiRepository extension that forwards the request to reqRecentAccountList and returns
 * the raw Retrofit Response.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Resp
import retrofit2.Response

suspend fun ApiRepository.recentAccountListSuspend(request: SAPCMM0923S05Req): Response<SAPCMM0923S05Resp> {
    // Callers check isSuccessful before reading the body.
    return api.initApi.reqRecentAccountList(request)
}
