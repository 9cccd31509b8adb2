/*
 * Wraps a required click handler and runs it on each invoke.
 */
package net.ib.android.smcard.refac.ui.msu.common

class DialogButtonOnClick(
    private val onClickEvent: () -> Unit,
){
    operator fun invoke() {
        onClickEvent()
    }
}
