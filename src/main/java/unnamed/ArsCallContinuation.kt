/*
 * Triggers reqArsCall on the init API with a SAPCMM0601I01Req.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.data.model.registration.SAPCMM0601I01Req
import retrofit2.Response

/**
 * The reply is typed as the shared ApcApiResp, not a dedicated response class.
 */
internal suspend fun ApiRepository.ArsCallContinuation(request: SAPCMM0601I01Req): Response<ApcApiResp> {
    val iai = apiProvider.getInitApi()
    return iai.reqArsCall(request)
}
