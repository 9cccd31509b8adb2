/*
 * Sends a device check request through the repository's API interface and hands back the Retrofit
 * response without inspecting it.
 */
package unnamed

import com.quasarix.monimopay.data.model.init.SAPCMM0102V01Req
import com.quasarix.monimopay.data.model.init.SAPCMM0102V01Resp
import retrofit2.Response

// API call block used by InitRepository.requestDeviceCheck
suspend fun deviceCheckCoroutine(repository: InitRepository, request: SAPCMM0102V01Req): Response<SAPCMM0102V01Resp> {
    val iai = repository.getApiHolder().getApiInterface()
    // The endpoint URL comes from the ApcApi constant and is passed alongside the request.
    return iai.reqDeviceCheck(request, com.quasarix.monimopay.data.api.ApcApi.API_APC_CHECK_DEVICE.url)
}
