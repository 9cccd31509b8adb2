/*
 * A FidoAuth extension that sends a SAPCMM0302S05Req through the API from apiProvider.
 */
package unnamed

import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Req
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Resp
import retrofit2.Response

private suspend fun FidoAuth.verifyFidoTokenCall(request: SAPCMM0302S05Req): Response<SAPCMM0302S05Resp> {
    // It returns the Retrofit Response as is, so callers check the HTTP status and body
    // themselves.
    return apiProvider.getApi().verifyFidoTokenCall(request)
}
