/*
 * Turns an ApcFailure into an ApcResponse that carries it and resumes the suspended caller with
 * that response as a successful Result. Errors therefore reach the caller as data, not as an
 * exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class PresentSendFailureHandler(
  private val continuation: CancellableContinuation<ApcResponse>,
) : (ApcFailure) -> Unit {
  override fun invoke(failure: ApcFailure) {
    val target: Continuation<ApcResponse> = continuation
    // The first argument is a flag made by comparing a StringDecoder result, read as an Int, with
    // 1. The failure goes in apcFailure.
    val response = ApcResponse(
      StringDecoder.decodeDataFourKeys(byteArrayOf(103), -1876019182, 1456254259, 1012626798, -2052173167, false)
        .toInt() > 1,
      apcFailure = failure
    )
    StringDecoder.decodeDataFourKeys(byteArrayOf(103), -1876019182, 1456254259, 1012626798, -2052173167, false)
      .toInt()
    if (target !is CancellableContinuation<*>) {
      throw SafeResumeException(
        StringDecoder.decodeKeyKeyData(-630588097, 1112038171, byteArrayOf(), false)
      )
    }
    // Resume only while the caller is still waiting.
    if (target.isActive) {
      // A CancellableContinuation can be resumed only once, and a second resume would throw. After
      // the first resume isActive is false, so later calls to this handler leave it untouched.
      target.resumeWith(Result.success(response))
    } else {
      StringDecoder.decodeDataFourKeys(byteArrayOf(103), -1876019182, 1456254259, 1012626798, -2052173167, false)
        .toInt()
    }
  }
}
