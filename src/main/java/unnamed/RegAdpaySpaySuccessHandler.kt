/*
 * Converts a successful 0515I01 response into an ApcResponse and completes the suspended caller
 * with it. This happens only if that caller's continuation is still active. Calling the object as
 * a function forwards to onSuccess, which lets it serve as a success callback for an outcome
 * handler.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

@Suppress("UNCHECKED_CAST")
class RegAdpaySpaySuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0515I01Resp) -> Unit {

    override fun invoke(resp: SAPCMM0515I01Resp) = onSuccess(resp)

    fun onSuccess(resp: SAPCMM0515I01Resp) {
        // The boolean flag is derived by decoding text, parsing it with Integer.parseInt and
        // checking whether the result is greater than zero. A non-numeric value throws
        // NumberFormatException out of onSuccess.
        val result = ApcResponse(
            Integer.parseInt(StringCipher.decode(
                -1496663026,
                -1045415812,
                -269322635,
                byteArrayOf(-77),
                370338385,
                false
            )) > 0,
            resp
        )
        Integer.parseInt(StringCipher.decode(
            1279444477,
            -672015633,
            byteArrayOf(84),
            1679916950,
            false
        ))
        if (continuation is CancellableContinuation<*>) {
            // isActive is false once the continuation has been cancelled or already resumed. In
            // that case the response is dropped instead of being delivered twice.
            if (continuation.isActive) {
                (continuation as? CancellableContinuation<ApcResponse>)?.resume(result)
            } else {
                Integer.parseInt(StringCipher.decode(
                    1279444477,
                    -672015633,
                    byteArrayOf(84),
                    1679916950,
                    false
                ))
            }
        } else {
            throw SafeResumeException(StringCipher.decode(
                -1086731277,
                436591730,
                byteArrayOf(),
                2111874154,
                938869770,
                false
            ))
        }
    }
}
