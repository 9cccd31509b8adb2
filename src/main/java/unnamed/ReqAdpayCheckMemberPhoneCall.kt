/*
 * Holds one SAPCMM0922S10Req and, on each invoke, passes it to the init API's
 * reqAdpayCheckMemberPhone.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S10Resp
import retrofit2.Response

internal class ReqAdpayCheckMemberPhoneCall(
    private val repository: InitRepository,
    private val request: SAPCMM0922S10Req
) {

    /**
     * Returns the raw Retrofit Response, so the caller must check status and body.
     */
    suspend operator fun invoke(): Response<SAPCMM0922S10Resp> =
        repository.apiProvider.initApi.reqAdpayCheckMemberPhone(request)
}
