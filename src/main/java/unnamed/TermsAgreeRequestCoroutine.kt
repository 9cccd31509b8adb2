/*
 * Builds a terms-agreement request from the repository's app config, its userKey, a decoded string
 * and the given terms list. It then logs the list and collects the API response as a flow of
 * Outcomes. Each emission goes to TermsAgreeCollectorCoroutine, which resumes the caller's
 * continuation. collectLatest cancels the handling of an earlier emission once a newer one
 * arrives.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Req
import com.quasarix.monimopay.data.model.terms.SAPCMM0303I01Resp

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

class TermsAgreeRequestCoroutine(
    private val repository: PayCardRepository,
    private val termsList: List<TermsAgreeData>,
    private val continuation: CancellableContinuation<ApcResponseType<Boolean>>
) {

    suspend fun run() {
        // parseInt throws on a non-numeric decoded string, which stops run before the request is
        // built.
        val paramCountOk = Integer.parseInt(StringDecoder.decodeOne(-1688262638, -450982921, byteArrayOf(33), 122910603, 80614959, false)) > 1
        CallDispatcher2.dispatch(null, CallDispatcher2.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (paramCountOk) 1 else 0))
        val apiService = PayCardRepository.getApiService(repository)
        val appConfig = PayCardRepository.getAppConfig(repository)
        val reqValue = SAPCMM0303I01Req(
            appConfig,
            appConfig.userKey,
            StringDecoder.decodeSeven(byteArrayOf(-105), -547177056, -1886118860, false),
            termsList
        )
        Integer.parseInt(StringDecoder.decodeOne(-1688262638, -450982921, byteArrayOf(33), 122910603, 80614959, false))
        Logger.log(message = "reqTermsAgree List: $termsList")
        // asOutcomes wraps each API emission as an Outcome, so failures reach the failure handler
        // instead of ending collection.
        val flow = apiService.request0303I01(reqValue).asOutcomes()
        val collector = TermsAgreeCollectorCoroutine(continuation)
        flow.collectLatest { result: Outcome<SAPCMM0303I01Resp> -> collector.run(result) }
    }
}
