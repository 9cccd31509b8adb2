/*
 * A function object that only sets the shared finish-popup flag to true and never clears it.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState

/**
 * 종료 팝업 표시 핸들러
 */
internal class ShowFinishPopup(
    private val finishPopupShow: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        finishPopupShow.value = true
    }
}
