/*
 * Keeps a SAPCMM0514T01Req until call() runs, then passes it to reqAuthOnlinePaymentInfo and
 * returns its Response.
 */
package unnamed

import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0514T01Resp
import retrofit2.Response

class AuthOnlinePaymentInfoCall(
    private val authRepository: ApiRepository,
    private val request: SAPCMM0514T01Req
) {

    /**
     * Nothing is caught here, so any thrown error reaches the caller.
     */
    suspend fun call(): Response<SAPCMM0514T01Resp> {
        return authRepository.apiProvider.api()
            .reqAuthOnlinePaymentInfo(request)
    }

}
