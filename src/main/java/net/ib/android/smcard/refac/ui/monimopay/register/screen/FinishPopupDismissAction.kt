/*
 * Callback that sets the shared finish-popup flag to true, so composables observing that state
 * show the popup.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState

class FinishPopupDismissAction(
    val finishPopupShow: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val it = this
        it.finishPopupShow.value = true
    }
}
