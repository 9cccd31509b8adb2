/*
 * Forwards an option change to an optional handler and does nothing when no handler was given.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

internal class OptionChangeCallback(
    private val onOption: ((PaymentCardOptionType) -> Unit)?,
) : (PaymentCardOptionType) -> Unit {
    override fun invoke(option: PaymentCardOptionType) {
        // A null onOption makes the call a no-op, so this object can be passed where a non-null
        // callback is required.
        onOption?.invoke(option)
    }
}
