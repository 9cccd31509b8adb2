/*
 * Suspending ApiRepository extension that forwards the request to reqRegAppCardPw, with the
 * response typed as a generic ApcApiResp.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I01Req
import retrofit2.Response

suspend fun ApiRepository.appCardPwRegSuspend(request: SAPCMM0301I01Req): Response<ApcApiResp> {
    return api.initApi.reqRegAppCardPw(request)
}
