/*
 * Calls an optional option handler with the chosen option, and does nothing if the handler is
 * null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

internal class SelectedOptionCallback(
    private val onOption: ((PaymentCardOptionType) -> Unit)?,
) : (PaymentCardOptionType) -> Unit {
    override fun invoke(option: PaymentCardOptionType) {
        // The safe call turns a missing handler into a no-op, so the option is then dropped.
        onOption?.invoke(option)
    }
}
