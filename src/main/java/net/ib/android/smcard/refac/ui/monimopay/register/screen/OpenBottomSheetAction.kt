/*
 * A zero-argument callback that sets the shared bottomSheetShow state to true whenever it is
 * invoked.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

class OpenBottomSheetAction(
    private val bottomSheetShow: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {

    override fun invoke() = openBottomSheet()

    private fun openBottomSheet() {
        bottomSheetShow.value = true
    }
}
