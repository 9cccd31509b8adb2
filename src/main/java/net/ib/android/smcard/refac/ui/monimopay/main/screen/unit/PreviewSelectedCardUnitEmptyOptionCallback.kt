package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.PaymentCardOptionType

object PreviewSelectedCardUnitEmptyOptionCallback : Function1<PaymentCardOptionType, Unit> {
    // No-op option handler used by the preview.
    override fun invoke(type: PaymentCardOptionType) {
    }
}
