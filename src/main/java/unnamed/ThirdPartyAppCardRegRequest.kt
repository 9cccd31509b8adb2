/*
 * Sends the stored SAPCMM1201S01Req through the API client of the given ThirdPartyService when
 * invoked, and returns the Retrofit Response.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Resp
import retrofit2.Response

class ThirdPartyAppCardRegRequest(
    private val service: ThirdPartyService,
    private val request: SAPCMM1201S01Req
) {
    suspend operator fun invoke(): Response<SAPCMM1201S01Resp> {
        val iai = service.apiProvider.api

        // Only this request type also passes an endpoint URL, read from
        // ApcApi.API_APC_REG_THIRD_PARTY_CARD.
        return iai.reqThirdPartyAppCardReg(request, com.quasarix.monimopay.data.api.ApcApi.API_APC_REG_THIRD_PARTY_CARD.url)
    }
}
