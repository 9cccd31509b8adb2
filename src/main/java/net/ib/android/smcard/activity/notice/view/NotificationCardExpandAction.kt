/*
 * Wraps an expand callback as a no-argument function that just calls it.
 */
package net.ib.android.smcard.activity.notice.view

class NotificationCardExpandAction(
    private val expandListener: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onExpand()

    private fun onExpand() {
        expandListener()
    }
}
