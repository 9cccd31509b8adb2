package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 앱 카드 등록 실패 핸들러
 */
class AppCardRegFailureHandler(
    private val continuation: CancellableContinuation<ApcResponse>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        val response = ApcResponse(
            Integer.parseInt(StringCipher.decrypt(-1945061599, 514923824, 839733920, byteArrayOf(-99), false)) > 1,
            apcFailure = failure
        )
        val target: Continuation<ApcResponse> = continuation
        // Only a cancellable continuation may be resumed here
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(
                StringCipher.decrypt(-491556808, byteArrayOf(), -363518972, -1871725131, false)
            )
        }
        // A continuation that is no longer active is left untouched
        if (target.isActive) {
            target.resume(response)
        }
    }
}
