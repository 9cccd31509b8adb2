/*
 * Wraps a successful 1205S01 response in an ApcResponseType and resumes the caller's continuation
 * with it while that continuation is active. It is the success half of the pair that
 * StatusFlowCollector passes to Outcome.handleResultWithDefaults. StatusFailureCallback is the
 * other half and follows the same resume rules.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

class StatusSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1205S01Resp>>
) : Function1<SAPCMM1205S01Resp, Unit> {

   override fun invoke(resp: SAPCMM1205S01Resp) {
      this.handleResponse(resp)
   }

   public fun handleResponse(resp: SAPCMM1205S01Resp) {
      val target: Continuation<ApcResponseType<SAPCMM1205S01Resp>> = continuation
      // The flag comes from parsing a decoded string and comparing it with 0. resp goes in as the
      // body unchanged.
      val response: ApcResponseType<SAPCMM1205S01Resp> = ApcResponseType(
         Integer.parseInt(StringDecoder.decodeIntIntBytes(-1203685544, -1000412586, byteArrayOf(25), false)) > 0, resp
      )
      Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(43), -56500177, 1779081236, false))
      // Only a CancellableContinuation can be checked with isActive, so any other continuation is
      // rejected with SafeResumeException.
      val cancellable = target as? CancellableContinuation<*>
         ?: throw SafeResumeException(
                StringDecoder.decodeIntIntBytesInt(
                    -1748521470,
                    -1122667989,
                    byteArrayOf(),
                    -279619394,
                    false
                )
            )
      // Resuming only while the continuation is active keeps a cancelled or already resumed caller
      // from being resumed a second time.
      if (cancellable.isActive) {
         target.resumeWith(Result.success(response))
      } else {
         Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(43), -56500177, 1779081236, false))
      }
   }
}
