/*
 * Builds a SignUpContentReq from the caller's SignUpContentRequestData and fetches sign-up content
 * through the API service, returning the SignUpContentResp wrapper without inspecting it.
 */
package unnamed

import com.quasarix.common.data.model.request.SignUpContentReq
import com.quasarix.common.data.model.response.SignUpContentResp
import com.quasarix.common.domain.model.signup.SignUpContentRequestData
import com.quasarix.network.model.base.PayloadWrapper

suspend fun QuasarixRepositoryImpl.fetchSignUpContent(signUpContentRequestData: SignUpContentRequestData): PayloadWrapper<SignUpContentResp> {
    val apiService = getApisService()
    // Mapping runs before the call, so any failure inside toMapper comes up before a request is
    // sent.
    val signUpContentReq = SignUpContentReq().toMapper(signUpContentRequestData)
    // The service's first parameter keeps its default value
    return apiService.fetchSignUpContent(params = signUpContentReq)
}
