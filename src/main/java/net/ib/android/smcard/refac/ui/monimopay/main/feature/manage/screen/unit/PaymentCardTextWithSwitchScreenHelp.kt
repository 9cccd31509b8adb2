/*
 * Reads the shared rectangle state at call time and passes it to an optional help callback.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

data class PaymentCardTextWithSwitchScreenHelp(
    val onHelp: ((Rect) -> Unit)?,
    private val rectHelpState: MutableState<Rect>
) : () -> Unit {

    override fun invoke() {
        // A null onHelp makes this a no-op.
        onHelp?.invoke(rectHelpState.value)
    }
}
