/*
 * Wraps a delete callback as a no-argument function that just calls it.
 */
package net.ib.android.smcard.activity.notice.view

class NotificationCardDeleteAction(
    private val deleteListener: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onDelete()

    private fun onDelete() {
        deleteListener()
    }
}
