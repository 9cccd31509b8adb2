/*
 * Shows the guide again, then sets the status to CLEAR, which the status effect turns into a brief
 * clear flag and then PREPARE.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

import androidx.compose.runtime.MutableState

internal class RegisterSignClearAction(
    private val setStatus: (RegisterSignEvent) -> Unit,
    private val guideShow: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        guideShow.value = true
        setStatus(RegisterSignEvent.CLEAR)
    }
}
