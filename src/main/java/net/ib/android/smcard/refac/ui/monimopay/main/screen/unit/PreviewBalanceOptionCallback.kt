/*
 * A shared option callback that takes any option and returns without doing anything.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

internal object PreviewBalanceOptionCallback : (PaymentCardOptionType) -> Unit {
    override fun invoke(option: PaymentCardOptionType) = Unit
}
