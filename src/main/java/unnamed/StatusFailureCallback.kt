/*
 * Turns an ApcFailure into an ApcResponseType with no body and resumes the waiting 1205S01
 * continuation with it. StatusFlowCollector builds one of these for each collected Outcome and
 * passes it as the failure handler next to StatusSuccessCallback. The continuation is resumed only
 * while it is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

/**
 * Since it implements Function1, it can be passed wherever an (ApcFailure) -> Unit handler is
 * expected.
 */
class StatusFailureCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1205S01Resp>>
) : Function1<ApcFailure, Unit> {

   override fun invoke(failure: ApcFailure) {
      this.handleFailure(failure)
   }

   public fun handleFailure(failure: ApcFailure) {
      val target: Continuation<ApcResponseType<SAPCMM1205S01Resp>> = continuation
      // Both boolean flags come from parsing a decoded string and comparing it with 1. The body
      // slot is null because a failure carries no response.
      val response: ApcResponseType<SAPCMM1205S01Resp> = ApcResponseType(
          Integer.parseInt(StringDecoder.decodeIntBytesInt(-1131923438, byteArrayOf(-97), -1758370228, false)) > 1,
          null,
          Integer.parseInt(StringDecoder.decodeIntBytesInt(-1131923438, byteArrayOf(-97), -1758370228, false)) > 1,
          failure
      )
      Integer.parseInt(StringDecoder.decodeIntBytesInt(-1131923438, byteArrayOf(-97), -1758370228, false))
      // A plain Continuation has no isActive, so anything that is not a CancellableContinuation
      // raises SafeResumeException instead of being resumed.
      val cancellable = target as? CancellableContinuation<*>
         ?: throw SafeResumeException(
                   StringDecoder.decodeIntBytesIntIntInt(
                       -505195962,
                       byteArrayOf(),
                       1937688209,
                       -1141950515,
                       1667433644,
                       false
                   )
            )
      // isActive is false once the continuation has been cancelled or already resumed. Skipping
      // resumeWith then avoids the IllegalStateException that a second resume raises.
      if (cancellable.isActive) {
         target.resumeWith(Result.success(response))
      } else {
         Integer.parseInt(StringDecoder.decodeIntBytesInt(-1131923438, byteArrayOf(-97), -1758370228, false))
      }
   }
}
