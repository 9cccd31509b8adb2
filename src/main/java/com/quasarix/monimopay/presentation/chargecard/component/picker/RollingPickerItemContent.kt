package com.quasarix.monimopay.presentation.chargecard.component.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.StringDecoder

/**
 * Draws one rolling-picker row for the given index of updatedItems, with itemEndText after the
 * value. Clicking a row scrolls it into place in listState and then reports its item.
 */
class RollingPickerItemContent<T>(
    private val updatedItems: List<T>,
    private val itemEndText: String,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val scrollOffsetPx: Float,
    private val onItemSelected: (T) -> Unit,
) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        index: Int
    ) {
        val item = updatedItems[index]
        // A null item is shown with the text from StringDecoder.decode instead of "null".
        val itemText = item?.toString() ?: StringDecoder.decode(1998304802, byteArrayOf(), -1144571072, false)

        RollingPickerItem(
            value = itemText,
            onClick = {
                coroutineScope.launch {
                    listState.animateScrollToItem(index, scrollOffsetPx.toInt())
                    item?.let { onItemSelected(it) }
                }
            },
            sufix = itemEndText
        )
    }
}
