/*
 * A zero-argument callback that sets the shared finishPopupShow state to true each time it is
 * invoked.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

class DismissFinishPopupAction(
    private val finishPopupShow: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {

    override fun invoke() = dismissFinishPopup()

    private fun dismissFinishPopup() {
        finishPopupShow.value = true
    }
}
