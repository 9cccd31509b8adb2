/*
 * Holds one SAPCMM0922I07Req and, on each invoke, sends it to the init API's
 * reqAdpayPresentAnswer.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I07Resp
import retrofit2.Response

internal class ReqAdpayPresentAnswerCall(
    private val repository: InitRepository,
    private val request: SAPCMM0922I07Req
) {

    /**
     * The caller must check the returned Response for success before reading its body.
     */
    suspend operator fun invoke(): Response<SAPCMM0922I07Resp> =
        repository.apiProvider.initApi.reqAdpayPresentAnswer(request)
}
