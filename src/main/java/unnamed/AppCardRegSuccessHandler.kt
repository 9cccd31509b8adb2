package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0402V01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 앱 카드 등록 성공 핸들러
 */
class AppCardRegSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (SAPCMM0402V01Resp) -> Unit {
    override fun invoke(resp: SAPCMM0402V01Resp) {
        val response = ApcResponse(
            Integer.parseInt(StringCipher.decrypt(byteArrayOf(-71), 539452511, 1889009055, false)) > 0,
            resp
        )
        val target: Continuation<ApcResponse> = continuation
        // Only a cancellable continuation may be resumed here
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringCipher.decrypt(-1514539125, byteArrayOf(), -800342569, false))
        }
        // A continuation that is no longer active is left untouched
        if (target.isActive) {
            target.resume(response)
        }
    }
}
