/*
 * Binds one SAPCMM0922I03Req to an ApiRepository so that the call runs later, when the object is
 * invoked like a function.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I03Resp
import retrofit2.Response

class AdpayTerminationRequest {
    private val repository: ApiRepository
    private val request: SAPCMM0922I03Req

    constructor(repository: ApiRepository, request: SAPCMM0922I03Req) {
        this.repository = repository
        this.request = request
    }

    /**
     * Goes through the repository's init API interface to reqAdpayTermination and hands back its
     * Response unchanged, so status checks fall to the caller.
     */
    suspend operator fun invoke(): Response<SAPCMM0922I03Resp> {
        return ApiRepository.getApiService(this.repository).getInitApiInterface().reqAdpayTermination(this.request)
    }
}
