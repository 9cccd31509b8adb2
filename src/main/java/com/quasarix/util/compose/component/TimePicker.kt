/*
 * Draws a wheel-style number picker: a snapping LazyColumn shows a window of rows, fades its top
 * and bottom, and marks the middle row with two dividers. Scrolling changes the first visible
 * index, which a snapshot flow maps to the item in the middle row and writes into the shared
 * TimePickerState as selectedItem. Row height is not fixed in pixels but measured from laid-out
 * rows, and the list height and divider positions are derived from it. Index 0 is always drawn
 * blank and an empty row follows the last item, so the first and last real items can reach the
 * middle.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * @param isAmPm If true, an item equal to 1 shows AM and any other item shows PM.
 * If false, an item equal to 0 shows the 00 text and any other item shows its number.
 * The item at index 0 is always shown empty.
 */
@Composable
fun TimePicker(
    isAmPm: Boolean = false,
    items: PersistentList<Int>,
    state: TimePickerState,
    initialItemIndex: Int = 0,
    visibleItemsCount: Int = 3,
) {
    // With the default 3 rows this is 1, so the selected row is the second visible one; integer
    // division makes an even count such as 4 give 2.
    val visibleItemsMiddle = visibleItemsCount / 2
    val listSize: Int = items.size

    // initialItemIndex sets the first visible row, so the item selected at start is the one at
    // initialItemIndex plus visibleItemsMiddle.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = initialItemIndex,
        initialFirstVisibleItemScrollOffset = 0
    )

    val snapBehavior: FlingBehavior = rememberSnapFlingBehavior(
        lazyListState = listState,
    )

    // Starts at 0 and is set by each row's onSizeChanged, so the list height and divider offsets
    // are 0 until a row has been measured and then follow the measured pixel height.
    val itemHeightPixels = remember { mutableIntStateOf(0) }
    val itemHeightDp = pixelsToDp(itemHeightPixels.intValue)


    // Alpha mask for fadingEdge: transparent at both ends and fully opaque from 26% to 70% of the
    // list height.
    val fadingEdgeGradient = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.26f to Color.Black,
            0.5f to Color.Black,
            0.7f to Color.Black,
            1f to Color.Transparent
        )
    }


    // The selected item is the one in the middle of the visible items.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the flow keeps the items and middle offset seen at first composition.
        // With items 0..12 and 3 rows, first visible 0 gives getItem(1) = 1 and first visible 11
        // gives 12; distinctUntilChanged skips writes when the mapped value repeats.
        snapshotFlow { listState.firstVisibleItemIndex }
            .map {
                getItem(index = it + visibleItemsMiddle, items = items)
            }
            .distinctUntilChanged()
            .collect { state.selectedItem = it }
    }

    Box {
        // Its height is the measured row height times visibleItemsCount, so exactly that many rows
        // fit in view.
        LazyColumn(
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = snapBehavior,
            modifier = Modifier
                .height(itemHeightDp * visibleItemsCount)
                .fadingEdge(fadingEdgeGradient)
        ) {
            items(listSize) { index ->
                Column {
                    Box(
                        modifier = Modifier
                            .width(81.dp)
                            .height(58.dp)
                            .onSizeChanged {
                                // Pixel height of the 58dp box; every row uses the same size, so
                                // repeated writes store the same value.
                                itemHeightPixels.intValue = it.height
                            },
                    ) {

                        // Index 0 is a blank top row, so its item is never shown whatever its
                        // value.
                        val timeText = if (index == 0) {
                            ""
                        } else if (isAmPm) {
                            stringResource(
                                id = if (getItem(index, items) == 1) {
                                    R.string.time_text_am
                                } else {
                                    R.string.time_text_pm
                                }
                            )
                        } else {
                            if (getItem(index, items) == 0) {
                                stringResource(id = R.string.time_text_00)
                            } else {
                                getItem(index, items).toString()
                            }
                        }

                        Text(
                            text = timeText,
                            modifier = Modifier.align(Alignment.Center),
                            color = color_0B0D0F,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = quasarixTypography.style2024Bold,
                        )
                    }
                    // Row-sized spacer after the last item; with 13 items and 3 rows the content
                    // is 14 rows tall, so scrolling stops at first visible 11 and the middle row
                    // holds index 12.
                    if (index == items.size - 1) {
                        Box(
                            modifier = Modifier
                                .width(81.dp)
                                .height(58.dp)
                        )
                    }
                }
            }
        }

        // Offsets add or subtract fixed pixel counts converted to dp; with 3 rows and row height h
        // the two lines sit at h+13px and 2h−18px from the top.
        HorizontalDivider(
            modifier = Modifier
                .offset(y = (itemHeightDp + pixelsToDp(13)) * visibleItemsMiddle)
                .width(67.dp)
                .align(Alignment.TopCenter),
            thickness = 2.dp,
            color = color_0068FF,
        )

        HorizontalDivider(
            modifier = Modifier
                .offset(y = (itemHeightDp - pixelsToDp(9)) * (visibleItemsMiddle + 1))
                .width(67.dp)
                .align(Alignment.TopCenter),
            thickness = 2.dp,
            color = color_0068FF,
        )
    }
}

/**
 * Sample with values 0..12 and 3 rows: value 0 sits at blank index 0, so only 1 to 12 can be
 * selected.
 */
@Composable
private fun PickerPreview() {
    TimePicker(
        items = (0..12).toPersistentList(),
        state = rememberTimePickerState(),
    )
}

/**
 * Modulo wraps indexes past the end back to the start, e.g. 13 % 13 = 0; an empty list throws
 * ArithmeticException from the division by zero.
 */
private fun getItem(index: Int, items: List<Int>) = items[index % items.size]

/**
 * Composable only because it reads LocalDensity, so the result changes with screen density.
 */
@Composable
private fun pixelsToDp(pixels: Int) = with(LocalDensity.current) { (pixels).toDp() }

/**
 * The same state instance survives recompositions; pass it to TimePicker and read selectedItem
 * from it.
 */
@Composable
fun rememberTimePickerState() = remember { TimePickerState() }

/**
 * The offscreen layer limits the DstIn mask to the list's own pixels; DstIn keeps drawn content
 * only where the gradient is opaque, fading the top and bottom rows.
 */
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
