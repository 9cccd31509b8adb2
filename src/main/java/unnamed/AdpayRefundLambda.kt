/*
 * Wraps one request fixed at construction; invoking it sends that request through the repository
 * API to reqAdpayRefund.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I04Resp
import retrofit2.Response

class AdpayRefundLambda(
    private val repository: ApiRepository,
    private val request: SAPCMM0922I04Req
) {
    /**
     * initApi is called on every invocation, before the request goes out; the raw Response is
     * returned.
     */
    suspend operator fun invoke(): Response<SAPCMM0922I04Resp> = repository.api().initApi().reqAdpayRefund(request)
}
