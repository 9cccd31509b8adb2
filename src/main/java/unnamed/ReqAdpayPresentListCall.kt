/*
 * Holds one SAPCMM0923S04Req and, on each invoke, sends it to the init API's reqAdpayPresentList.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S04Resp
import retrofit2.Response

internal class ReqAdpayPresentListCall(
    private val repository: InitRepository,
    private val request: SAPCMM0923S04Req
) {

    /**
     * A non-2xx HTTP status comes back inside the Response rather than as an exception.
     */
    suspend operator fun invoke(): Response<SAPCMM0923S04Resp> =
        repository.apiProvider.initApi
            .reqAdpayPresentList(request)
}
