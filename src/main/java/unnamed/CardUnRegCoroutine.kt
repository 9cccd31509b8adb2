/*
 * Sends req through repository.request0205S10, converts the resulting flow with asOutcomes and
 * collects it into a CardUnRegFlowCollector, which resumes the given continuation with the
 * response.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Resp
import kotlinx.coroutines.CancellableContinuation

class CardUnRegCoroutine(private val repository: PayCardRepository, private val req: SAPCMM0205S10Req, private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0205S10Resp>>) {
    suspend fun run() {
        repository.request0205S10(req).asOutcomes().collect(CardUnRegFlowCollector(continuation))
    }
}
