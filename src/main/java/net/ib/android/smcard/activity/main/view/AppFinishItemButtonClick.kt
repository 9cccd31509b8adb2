/*
 * Wraps a button action as a no-argument function that runs it when invoked.
 */
package net.ib.android.smcard.activity.main.view

class AppFinishItemButtonClick(private val buttonAction: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        buttonAction.invoke()
    }
}
