/*
 * Forwards a SAPCMM0507S02Req to reqApcUserAuthInfoSmilePay on the init API and returns the
 * Retrofit Response unchanged.
 */
package unnamed

import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Req
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Resp
import retrofit2.Response

internal suspend  fun ApiRepository.ApcUserAuthInfoSmilePayContinuation(request: SAPCMM0507S02Req): Response<SAPCMM0507S02Resp> {
    // The init API is fetched on every call rather than kept in a field.
    val iai = apiProvider.getInitApi()
    return iai.reqApcUserAuthInfoSmilePay(request)
}
