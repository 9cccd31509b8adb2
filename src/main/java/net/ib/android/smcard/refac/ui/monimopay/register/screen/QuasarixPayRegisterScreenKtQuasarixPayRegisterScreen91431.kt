/*
 * Callback that only sets the caller-owned finish-popup flag to true when invoked, and leaves
 * clearing it to the code that holds the state.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState

internal class QuasarixPayRegisterScreenKtQuasarixPayRegisterScreen91431(
    private val finishPopupShow: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showFinishPopup()
    }

    private fun showFinishPopup() {
        finishPopupShow.value = true
    }
}
