/*
 * Shows the password verification screen as a navigation destination and turns its outcomes into
 * actions. `invoke` builds one callback per outcome. Each callback except reset first clears the
 * entered password and hides the secure keypad, then hands control to the verify view model or to
 * the caller's `onCancel` or `onFinish`. A success either moves on to a card password step or
 * finishes with the password. Failed and invalid entries go to the same view model call and are
 * told apart by a flag.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.model.data.VerifyScreenData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Navigation destination content that shows the password verification screen
 * and handles its results and the back key.
 */
class QuasarixPayVerifyWrapperScreenLambda(
    val verifyViewModel: QuasarixPayVerifyViewModel,
    val nFilterViewModel: QuasarixPayNFilterViewModel,
    val passwordViewModel: QuasarixPayVerifySimplePasswordViewModel,
    val onCancel: () -> Unit,
    val onFinish: (Boolean, String) -> Unit,
    val context: Context
) {

    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Clears the entered password and hides the secure keypad.
        val clearInput: () -> Unit = {
            passwordViewModel.clearPassword()
            nFilterViewModel.hideNFilter()
        }
        // Used for the screen's cancel action; it logs the current request type before clearing
        // input and cancelling.
        val onClose: () -> Unit = {
            Logger.log(message = "onFinish : " + verifyViewModel.getRequestType())
            clearInput()
            onCancel()
        }
        // Input is cleared before branching, so the keypad is hidden whether the flow moves on or
        // finishes.
        val onSuccess: (String) -> Unit = { password ->
            Logger.log(
                message = StringDecoder.decrypt(
                    -1376730454, 1175985111, 1229625818,
                    byteArrayOf(), 1294720985, false
                )
            )
            clearInput()
            if (verifyViewModel.isNeedCardPasswordAuth()) {
                // The verified password travels inside `VerifyScreenData` so the card password
                // step receives it.
                verifyViewModel.moveScreen(VerifyScreenData(QuasarixPayVerifyScreenType.AUTH_CARD_PASSWORD, password))
            } else {
                onFinish(true, password)
            }
        }
        // Differs from `onInvalid` only in passing false to `invalidPassword`; the count is logged
        // and not otherwise used.
        val onFailed: (Int) -> Unit = { failCount ->
            Logger.logWarning(message = "onFailed failCount: $failCount")
            clearInput()
            verifyViewModel.invalidPassword(context, false)
        }
        val onInvalid: (Int) -> Unit = { errorCount ->
            Logger.logWarning(message = "onInvalid ErrorCount: $errorCount")
            clearInput()
            verifyViewModel.invalidPassword(context, true)
        }
        // `onReset` does not clear input; it only asks the view model to reset the
        // `PASSWORD_VERIFICATION` screen.
        QuasarixPayVerifyPasswordScreen(
            verifyViewModel = verifyViewModel,
            nFilterViewModel = nFilterViewModel,
            passwordViewModel = passwordViewModel,
            onCancel = onClose,
            onSuccess = onSuccess,
            onFailed = onFailed,
            onInvalid = onInvalid,
            onReset = {
                Logger.logWarning(
                    message = StringDecoder.decode(
                        byteArrayOf(), -1506960205, -622049190,
                        1206011542, 1644246272, false
                    )
                )
                verifyViewModel.requestReset(QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION)
            }
        )
        // Takes over the system back key while this content is composed.
        BackHandler {
            if (verifyViewModel.getRequestType() == ManageVerifyType.AUTH_THIRD_PARTY_CARD_PASSWORD) {
                // For third-party card password requests, clearing and cancelling run only through
                // the callback handed to the popup.
                verifyViewModel.showPayPasswordBackPopup(context) {
                    clearInput()
                    onCancel()
                }
            } else {
                // Other request types cancel at once, like `onClose` but without its log line.
                clearInput()
                onCancel()
            }
        }
    }
}
