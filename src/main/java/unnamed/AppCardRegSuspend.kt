/*
 * Suspending ApiRepository extension passing the request to reqRegAppCard and returning the
 * Retrofit Response without checking success.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Resp
import retrofit2.Response

suspend fun ApiRepository.appCardRegSuspend(request: SAPCMM0401I01Req): Response<SAPCMM0401I01Resp> {
    return api.initApi.reqRegAppCard(request)
}
