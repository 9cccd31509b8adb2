/*
 * Renders one card cell of a lazy grid: the item at the given index is shown through AddCardUnit,
 * with a select action bound to onNext.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData

internal class CardItemContent(
    private val items: List<*>,
    private val onNext: (cardId: String) -> Unit,
) {

    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // The items list is untyped, so the element type is asserted here rather than checked.
        @Suppress("UNCHECKED_CAST")
        val card = items[index] as CheckedWrapperData<CardListUiData>

        AddCardUnit(card.data, CardItemSelectAction(card, onNext))
    }

}
