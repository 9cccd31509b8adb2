/*
 * Callback that receives a SAPCMM0604V03Resp and hands it, wrapped in an ApcResponseType, to a
 * waiting continuation. invoke forwards to resumeWithResponse, which resumes with a successful
 * Result only while the continuation is still active. A cancelled or already-resumed continuation
 * is left untouched.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.auth.SAPCMM0604V03Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

internal class AuthCreditCardCallback(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0604V03Resp>>
) : Function1<SAPCMM0604V03Resp, Unit> {

    override operator fun invoke(resp: SAPCMM0604V03Resp) {
        this.resumeWithResponse(resp)
    }

    /**
     * continuation 에 ApcResponseType<SAPCMM0604V03Resp> resume.
     * ApcResponseType(flag, resp) → resumeWith(Result.success(apr)).
     */
    fun resumeWithResponse(resp: SAPCMM0604V03Resp) {
        // The flag is true when the string from the STLcnt call parses to an Int above 0. A
        // non-numeric string makes parseInt throw NumberFormatException before any resume.
        val successResponse = ApcResponseType<SAPCMM0604V03Resp>(
            Integer.parseInt(STLcnt.STLcor(1912593846, 1059970182, 250133466, 1804927050, byteArrayOf(78), false)) > 0,
            resp
        )
        Integer.parseInt(STLcnt.STLcom(-1993358790, 2063660641, -2121858182, byteArrayOf(-6), false))
        if (continuation !is CancellableContinuation) {
            throw SafeResumeException(
                STLcnt.STLcog(byteArrayOf(), -72094738, 34125293, false)
            )
        }
        val activeState = continuation.isActive
        if (activeState) {
            continuation.resumeWith(kotlin.Result.success(successResponse))
        } else {
            Integer.parseInt(STLcnt.STLcom(-1993358790, 2063660641, -2121858182, byteArrayOf(-6), false))
        }
    }
}
