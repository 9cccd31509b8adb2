/*
 * Turns a Boolean callback into a request for the card-append option by calling the option handler
 * it was given.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

internal class EmptyCardOptionCallback(
    private val onOption: (PaymentCardOptionType) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The checked value is ignored, so both true and false send CARD_APPEND.
        onOption(PaymentCardOptionType.CARD_APPEND)
    }
}
