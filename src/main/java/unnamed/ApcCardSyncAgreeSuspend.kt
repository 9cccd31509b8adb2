/*
 * Suspend extension on CardApiRepository that sends a sync agreement update to the init API and
 * returns the raw response.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Req
import com.quasarix.monimopay.data.model.management.SAPCMM0205U03Resp
import retrofit2.Response

suspend fun CardApiRepository.ApcCardSyncAgreeSuspend(
    req: SAPCMM0205U03Req
): Response<SAPCMM0205U03Resp> {
    val api: InitApiInterface = apiProvider.getInitApi()
    // The caller must check the Response for HTTP error statuses.
    return api.reqApcCardSyncAgreeUpdate(req)
}
