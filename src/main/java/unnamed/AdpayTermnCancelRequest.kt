/*
 * Holds a SAPCMM0907U01Req together with an ApiRepository and sends it only when the instance is
 * invoked as a suspend function.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0907U01Resp
import retrofit2.Response

class AdpayTermnCancelRequest {
    private val repository: ApiRepository
    private val request: SAPCMM0907U01Req

    constructor(repository: ApiRepository, request: SAPCMM0907U01Req) {
        this.repository = repository
        this.request = request
    }

    /**
     * Each invoke resolves the API service again and resends the same stored request through
     * reqAdpayTermnCancel, returning the Response as is.
     */
    suspend operator fun invoke(): Response<SAPCMM0907U01Resp> {
        return ApiRepository.getApiService(this.repository).getInitApiInterface().reqAdpayTermnCancel(this.request)
    }
}
