/*
 * Handles back presses for the card-password step as a function object, so the caller can build it
 * and call it inline.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState

import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.data.AuthCardPwState
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayNFilterViewModel

/**
 * Register CardPw HandleBack BackHandler lambda
 *
 * nFilter 가 표시중이면 NO_FOCUS + hideNFilter, 아니면 finishPopupShow.
 */
class QuasarixPayRegisterHandleBack(
    private val nFilterViewModel: QuasarixPayNFilterViewModel,
    private val authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
    private val finishPopupShow: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // While the keypad is showing, back only dismisses it. The card password state is reset to
        // NO_FOCUS in the same step, so the field and keypad change together.
        if (nFilterViewModel.isShow()) {
            authCardPwViewModel.setState(AuthCardPwState.NO_FOCUS)
            nFilterViewModel.hideNFilter()
        } else {
            // Only when no keypad is showing does back raise the finish-confirmation flag that the
            // register contents share.
            finishPopupShow.value = true
        }
    }
}
