/*
 * Sends the request through repository.request1203S01, maps the resulting flow with asOutcomes and
 * collects it with DeleteResultCollector, which resumes the given continuation with the response.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1203S01Req
import kotlinx.coroutines.CancellableContinuation

suspend fun deleteCardCoroutine(repository: PayCardRepository, request: SAPCMM1203S01Req, continuation: CancellableContinuation<ApcResponseType<ApcApiResp>>) {
   val results = repository.request1203S01(request)

   results.asOutcomes().collect(DeleteResultCollector(continuation))
}
