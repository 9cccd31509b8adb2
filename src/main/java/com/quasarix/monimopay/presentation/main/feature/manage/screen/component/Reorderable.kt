/*
 * Drag-to-reorder for a lazy list. ReorderableState follows the dragged item by its key and keeps
 * how far it has been pulled away from its laid-out place. ReorderableLazyListState reads items,
 * offsets and sizes from the LazyListState's visible items. Modifier.reorderable turns long-press
 * drag gestures into onDragStart, onDrag and onDragStop. ReorderableItem raises and shifts the
 * dragged row. onMove fires each time the dragged item's middle crosses another visible item so
 * the caller can reorder its data, and onDragEnd reports start and end index once the drag
 * finishes.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.component

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.zIndex

// Drag-to-reorder support of the card management list (long press, then drag vertically).

data class ItemPosition(val index: Int, val key: Any?)

/**
 * Does nothing for equal or out-of-range indices; otherwise removes and reinserts. For example
 * [a,b,c].move(0,2) removes a to give [b,c], then inserts it at 2 to give [b,c,a].
 */
fun <T> MutableList<T>.move(fromIdx: Int, toIdx: Int) {
    if (fromIdx == toIdx || fromIdx !in indices || toIdx !in indices) return
    add(toIdx, removeAt(fromIdx))
}

abstract class ReorderableState<T>(
    private val onMove: State<(ItemPosition, ItemPosition) -> Unit>,
    private val onDragEnd: State<((startIndex: Int, endIndex: Int) -> Unit)?>,
) {
    // false while a card shows its delete button
    var enableDrag: Boolean by mutableStateOf(true)

    /**
     * The dragged item is tracked by key rather than by index, so it stays found while the list
     * reorders under it.
     */
    var draggingItemKey: Any? by mutableStateOf(null)
        private set

    /**
     * Pixels the dragged item is drawn away from its laid-out slot; onDrag lowers it each time a
     * move shifts that slot.
     */
    var draggingDelta: Float by mutableFloatStateOf(0f)
        private set

    /**
     * Index where the current drag began, passed to onDragEnd; it stays -1 until a drag has
     * started.
     */
    private var startIndex = -1

    protected abstract val visibleItems: List<T>
    protected abstract fun indexOf(item: T): Int
    protected abstract fun keyOf(item: T): Any
    protected abstract fun offsetOf(item: T): Int
    protected abstract fun sizeOf(item: T): Int

    /**
     * Null when nothing is dragged, or when the dragged item is no longer among the visible items.
     */
    val draggingItemIndex: Int?
        get() = visibleItems.firstOrNull { keyOf(it) == draggingItemKey }?.let { indexOf(it) }

    /**
     * Both ends of an item's span count, so where two items touch at a shared edge, the first one
     * in visibleItems wins; exceptKey keeps the dragged item from matching itself.
     */
    private fun itemAt(position: Float, exceptKey: Any? = null): T? = visibleItems.firstOrNull {
        keyOf(it) != exceptKey && position >= offsetOf(it) && position <= offsetOf(it) + sizeOf(it)
    }

    /**
     * position is the y of the press; with dragging turned off, or a press between items, no key
     * is set and onDrag returns at once.
     */
    fun onDragStart(position: Float) {
        if (!enableDrag) return
        val item = itemAt(position) ?: return
        draggingItemKey = keyOf(item)
        startIndex = indexOf(item)
        draggingDelta = 0f
    }

    fun onDrag(delta: Float) {
        val key = draggingItemKey ?: return
        draggingDelta += delta
        val current = visibleItems.firstOrNull { keyOf(it) == key } ?: return
        // Middle of the item where it is drawn now: at offset 200, size 100 and a pull of 130 it
        // is 200 + 130 + 50 = 380, inside an item spanning 300 to 400.
        val middle = offsetOf(current) + draggingDelta + sizeOf(current) / 2f
        val target = itemAt(middle, key) ?: return
        // The caller reorders its data here, while the offsets read below are still those of the
        // layout before the move.
        onMove.value(ItemPosition(indexOf(current), key), ItemPosition(indexOf(target), keyOf(target)))
        // the dragged item now stands in the target's slot
        draggingDelta -= if (offsetOf(target) > offsetOf(current)) {
            // Moving down, with current at 200, target at 300 and both of size 100, the slot moves
            // by 300 + 100 - 100 - 200 = 100, so a pull of 130 falls to 30 and the item stays at
            // 330 on screen.
            offsetOf(target) + sizeOf(target) - sizeOf(current) - offsetOf(current)
        } else {
            // Moving up, with the target at 100 and the current item at 200, the pull grows by
            // 100, so -130 becomes -30 and the item stays at 70.
            offsetOf(target) - offsetOf(current)
        }
    }

    /**
     * onDragEnd is called only if a drag was active; if the item has left the visible range the
     * start index is reported as the end too, as in (2, 2).
     */
    fun onDragStop() {
        if (draggingItemKey != null) {
            onDragEnd.value?.invoke(startIndex, draggingItemIndex ?: startIndex)
        }
        draggingItemKey = null
        draggingDelta = 0f
    }
}

class ReorderableLazyListState(
    val listState: LazyListState,
    onMove: State<(ItemPosition, ItemPosition) -> Unit>,
    onDragEnd: State<((startIndex: Int, endIndex: Int) -> Unit)?>,
) : ReorderableState<LazyListItemInfo>(onMove, onDragEnd) {
    /**
     * Only visible items can be drag targets; offsets run along the list's main axis from the
     * viewport start.
     */
    override val visibleItems: List<LazyListItemInfo> get() = listState.layoutInfo.visibleItemsInfo
    override fun indexOf(item: LazyListItemInfo): Int = item.index
    override fun keyOf(item: LazyListItemInfo): Any = item.key
    override fun offsetOf(item: LazyListItemInfo): Int = item.offset
    override fun sizeOf(item: LazyListItemInfo): Int = item.size
}

@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    onDragEnd: ((startIndex: Int, endIndex: Int) -> Unit)? = null,
): ReorderableLazyListState {
    // rememberUpdatedState lets the state, created once per listState, always call the newest
    // callbacks passed in by recomposition.
    val moveState = rememberUpdatedState(onMove)
    val endState = rememberUpdatedState(onDragEnd)
    return remember(listState) { ReorderableLazyListState(listState, moveState, endState) }
}

/**
 * pointerInput is keyed on the state, so gesture detection restarts when a different state is
 * passed.
 */
fun Modifier.reorderable(state: ReorderableState<*>): Modifier = pointerInput(state) {
    detectDragGesturesAfterLongPress(
        onDragStart = { offset -> state.onDragStart(offset.y) },
        onDrag = { change, amount ->
            if (state.draggingItemKey != null) {
                // The change is consumed only while an item is dragged, so a long press that
                // started no drag leaves events to other handlers.
                change.consume()
                state.onDrag(amount.y)
            }
        },
        onDragEnd = { state.onDragStop() },
        onDragCancel = { state.onDragStop() },
    )
}

@Composable
fun ReorderableItem(
    state: ReorderableState<*>,
    key: Any?,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    // A null key never counts as dragging, even when draggingItemKey is null too.
    val isDragging = key != null && state.draggingItemKey == key
    // zIndex 1 draws the dragged row above its neighbours; the graphicsLayer shift moves it only
    // on screen and leaves its place in the layout unchanged.
    Box(
        modifier = modifier
            .zIndex(if (isDragging) 1f else 0f)
            .graphicsLayer { translationY = if (isDragging) state.draggingDelta else 0f }
    ) {
        content(isDragging)
    }
}
