/*
 * Turns an ApcFailure into an ApcResponseType<Boolean> that carries the failure and resumes the
 * waiting continuation with it as a successful Result. The caller therefore gets the failure as
 * data rather than as a thrown exception. invoke lets the handler be passed as a plain function
 * value.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.Result
import kotlin.Unit

import kotlinx.coroutines.CancellableContinuation

class TermsAgreeFailureHandler(
    private val continuation: CancellableContinuation<ApcResponseType<Boolean>>
) : (ApcFailure) -> Unit {

    fun handleFailure(failure: ApcFailure) {
        // The boolean argument is true only when the decoded value parses above 1.
        val response = ApcResponseType<Boolean>(Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(10), -515905639, -1512672275, 799645895, -773397328, false)) > 1, apcFailure = failure)
        Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(10), -515905639, -1512672275, 799645895, -773397328, false))
        val cc = if (continuation is CancellableContinuation<*>) continuation else throw SafeResumeException(
            StringDecoder.decodeEight(26619211, byteArrayOf(), -654395005, false)
        )
        // Resuming an already resumed continuation throws IllegalStateException, so the check
        // stops a late or repeated failure from crashing. An inactive continuation gets nothing.
        if (cc.isActive) {
            cc.resumeWith(Result.success(response))
        } else {
            Integer.parseInt(StringDecoder.decodeSix(byteArrayOf(10), -515905639, -1512672275, 799645895, -773397328, false))
        }
    }

    override fun invoke(failure: ApcFailure) {
        handleFailure(failure)
    }
}
