/*
 * A do-nothing handler; the private constructor means callers share the single INSTANCE.
 */
package net.ib.android.smcard.activity.notice.view

class NotificationCardEmptyAction private constructor() : Function0<Unit> {
    override fun invoke() = onEmpty()

    private fun onEmpty() = Unit

    companion object {
        val INSTANCE = NotificationCardEmptyAction()
    }
}
