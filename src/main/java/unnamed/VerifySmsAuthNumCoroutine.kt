/*
 * Sends an SMS auth number verification request through the repository's API interface, passing no
 * URL argument.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM0602V01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602V01Resp
import retrofit2.Response

// API call block used by InitRepository.reqVerifySmsAuthNum
suspend fun verifySmsAuthNumCoroutine(repository: InitRepository, request: SAPCMM0602V01Req): Response<SAPCMM0602V01Resp> {
    val iai = repository.getApiHolder().getApiInterface()
    // Callers get the Response unchecked and must test its success status themselves.
    return iai.reqVerifySmsAuthNum(request)
}
