/*
 * Turns a successful card sync response into an ApcResponse and delivers it to the waiting
 * coroutine. invoke logs the whole response, builds the ApcResponse with the response as data, and
 * resumes the continuation only while it is active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.management.SAPCMM0208S04Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

internal class CardSyncSuccessCallback(
    private val continuation: CancellableContinuation<ApcResponse>,
) : (SAPCMM0208S04Resp) -> Unit {
    override fun invoke(resp: SAPCMM0208S04Resp) {
        // The response is logged through its string form. The level is 6 only when the parsed
        // value is above 6, for example 7 gives 6 and 6 gives 5.
        Logger.log(
            it = "onSuccess : " + resp,
            isServiceHost = Integer.parseInt(DecodeUtils.decodeString(
                -1776780124, 1954216853, byteArrayOf(-3), false
            )) > 1,
            level = if (Integer.parseInt(DecodeUtils.decodeString(
                -593483782, 1248846235, byteArrayOf(-6), 1686056410, false
            )) > 6) 6 else 5
        )
        // The first argument is the success flag, taken from a parsed integer compared with 0. A
        // value of 1 gives true and 0 gives false.
        val response = ApcResponse(
            Integer.parseInt(DecodeUtils.decodeString(
                1566388196, 703061890, byteArrayOf(22), 1615559652, false
            )) > 0,
            data = resp
        )
        Integer.parseInt(DecodeUtils.decodeString(
            -1776780124, 1954216853, byteArrayOf(-3), false
        ))
        if (continuation !is CancellableContinuation<*>) throw SafeResumeException(DecodeUtils.decodeString(
            byteArrayOf(), -1481406876, -1777900804, false
        ))
        // Resume only while the caller is still waiting for the result
        if (continuation.isActive) {
            // This is the one place the caller receives the data. On an inactive continuation
            // nothing is delivered, so a cancelled caller never sees the response.
            continuation.resumeWith(Result.success(response))
        } else {
            Integer.parseInt(DecodeUtils.decodeString(
                -1776780124, 1954216853, byteArrayOf(-3), false
            ))
        }
    }
}
