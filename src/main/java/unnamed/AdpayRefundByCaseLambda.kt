package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Resp
import retrofit2.Response

class AdpayRefundByCaseLambda(
    private val repository: AdpayRepository,
    private val request: SAPCMM0922I05Req
) {
    suspend operator fun invoke(): Response<SAPCMM0922I05Resp> = repository.api().initApi().reqAdpayRefundByCaseOrDefault(request)
}
