/*
 * Renders the carrier-selection bottom sheet body as a composable over ColumnScope. When a carrier
 * is selected, it reports a carrier to the callback and then hides the sheet through the shared
 * visibility state.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.util.compose.component.SelectCarrierBottomSheetScreen

class ProfileEditMobileScreenCarrierSheet(
    private val carrierLists: ArrayList<ReqCodeInfo>,
    private val onCarrierCallback: (ReqCodeInfo) -> Unit,
    private val showBottomSheetDelegate: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When the changed mask matches this pattern and the composer is skipping, the group ends
        // early and the earlier output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (@Composable { SelectCarrierBottomSheetScreen(carrierLists, {
            // First checked carrier, or an empty entry when none is checked
            val checked = carrierLists.filter { it.isChecked }
            val info = if (checked.isNotEmpty()) checked.first() else ReqCodeInfo()
            onCarrierCallback(info)
            // This runs only after the callback, so the sheet closes once the selection has been
            // delivered.
            showBottomSheetDelegate.value = false
        }) } as (Composer, Int) -> Unit)(composer, 8)
    }

}
