/*
 * Wraps a callback in a class implementing () -> Unit that forwards invoke.
 */
package net.ib.android.smcard.component.compose

class OnClickAction(private val onClick: ()-> Unit): ()-> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
