/*
 * Keeps an ApiRepository and one SAPCMM0509S01Req so that invoking the instance from a coroutine
 * sends that request.
 */
package unnamed

import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Req
import com.quasarix.monimopay.data.model.a2a.ssg.SAPCMM0509S01Resp
import retrofit2.Response

class ApcAuthInfoSsgPayRequest {
    private val repository: ApiRepository
    private val request: SAPCMM0509S01Req

    constructor(repository: ApiRepository, request: SAPCMM0509S01Req) {
        this.repository = repository
        this.request = request
    }

    /**
     * The call goes to reqApcSimpleAuthInfoSSGPay, whose name differs from this class's name, and
     * its Response is returned without any check.
     */
    suspend operator fun invoke(): Response<SAPCMM0509S01Resp> {
        return ApiRepository.getApiService(this.repository).getInitApiInterface().reqApcSimpleAuthInfoSSGPay(this.request)
    }
}
