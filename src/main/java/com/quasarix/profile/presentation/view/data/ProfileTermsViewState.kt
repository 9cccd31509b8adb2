/*
 * Holds what the sync terms sheet renders: the terms groups and two flags derived from their
 * selection.
 */
package com.quasarix.profile.presentation.view.data

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.common.model.terms.PrvGrpData

data class ProfileTermsViewState(
    val prvGrpList: SnapshotStateList<PrvGrpData> = mutableStateListOf(),
    val isAllEssentialCheck: Boolean = false,
    val isEnabled: Boolean = false,
) {
    /**
     * Returns the same list object, typed as a read-only List.
     */
    val viewData: List<PrvGrpData> get() = prvGrpList
}
