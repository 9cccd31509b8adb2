/*
 * Draws one row of an area-code list from the row's index and hands the click handler on to
 * AreaCodeItemScreen.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class SelectAreaCodeItemContent(
    val items: Array<String>,
    val checkedItem: String?,
    val onClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        // The index must lie within items.
        val areaCode = items[i]
        // A null checkedItem leaves every row unchecked.
        val isChecked = areaCode == checkedItem
        // Keyed on onClick, so the same wrapper survives recomposition until the handler changes.
        val onItemClick = remember(onClick) { { selectedItem: String -> onClick(selectedItem) } }

        AreaCodeItemScreen(areaCode, isChecked, onItemClick)
    }
}
