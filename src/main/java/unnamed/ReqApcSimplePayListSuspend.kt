/*
 * Suspending wrapper that passes one SAPCMM0205S13Req to reqApcSimplePayList on the repository's
 * init API.
 */
package unnamed

import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Req
import com.quasarix.monimopay.data.model.a2a.simplepay.SAPCMM0205S13Resp
import retrofit2.Response

suspend fun ReqApcSimplePayListSuspend(repository: InitApiRepository, request: SAPCMM0205S13Req): Response<SAPCMM0205S13Resp> {
	// The Retrofit Response is returned unchecked, so callers must inspect it.
	return repository.getApiProvider().getInitApi().reqApcSimplePayList(request)
}
