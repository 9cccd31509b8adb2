/*
 * Sends an FDS device check request through the repository's API interface, targeting the FDS
 * check-device URL, and returns the Retrofit response as is.
 */
package unnamed

import com.quasarix.monimopay.data.model.init.SAPCMM0102V02Req
import com.quasarix.monimopay.data.model.init.SAPCMM0102V02Resp
import retrofit2.Response

// API call block used by InitRepository.requestFdsDeviceCheck
suspend fun fdsDeviceCheckCoroutine(repository: InitRepository, request: SAPCMM0102V02Req): Response<SAPCMM0102V02Resp> {
    val iai = repository.getApiHolder().getApiInterface()
    // The interface is fetched from the holder on every call.
    return iai.reqFdsDeviceCheck(request, com.quasarix.monimopay.data.api.ApcApi.API_APC_FDS_CHECK_DEVICE.url)
}
