/*
 * Wraps one request fixed at construction; invoking it sends that request through the repository
 * API to reqAdpayRegularCharge.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Resp
import retrofit2.Response

class AdpayRegularChargeLambda(
    private val repository: ApiRepository,
    private val request: SAPCMM0924I02Req
) {
    /**
     * Must run in a coroutine; the caller checks the Response for success and body itself.
     */
    suspend operator fun invoke(): Response<SAPCMM0924I02Resp> = repository.api().initApi().reqAdpayRegularCharge(request)
}
