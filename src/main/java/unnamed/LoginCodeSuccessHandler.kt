/*
 * Success side of the login-code handlers: it wraps the SAPCMM0604I02Resp in an ApcResponse and
 * resumes the continuation. Its success flag comes from parsing a decrypted string and comparing
 * it with 0, whereas the failure handler compares with 1.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginCodeSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0604I02Resp) -> Unit {
    override fun invoke(resp: SAPCMM0604I02Resp) {
        // A non-numeric decrypted string makes parseInt throw here, before any response is built
        // or resumed.
        val response = ApcResponse(
            success = Integer.parseInt(StringCipher.decrypt(byteArrayOf(6), 2055714083, 259272020, false)) > 0,
            data = resp
        )
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringCipher.decrypt(1421951712, 1810853944, 880686265, byteArrayOf(), -631551279, false)
            )
        }
        // Same active-only guard as the failure handler, so whichever handler runs first ends the
        // wait.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
