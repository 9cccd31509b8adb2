/*
 * Holds a SAPCMM0605V01Req and, when called, sends it through the repository's API provider as one
 * request.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0605V01Resp
import retrofit2.Response

class AuthCardCall(
    private val authRepository: ApiRepository,
    private val request: SAPCMM0605V01Req
) {

    /**
     * Repeated calls resend the same request object.
     */
    suspend fun call(): Response<SAPCMM0605V01Resp> {
        return authRepository.apiProvider.api()
            .reqAuthCard(request)
    }

}
