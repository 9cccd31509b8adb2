/*
 * Wraps one fixed SAPCMM0302S06Req and sends it through the repository's API provider, returning
 * the unparsed Retrofit Response.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Resp
import retrofit2.Response

class AuthAppCardPwFidoCall(
    private val authRepository: ApiRepository,
    private val request: SAPCMM0302S06Req
) {

    /**
     * Callers must check success themselves.
     */
    suspend fun call(): Response<SAPCMM0302S06Resp> {
        return authRepository.apiProvider.api()
            .reqAuthAppCardPwFido(request)
    }

}
