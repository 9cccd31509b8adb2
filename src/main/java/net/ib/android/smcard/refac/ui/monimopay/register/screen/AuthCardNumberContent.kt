/*
 * Renders the card-number authentication step of the register flow. The constructor fixes the view
 * models and the shared finish-popup flag. Each call shows the auth screen with two callbacks: one
 * raises that flag, the other hands the result to the register view model. It then sends a UI tag.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber.QuasarixPayAuthCardNumberScreen
import net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber.QuasarixPayAuthCardNumberViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayNFilterViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel

/**
 * 카드번호 인증 화면 컨텐츠
 */
internal class AuthCardNumberContent(
    private val authCardNumberViewModel: QuasarixPayAuthCardNumberViewModel,
    private val nFilterViewModel: QuasarixPayNFilterViewModel,
    private val finishPopupShow: MutableState<Boolean>,
    private val viewModel: QuasarixPayRegisterViewModel
) {

    @Composable
    operator fun invoke(
        entry: NavBackStackEntry
    ) {
        // The popup callback is remembered per flag object, so recomposition reuses it, while a
        // new result handler is built on every recomposition.
        QuasarixPayAuthCardNumberScreen(
            authCardNumberViewModel,
            nFilterViewModel,
            remember(finishPopupShow) { ShowFinishPopup(finishPopupShow) },
            CardNumberResultHandler(viewModel)
        )
        UiTagEffect(viewModel = viewModel)
    }
}
