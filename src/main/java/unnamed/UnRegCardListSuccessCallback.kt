/*
 * Wraps a successful 1202S01 card-list response in an ApcResponseType and resumes the waiting
 * continuation with it. Like the status callbacks, it accepts only a CancellableContinuation and
 * resumes it only while it is active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1202S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

class UnRegCardListSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1202S01Resp>>
) : Function1<SAPCMM1202S01Resp, Unit> {

   override fun invoke(resp: SAPCMM1202S01Resp) {
      this.handleCardListResponse(resp)
   }

   public fun handleCardListResponse(resp: SAPCMM1202S01Resp) {
      val target: Continuation<ApcResponseType<SAPCMM1202S01Resp>> = continuation
      // The flag is parsed from a decoded string and compared with 0, and resp is passed as the
      // body unchanged.
      val response: ApcResponseType<SAPCMM1202S01Resp> = ApcResponseType(
          Integer.parseInt(StringDecoder.decodeIntIntIntBytes(-1938233711, -903918526, 526318210, byteArrayOf(-123), false)) > 0,
          resp
      )
      Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(86), -1520252930, 12917858, false))
      // If the continuation is not a CancellableContinuation, SafeResumeException is thrown before
      // any resume is tried.
      val cancellable = target as? CancellableContinuation<*>
         ?: throw SafeResumeException(
                  StringDecoder.decodeIntIntIntIntBytes(
                      1847627786,
                      792068018,
                      1722286331,
                      436022856,
                      byteArrayOf(),
                      false
                  )
            )
      // An inactive continuation, whether cancelled or already resumed, is left untouched, so the
      // caller never receives a second result.
      if (cancellable.isActive) {
         target.resumeWith(Result.success(response))
      } else {
         Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(86), -1520252930, 12917858, false))
      }
   }
}
