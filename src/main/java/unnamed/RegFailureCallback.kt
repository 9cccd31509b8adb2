/*
 * Handles the failure side of the SAPCMM1201S01Resp request: the ApcFailure is packed into an
 * ApcResponseType and delivered to the suspended caller through its continuation as a success
 * result. RegResultCollector builds it with RegSuccessCallback for each outcome, and both resume
 * the same continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class RegFailureCallback(private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1201S01Resp>>) : (ApcFailure) -> Unit {
   override operator fun invoke(failure: ApcFailure) {
      this.onFailure(failure)
   }

   fun onFailure(failure: ApcFailure) {
      val networkError: ApcResponseType<SAPCMM1201S01Resp> = ApcResponseType(
         StringDecoder.decodeString8(-1071186730, -359842053, byteArrayOf(47), -1740517900, false).toInt() > 1,
         apcFailure = failure
      )
      StringDecoder.decodeString8(-1071186730, -359842053, byteArrayOf(47), -1740517900, false).toInt()
      val target: Continuation<ApcResponseType<SAPCMM1201S01Resp>> = continuation
      // Only a cancellable continuation that is still active gets resumed.
      if (target !is CancellableContinuation) {
         throw SafeResumeException(
            StringDecoder.decodeString3(-504291256, -851372836, 668695337, byteArrayOf(), -1285128870, false)
         )
      } else if (target.isActive) {
         // Resuming with Result.success means the awaiting caller sees no exception here and must
         // inspect apcFailure on the returned object.
         target.resumeWith(Result.success(networkError))
      } else {
         StringDecoder.decodeString8(-1071186730, -359842053, byteArrayOf(47), -1740517900, false).toInt()
      }
   }
}
