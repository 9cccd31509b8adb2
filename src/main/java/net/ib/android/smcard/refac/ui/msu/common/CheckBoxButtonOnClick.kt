/*
 * Wraps an optional click handler; invoking it with null does nothing.
 */
package net.ib.android.smcard.refac.ui.msu.common

class CheckBoxButtonOnClick(
    private val onClickEvent: (() -> Unit)?,
){
    operator fun invoke() {
        onClickEvent?.invoke()
    }
}
