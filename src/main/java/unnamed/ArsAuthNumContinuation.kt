/*
 * Sends a SAPCMM0601S01Req through reqArsAuthNum on the init API.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0601S01Resp
import retrofit2.Response

/**
 * Non-2xx replies come back inside the Response, so callers must check isSuccessful.
 */
internal suspend fun ApiRepository.ArsAuthNumContinuation(request: SAPCMM0601S01Req): Response<SAPCMM0601S01Resp> {
    val iai = apiProvider.getInitApi()
    return iai.reqArsAuthNum(request)
}
