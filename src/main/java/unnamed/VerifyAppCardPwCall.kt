package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.data.model.registration.SAPCMM0301V01Req
import retrofit2.Response

suspend fun verifyAppCardPwCall(repository: ApiRepository, request: SAPCMM0301V01Req): Response<ApcApiResp> {
    // The API's second parameter keeps its default value.
    return repository.provider.getApi().reqVerifyAppCardPw(request)
}
