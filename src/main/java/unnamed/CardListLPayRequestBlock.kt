/*
 * Routes one card-list outcome to a success or failure handler, both built around the same
 * continuation, so whichever branch runs is the one that resumes the waiting coroutine.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.LPayPossibleCardVo
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import kotlinx.coroutines.CancellableContinuation

class CardListLPayRequestBlock(
    private val continuation: CancellableContinuation<ApcResponseType<List<LPayPossibleCardVo>>>
) {
    suspend operator fun invoke(result: Outcome<SAPCMM0504S01Resp>) {
        result.handleResult(
            PossibleCardListSuccessHandler(continuation),
            PossibleCardListFailureHandler(continuation)
        )
    }
}
