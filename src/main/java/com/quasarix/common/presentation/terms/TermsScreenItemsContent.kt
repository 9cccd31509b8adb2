/*
 * Draws one lazy-list row by taking the item at the given index and passing it, with the shared
 * event callback, to FirstTermItem.
 */
package com.quasarix.common.presentation.terms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.util.compose.component.FirstTermItem

class TermsScreenItemsContent(
    private val items: List<PrvGrpData>,
    private val handleEvent: (Any?) -> Unit
) {
	@Composable
	fun LazyItemScope.Item(index: Int) {
        // An index outside items throws.
        val item = items[index]
        FirstTermItem(
            data = item,
            handleEvent = handleEvent
        )
    }
}
