/*
 * A shared no-argument callback that does nothing when called.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

internal object PreviewBalanceCallback : () -> Unit {
	override fun invoke() = Unit
}
