/*
 * Sends one fixed SAPCMM0508S01Req through the repository's API holder each time it is invoked.
 */
package unnamed

import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0508S01Resp
import retrofit2.Response

class SsgPayCardListCall(
    private val repository: CardListRepository,
    private val request: SAPCMM0508S01Req,
) {

    /**
     * Repeated invocations resend the same request object and return each raw Retrofit Response
     * unchanged.
     */
    suspend operator fun invoke(): Response<SAPCMM0508S01Resp> {
        return repository.getApiHolder().api.reqApcCardListForPossibleRegSSGPay(request)
    }
}
