/*
 * Sends the stored SAPCMM1202S01Req through the service's API client when invoked, and returns the
 * Retrofit Response.
 */
package unnamed

import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Resp
import retrofit2.Response

class ThirdPartyAppCardUnRegCardListRequest(
    private val service: ThirdPartyService,
    private val request: SAPCMM1202S01Req
) {
    /**
     * Each invoke starts a new call with the same request object, so calling it twice sends it
     * twice.
     */
    suspend operator fun invoke(): Response<SAPCMM1202S01Resp> {
        val iai = service.apiProvider.api

        return iai.reqThirdPartyAppCardUnRegCardList(request)
    }
}
