/*
 * A (String) -> Unit that takes a URL and produces nothing from it, routing through
 * dispatchPreviewInput by selector remainder.
 */
package net.ib.android.smcard.activity.notice.view

import kh.ConstantProvider

object PreviewNotificationCardInput : (String) -> Unit {

    // Branch 1 only reads its argument; branch 4837 forwards an untyped argument to invoke.
    private fun dispatchPreviewInput(selector: Int, vararg args: Any?): Any? {
        val branch = selector % (0x67230008 xor ConstantProvider.seed())
        when (branch) {
            1 -> {
                // The cast still runs, so a null or non-String argument throws before null is
                // returned.
                val url = args[0] as String
                return null
            }
            4837 -> {
                val p1 = args[0]
                // Unlike branch 1, this branch returns Unit to the dispatch caller after invoke
                // finishes.
                invoke(p1 as String)
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchPreviewInput(selector, *args)
    }

    override fun invoke(url: String) {
        dispatchPreviewInput(516997, url)
    }
}
