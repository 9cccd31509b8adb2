/*
 * Holds one SAPCMM0922N08Req and, on each invoke, sends it to the init API's reqAdpayPresentSend.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Resp
import retrofit2.Response

internal class ReqAdpayPresentSendCall(
    private val repository: InitRepository,
    private val request: SAPCMM0922N08Req
) {

    /**
     * Nothing is cached, so invoking the same instance twice sends the request twice.
     */
    suspend operator fun invoke(): Response<SAPCMM0922N08Resp> =
        repository.apiProvider.initApi
            .reqAdpayPresentSend(request)
}
