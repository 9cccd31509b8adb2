/*
 * Sends one fixed SAPCMM0511S01Req through the repository's API holder each time it is invoked.
 */
package unnamed

import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511S01Req
import com.quasarix.monimopay.data.model.a2a.coupang.SAPCMM0511S01Resp
import retrofit2.Response

class CouPayCardListCall(
    private val repository: CardListRepository,
    private val request: SAPCMM0511S01Req,
) {

    /**
     * Returns Retrofit's raw Response, so callers must check the HTTP status and body themselves.
     */
    suspend operator fun invoke(): Response<SAPCMM0511S01Resp> {
        return repository.getApiHolder().api.reqApcCardListForPossibleRegCoupay(request)
    }
}
