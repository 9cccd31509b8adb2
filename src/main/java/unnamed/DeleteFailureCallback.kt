/*
 * Turns an ApcFailure into an ApcResponseType and hands it to the waiting coroutine by resuming
 * its continuation with a success result, so the failure travels as data rather than as an
 * exception. DeleteResultCollector creates it together with DeleteSuccessCallback for each emitted
 * outcome.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class DeleteFailureCallback(private val continuation: CancellableContinuation<ApcResponseType<ApcApiResp>>) : (ApcFailure) -> Unit {
   override operator fun invoke(failure: ApcFailure) {
      this.onFailure(failure)
   }

   fun onFailure(failure: ApcFailure) {
      // The flag is a decoded string parsed as an integer and compared with 1; toInt throws
      // NumberFormatException if that text is not numeric.
      val networkError: ApcResponseType<ApcApiResp> = ApcResponseType(
         StringDecoder.decodeString6(377470245, -2071773915, 982714765, byteArrayOf(37), false).toInt() > 1,
         apcFailure = failure
      )
      StringDecoder.decodeString6(377470245, -2071773915, 982714765, byteArrayOf(37), false).toInt()
      val target: Continuation<ApcResponseType<ApcApiResp>> = continuation
      // Only a cancellable continuation that is still active gets resumed.
      if (target !is CancellableContinuation) {
         throw SafeResumeException(
            StringDecoder.decodeString7(680374829, -1345729393, byteArrayOf(), false)
         )
      } else if (target.isActive) {
         target.resumeWith(Result.success(networkError))
      } else {
         StringDecoder.decodeString6(377470245, -2071773915, 982714765, byteArrayOf(37), false).toInt()
      }
   }
}
