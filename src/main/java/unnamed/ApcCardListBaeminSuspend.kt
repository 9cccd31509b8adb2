/*
 * Suspend extension on CardApiRepository that sends a list request through the init API's
 * reqApcCardListForPossibleRegBaeminPay call.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.a2a.baemin.SAPCMM0512S01Req
import com.quasarix.monimopay.data.model.a2a.baemin.SAPCMM0512S01Resp
import retrofit2.Response

suspend fun CardApiRepository.ApcCardListBaeminSuspend(
    req: SAPCMM0512S01Req
): Response<SAPCMM0512S01Resp> {
    // The API is looked up from apiProvider on every call rather than kept by the extension.
    val api: InitApiInterface = apiProvider.getInitApi()
    return api.reqApcCardListForPossibleRegBaeminPay(req)
}
