/*
 * Handles a successful SAPCMM0401I02Resp by building an ApcResponse whose data is
 * resp.spacdMblTnoe passed through DeviceUtils.formatText. It then resumes the caller suspended on
 * the continuation, but only while that continuation is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I02Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RegFirstCardSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) {
    fun onSuccess(resp: SAPCMM0401I02Resp) {
        // success is the decoded string parsed as an integer and compared with 0; toInt throws
        // NumberFormatException on text that is not numeric.
        val response = ApcResponse(
            success = StringDecoder.decodeDataBetweenKeys(1587482932, byteArrayOf(36), 1116428955, false).toInt() > 0,
            data = DeviceUtils.formatText(
                resp.spacdMblTnoe
            )
        )
        val target: Continuation<ApcResponse> = continuation
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringDecoder.decodeThreeKeys(1060679579, -1106552518, byteArrayOf(), 218615558, false)
            )
        }
        // Resume only while the caller is still waiting
        if (target.isActive) {
            // After this resume the continuation is no longer active, so a repeat call from a
            // later emission is ignored instead of throwing.
            target.resume(response)
        }
    }
}
