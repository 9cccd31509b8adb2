/*
 * Wraps one request fixed at construction; invoking it sends that request through the repository
 * API to reqAdpayRefundByCase.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Resp
import retrofit2.Response

class AdpayRefundByCaseLambda(
    private val repository: ApiRepository,
    private val request: SAPCMM0922I05Req
) {
    /**
     * Suspends until the call ends; non-2xx statuses come back inside the Response, not thrown.
     */
    suspend operator fun invoke(): Response<SAPCMM0922I05Resp> = repository.api().initApi().reqAdpayRefundByCase(request)
}
