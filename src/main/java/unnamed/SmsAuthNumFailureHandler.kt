/*
 * Turns a failed 0602I01 call into an ApcResponseType carrying the ApcFailure, logs it with the
 * request, and resumes the shared continuation only while it is still active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * SMS 인증 번호 실패 핸들러
 */
class SmsAuthNumFailureHandler(
    private val request: SAPCMM0602I01Req,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0602I01Resp>>
) : (ApcFailure) -> Unit {
    override fun invoke(failure: ApcFailure) {
        // The log line under PayCardRepository.TAG is built from the toString output of the
        // request and the failure.
        Logger.log(PayCardRepository.TAG, "$request onFailure : $failure")
        // The flag comes from parsing a decrypted string as an integer and comparing it with 1; if
        // that string is not numeric, parseInt throws NumberFormatException before any resume
        // happens.
        val response: ApcResponseType<SAPCMM0602I01Resp> = ApcResponseType(
            Integer.parseInt(StringCipher.decrypt(962090489, byteArrayOf(-95), 1137309055, 616730358, false)) > 1,
            apcFailure = failure
        )
        val target: Continuation<ApcResponseType<SAPCMM0602I01Resp>> = continuation
        // Only a cancellable continuation may be resumed here
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringCipher.decrypt(byteArrayOf(), -1675127214, 1251673411, false))
        }
        // A continuation that is no longer active is left untouched
        if (target.isActive) {
            target.resume(response)
        }
    }
}
