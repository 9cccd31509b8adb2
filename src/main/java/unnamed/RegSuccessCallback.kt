/*
 * Delivers a successful SAPCMM1201S01Resp to the suspended caller by wrapping it in an
 * ApcResponseType and resuming the shared continuation. handleResult receives it as the success
 * callback and calls it through invoke.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class RegSuccessCallback(private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1201S01Resp>>) : (SAPCMM1201S01Resp) -> Unit {
   override operator fun invoke(resp: SAPCMM1201S01Resp) {
      this.onSuccess(resp)
   }

   fun onSuccess(resp: SAPCMM1201S01Resp) {
      val outcome: ApcResponseType<SAPCMM1201S01Resp> = ApcResponseType(
         StringDecoder.decodeString10(byteArrayOf(82), -1182546067, -1513002441, -1846209287, false).toInt() > 0,
         resp
      )
      StringDecoder.decodeString4(42714158, byteArrayOf(85), -1964910634, -1450927318, -371730438, false).toInt()
      val target: Continuation<ApcResponseType<SAPCMM1201S01Resp>> = continuation
      // Only a cancellable continuation that is still active gets resumed.
      if (target !is CancellableContinuation) {
         throw SafeResumeException(
            StringDecoder.decodeString7(-1306099690, -2041363497, byteArrayOf(), false)
         )
      } else if (target.isActive) {
         // If the caller was cancelled or an earlier outcome already resumed it, isActive is false
         // and the response is dropped instead of resuming twice, which would throw
         // IllegalStateException.
         target.resumeWith(Result.success(outcome))
      } else {
         StringDecoder.decodeString4(42714158, byteArrayOf(85), -1964910634, -1450927318, -371730438, false).toInt()
      }
   }
}
