/*
 * Wraps a successful ApcApiResp in an ApcResponseType and resumes the continuation handed to
 * deleteCardCoroutine with it. It mirrors DeleteFailureCallback, differing in the payload and in
 * the flag passed as the first constructor argument.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class DeleteSuccessCallback(private val continuation: CancellableContinuation<ApcResponseType<ApcApiResp>>) : (ApcApiResp) -> Unit {
   override operator fun invoke(resp: ApcApiResp) {
      this.onSuccess(resp)
   }

   fun onSuccess(resp: ApcApiResp) {
      // The flag comes from a decoded string parsed as an integer and tested against 0, whereas
      // the failure path tests against 1.
      val outcome: ApcResponseType<ApcApiResp> = ApcResponseType(
         StringDecoder.decodeString2(-395389412, 337841999, 245971418, -1308906171, byteArrayOf(89), false).toInt() > 0,
         resp
      )
      StringDecoder.decodeString3(-1742277957, 450869339, -284306795, byteArrayOf(42), 862310728, false).toInt()
      val target: Continuation<ApcResponseType<ApcApiResp>> = continuation
      // Only a cancellable continuation that is still active gets resumed.
      if (target !is CancellableContinuation) {
         throw SafeResumeException(
            StringDecoder.decodeString4(-508480294, byteArrayOf(), 781544388, -554551704, -1475286987, false)
         )
      } else if (target.isActive) {
         target.resumeWith(Result.success(outcome))
      } else {
         StringDecoder.decodeString3(-1742277957, 450869339, -284306795, byteArrayOf(42), 862310728, false).toInt()
      }
   }
}
