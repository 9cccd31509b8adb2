/*
 * Collects the Outcome flow of the 1205S01 request and hands each Outcome to
 * Outcome.handleResultWithDefaults with a success and a failure callback, both of which wrap the
 * same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

public class StatusFlowCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1205S01Resp>>,
) : FlowCollector<Outcome<SAPCMM1205S01Resp>> {

   override suspend fun emit(value: Outcome<SAPCMM1205S01Resp>) {
      this.emitResult(value)
   }

   public suspend fun emitResult(outcome: Outcome<SAPCMM1205S01Resp>) {
       // New callback objects are created on every emit, but all of them share one continuation.
       // The int argument is parsed at run time from a decoded string, and the null arguments are
       // left for handleResultWithDefaults to fill.
       Outcome.handleResultWithDefaults(
           outcome,
           StatusSuccessCallback(continuation),
           StatusFailureCallback(
               continuation
           ),
           null,
           if (Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(1152252102, 1371873039, byteArrayOf(-55), -1842629860, 278269089, false)) > 3) 4 else 3,
           null
       )
   }
}
