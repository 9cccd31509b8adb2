/*
 * Wraps one request fixed at construction; invoking it sends that request through the repository
 * API to reqAdpaySearchAll.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S09Resp
import retrofit2.Response

class AdpaySearchAllLambda(
    private val repository: ApiRepository,
    private val request: SAPCMM0923S09Req
) {
    /**
     * Repeated invocations resend the identical request; HTTP error statuses arrive in the
     * Response rather than as exceptions.
     */
    suspend operator fun invoke(): Response<SAPCMM0923S09Resp> = repository.api().initApi().reqAdpaySearchAll(request)
}
