/*
 * Function object that passes each call on to the wrapped click callback.
 */
package net.ib.android.smcard.refac.ui.msu.common

internal class Basic56ButtonClick(
    private val onClickEvent: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClickEvent()
    }
}
