/*
 * Callback that hides the error popup by passing false for its shown state.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState

/**
 * 에러팝업 닫기 콜백
 */
class ErrorPopupDismiss(
  private val showErrorPopup: MutableState<Boolean>
): Function0<Unit> {

  override fun invoke() {
    setErrorPopupShow(showErrorPopup, false)
  }

}
