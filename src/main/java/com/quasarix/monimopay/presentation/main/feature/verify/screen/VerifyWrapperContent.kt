/*
 * Shows the verification error screen and routes its outcomes: cancel goes straight to the caller,
 * retry asks the view model to reset to the error screen type, and a successful completion either
 * ends the flow or moves on to password verification. It also captures system back presses while
 * it is in composition.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.model.data.VerifyScreenData
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType

import unnamed.Logger
import unnamed.StringDecoder

@Composable
fun VerifyWrapperContent(
    modifier: Modifier,
    verifyViewModel: QuasarixPayVerifyViewModel,
    onCancel: () -> Unit,
    onFinish: (Boolean, String) -> Unit,
) {

    // The trailing lambda is the completion callback, and a false result does nothing here.
    QuasarixPayVerifyErrorScreen(
        modifier,
        verifyViewModel,
        onCancel = {
            onCancel()
        },
        onRetry = {
            verifyViewModel.requestReset(QuasarixPayVerifyScreenType.VERIFICATION_ERROR)
        }
    ) { isSuccess ->
        val initScreen = verifyViewModel.initScreen

        Logger.logD("onComplete isSuccess: $isSuccess / InitScreen: $initScreen")

        if (isSuccess) {
            // If the flow began on the error screen, success ends it through onFinish with true.
            // Otherwise the user continues to password verification.
            if (initScreen == QuasarixPayVerifyScreenType.VERIFICATION_ERROR) {
                onFinish(
                    true,
                    StringDecoder.STLcog(byteArrayOf(), 167159757, -400136211, false)
                )
            } else {
                verifyViewModel.moveScreen(
                    VerifyScreenData(
                        moveScreen =
                        QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION
                    )
                )
            }
        }
    }

    // Because the handler is always enabled, back presses are consumed here and the default back
    // navigation never runs.
    BackHandler(enabled = true) {
        Logger.logD(StringDecoder.STLcol(1457304177, 1607983521, byteArrayOf(), 1816602837, false))
        // When blockChangePw is set in payData, back finishes the app. Otherwise the press is only
        // logged.
        if (verifyViewModel.quasarixPayOptionManager.payData.blockChangePw) {
            verifyViewModel.finishApp()
        } else {
            Logger.logI(StringDecoder.STLcoo(-1487238620, byteArrayOf(), -2105197287, -928101587, 2110170001, false))
        }
    }
}
