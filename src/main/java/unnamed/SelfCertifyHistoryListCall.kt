/*
 * Extends ApiGateway with a suspend call that forwards the request to reqSelfCertifyHistoryList on
 * the provider's API interface.
 */
package unnamed

import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Req
import com.quasarix.monimopay.data.model.selfcertify.historylist.SAPCMM0701S02Resp
import retrofit2.Response

/** param 로 전달된 [request] 내용을 서버로 전달한다. */
internal suspend fun ApiGateway.selfCertifyHistoryListCall(
    request : SAPCMM0701S02Req
): Response<SAPCMM0701S02Resp> {
    // The Response is passed back unchanged, leaving status and body checks to the caller.
    return provider().apiInterface().run { reqSelfCertifyHistoryList(request) }
}
