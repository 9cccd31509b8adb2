/*
 * Packages the PC registration list lookup as a suspend function object, with the repository
 * supplying the init API at call time.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Req
import com.quasarix.monimopay.data.model.pc.SAPCMM0105S01Resp
import retrofit2.Response

/** Suspend call that requests the PC registration list through the init API. */
class PcRegListSuspendLambda(lieo: ApiRepository, request: SAPCMM0105S01Req) : suspend () -> Response<SAPCMM0105S01Resp> {
    private val lieo: ApiRepository = lieo
    private val request: SAPCMM0105S01Req = request
    override suspend fun invoke(): Response<SAPCMM0105S01Resp> {
        val initApi: InitApiInterface = ApiRepository.getApiProvider(lieo).getInitApi()
        // The stored request is sent unchanged, and only the raw response is returned for the
        // caller to inspect.
        return initApi.reqPcRegList(request)
    }
}
