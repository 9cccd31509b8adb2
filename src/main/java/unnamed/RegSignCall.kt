package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.monimopay.data.model.registration.SAPCMM0301I02Req
import retrofit2.Response

/** param 로 전달된 [request] 내용을 서버로 전달한다. */
internal suspend fun ApiGateway.regSignCall(
    request: SAPCMM0301I02Req
): Response<ApcApiResp> {
    return provider().apiInterface().run { reqRegSign(request) }
}
