/*
 * Suspending ApiRepository extension that sends the request through reqRegAppCardA2A on initApi
 * and returns the Response unchanged.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I03Resp
import retrofit2.Response

suspend fun ApiRepository.appCardWithA2ARegSuspend(request: SAPCMM0401I03Req): Response<SAPCMM0401I03Resp> {
    return api.initApi.reqRegAppCardA2A(request)
}
