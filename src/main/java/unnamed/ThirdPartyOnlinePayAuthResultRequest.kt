/*
 * Sends the stored SAPCMM1602S01Req through the service's API client when invoked, and returns the
 * Retrofit Response.
 */
package unnamed

import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM1602S01Resp
import retrofit2.Response

class ThirdPartyOnlinePayAuthResultRequest(
    private val service: ThirdPartyService,
    private val request: SAPCMM1602S01Req
) {
    suspend operator fun invoke(): Response<SAPCMM1602S01Resp> {
        // The client is read from the service on each invoke rather than kept in this class.
        val iai = service.apiProvider.api

        return iai.reqThirdPartyOnlinePayAuthResult(request)
    }
}
