/*
 * Bridges FIDO SDK callbacks into a suspended coroutine by resuming its continuation with a
 * SealedType result. Failures map through FidoAuthManager.fromStatus, and success wraps the
 * generated message map.
 */
package unnamed

import com.fendetra.fidota.auth.OnFIDOListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * FIDO 서비스 결과 Listener
 *
 * @property callback 결과값 리스너
 * @property onSuccessMessage FIDO 결과값 제네레이터
 */
internal class FidoResultListener(
    private val callback: CancellableContinuation<SealedType>,
    private val onSuccessMessage: () -> HashMap<String, Any>
) : OnFIDOListener {
    override fun onFIDOFail(status: Int, message: String?) {
        // A continuation may be resumed only once, so this check drops callbacks that arrive after
        // cancellation or an earlier result.
        if (callback.isActive) {
            callback.resume(FidoAuthManager.fromStatus(status))
        }
    }

    override fun onFIDOSuccess() {
        if (callback.isActive) {
            // The success map is generated only at this point, not when the listener is built.
            callback.resume(FidoSuccessResult(onSuccessMessage()))
        }
    }
}
