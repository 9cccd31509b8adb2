/*
 * Routes one registration result to a success handler or a failure handler. Both handlers wrap the
 * same continuation, so whichever one dispatchResult calls resumes the waiting caller.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import kotlin.Pair
import kotlinx.coroutines.CancellableContinuation

class RegCardResultCollector(
    private val continuation: CancellableContinuation<ApcResponseType<Pair<Int, RegTossCardResp>>>
) {

    fun collect(result: ResultHandler2<String>) {
        val successHandler = RegCardSuccessHandler(continuation)
        val failureHandler = RegCardFailureHandler(continuation)

        result.dispatchResult(successHandler, failureHandler)
    }
}
