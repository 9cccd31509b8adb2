/*
 * Turns the FIDO library's listener callbacks into the result of a suspended coroutine. The caller
 * passes in its continuation, and the success or failure callback resumes it with an
 * OperationResult.
 */
package net.ib.android.smcard.solution.fido.after.utils

import com.fendetra.fidota.auth.OnFIDOListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import net.ib.android.smcard.solution.fido.after.data.OperationResult
import net.ib.android.smcard.solution.fido.after.data.Success

class FidoListener(
    private val callback: CancellableContinuation<OperationResult>,
    private val onSuccessMessage: () -> HashMap<String, Any>
) : OnFIDOListener {
    override fun onFIDOSuccess() {
        // The success message is built and delivered only while the continuation is still active,
        // so a cancelled caller is not resumed.
        if (callback.isActive)
            callback.resume(Success(onSuccessMessage()))
    }

    override fun onFIDOFail(status: Int, errorMessage: String?) {
        callback.resume(parseErrorCode(status))
    }
}
