/*
 * Draws the carrier selection bottom sheet content inside a column scope. On confirm it passes the
 * checked carrier to the callback, then hides the sheet by clearing the shared
 * showBottomSheetDelegate state.
 */
package com.quasarix.auth.presentation.parent.views.parent

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.util.compose.component.SelectCarrierBottomSheetScreen

/**
 * ParentInfoInputScreen SelectCarrierBottomSheetScreen block for screen
 */
class ParentInfoInputScreenCarrierSheet(
    private val carrierLists: ArrayList<ReqCodeInfo>,
    private val onCarrierCallback: (ReqCodeInfo) -> Unit,
    private val showBottomSheetDelegate: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // When the change flags show nothing changed and the composer allows skipping, the
        // previous output is kept instead of being composed again.
        if (changed and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { SelectCarrierBottomSheetScreen(carrierLists,
                {
                    // the first checked carrier, or an empty one when none is checked
                    onCarrierCallback(carrierLists.firstOrNull { it.isChecked } ?: ReqCodeInfo())
                    // Hides the sheet only after the callback has received the selection.
                    showBottomSheetDelegate.value = false
                }) } as (Composer, Int) -> Unit)(composer, 8)
        }
    }
}
