/*
 * Suspend extension on CardApiRepository that requests the sync list from the init API, returning
 * Retrofit's response.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Resp
import retrofit2.Response

suspend fun CardApiRepository.ApcCardSyncListSuspend(
    req: SAPCMM0208S04Req
): Response<SAPCMM0208S04Resp> {
    val api: InitApiInterface = apiProvider.getInitApi()
    // Only the status and body of this Response tell success from failure.
    return api.reqApcCardSyncList(req)
}
