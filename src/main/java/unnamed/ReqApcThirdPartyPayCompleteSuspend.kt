/*
 * Suspending wrapper that passes one SAPCMM1504S01Req to reqApcThirdPartyPayComplete on the
 * repository's init API.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1504S01Resp
import retrofit2.Response

suspend fun ReqApcThirdPartyPayCompleteSuspend(
    repository: InitApiRepository,
    request: SAPCMM1504S01Req
): Response<SAPCMM1504S01Resp> {
    // Callers get the Response untouched and must check success and body themselves.
    return repository.getApiProvider().getInitApi().reqApcThirdPartyPayComplete(request)
}
