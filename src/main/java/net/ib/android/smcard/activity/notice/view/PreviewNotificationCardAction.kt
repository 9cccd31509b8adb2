/*
 * A no-argument function that has no effect when invoked; it only routes a fixed selector through
 * dispatchPreviewAction.
 */
package net.ib.android.smcard.activity.notice.view

import kh.ConstantProvider

object PreviewNotificationCardAction : () -> Unit {

    // Branch 1 does nothing; branch 4836 forwards to invoke.
    private fun dispatchPreviewAction(selector: Int, vararg args: Any?): Any? {
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            // This branch has no side effect and returns null, the same as any unmatched
            // remainder.
            1 -> return null
            4836 -> return invoke()
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchPreviewAction(selector, *args)
    }

    override fun invoke() {
        dispatchPreviewAction(421257)
    }
}
