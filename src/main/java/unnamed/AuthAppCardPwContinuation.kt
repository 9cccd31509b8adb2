/*
 * Checks an app card password by passing a SAPCMM0304V02Req to reqAuthAppCardPw on the init API.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Resp
import retrofit2.Response

internal suspend fun ApiRepository.AuthAppCardPwContinuation(request: SAPCMM0304V02Req): Response<SAPCMM0304V02Resp> {
    // The call does no retries or error mapping, so transport exceptions reach the caller.
    val iai = apiProvider.getInitApi()
    return iai.reqAuthAppCardPw(request)
}
