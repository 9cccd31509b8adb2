/*
 * Cancel-confirm callback for the final registration step: it closes the popup, then tells the
 * view model to drop app card registration, cancel, and log the cancel.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState
import net.ib.android.smcard.refac.ui.monimopay.common.data.QuasarixPayLogEvent
import net.ib.android.smcard.refac.ui.monimopay.common.data.QuasarixPayLogResult
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel

/**
 * 최종등록취소 콜백
 */
class FinishPopupConfirm(
  private val viewModel: QuasarixPayRegisterViewModel,
  private val finishPopupShow: MutableState<Boolean>,
): Function0<Unit> {

  override fun invoke() {
    // The popup is closed first, so it is hidden even if a later view model call throws.
    setFinishPopupShow(finishPopupShow, false)
    viewModel.setAppCardRegister(false)
    viewModel.cancel()
    viewModel.sendLog(QuasarixPayLogEvent.APP_START_REGISTER.code, QuasarixPayLogResult.CANCEL.code)
  }

}
