/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

internal object PreviewCallback : () -> Unit {
    override fun invoke() = Unit
}
