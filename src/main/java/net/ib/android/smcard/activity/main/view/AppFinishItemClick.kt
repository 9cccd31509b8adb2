/*
 * Runs the wrapped action each time it is invoked and returns nothing.
 */
package net.ib.android.smcard.activity.main.view

class AppFinishItemClick(private val buttonAction: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        buttonAction.invoke()
    }
}
