/*
 * Wraps a successful 0602I01 response in an ApcResponseType, logs it with the request, and resumes
 * the waiting continuation with it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0602I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * SMS 인증 번호 성공 핸들러
 */
class SmsAuthNumSuccessHandler(
    private val request: SAPCMM0602I01Req,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0602I01Resp>>
) : (SAPCMM0602I01Resp) -> Unit {
    override fun invoke(resp: SAPCMM0602I01Resp) {
        Logger.log(PayCardRepository.TAG, "$request onSuccess : $resp")
        // The flag comes from parsing a decrypted string as an integer and testing it against 0,
        // whereas the failure handler compares with 1.
        val response = ApcResponseType(
            Integer.parseInt(StringCipher.decrypt(1771014132, byteArrayOf(106), 1156648184, -676398095, false)) > 0,
            resp
        )
        val target: Continuation<ApcResponseType<SAPCMM0602I01Resp>> = continuation
        // Only a cancellable continuation may be resumed here
        if (target !is CancellableContinuation<*>) {
            throw SafeResumeException(StringCipher.decrypt(819895936, -1357808321, byteArrayOf(), false))
        }
        // A continuation that is no longer active is left untouched
        if (target.isActive) {
            // After this resume the continuation is completed and isActive becomes false, so if
            // the flow emits again, that value skips the resume rather than resuming twice.
            target.resume(response)
        }
    }
}
