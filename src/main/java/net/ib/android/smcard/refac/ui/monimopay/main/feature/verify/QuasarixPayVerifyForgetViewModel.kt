/*
 * Requests a phone-authentication result for the pay registration flow in the view model's
 * coroutine scope. It sends the outcome either to a caller-supplied callback or to the base
 * class's error channel. The one public method builds and logs a start message, then calls the
 * registration manager with the sign-up repository. It then logs and handles the response and
 * failure fields of the result independently.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify

import androidx.lifecycle.viewModelScope
import com.quasarix.util.log.MLog
import javax.inject.Inject
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyProviderXo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.repository.SignUpRepository
import net.ib.android.smcard.refac.ui.monimopay.base.BaseQuasarixPayViewModel
import net.ib.android.smcard.refac.ui.monimopay.common.data.PhoneAuthCode
import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.ErrorData
import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.ErrorType
import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager

class QuasarixPayVerifyForgetViewModel @Inject constructor(
    private val registManager: QuasarixPayRegistrationManager,
    private val singUpRepository: SignUpRepository
) : BaseQuasarixPayViewModel() {

    /**
     * Returns the launched Job so callers can cancel or join it. The code parameter defaults to
     * the password-change auth code.
     */
    fun requestMemberInfoAuthResult(
        code: String = PhoneAuthCode.CHANGE_PW.code,
        onSession: ((String) -> Unit)
    ): Job = viewModelScope.launch {
        // Log text is decoded at runtime
        val startLog = run {
            // Each code point is shifted by s1 plus its index minus s2, so the output depends on
            // position as well as the key value.
            val s1 = (ConstantProvider.key() xor 0x1789).toShort()
            val s2 = (ConstantProvider.key() xor 0x569c).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            // i counts the characters produced, and String(codes, 0, i) reads only that many
            // buffer entries.
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                codes[i] = decoder.charOf(s1 + i + decoder.codeOf(codePoint) - s2)
                i++
            }
            String(codes, 0, i)
        }
        MLog.d(TAG, startLog)

        val result = registManager.reqAuthResultForPay(singUpRepository, code)
        val response = result.response

        // Log prefix is decoded at runtime
        val resultLog = run {
            // Same loop shape with a different key provider, but the shift is subtracted: the code
            // is reduced by s1 plus the index, then by s2.
            val s1 = (KeyProviderXo.key() xor 0xffffece5.toInt()).toShort()
            val s2 = (KeyProviderXo.key() xor 0xffffd48f.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.of(codePoint)
                codes[i] = decoder.charOf(decoder.codeOf(codePoint) - (s1 + i) - s2)
                i++
            }
            String(codes, 0, i)
        }

        // Response and failure are checked separately rather than as alternatives, so if both are
        // set the callback runs and an error is also sent. If neither is set, nothing follows the
        // start log.
        response?.let {
            MLog.d(TAG, resultLog + it)
            onSession(it.mnmHsCtfProcsDtmCn)
        }
        result.failure?.let {
            MLog.d(TAG, resultLog + it)
            // A failure becomes an APC_FAILURE error carrying its message code and text.
            sendError(ErrorData(ErrorType.APC_FAILURE, it.msgCode, it.message))
        }
    }

    companion object {
        private val TAG = QuasarixPayVerifyForgetViewModel::class.java.simpleName
    }
}
