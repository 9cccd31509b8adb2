/*
 * Wraps one request fixed at construction; invoking it sends that request through the repository
 * API to reqAdpayRefundCardList.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922S08Resp
import retrofit2.Response

class AdpayRefundCardListLambda(
    private val repository: ApiRepository,
    private val request: SAPCMM0922S08Req
) {
    /**
     * Each invocation resends the same request object and returns the raw Retrofit Response to the
     * caller.
     */
    suspend operator fun invoke(): Response<SAPCMM0922S08Resp> = repository.api().initApi().reqAdpayRefundCardList(request)
}
