/*
 * Draws a vertical wheel picker that shows three 64dp rows in a 192dp window and reports the value
 * in the middle row. RollingPicker pads the values with a null at each end and jumps to the
 * selected value. It then watches the first visible index and calls onItemSelected with the item
 * one row below it. Tapping a row animates that row into the middle. White gradient overlays fade
 * the top and bottom rows, and two blue dividers frame the middle one. RollingPickerItem draws
 * each row, and PreviewRollingPicker wires the picker to a state shown beneath it.
 */
package com.quasarix.monimopay.presentation.chargecard.component.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.Color_00FFFFFF
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.StringDecoder

import kotlinx.coroutines.launch

@Preview
@Composable
fun PreviewRollingPicker() {
    // Holds the last value the picker reported, starting at 3 to match the selected argument
    // passed below.
    val selectedValue = remember {
        mutableIntStateOf(3)
    }
    Column(Modifier.width(81.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        RollingPicker(
            values = (1..32).toList(),
            selected = 3,
            sufix = StringDecoder.STLcol(1345004353, 1232234574, byteArrayOf(), 1841386488, false)
        ) {
            // Writing intValue recomposes the Text below, so it always shows the latest reported
            // value.
            selectedValue.intValue = it
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color_0068FF),
            text = "selected : ${selectedValue.intValue}",
            color = Color_FFFFFF,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun <T> RollingPicker(
    modifier: Modifier = Modifier,
    values: List<T>,
    selected: T,
    sufix: String = StringDecoder.STLcoo(-314894784, ByteArray(0), -1383256846, 1944932209, -1042133993, false),
    onItemSelected: (T) -> Unit,
) {
    // Empty entries at both ends let the first and last values reach the middle slot
    val updatedItems = remember(values) { listOf(null) + values + listOf(null) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val flingBehavior: FlingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // With values 1..32, the padded list is null, 1, 2, 3 and so on, so selecting 3 gives index 3.
    val selectedIndex = updatedItems.indexOf(selected)
    val density = LocalDensity.current
    // The offset is minus one row height. scrollToItem then places the target item 64dp below the
    // top, which is the middle of the three rows. It has to equal the 64dp height in
    // RollingPickerItem.
    val scrollOffsetPx = -with(density) { 64.dp.toPx() }
    // Runs again whenever selected maps to a different index, and jumps there without animation.
    LaunchedEffect(selectedIndex) {
        // For index 3, item 3 lands at 64dp and item 2 becomes the first visible item. The
        // collector below then reads index 2 + 1 = 3, which is the value 3.
        listState.scrollToItem(selectedIndex, scrollOffsetPx.toInt())
    }
    // Keyed on the remembered listState, so one collector starts and runs for as long as the
    // picker stays composed.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { index ->
                // The item below the first visible one sits in the middle slot
                updatedItems.getOrNull(index + 1)?.let { onItemSelected(it) }
            }
    }
    Box(modifier = modifier.width(81.dp), contentAlignment = Alignment.TopCenter) {
        // The column is 192dp tall, which is three 64dp rows. The snap fling ends each fling with
        // an item aligned to the top, so the middle row always holds a whole item.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(192.dp),
            state = listState,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior,
        ) {
            items(updatedItems.size) { index ->
                val value = updatedItems[index]
                // Padding rows get an empty label. Tapping one still scrolls, but reports nothing
                // because its value is null.
                RollingPickerItem(value?.toString() ?: "", onClick = {
                    coroutineScope.launch {
                        // Uses the same offset as the first jump, so the tapped item settles in
                        // the middle row. The collector also reports values while the first
                        // visible index changes during the animation.
                        listState.animateScrollToItem(
                            index, scrollOffsetPx.toInt()
                        )
                    }
                    value?.let { onItemSelected(it) }
                }, sufix = sufix)
            }
        }

        // Drawn after the list so it sits on top. It is a 17dp solid band plus a 24dp fade,
        // covering 41dp of the top row.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.TopCenter)) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(17.dp)
                    .background(Color_FFFFFF)
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color_FFFFFF,
                                Color_00FFFFFF,
                            )
                        )
                    )
            )
        }

        // Mirrors the top overlay, with the fade running the other way so the bottom row fades out
        // toward the lower edge.
        Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .align(Alignment.BottomCenter)) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color_00FFFFFF,
                                Color_FFFFFF,
                            )
                        )
                    )
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(17.dp)
                    .background(Color_FFFFFF)
            )
        }
        // The middle row spans 64dp to 128dp. This divider and the next one, at 69dp and 119dp,
        // both lie inside it, 50dp apart and inset 7dp on each side.
        HorizontalDivider(
            modifier = Modifier.padding(top = 69.dp, start = 7.dp, end = 7.dp),
            thickness = 2.dp,
            color = Color_0068FF
        )

        HorizontalDivider(
            modifier = Modifier.padding(top = 119.dp, start = 7.dp, end = 7.dp),
            thickness = 2.dp,
            color = Color_0068FF
        )
    }
}


/**
 * Each row is a fixed 64dp by 81dp. RollingPicker's scroll offset and its 192dp height both assume
 * this row height.
 */
@Composable
fun RollingPickerItem(
    value: String,
    onClick: () -> Unit,
    sufix: String = StringDecoder.STLcoo(-314894784, ByteArray(0), -1383256846, 1944932209, -1042133993, false),
) {
    Box(
        modifier = Modifier
            .height(64.dp)
            .width(81.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // A non-blank value is followed directly by sufix, so 3 with sufix S shows "3S". A blank
        // value shows the same StringDecoder result that serves as the default sufix.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = if (value.isNotBlank()) "$value$sufix"
            else StringDecoder.STLcoo(-314894784, ByteArray(0), -1383256846, 1944932209, -1042133993, false),
            textAlign = TextAlign.Center,
            color = Color_0B0D0F,
            style = QuasarixTypography.style2024Bold
        )
    }
}
