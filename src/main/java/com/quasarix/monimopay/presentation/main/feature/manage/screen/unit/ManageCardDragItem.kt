/*
 * Renders one card row of the manage list that can be reordered and swiped sideways to show a
 * delete action. The swipe uses an anchored draggable with two anchors, Center and End. Each
 * anchor change it confirms writes to state shared by all rows: pendingDeleteCardId,
 * deleteVisibleCardId, and deleteMap, which decides whether list reordering stays enabled. A
 * LaunchedEffect keyed on the pending id turns it into the visible id and animates the matching
 * row open.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.DragAnchors
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.ReorderableItem
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.ReorderableLazyListState

import unnamed.Logger

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ManageCardDragItem(
    state: ReorderableLazyListState,
    index: Int,
    card: Card,
    cards: MutableState<List<Card>>,
    modifier: Modifier,
    onReorder: (List<Card>) -> Unit,
    isEdit: Boolean,
    onDelete: (String) -> Unit,
    onErrorDelete: (String) -> Unit,
    deleteVisibleCardId: MutableState<String?>,
    pendingDeleteCardId: MutableState<String?>,
    deleteMap: MutableMap<String, Boolean>
) {
    // The card's cdnoId identifies this row to the reorder state, and the content lambda is told
    // whether the row is being dragged.
    ReorderableItem(state = state, key = card.cdnoId) { isDragging ->
        Logger.log(null, "ReorderableItem: ${card.displayCardName} / isDragging: $isDragging")
        val density = LocalDensity.current
        // The End anchor lies 78dp from rest, converted for the current density; at density 2.0
        // that is 156px.
        val endPx = with(density) { 78.dp.toPx() }

        val decaySpec = rememberSplineBasedDecay<Float>()

        // Remembered without keys, so this state keeps the endPx and card captured at this item's
        // first composition.
        val anchoredState = remember {
            AnchoredDraggableState(
                DragAnchors.Center,
                anchors = DraggableAnchors {
                    DragAnchors.Center at 0f
                    DragAnchors.End at endPx
                },
                positionalThreshold = { it * 0.5f },
                velocityThreshold = { 0f },
                snapAnimationSpec = tween(),
                decayAnimationSpec = decaySpec,
                confirmValueChange = { anchor ->
                    if (anchor == DragAnchors.End && pendingDeleteCardId.value != card.cdnoId && deleteVisibleCardId.value != card.cdnoId) {
                        // The first swipe to End for a card that is neither pending nor open marks
                        // it pending, and the effect below then opens it.
                        pendingDeleteCardId.value = card.cdnoId
                    } else if (anchor == DragAnchors.Center && deleteVisibleCardId.value == card.cdnoId) {
                        // Swiping back to Center clears the visible id only if this card was the
                        // open one.
                        deleteVisibleCardId.value = null
                    }
                    deleteMap[card.cdnoId] = anchor == DragAnchors.End
                    // Reordering is only allowed while no card shows its delete button
                    state.enableDrag = deleteMap
                        .filter { it.value }
                        .isEmpty()
                    true
                }
            )
        }

        // Runs again in every row each time the pending id changes, and each row checks it against
        // its own card.
        LaunchedEffect(pendingDeleteCardId.value) {
            if (pendingDeleteCardId.value == card.cdnoId) {
                deleteVisibleCardId.value = card.cdnoId
                // Clearing pending runs the effect again with null, so the first check then fails
                // and no row is promoted twice.
                pendingDeleteCardId.value = null
            }
            // Animates the row to End when its card is the visible one but the swipe has not
            // settled there yet.
            if (deleteVisibleCardId.value == card.cdnoId && anchoredState.currentValue != DragAnchors.End) {
                anchoredState.animateTo(DragAnchors.End)
            }
        }

        // The wrapper gets the swipe state and the reorderable content, and its trailing content
        // lambda is empty.
        QuasarixPayItemCardWrapperUnit(
            anchoredState,
            {
                ReorderableItem(state = state, key = card.cdnoId) {
                    QuasarixPayReorderableItemContent(
                        content = index,
                        cards = cards,
                        editCard = card,
                        modifier = modifier,
                        onReorder = {
                            if (it.size != cards.value.size) {
                                // A new list is forwarded only when its size differs from the
                                // current cards: with 5 cards, a 4-item list is passed on and a
                                // 5-item list is dropped.
                                onReorder(it)
                            }
                        },
                        state = state,
                        isEdit = isEdit,
                        onDelete = onDelete,
                        onErrorDelete = onErrorDelete
                    )
                }
            },
            Modifier
        ) {
        }
    }
}
