/*
 * Bundles a payment popup's type, alert flag, body text and button callbacks; the negative
 * callback is optional.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

data class PaymentPopupData(
    val type: PaymentPopupType,
    val isAlert: Boolean = false,
    val bodyText: String,
    val positiveAction: () -> Unit,
    val negativeAction: (() -> Unit)? = null,
)
