/*
 * Stores a payment information request and sends that same request through the init API each time
 * it is invoked as a suspend function.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0404S11Resp
import retrofit2.Response

/** Suspend call that requests payment information through the init API. */
class PaymentInfoSuspendLambda(lieo: ApiRepository, request: SAPCMM0404S11Req) : suspend () -> Response<SAPCMM0404S11Resp> {
    private val lieo: ApiRepository = lieo
    private val request: SAPCMM0404S11Req = request
    override suspend fun invoke(): Response<SAPCMM0404S11Resp> {
        val initApi: InitApiInterface = ApiRepository.getApiProvider(lieo).getInitApi()
        // The response is handed back as is, with no status check here.
        return initApi.reqPaymentInfo(request)
    }
}
