/*
 * Wraps a successful SAPCMM0401I01Resp in an ApcResponseType and resumes the suspended caller with
 * it. It is the counterpart of RegAppCardFailureHandler, sharing the same continuation through
 * RegAppCardCollector.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM0401I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation

class RegAppCardSuccessHandler(val continuation: CancellableContinuation<ApcResponseType<SAPCMM0401I01Resp>>) :
    Function1<SAPCMM0401I01Resp, Unit> {

    override fun invoke(it: SAPCMM0401I01Resp) {
        handleSuccess(it)
    }

    fun handleSuccess(it: SAPCMM0401I01Resp) {
        // The flag comes from parsing a decrypted constant and testing it against 0, a lower
        // threshold than the failure handlers use. The response object is stored in data.
        val value = ApcResponseType<SAPCMM0401I01Resp>(
            success = Integer.parseInt(StringCipher.decrypt(1675932658, byteArrayOf(116), -788771901, false)) > 0,
            data = it
        )
        Integer.parseInt(StringCipher.decrypt(byteArrayOf(48), 257008536, 1317345606, 1728448124, 592659257, false))

        if (continuation !is CancellableContinuation) {
            throw SafeResumeException(StringCipher.decrypt(byteArrayOf(), -1218465187, 1423845212, false))
        }

        val aContinuation = continuation
        // The isActive guard ensures the continuation is resumed at most once from here. If the
        // caller was cancelled or another handler already resumed it, this response is not
        // delivered.
        if (aContinuation.isActive) {
            val result = Result.success(value)
            val continuation = continuation
            val target: CancellableContinuation<ApcResponseType<SAPCMM0401I01Resp>> = continuation
            target.resumeWith(result)
        } else {
            Integer.parseInt(StringCipher.decrypt(byteArrayOf(48), 257008536, 1317345606, 1728448124, 592659257, false))
        }
    }
}
