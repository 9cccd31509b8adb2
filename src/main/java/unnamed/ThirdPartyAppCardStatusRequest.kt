/*
 * Sends the stored SAPCMM1205S01Req through the service's API client when invoked, and returns the
 * Retrofit Response.
 */
package unnamed

import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp
import retrofit2.Response

class ThirdPartyAppCardStatusRequest(
    private val service: ThirdPartyService,
    private val request: SAPCMM1205S01Req
) {
    /**
     * The call is a suspend operator, so it is called as request() from a coroutine.
     */
    suspend operator fun invoke(): Response<SAPCMM1205S01Resp> {
        val iai = service.apiProvider.api

        return iai.reqThirdPartyAppCardStatus(request)
    }
}
