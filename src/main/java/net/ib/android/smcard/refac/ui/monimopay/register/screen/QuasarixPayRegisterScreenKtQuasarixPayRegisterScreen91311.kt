/*
 * Callback that only sets the caller-owned finish-popup flag to true when invoked, and never
 * clears it.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.runtime.MutableState

internal class QuasarixPayRegisterScreenKtQuasarixPayRegisterScreen91311(
    private val finishPopupShow: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        handleFinishPopup()
    }

    private fun handleFinishPopup() {
        finishPopupShow.value = true
    }
}
