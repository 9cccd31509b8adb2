/*
 * Delivers a SAPCMM0924I02Resp to a suspended caller as the data of an ApcResponse. It resumes the
 * continuation only while it is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class RegularChargeSuccessHandler(
  private val continuation: CancellableContinuation<ApcResponse>,
) : (SAPCMM0924I02Resp) -> Unit {
  override fun invoke(resp: SAPCMM0924I02Resp) {
    val target: Continuation<ApcResponse> = continuation
    // The flag is a decodeKeyDataTwoKeys result, read as an Int, compared with 0. resp becomes the
    // response's data.
    val response = ApcResponse(
      StringDecoder.decodeKeyDataTwoKeys(534421054, byteArrayOf(30), -46172248, -712870310, false).toInt() > 0,
      data = resp
    )
    StringDecoder.decodeTwoKeysDataTwoKeys(-499560328, 1234364822, byteArrayOf(28), 1013247565, -152190978, false)
      .toInt()
    if (target !is CancellableContinuation<*>) {
      throw SafeResumeException(
        StringDecoder.decodeThreeKeysDataKey(400473412, 841977070, -856335925, byteArrayOf(), 352007513, false)
      )
    }
    // Resume only while the caller is still waiting.
    if (target.isActive) {
      // A CancellableContinuation is resumed at most once. After that isActive is false, so later
      // invocations do not try a second resume, which would throw.
      target.resumeWith(Result.success(response))
    } else {
      StringDecoder.decodeTwoKeysDataTwoKeys(-499560328, 1234364822, byteArrayOf(28), 1013247565, -152190978, false)
        .toInt()
    }
  }
}
