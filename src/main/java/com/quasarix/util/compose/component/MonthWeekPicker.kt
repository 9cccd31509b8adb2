/*
 * Draws a snapping, scrollable wheel of text labels that picks a day-of-month or day-of-week entry
 * and publishes the entry in the middle row to a PMonthWeekPickerState. MonthWeekPicker picks one
 * of its two lists by periodType. It measures one item's pixel height to size the viewport and
 * place two divider lines, and masks the top and bottom with a gradient. A snapshotFlow on the
 * first visible index feeds getItem, and the result is written to _selectMonth or _selectWeek.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import unnamed.Logger

/**
 * "M" is used twice: as the periodType that selects the month list and state field, and as an item
 * code shown with the every-month label.
 */
internal const val MONTH = "M"
private const val WEEK = "W"

/**
 * Items equal to this code render as empty text.
 */
private const val ONETIME = "O"

@Composable
fun MonthWeekPicker(
    periodType: String,
    everyMonth: List<String>,
    everyWeek: List<String>,
    state: PMonthWeekPickerState,
    startIndex: Int = 0,
    visibleItemCount : Int = 3
) {
    val lazyListState = rememberLazyListState()
    // Flings settle on item boundaries, so firstVisibleItemIndex names a whole row that lines up
    // with the divider lines.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState)
    // Holds one item's height in pixels, written by onSizeChanged; it is 0 until the first item is
    // measured, so the viewport and divider offsets start at zero.
    var height by remember{ mutableIntStateOf(0) }
    val pickerHeight = pixelsToDp(height)
    // Used as an alpha mask: transparent at both edges and opaque from 26% to 70% of the height,
    // so rows near the top and bottom fade out.
    val fadingEdge = remember {
        Brush.verticalGradient(
            0.00f to Color.Transparent,
            0.26f to Color.Black,
            0.50f to Color.Black,
            0.70f to Color.Black,
            1.00f to Color.Transparent
        )
    }

    // Gives the selected row's position in the viewport: 1 for the default 3 rows, and the lower
    // central row for an even count, such as 2 of 0..3 for 4.
    val visibleItemsMiddle = visibleItemCount/2
    val listScrollCount =
        if(periodType == MONTH) {
            everyMonth.size
        } else {
            everyWeek.size }

    // Keyed on periodType, so switching between month and week restarts collection against the
    // other list and state field.
    LaunchedEffect(lazyListState, periodType) {
        snapshotFlow {
            lazyListState.firstVisibleItemIndex
        }
            .map {
                // The selection is visibleItemsMiddle rows below the first visible row; for
                // example, first visible index 4 with 3 rows selects index 5.
                getItem(
                index = (it + visibleItemsMiddle),
                items = if(periodType == MONTH) {
                    everyMonth
                } else {
                    everyWeek
                })
            }
            .distinctUntilChanged()
            .collect {
                if(periodType == MONTH) {
                    state._selectMonth.value = it
                } else {
                    state._selectWeek.value = it
                }
            }
    }

    Box(modifier = Modifier
        .width(67.dp)) {
        // The viewport is a whole number of item rows; 58.dp items give about 174.dp for three
        // rows.
        LazyColumn(
            modifier = Modifier
                .height(pickerHeight * visibleItemCount)
                .fadingEdge(fadingEdge),
            state = lazyListState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            items(
                count = listScrollCount,
                itemContent = { index ->
                    Column {
                        Box(
                            modifier = Modifier
                                .width(81.dp)
                                .height(58.dp)
                                .onSizeChanged { size -> height = size.height }
                        ) {
                            val item =
                                getItem(index, if(periodType == MONTH) everyMonth else everyWeek)
                            val text = when(item) {
                                MONTH -> {
                                    stringResource(id = R.string.period_text_every_month)
                                }
                                WEEK -> {
                                    stringResource(id = R.string.period_text_every_week)
                                }
                                ONETIME -> {
                                                 ""
                                             }
                                else -> item
                            }

                            Text(
                                text = text,
                                modifier = Modifier.align(Alignment.Center),
                                color = color_0B0D0F,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = quasarixTypography.style2024Bold
                            )
                        }

                        // A blank row after the last entry lets the list scroll far enough for
                        // that entry to reach the middle row when visibleItemsMiddle is 1.
                        if (index == listScrollCount - 1) {
                            Box(
                                modifier = Modifier
                                    .width(81.dp)
                                    .height(58.dp)
                            )
                        }
                    }
                }
            )
        }

        // The offset mixes row heights with pixels converted to dp, so it varies with density:
        // with 58.dp rows and density 2 it is (58 + 6.5) × 1 = 64.5.dp.
        HorizontalDivider(
            thickness = 2.dp,
            color = color_0068FF,
            modifier = Modifier
                .offset(y = (pickerHeight + pixelsToDp(13)) * (visibleItemsMiddle))
                .width(67.dp)
                .align(Alignment.TopCenter)
        )

        // Under the same assumptions: (58 − 4.5) × 2 = 107.dp.
        HorizontalDivider(
            thickness = 2.dp,
            color = color_0068FF,
            modifier = Modifier
                .offset(y = (pickerHeight - pixelsToDp(9)) * (visibleItemsMiddle + 1))
                .width(67.dp)
                .align(Alignment.TopCenter)
        )
    }

    // Runs on first composition and on each new startIndex; scrollToItem puts startIndex in the
    // top row, so the preview's 1 selects index 2.
    LaunchedEffect(startIndex) {
        Logger.log("openPeriodPicker", "MonthWeekPicker startIndex = $startIndex")
        lazyListState.scrollToItem(startIndex)
    }
}

/**
 * Offscreen compositing gives the list its own layer, so DstIn keeps drawn rows only where the
 * gradient is opaque instead of also erasing what lies behind.
 */
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }

/**
 * Wraps with a remainder, so index 8 of 8 entries returns entry 0; an empty list makes the
 * remainder divide by zero and throw.
 */
private fun getItem(index: Int, items: List<String>): String {
    return items[index%items.size]
}

/**
 * Uses the current density, so the same pixel count gives fewer dp on denser screens.
 */
@Composable
private fun pixelsToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/**
 * Each call site keeps its own instance across recompositions; the week variant builds the same
 * type the same way.
 */
@Composable
fun rememberEveryMonthState(): PMonthWeekPickerState {
    return remember {
        PMonthWeekPickerState()
    }
}

@Composable
fun rememberEveryWeekState(): PMonthWeekPickerState {
    return remember {
        PMonthWeekPickerState()
    }
}

@Preview
@Composable
private fun PickerPreview() {
    Row {
        val pickState = rememberEveryMonthState()
        // Index 0 is blank; with three rows the selection starts at index 1, so it is never
        // selected.
        val everyMonth = arrayListOf("","1일", "2일", "3일", "4일", "5일", "6일", "7일", "8일",
            "9일", "10일", "11일", "12일", "13일", "14일", "15일", "16일", "17일",
            "18일", "19일", "20일", "21일", "22일", "23일", "24일", "25일", "26일",
            "27일", "28일", "29일", "30일", "말일")
        val everyWeek = arrayListOf("","일", "월", "화", "수", "목", "금", "토")
        MonthWeekPicker(
            periodType = "M",
            everyMonth = everyMonth,
            everyWeek = everyWeek,
            state = pickState,
            startIndex = 1
        )
    }
}
