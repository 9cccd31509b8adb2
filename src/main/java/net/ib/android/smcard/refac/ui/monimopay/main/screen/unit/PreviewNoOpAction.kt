/*
 * Single shared no-argument action whose invocation has no effect.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

object PreviewNoOpAction : () -> Unit {
    override fun invoke() {}
}
