/*
 * Suspending wrapper that passes one SAPCMM0912S02Req to reqApcSpayCardList on the repository's
 * init API.
 */
package unnamed

import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0912S02Resp
import retrofit2.Response

suspend fun ReqApcSpayCardListSuspend(repository: InitApiRepository, request: SAPCMM0912S02Req):
		Response<SAPCMM0912S02Resp> {
	// The Response is handed back as is, with no status check.
	return repository.getApiProvider().getInitApi().reqApcSpayCardList(request)
}
