/*
 * Wraps a link callback as a function object, so it can be passed wherever a () -> Unit is
 * expected; each call is forwarded unchanged.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.screen.unit

/**
 * Term link action.
 *
 */
class TermsLinkAction(private val onLinkInvoke: () -> Unit) : () -> Unit {
    override fun invoke() {
        onLinkInvoke.invoke()
    }
}
