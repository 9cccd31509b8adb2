/*
 * Forwards a login-code verification request to the provider's API and hands back the Retrofit
 * response unchanged.
 */
package unnamed

import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Req
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Resp
import retrofit2.Response

/**
 * Nothing is caught or unwrapped here, so the caller must check the status and body and handle
 * thrown errors.
 */
suspend fun verifyLoginCodeForA2ACall(
    repository: ApiRepository,
    request: SAPCMM0604V01Req
): Response<SAPCMM0604V01Resp> {
    // The API's second parameter keeps its default value.
    return repository.provider.getApi().reqVerifyLoginCodeForA2A(request)
}
