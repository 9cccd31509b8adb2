/*
 * Extension on ApiRepository that takes the API from holder.getInitApi() and passes the sync
 * search request to it, returning Retrofit's raw Response.
 */
package unnamed

import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Req
import com.quasarix.monimopay.data.model.management.SAPCMM0208S02Resp
import retrofit2.Response

suspend fun ApiRepository.reqApcCardSyncSearch(
    request: SAPCMM0208S02Req
): Response<SAPCMM0208S02Resp> {
    val iai = holder.getInitApi()

    // URL argument left at its default
    return iai.reqApcCardSyncSearch(request)
}
