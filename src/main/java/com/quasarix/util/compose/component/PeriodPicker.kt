/*
 * A scrolling wheel picker that shows a window of period labels and writes whichever entry sits in
 * the middle slot into a PeriodPickerState. Row height is measured at runtime and fed back into
 * the list height and the divider offsets. Until a row reports its size, both are laid out with
 * zero height. A gradient mask fades the top and bottom rows, and a separate effect scrolls to
 * startIndex whenever that value changes.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.unit.times

import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import unnamed.Logger

@Composable
fun PeriodPicker(
    periodItem: List<String>,
    state: PeriodPickerState,
    startIndex: Int = 0,
    visibleItems: Int = 3,
) {

    // Integer division gives the offset from the first visible row to the selected one: 3 visible
    // rows give 1, and 4 give 2.
    val visibleItemsMiddle = visibleItems / 2
    val size = periodItem.size
    val listState = rememberLazyListState()
    val behavior = rememberSnapFlingBehavior(lazyListState = listState)
    // Starts at 0 and is filled in by onSizeChanged, which triggers a recomposition that applies
    // the real height.
    val itemHeightPixels = remember { mutableIntStateOf(0) }
    val itemHeight = pixelsToDp(itemHeightPixels.intValue)

    val brush = remember {
        // The brush is used as an alpha mask: it is opaque between 0.26 and 0.7 and transparent at
        // both edges, so the top and bottom rows fade out.
        Brush.verticalGradient(
            0.0f to Color.Transparent,
            0.26f to Color.Black,
            0.5f to Color.Black,
            0.7f to Color.Black,
            1f to Color.Transparent
        )
    }

    // The item in the middle of the visible window is the selected one
    LaunchedEffect(listState, periodItem) {
        // Each change of the first visible index emits a new value, shifted down to the middle
        // slot and wrapped by getItem. With three items and a middle offset of 1, first index 2
        // maps to item 0. Equal consecutive strings are emitted only once.
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> getItem(index + visibleItemsMiddle, periodItem) }
            .distinctUntilChanged()
            .collect { item -> state.selectedItem = item }
    }

    Box(
        modifier = Modifier
            .width(67.dp)
    ) {
        LazyColumn(
            modifier = Modifier
                .height(visibleItems * itemHeight)
                .fadingEdge(brush),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = behavior
        ) {
            items(size) { i ->
                Column {
                    Box(
                        modifier = Modifier
                            .width(81.dp)
                            .height(58.dp)
                            .onSizeChanged { size -> itemHeightPixels.intValue = size.height },
                    ) {
                        // The codes "M" and "W" become localized labels and "O" is shown blank.
                        // Any other string is shown as it is.
                        val text = when (val item = getItem(i, periodItem)) {
                            "M" -> stringResource(R.string.period_text_every_month)
                            "W" -> stringResource(R.string.period_text_every_week)
                            "O" -> ""
                            else -> item
                        }

                        Text(
                            text = text,
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = color_0B0D0F,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = quasarixTypography.style2024Bold,
                        )
                    }
                    // Adds one blank row below the last entry, so that with a middle offset of 1
                    // the last entry can scroll up into the middle slot.
                    if (i == periodItem.size - 1) {
                        Box(
                            modifier = Modifier
                                .width(81.dp)
                                .height(58.dp),
                        )
                    }
                }
            }
        }


        // With rows 58dp tall and a middle offset of 1, the top line sits at 58dp plus 13 pixels.
        // The bottom line sits at (58dp minus 9 pixels) times 2.
        HorizontalDivider(
            modifier = Modifier
                .offset(y = (itemHeight + pixelsToDp(13)) * visibleItemsMiddle)
                .width(67.dp)
                .align(Alignment.TopCenter),
            thickness = 2.dp,
            color = color_0068FF
        )
        HorizontalDivider(
            modifier = Modifier
                .offset(y = (itemHeight - pixelsToDp(9)) * (visibleItemsMiddle + 1))
                .width(67.dp)
                .align(Alignment.TopCenter),
            thickness = 2.dp,
            color = color_0068FF
        )

    }

    // Keyed only on startIndex, so it runs on first composition and again whenever startIndex
    // changes. The selection then becomes startIndex plus the middle offset, wrapped.
    LaunchedEffect(startIndex) {
        Logger.log("openPeriodPicker", "startIndex = $startIndex")
        listState.scrollToItem(startIndex)
    }

}

@Composable
private fun PickerPreview() {
    val state = rememberCategoryState()
    PeriodPicker(
        arrayListOf("", "M", "W"), state, 0
    )
}

/**
 * Offscreen compositing makes DstIn blend against the list's own pixels rather than what lies
 * behind it, so the gradient acts as a mask.
 */
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }

/**
 * The modulo makes indices wrap around the list. An empty list throws an ArithmeticException.
 */
private fun getItem(index: Int, items: List<String>) = items[index % items.size]

/**
 * Marked composable because it reads the current density from LocalDensity.
 */
@Composable
private fun pixelsToDp(px: Int) = with(LocalDensity.current) { px.toDp() }

@Composable
fun rememberCategoryState(): PeriodPickerState = remember {
    PeriodPickerState()
}
