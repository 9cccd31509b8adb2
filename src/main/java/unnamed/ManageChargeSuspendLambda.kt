/*
 * Holds a charge management request and sends it when invoked as a suspend function, so callers
 * can pass the call around and run it inside a coroutine.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I01Resp
import retrofit2.Response

/** Suspend call that sends a charge management request through the init API. */
class ManageChargeSuspendLambda(lieo: ApiRepository, request: SAPCMM0924I01Req) : suspend () -> Response<SAPCMM0924I01Resp> {
    private val lieo: ApiRepository = lieo
    private val request: SAPCMM0924I01Req = request
    override suspend fun invoke(): Response<SAPCMM0924I01Resp> {
        // The init API is looked up anew through the repository on every invoke rather than
        // cached.
        val initApi: InitApiInterface = ApiRepository.getApiProvider(lieo).getInitApi()
        return initApi.reqManageCharge(request)
    }
}
