/*
 * Wraps a successful 0923S05 response in an ApcResponse and resumes the waiting coroutine with it,
 * but only while the continuation is still active. Calling the object as a function delegates to
 * onSuccess, so it can be passed as the onSuccess callback of handleResultWithDefaults.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0923S05Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

@Suppress("UNCHECKED_CAST")
class RecentAccountListSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0923S05Resp) -> Unit {

    override fun invoke(resp: SAPCMM0923S05Resp) = onSuccess(resp)

    fun onSuccess(resp: SAPCMM0923S05Resp) {
        // The flag is the decoded text parsed as an integer and tested for being positive. Text
        // that is not numeric makes parseInt throw before the continuation is touched.
        val result = ApcResponse(
            Integer.parseInt(StringCipher.decode(
                byteArrayOf(118),
                -435941599,
                1629683735,
                737519148,
                false
            )) > 0,
            resp
        )
        Integer.parseInt(StringCipher.decode(
            -751722870,
            -487747244,
            byteArrayOf(116),
            false
        ))
        if (continuation is CancellableContinuation<*>) {
            // Resuming only while the continuation is active means a cancelled caller, or one
            // already resumed, gets no second value. The response is simply discarded in that
            // case.
            if (continuation.isActive) {
                (continuation as? CancellableContinuation<ApcResponse>)?.resume(result)
            } else {
                Integer.parseInt(StringCipher.decode(
                    -751722870,
                    -487747244,
                    byteArrayOf(116),
                    false
                ))
            }
        } else {
            throw SafeResumeException(StringCipher.decode(
                -500499057,
                byteArrayOf(),
                1468805247,
                -1315874765,
                -2060685518,
                false
            ))
        }
    }
}
