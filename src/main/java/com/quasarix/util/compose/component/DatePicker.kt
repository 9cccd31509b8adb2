/*
 * Renders a vertically snapping wheel of integers from DatePickerData, with faded ends and two
 * divider lines around the middle row. Selection leaves only through update: a collector waits
 * until scrolling stops on an item boundary and reports the item half rows below the first visible
 * one. Scrolling comes in from two effects, one keyed on data.startIndex and one on the last
 * tapped row. Row height is measured at runtime and feeds both the list height and the divider
 * offsets.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@Composable
fun DatePicker(
    modifier: Modifier = Modifier,
    type: DatePickerType = DatePickerType.MONTH,
    data: DatePickerData,
    update: (DatePickerData) -> Unit,
    visibleItems: Int = 3
) {
    // Rows above the middle one; integer division turns 3 into 1 and 5 into 2, so an odd
    // visibleItems centres a row.
    val half = (visibleItems / 2)
    val list = data.list
    val listState = rememberLazyListState()
    val fling = rememberSnapFlingBehavior(listState)
    // Stays 0 until a row box reports its measured size, so list height and divider offsets are 0
    // until then.
    var itemHeightPixels by remember { mutableIntStateOf(0) }
    val itemHeightDp = itemHeightPixels.pixelsToDp()
    // Its initial 0 also scrolls the list to the top on first composition.
    var changePosition by remember { mutableIntStateOf(0) }

    // Alpha mask for fadingEdge: opaque from 26% to 70% of the height, fading to transparent at
    // both ends.
    val brush = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            .26f to Color.Black,
            0.5f to Color.Black,
            0.7f to Color.Black,
            1f to Color.Transparent
        )
    }

    LaunchedEffect(changePosition) {
        listState.scrollToItem(changePosition)
    }
    LaunchedEffect(list) {
        // combine emits when either flow changes, so both a scroll stop and a change of first
        // index are seen; keyed on list, the collector restarts for a new list.
        launch {
            combine(
                snapshotFlow { listState.isScrollInProgress },
                snapshotFlow { listState.firstVisibleItemIndex },
            ) { a, b -> a to b }
                .collect { (a, b) ->
                    // Select the middle visible item once scrolling has settled on an item boundary
                    if (!a && listState.firstVisibleItemScrollOffset == 0) {
                        // With half 1 and the list resting at first index 4, this picks list[5];
                        // getItem's modulo maps b + half past the end back to the start.
                        val itemSelect = getItem(b + half, data.list)
                        update(data.copy(selectedItem = itemSelect))
                    }
                }
        }
    }

    Box(modifier) {
        LazyColumn(
            state = listState,
            modifier = Modifier
                .height(visibleItems * itemHeightDp)
                .fadingEdge(brush)
                .semantics { collectionInfo = CollectionInfo(list.size - 1, 1) },
            reverseLayout = false,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = fling
        ) {
            // A 0 entry is keyed as list[1] - 1 instead of 0, which needs the list to have at
            // least two entries.
            itemsIndexed(
                list,
                key = { _, item -> if (item == 0) list[1] - 1 else item }
            ) { i, text ->
                val selected = data.selectedItem == list[i]
                // Remembered per row so the selectable keeps one interaction source across
                // recompositions; indication null draws no press feedback.
                val interactionSource = remember { MutableInteractionSource() }
                val clickable = Modifier.selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { if (i != 0) changePosition = i - 1 }
                )
                Column(
                    modifier = clickable
                        .semantics(true) { collectionItemInfo = CollectionItemInfo(i - 1, 1, 0, 1) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier
                            .width(81.dp)
                            .height(58.dp)
                            .onSizeChanged { itemHeightPixels = it.height },
                    ) {
                        // Entries equal to 0 render as blank text; others get the type's
                        // visibleText appended.
                        val text = if (getItem(i, list) != 0) getItem(i, list).toString()+type.visibleText else ""
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = text,
                            color = color_0B0D0F,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = quasarixTypography.style2024Bold
                        )
                    }
                    // Trailing spacer so the last item can scroll into the selection area
                    if (i == data.list.size - 1) {
                        // Sized like a row box, so the list gains one row of empty space after its
                        // last entry.
                        Box(
                            modifier = Modifier
                                .width(81.dp)
                                .height(58.dp)
                        )
                    }
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .offset(y = itemHeightDp + 13.pixelsToDp() * half)
                .width(67.dp)
                .align(Alignment.TopCenter),
            thickness = 2.dp,
            color = color_0068FF
        )
        HorizontalDivider(
            modifier = Modifier
                .offset(y = (itemHeightDp - 9.pixelsToDp()) * (half + 1))
                .width(67.dp)
                .align(Alignment.TopCenter),
            thickness = 2.dp,
            color = color_0068FF
        )
    }
    LaunchedEffect(data.startIndex) {
        // runCatching drops any exception from scrollToItem.
        runCatching {
            // Scrolling to startIndex - 1 puts startIndex in the middle row when half is 1; 0
            // stays 0 because no row lies above it.
            val fixIndexForStart = if (data.startIndex > 0) {
                data.startIndex - 1
            } else data.startIndex
            listState.scrollToItem(fixIndexForStart)
        }
    }
}

// Wraps around the list so any index maps to an item
private fun getItem(index: Int, items: List<Int>): Int = items[index % items.size]

/**
 * Reads LocalDensity, so it can only run during composition.
 */
@Composable
private fun Int.pixelsToDp(): Dp = with(LocalDensity.current) { this@pixelsToDp.toDp() }

/**
 * Sample wheel of months 1 to 12 whose update ignores selections.
 */
@Composable
private fun PickerPreview() {
    val months = (1..12).toPersistentList()
    DatePicker(
        data = DatePickerData(1, 1, months),
        type = DatePickerType.MONTH,
        update = {}
    )
}

/**
 * Offscreen compositing gives the list its own layer, so DstIn scales only the list's pixels by
 * the brush alpha rather than whatever is drawn behind it.
 */
private fun Modifier.fadingEdge(brush: Brush): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
