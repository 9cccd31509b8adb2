/*
 * Pairs an ApiRepository with a fixed SAPCMM0901S01Req so that a caller can run the request by
 * invoking this object from a coroutine.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Resp
import retrofit2.Response

class AdpayUseListDetailRequest {
    private val repository: ApiRepository
    private val request: SAPCMM0901S01Req

    constructor(repository: ApiRepository, request: SAPCMM0901S01Req) {
        this.repository = repository
        this.request = request
    }

    /**
     * Resolves the service through ApiRepository.getApiService, then hands the stored request to
     * reqAdpayUseListDetail and returns its Response without checking it.
     */
    suspend operator fun invoke(): Response<SAPCMM0901S01Resp> {
        return ApiRepository.getApiService(this.repository).getInitApiInterface().reqAdpayUseListDetail(this.request)
    }
}
