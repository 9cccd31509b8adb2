/*
 * Provides a single shared callback that does nothing when invoked.
 */
package net.ib.android.smcard.component.compose

object ProgressDialogEmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
