/*
 * Suspending wrapper that passes one SAPCMM1301S01Req to reqApcThirdPartyPayOtc on the
 * repository's init API.
 */
package unnamed

import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1301S01Resp
import retrofit2.Response

suspend fun ReqApcThirdPartyPayOtcSuspend(repository: InitApiRepository, request: SAPCMM1301S01Req):
		Response<SAPCMM1301S01Resp> {
	// The Response is returned without any check, so callers inspect it.
	return repository.getApiProvider().getInitApi().reqApcThirdPartyPayOtc(request)
}
