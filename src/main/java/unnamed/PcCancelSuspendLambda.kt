/*
 * Defers a PC cancel request: the request is fixed at construction, and invoking the object from a
 * coroutine fetches the init API and sends it.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0115I01Resp
import retrofit2.Response

/** Suspend call that sends a PC cancel request through the init API. */
class PcCancelSuspendLambda(lieo: ApiRepository, request: SAPCMM0115I01Req) : suspend () -> Response<SAPCMM0115I01Resp> {
    private val lieo: ApiRepository = lieo
    private val request: SAPCMM0115I01Req = request
    /**
     * Calling invoke twice sends the cancel request twice.
     */
    override suspend fun invoke(): Response<SAPCMM0115I01Resp> {
        val initApi: InitApiInterface = ApiRepository.getApiProvider(lieo).getInitApi()
        return initApi.reqPcCancel(request)
    }
}
