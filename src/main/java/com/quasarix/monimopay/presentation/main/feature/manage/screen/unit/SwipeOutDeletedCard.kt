package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState

import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.main.feature.manage.screen.component.DragAnchors

/**
 * Applies a pending change of the card that shows its delete button:
 *  - if no card shows its delete button, the pending card becomes the visible one,
 *  - if this card shows its delete button and is swiped to the end, it is animated back to center
 *    first, then the pending card becomes the visible one.
 * */
@OptIn(ExperimentalFoundationApi::class)
suspend fun swipeOutDeletedCard(
    deleteVisibleCardId: MutableState<String?>,
    pendingDeleteCardId: MutableState<String?>,
    card: Card,
    draggableState: AnchoredDraggableState<DragAnchors>,
) {
    if (deleteVisibleCardId.value == null && pendingDeleteCardId.value != null) {
        deleteVisibleCardId.value = pendingDeleteCardId.value
        pendingDeleteCardId.value = null
    } else {
        if (pendingDeleteCardId.value == null) {
            return
        }

        if (deleteVisibleCardId.value == pendingDeleteCardId.value) {
            return
        }

        if (deleteVisibleCardId.value == card.cdnoId && draggableState.currentValue == DragAnchors.End) {
            draggableState.animateTo(DragAnchors.Center)
            deleteVisibleCardId.value = pendingDeleteCardId.value
            pendingDeleteCardId.value = null
        }
    }
}
