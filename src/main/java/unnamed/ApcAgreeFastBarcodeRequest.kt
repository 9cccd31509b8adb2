/*
 * Stores a SAPCMM0303S02Req and the ApiRepository it will go through, and sends the request only
 * when the object is invoked.
 */
package unnamed

import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Req
import com.quasarix.monimopay.data.model.main.SAPCMM0303S02Resp
import retrofit2.Response

class ApcAgreeFastBarcodeRequest {
    private val repository: ApiRepository
    private val request: SAPCMM0303S02Req

    constructor(repository: ApiRepository, request: SAPCMM0303S02Req) {
        this.repository = repository
        this.request = request
    }

    /**
     * Passes the stored request to reqApcAgreeFastBarcode on the init API interface and returns
     * the Response untouched, so the caller checks its status.
     */
    suspend operator fun invoke(): Response<SAPCMM0303S02Resp> {
        return ApiRepository.getApiService(this.repository).getInitApiInterface().reqApcAgreeFastBarcode(this.request)
    }
}
