/*
 * Renders one card row of a reorderable list inside a BoxScope by passing the card and prebuilt
 * callbacks to QuasarixPayItemCardUnit. Both delete callbacks report only the card's cdnoId. Each
 * move callback reads the shared cards state when invoked, moves this card by one slot, hands the
 * result to onReorder and then writes a moved copy back into cards. Top, last and total flags come
 * from index and the list's current size.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.ReorderableLazyListState
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.move

import unnamed.Logger

@Composable
fun BoxScope.CardItem(
    index: Int,
    cards: MutableState<List<Card>>,
    card: Card,
    modifier: Modifier,
    onReorder: (List<Card>) -> Unit,
    state: ReorderableLazyListState,
    isEdit: Boolean,
    onDelete: (String) -> Unit,
    onErrorDelete: ((String) -> Unit)?,
) {
    val isTopCard = index == 0
    // When the list is empty, lastIndex is -1, so no index marks a last card.
    val isLastCard = index == cards.value.lastIndex
    val totalCard = cards.value.size
    val onDeleteCard: () -> Unit = {
        onDelete(card.cdnoId)
    }

    // A null onErrorDelete makes this callback do nothing.
    val onToggleErrorDeleteCard: () -> Unit = {
        onErrorDelete?.invoke(card.cdnoId)
    }

    // Moves the card one slot up, reports the new order and updates the local list.
    val onMoveUp = remember(
        index, onReorder
    ) {
        {
            // The list is read when the lambda runs, not when it was remembered, so it sees the
            // latest state even though cards is not a remember key.
            Logger.ErrorLogger.log(
                message = "Reorder.onMoveUp : ${cards.value.toList()}",
            )
            val cardListUp = cards.value.toMutableList()
            cardListUp.move(index, index - 1)
            Logger.ErrorLogger.log(
                message = "Reorder.onMoveUp : ${cardListUp.toList()}",
            )
            onReorder(cardListUp)
            // A second copy keeps the list given to onReorder and the list stored in state as
            // separate instances.
            val cardList = cards.value.toMutableList()
            // For index 2 the card moves to slot 1.
            cardList.move(index, index - 1)
            cards.value = cardList
        }
    }

    // Moves the card one slot down, reports the new order and updates the local list.
    val onMoveDown = remember(
        index, onReorder
    ) {
        {
            Logger.ErrorLogger.log(
                message = "Reorder.onMoveDown : ${cards.value.toList()}",
            )
            val cardListUp = cards.value.toMutableList()
            cardListUp.move(index, index + 1)
            Logger.ErrorLogger.log(
                message = "Reorder.onMoveDown : ${cardListUp.toList()}",
            )
            onReorder(cardListUp)
            val cardList = cards.value.toMutableList()
            cardList.move(index, index + 1)
            cards.value = cardList
        }
    }

    QuasarixPayItemCardUnit(
        card = card,
        modifier = modifier,
        onDelete = onDeleteCard,
        onErrorDelete = onToggleErrorDeleteCard,
        onMoveUp = onMoveUp,
        onMoveDown = onMoveDown,
        reorderableState = state,
        isEdit = isEdit,
        isTopCard = isTopCard,
        isLastCard = isLastCard,
        totalCard = totalCard,
        true,
    )
}
