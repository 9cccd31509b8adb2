/*
 * Sends one SAPCMM0923S08Req, built from the constructor's query fields and the user number,
 * through the repository session. asOutcomes turns the reply into a flow of Outcome values. Each
 * value goes to a new NewPresentInfoCoroutine, and all of them share one continuation. Whichever
 * callback runs first resumes the caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S08Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the query fields for one request and the continuation that waits for the single
 * ApcResponse built from the reply.
 */
class NewPresentInfoBlock(private val repository: ChargeCardRepository, private val cdnoId: String, private val inqrDv: String, private val inqrStrtdt: String, private val inqrEnddt: String, private val no1PgeSize: String, private val nextKey: String, private val continuation: CancellableContinuation<ApcResponse>) {

    // Requests the new present info and passes every emitted result on to the waiting continuation
    suspend operator fun invoke(scope: CoroutineScope) {
        // The user number comes from repository.api when invoke runs, so it is not fixed at
        // construction.
        repository.session.request0923S08(
            SAPCMM0923S08Req(
                repository.api,
                repository.api.getUserNo(),
                cdnoId,
                inqrDv,
                inqrStrtdt,
                inqrEnddt,
                no1PgeSize,
                nextKey
            )
        ).asOutcomes().collect { result ->
            NewPresentInfoCoroutine(continuation)(result)
        }
    }
}
