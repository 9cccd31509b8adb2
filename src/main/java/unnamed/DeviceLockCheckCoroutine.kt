/*
 * Sends an app lock check request through the repository's API interface, aimed at the app-lock
 * URL constant.
 */
package unnamed

import com.quasarix.monimopay.data.model.init.SAPCMM0103S01Req
import com.quasarix.monimopay.data.model.init.SAPCMM0103S01Resp
import retrofit2.Response

// API call block used by InitRepository.requestDeviceLockCheck
suspend fun deviceLockCheckCoroutine(repository: InitRepository, request: SAPCMM0103S01Req): Response<SAPCMM0103S01Resp> {
    val iai = repository.getApiHolder().getApiInterface()
    // HTTP error statuses arrive inside the Response, so callers must check it, while transport
    // failures propagate as exceptions.
    return iai.reqDeviceLockCheck(request, com.quasarix.monimopay.data.api.ApcApi.API_APC_APP_LOCK.url)
}
