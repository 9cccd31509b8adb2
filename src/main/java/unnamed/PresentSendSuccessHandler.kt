/*
 * Wraps a SAPCMM0922N08Resp as the data of an ApcResponse and resumes the suspended caller with
 * it. It skips the resume once the continuation is no longer active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922N08Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class PresentSendSuccessHandler(
  private val continuation: CancellableContinuation<ApcResponse>,
) : (SAPCMM0922N08Resp) -> Unit {
  override fun invoke(resp: SAPCMM0922N08Resp) {
    val target: Continuation<ApcResponse> = continuation
    // The first argument is a flag made by comparing a StringDecoder result, read as an Int, with
    // 0. The failure handler compares with 1 instead.
    val response = ApcResponse(
      StringDecoder.decodeTwoKeysDataTwoKeys(800743895, -25641176, byteArrayOf(-28), 767680649, 749162332, false)
        .toInt() > 0,
      data = resp
    )
    StringDecoder.decodeThreeKeysDataKey(1715536350, 1613795399, -1581078252, byteArrayOf(-98), 505960013, false)
      .toInt()
    if (target !is CancellableContinuation<*>) {
      throw SafeResumeException(
        StringDecoder.decodeFourKeysData(94022441, 445554141, 1031532984, -1693804092, byteArrayOf(), false)
      )
    }
    // Resume only while the caller is still waiting.
    if (target.isActive) {
      // After one resume the continuation is no longer active. Repeat calls, such as those from
      // further flow emissions, therefore do not resume it a second time.
      target.resumeWith(Result.success(response))
    } else {
      StringDecoder.decodeThreeKeysDataKey(1715536350, 1613795399, -1581078252, byteArrayOf(-98), 505960013, false)
        .toInt()
    }
  }
}
