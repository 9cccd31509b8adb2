/*
 * Sends the stored SAPCMM1101S01Req through the service's API client when invoked, and returns the
 * Retrofit Response.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Resp
import retrofit2.Response

class ThirdPartyCardPwRequest(
    private val service: ThirdPartyService,
    private val request: SAPCMM1101S01Req
) {
    /**
     * The status and body are returned unchecked, so the caller must inspect them.
     */
    suspend operator fun invoke(): Response<SAPCMM1101S01Resp> {
        val iai = service.apiProvider.api

        return iai.reqThirdPartyCardPw(request)
    }
}
