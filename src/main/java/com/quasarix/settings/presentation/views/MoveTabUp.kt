/*
 * Swaps a tab with the one before it in Compose state, logs every tab's ordinal, and restores the
 * prior scroll position; moveTabUp runs it once.
 */
package com.quasarix.settings.presentation.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.quasarix.settings.presentation.model.SettingsMyTabData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MoveTabUp(
    private val index: Int,
    private val lazyListState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val tabDatas: MutableState<List<SettingsMyTabData>>,
    private val changedPositions: MutableList<Int>
): () -> Unit {
    override fun invoke() {
        // The first tab has no slot above it, so nothing changes.
        if (index > 0) {
            // The scroll anchor is read before the edit so the scroll back lands on the same item
            // and offset.
            val firstIndex  = lazyListState.firstVisibleItemIndex
            val firstOffset = lazyListState.firstVisibleItemScrollOffset
            // Index 2 of [A, B, C] gives [A, C, B].
            tabDatas.value = tabDatas.value.toMutableList().apply { add(index - 1, removeAt(index)) }
            tabDatas.value.forEach { data -> changedPositions.add(data.ordinal) }
            coroutineScope.launch { lazyListState.scrollToItem(firstIndex, firstOffset) }
        }
    }
}

internal fun moveTabUp(index: Int, lazyListState: LazyListState, coroutineScope: CoroutineScope,
    tabDatas: MutableState<List<SettingsMyTabData>>, changedPositions: MutableList<Int>) =
    MoveTabUp(index, lazyListState, coroutineScope, tabDatas, changedPositions).invoke()
