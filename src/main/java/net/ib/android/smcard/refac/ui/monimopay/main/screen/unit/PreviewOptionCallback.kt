/*
 * A shared option callback that ignores the option it gets and returns Unit.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

internal object PreviewOptionCallback : (PaymentCardOptionType) -> Unit {
    override fun invoke(option: PaymentCardOptionType) = Unit
}
