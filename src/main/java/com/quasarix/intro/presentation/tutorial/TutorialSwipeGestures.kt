/*
 * Turns horizontal drags into single-page steps of the shared pos index, kept within the bounds of
 * items. Drag start and drag end both clear swiped, and each drag event's delta goes to
 * handleHorizontalDrag, which moves pos by one when a delta passes 30 in either direction.
 */
package com.quasarix.intro.presentation.tutorial

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.Logger
import unnamed.STLcnt

suspend fun PointerInputScope.detectTutorialSwipe(
    swiped: MutableState<Boolean>,
    items: SnapshotStateList<TutorialItem>,
    pos: MutableState<Int>,
) {
    detectHorizontalDragGestures(
        onDragStart = {
            swiped.value = false
        },
        onDragEnd = {
            swiped.value = false
        },
        onHorizontalDrag = { change, dragAmount ->
            handleHorizontalDrag(
                items = items,
                swiped = swiped,
                pos = pos,
                change = change,
                dragAmount = dragAmount,
            )
        },
    )
}

// Moves at most one page per drag; the swiped flag is reset when a drag starts or ends.
private fun handleHorizontalDrag(
    items: SnapshotStateList<TutorialItem>,
    swiped: MutableState<Boolean>,
    pos: MutableState<Int>,
    change: PointerInputChange,
    dragAmount: Float,
) {
    when {
        // A negative delta is a leftward drag and moves forward. dragAmount is the delta of one
        // event, not the running total, so a slow drag whose deltas all stay within 30 changes
        // nothing. For example, a delta of -45 at pos 0 with 3 items sets pos to 1 and swiped to
        // true.
        dragAmount < -30f && !swiped.value -> {
            Logger.log(
                TutorialActivity.TAG,
                STLcnt.STLcop(268137804, 1933520545, byteArrayOf(), 896528177, 1446717536, false),
            )
            // On the last page pos and swiped stay unchanged, but the change is still consumed.
            if (pos.value < items.size - 1) {
                pos.value += 1
                swiped.value = true
            }
            // Marks the pointer change as consumed, which other pointer handlers can check.
            change.consume()
        }

        dragAmount > 30f && !swiped.value -> {
            Logger.log(
                TutorialActivity.TAG,
                STLcnt.STLcoh(2059075002, byteArrayOf(), 139923999, false),
            )
            // On the first page a rightward drag leaves pos at 0.
            if (pos.value > 0) {
                pos.value += -1
                swiped.value = true
            }
            change.consume()
        }
    }
}
