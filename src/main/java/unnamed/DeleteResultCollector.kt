/*
 * Receives each Outcome from the flow and lets handleResult pick the success or failure callback;
 * both share one continuation, so once it is resumed later outcomes are ignored.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponseType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class DeleteResultCollector(private val continuation: CancellableContinuation<ApcResponseType<ApcApiResp>>) : FlowCollector<Outcome<out ApcApiResp>> {
   override suspend fun emit(value: Outcome<out ApcApiResp>) {
      value.handleResult(
         DeleteSuccessCallback(continuation),
         DeleteFailureCallback(continuation)
      )
   }
}
