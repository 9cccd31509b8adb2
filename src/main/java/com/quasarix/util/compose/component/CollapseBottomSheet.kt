/*
 * Suspends until the given scaffold's bottom sheet has animated to its collapsed state.
 */
package com.quasarix.util.compose.component

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

@ExperimentalMaterialApi
public suspend fun collapseBottomSheet(scaffoldState: BottomSheetScaffoldState) {
    scaffoldState.bottomSheetState.collapse()
}
