/*
 * Stateless Boolean handler that ignores its argument and does nothing when called.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

object PreviewFastPaymentTermsHandler : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
