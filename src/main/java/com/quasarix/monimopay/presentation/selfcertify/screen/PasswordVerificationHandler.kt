/*
 * Runs a password check through the view model and picks the next step from the result. On success
 * the error message is cleared. Then either pay-password registration is requested, or the session
 * value is passed on before the password-setting screen opens, and the password type is reset
 * either way. On failure, three or more errors show an error popup, and fewer errors reopen the
 * nFilter keypad. finishVerification runs on every path before the follow-up step.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPasswordType
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel

internal suspend fun handlePasswordVerification(
    passwordViewModel: SelfCertifyPayPasswordViewModel,
    context: Context,
    finishVerification: () -> Unit,
    selfCertifyPasswordType: SelfCertifyPasswordType?,
    actions: SelfCertifyActions,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    nFilterType: MutableState<SecureTextField>
) {
    val result: VerifiedResultData = passwordViewModel.onComplete(context)
    if (result.isSuccess) {
        unnamed.Logger.d(msg = unnamed.StringDecoder.decodeMessage(-1897352849, 558449254, -1460764601, byteArrayOf(), 1480058129, false))
        finishVerification()
        passwordViewModel.updateData(errorMessage = null)

        // Any other type, including null, takes the setting branch.
        if (selfCertifyPasswordType == SelfCertifyPasswordType.PAY_PASSWORD) {
            passwordViewModel.requestSelfCertifyRegPw()

        } else {

            // 비밀번호 설정
            actions.setSesInfCn(result.sesInfCn)
            actions.moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PASSWORD_SETTING)
        }

        actions.setPasswordType(null)
    } else {
        // With errorCount 2 the keypad reopens; with 3 the popup is shown and the keypad stays
        // closed.
        if (result.errorCount >= 3) {
            unnamed.Logger.e(msg = "ErrorCount: ${result.errorCount}")
            finishVerification()
            passwordViewModel.showPasswordErrorPopup()
            return
        }

        finishVerification()
        // clear writes a fixed decoded value into scramblePassword, and getText stores both values
        // the keypad returns.
        nFilterViewModel.showNFilterKeypad(
            textField = nFilterType.value,
            clear = {
                passwordViewModel.updateData(scramblePassword = unnamed.StringDecoder.decodeValue(1629066581, 1136575310, byteArrayOf(), -2060198278, false))
            },
            getText = { scramblePassword, dummyPassword ->
                passwordViewModel.updateData(scramblePassword = scramblePassword, dummyPassword = dummyPassword)
            }
        )
    }
}
