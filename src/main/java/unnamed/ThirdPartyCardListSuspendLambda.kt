/*
 * Binds a request for the payable third-party card list to a repository, so the lookup can run
 * later from a coroutine by invoking this object with no arguments.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1501S01Resp
import retrofit2.Response

/** Suspend call that requests the list of payable third-party cards through the init API. */
class ThirdPartyCardListSuspendLambda(lieo: ApiRepository, request: SAPCMM1501S01Req) : suspend () -> Response<SAPCMM1501S01Resp> {
    private val lieo: ApiRepository = lieo
    private val request: SAPCMM1501S01Req = request
    override suspend fun invoke(): Response<SAPCMM1501S01Resp> {
        val initApi: InitApiInterface = ApiRepository.getApiProvider(lieo).getInitApi()
        // The response is returned without unwrapping.
        return initApi.reqPaybleThirdPartyCardList(request)
    }
}
