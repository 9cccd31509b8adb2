/*
 * Suspend extension on CardApiRepository that sends a list request through the init API's
 * reqApcCardListForPossibleRegLPay call.
 */
package unnamed

import com.quasarix.monimopay.data.api.InitApiInterface
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import retrofit2.Response

suspend fun CardApiRepository.ApcCardListLPaySuspend(
    req: SAPCMM0504S01Req
): Response<SAPCMM0504S01Resp> {
    val api: InitApiInterface = apiProvider.getInitApi()
    // The Response is passed back without checking its status or body.
    return api.reqApcCardListForPossibleRegLPay(req)
}
