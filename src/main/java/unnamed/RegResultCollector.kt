/*
 * Forwards each Outcome to handleResult with fresh success and failure callbacks bound to one
 * continuation; since a resumed continuation is no longer active, later outcomes are ignored.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class RegResultCollector(private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1201S01Resp>>) : FlowCollector<Outcome<SAPCMM1201S01Resp>> {
   override suspend fun emit(value: Outcome<SAPCMM1201S01Resp>) {
      value.handleResult(
         RegSuccessCallback(continuation),
         RegFailureCallback(continuation)
      )
   }
}
