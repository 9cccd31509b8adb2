/*
 * Only sets the status to ENABLE, which the status effect handles by switching the enabled flag
 * on.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

internal class RegisterSignEnableAction(
    private val setStatus: (RegisterSignEvent) -> Unit
): () -> Unit {
    override fun invoke() {
        setStatus(RegisterSignEvent.ENABLE)
    }
}
