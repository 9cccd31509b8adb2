/*
 * Forwards a no-argument call to an optional card-selection handler and skips it when that handler
 * is null.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

internal class SelectCardCallback(
    private val onSelectedPaymentCard: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onSelectedPaymentCard?.invoke()
    }
}
