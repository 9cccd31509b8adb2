/*
 * Adapts a plain callback into a function object that forwards each call.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

class LinkInvokeAction(private val onLinkInvoke: () -> Unit) : () -> Unit {
    override fun invoke() {
        onLinkInvoke()
    }
}
