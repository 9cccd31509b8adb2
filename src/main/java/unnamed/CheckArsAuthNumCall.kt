/*
 * Sends one stored SAPCMM0601V01Req through the repository's API provider; the reply is typed as
 * ApcApiResp rather than a matching Resp class.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601V01Req
import retrofit2.Response

class CheckArsAuthNumCall(
    private val authRepository: ApiRepository,
    private val request: SAPCMM0601V01Req
) {

    suspend fun call(): Response<ApcApiResp> {
        return authRepository.apiProvider.api()
            .reqCheckArsAuthNum(request)
    }

}
