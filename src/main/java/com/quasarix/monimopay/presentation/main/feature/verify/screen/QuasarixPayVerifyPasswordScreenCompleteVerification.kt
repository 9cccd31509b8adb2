/*
 * Runs the last step of password verification: it asks the password view model to verify the
 * entered input while progress is shown, then acts on the result. Success passes the result's
 * sesInfCn to onComplete. Reaching the error or fail limit closes the secure keypad and reports
 * the count through onInvalid or onFailed. Any other failure clears the password and reopens the
 * keypad of the current type, with callbacks that feed new input back into the password view
 * model.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import android.content.Context

import androidx.compose.runtime.MutableState

import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel

import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun completeVerification(
    verifyViewModel: QuasarixPayVerifyViewModel,
    passwordViewModel: QuasarixPayVerifySimplePasswordViewModel,
    context: Context,
    onComplete: Function1<String, Unit>,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    onInvalid: Function1<Int, Unit>,
    onFailed: Function1<Int, Unit>,
    nFilterType: MutableState<SecureTextField>
) {
    verifyViewModel.showProgress(
        Integer.parseInt(StringDecoder.decodeString(byteArrayOf(80), 793106574, 403869316, -725028750, false)) > 0
    )
    val verifiedResult: VerifiedResultData = passwordViewModel.onComplete(context)
    Logger.log(
        Logger.INSTANCE,
        null,
        "onComplete: " + verifiedResult,
        Integer.parseInt(StringDecoder.decodeString(-1364535365, -1181674611, byteArrayOf(109), -1287607492, 447032933, false)) > 1,
        if (Integer.parseInt(StringDecoder.decodeString(-1185327442, -2074604689, byteArrayOf(92), false)) > 6) 6 else 5,
        null
    )
    // Progress is turned off before any branch, so every outcome, including the early returns,
    // leaves it hidden.
    verifyViewModel.showProgress(false)
    if (!verifiedResult.isSuccess) {
        // Too many wrong inputs or failures end the verification; otherwise the keypad is shown again
        if (verifiedResult.errorCount == verifiedResult.maxErrorCount) {
            nFilterViewModel.hideNFilter()
            onInvalid.invoke(verifiedResult.errorCount)
            return
        }
        // This is checked only after the error-count case, so when both counts reach the limit,
        // onInvalid is the one called.
        if (verifiedResult.failCount == verifiedResult.maxErrorCount) {
            nFilterViewModel.hideNFilter()
            onFailed.invoke(verifiedResult.failCount)
            return
        }
        passwordViewModel.clearPassword()
        nFilterViewModel.hideNFilter()
        // The keypad reopens with the type held in nFilterType. The first callback resets the
        // password field, and the second stores both the plain and the secure value.
        nFilterViewModel.showNFilterKeypad(
            getNFilterType(nFilterType),
            {
                passwordViewModel.updateData(
                    password = StringDecoder.decodeString(250128287, byteArrayOf(), -1383886511, false)
                )
            },
            { password: String, secure: String ->
                passwordViewModel.updateData(password = password, secure = secure)
            }
        )
        return
    }
    onComplete.invoke(verifiedResult.sesInfCn)
}
