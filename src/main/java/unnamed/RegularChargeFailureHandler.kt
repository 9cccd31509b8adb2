/*
 * Resumes a suspended caller with an ApcResponse that carries an ApcFailure. It follows the same
 * once-only, active-only resume pattern as the send failure handler, with its own decoder
 * arguments.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class RegularChargeFailureHandler(
  private val continuation: CancellableContinuation<ApcResponse>,
) : (ApcFailure) -> Unit {
  override fun invoke(failure: ApcFailure) {
    val target: Continuation<ApcResponse> = continuation
    // The flag is a decodeKeyDataKey result, read as an Int, compared with 1. The failure goes in
    // apcFailure so the caller receives it as data.
    val response = ApcResponse(
      StringDecoder.decodeKeyDataKey(2085443611, byteArrayOf(93), 1700137366, false).toInt() > 1,
      apcFailure = failure
    )
    StringDecoder.decodeKeyDataKey(2085443611, byteArrayOf(93), 1700137366, false).toInt()
    if (target !is CancellableContinuation<*>) {
      throw SafeResumeException(
        StringDecoder.decodeKeyKeyData(-996370251, -1141348168, byteArrayOf(), false)
      )
    }
    // Resume only while the caller is still waiting.
    if (target.isActive) {
      // Resuming with Result.success means the awaiting coroutine returns normally and does not
      // throw for this failure.
      target.resumeWith(Result.success(response))
    } else {
      StringDecoder.decodeKeyDataKey(2085443611, byteArrayOf(93), 1700137366, false).toInt()
    }
  }
}
