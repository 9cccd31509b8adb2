/*
 * Extends ApiGateway with a suspend call that hands the request to reqSelfCertifyAuthSend on the
 * provider's API interface.
 */
package unnamed

import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Req
import com.quasarix.monimopay.data.model.selfcertify.sendverify.SAPCMM0701N01Resp
import retrofit2.Response

/** param 로 전달된 [request] 내용을 서버로 전달한다. */
internal suspend fun ApiGateway.selfCertifyAuthSendCall(
    request : SAPCMM0701N01Req
): Response<SAPCMM0701N01Resp> {
    // The Response is not inspected here, so callers must check its status and body.
    return provider().apiInterface().run { reqSelfCertifyAuthSend(request) }
}
