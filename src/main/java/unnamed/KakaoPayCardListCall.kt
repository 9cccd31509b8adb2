/*
 * Sends one fixed SAPCMM0503S01Req through the repository's API holder each time it is invoked.
 */
package unnamed

import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Req
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import retrofit2.Response

class KakaoPayCardListCall(
    private val repository: CardListRepository,
    private val request: SAPCMM0503S01Req,
) {

    /**
     * The API holder is fetched again on every call, and the unchecked Response goes straight
     * back.
     */
    suspend operator fun invoke(): Response<SAPCMM0503S01Resp> {
        return repository.getApiHolder().api.reqApcCardListForPossibleRegKakaoPay(request)
    }
}
