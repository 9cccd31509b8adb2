/*
 * Suspend extension on CardApiRepository that forwards a delete request to the init API and
 * returns Retrofit's raw response.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Req
import com.quasarix.monimopay.data.model.management.SAPCMM0401D01Resp
import retrofit2.Response

suspend fun CardApiRepository.ApcCardDeleteSuspend(
    req: SAPCMM0401D01Req
): Response<SAPCMM0401D01Resp> {
    val api: InitApiInterface = apiProvider.getInitApi()
    // HTTP error statuses come back inside this Response for the caller to check.
    return api.reqApcCardDelete(req)
}
