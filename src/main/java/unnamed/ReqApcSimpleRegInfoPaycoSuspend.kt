/*
 * Suspending wrapper that passes one SAPCMM0506S01Req to reqApcSimpleRegInfoPayco on the
 * repository's init API.
 */
package unnamed

import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Req
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import retrofit2.Response

suspend fun ReqApcSimpleRegInfoPaycoSuspend(repository: InitApiRepository, request: SAPCMM0506S01Req):
		Response<SAPCMM0506S01Resp> {
	// Nothing here checks the Response, so callers read its status and body.
	return repository.getApiProvider().getInitApi().reqApcSimpleRegInfoPayco(request)
}
