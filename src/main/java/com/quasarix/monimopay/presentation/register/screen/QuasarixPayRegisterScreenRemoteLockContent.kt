/*
 * Shows the remote-lock error screen inside the registration navigation. Its first action logs and
 * calls customer service, and its second action cancels.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.screen.error.QuasarixPayRemoteLockScreen
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel

import unnamed.Logger
import unnamed.StringDecoder

class QuasarixPayRegisterScreenRemoteLockContent(
    private val viewModel: QuasarixPayRegisterViewModel,
) {
    @Composable
    operator fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry
    ) {
        QuasarixPayRemoteLockScreen(
            defaultModifier,
            {
                // The log is written before the customer-service call, so it is recorded even if
                // that call leaves the app.
                Logger.log(
                    message = StringDecoder.decode(byteArrayOf(), -1702104141, -828345208, 355231370, -738735749, false)
                )
                viewModel.callCustomerService()
            },
            { viewModel.cancel() },
        )
        // Back logs and then cancels, so both the back button and the screen's second action end
        // in viewModel.cancel.
        BackHandler {
            Logger.log(message = StringDecoder.decode(byteArrayOf(), 1048776260, -1938454747, -1348526416, false))
            viewModel.cancel()
        }
    }
}
