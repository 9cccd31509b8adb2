/*
 * Handles closing the popup shown when the card company reports no owned cards: it hides the popup
 * and then cancels through the view model.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel

/**
 * 카드사에서 보유카드가 없을때 팝업에 대한 콜백
 */
class NoCardPopupDismiss(
  private val viewModel: QuasarixPayRegisterViewModel,
  private val showNoCardPopup: MutableState<Boolean>
): Function0<Unit> {

  override fun invoke() {
    setNoCardPopupShow(showNoCardPopup, false)
    viewModel.cancel()
  }

}
