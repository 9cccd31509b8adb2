/*
 * Shows the card password verification screen, with its card list from the verify view model, and
 * turns its two exits into callbacks. Pressing start reports success with a session string; system
 * back logs and cancels.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel

import unnamed.Logger
import unnamed.StringDecoder

@Composable
fun QuasarixPayVerifyWrapperContent(
    verifyViewModel: QuasarixPayVerifyViewModel,
    authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    onFinish: (success: Boolean, session: String) -> Unit,
    onCancel: () -> Unit,
) {
    // Start always reports true. The session comes from the verify screen replay cache. When that
    // cache is empty, lastOrNull gives null and the decoded constant is used instead, so onFinish
    // never gets a null session.
    QuasarixPayVerifyCardPasswordScreen(
        ssCardList = verifyViewModel.cardList,
        model = authCardPwViewModel,
        nFilterModel = nFilterViewModel,
        onStartClick = {
            // The session is taken from the most recent verify screen entry
            onFinish(
                true,
                verifyViewModel.verifyScreenType.replayCache.lastOrNull()?.session
                    ?: StringDecoder.decode(byteArrayOf(), -504010002, 1384365225, -1979809690, false)
            )
        }
    )

    // Because it is always enabled, system back is caught for as long as this content is composed.
    // It goes to onCancel instead of the default back navigation.
    BackHandler(true) {
        Logger.debug(message = StringDecoder.decodeText(byteArrayOf(), -820876901, 483774333, false))
        onCancel()
    }
}
