/*
 * Sends one fixed SAPCMM0510S01Req through the repository's API holder each time it is invoked.
 */
package unnamed

import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Req
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Resp
import retrofit2.Response

class TossCardListCall(
    private val repository: CardListRepository,
    private val request: SAPCMM0510S01Req,
) {

    /**
     * Returns Retrofit's raw Response, leaving the success check and body parsing to the caller.
     */
    suspend operator fun invoke(): Response<SAPCMM0510S01Resp> {
        return repository.getApiHolder().api.reqApcCardListForPossibleRegToss(request)
    }
}
