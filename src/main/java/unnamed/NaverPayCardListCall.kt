/*
 * Sends one fixed SAPCMM0505S01Req through the repository's API holder each time it is invoked.
 */
package unnamed

import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Req
import com.quasarix.monimopay.data.model.a2a.naver.SAPCMM0505S01Resp
import retrofit2.Response

class NaverPayCardListCall(
    private val repository: CardListRepository,
    private val request: SAPCMM0505S01Req,
) {

    /**
     * Error statuses are not inspected here, because Retrofit's Response is returned to the caller
     * unchanged.
     */
    suspend operator fun invoke(): Response<SAPCMM0505S01Resp> {
        return repository.getApiHolder().api.reqApcCardListForPossibleRegNaverPay(request)
    }
}
