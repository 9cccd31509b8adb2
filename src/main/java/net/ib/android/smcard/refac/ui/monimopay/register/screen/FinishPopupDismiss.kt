/*
 * Callback for the registration-complete popup that only hides it by passing false for its shown
 * state.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState

/**
 * 정상등록완료팝업 닫기 콜백
 */
class FinishPopupDismiss(
  private val finishPopupShow: MutableState<Boolean>
): Function0<Unit> {

  override fun invoke() {
    setFinishPopupShow(finishPopupShow, false)
  }

}
