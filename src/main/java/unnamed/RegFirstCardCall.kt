/*
 * Extends ApiGateway with a suspend call that passes the request to reqRegFirstCard on the
 * provider's API interface.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Resp
import retrofit2.Response

/** param 로 전달된 [request] 내용을 서버로 전달한다. */
internal suspend fun ApiGateway.regFirstCardCall(
    request : SAPCMM0401I02Req
): Response<SAPCMM0401I02Resp> {
    // The Response comes back unchecked, so callers must test its status and body.
    return provider().apiInterface().run { reqRegFirstCard(request) }
}
