/*
 * Pairs the repository with one SAPCMM0604V03Req so a coroutine can later send it and receive the
 * raw Response.
 */
package unnamed

import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import retrofit2.Response

class AuthCreditCardCall(
    private val authRepository: ApiRepository,
    private val request: SAPCMM0604V03Req
) {

    /**
     * Returns the Response without checking isSuccessful.
     */
    suspend fun call(): Response<SAPCMM0604V03Resp> {
        return authRepository.apiProvider.api()
            .reqAuthCreditCard(request)
    }

}
