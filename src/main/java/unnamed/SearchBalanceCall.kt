/*
 * Extends ApiGateway with a suspend call that passes the balance request to reqSearchBalance on
 * the provider's API interface.
 */
package unnamed

import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Req
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Resp
import retrofit2.Response

/** param 로 전달된 [request] 내용을 서버로 전달한다. */
internal suspend fun ApiGateway.searchBalanceCall(
    request : SAPCMM0104S05Req
): Response<SAPCMM0104S05Resp> {
    // The Response is returned as is; callers read success and body from it.
    return provider().apiInterface().run { reqSearchBalance(request) }
}
