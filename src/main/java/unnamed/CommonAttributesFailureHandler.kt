/*
 * Turns an ApcFailure into an ApcResponseType and resumes the pending continuation with it through
 * Result.success. The caller therefore receives a failure as a returned value rather than as a
 * thrown exception.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.Result
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation

class CommonAttributesFailureHandler(private val pending: CancellableContinuation<ApcResponseType<SAPCMM1503S04Resp>>) : (ApcFailure) -> Unit {
    fun handleFailure(failure: ApcFailure) {
        val continuation: Continuation<ApcResponseType<SAPCMM1503S04Resp>> = pending
        // Both boolean flags come from the same parsed-string test, so they are always equal. The
        // data slot is null, and the failure goes in last.
        val response = ApcResponseType<SAPCMM1503S04Resp>(Integer.parseInt(STLcnt.STLcoi(-1898606161, 1307085307, byteArrayOf(0x99.toByte()), false)) > 1, null, Integer.parseInt(STLcnt.STLcoi(-1898606161, 1307085307, byteArrayOf(0x99.toByte()), false)) > 1, failure)
        Integer.parseInt(STLcnt.STLcoi(-1898606161, 1307085307, byteArrayOf(0x99.toByte()), false))
        if (continuation !is CancellableContinuation<*>) {
            throw SafeResumeException(STLcnt.STLcog(byteArrayOf(), -438390040, 1408451267, false))
        }
        val active = continuation.isActive
        // Inactive means the continuation was already cancelled or completed. In that case
        // resuming is skipped and the failure is dropped.
        if (active) {
            val result = Result.success(response)
            continuation.resumeWith(result)
        } else {
            Integer.parseInt(STLcnt.STLcoi(-1898606161, 1307085307, byteArrayOf(0x99.toByte()), false))
        }
    }
    override fun invoke(it: ApcFailure) {
        handleFailure(it)
    }
}
