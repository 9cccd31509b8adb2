/*
 * Lays out a horizontally scrolling row of tabs, each at least a given width, together with a
 * divider and a selection indicator, and provides a modifier that slides and resizes an indicator
 * under a tab. The row composable measures every tab to one shared height, then places the tabs
 * left to right between equal edge paddings, recording a TabPosition for each. Those positions
 * feed the indicator slot and are passed to ScrollableTabData.onLaidOut after each layout. The
 * modifier animates toward a TabPosition, so it fits the positions the row produces.
 */
package com.quasarix.util.compose.component

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFold
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastForEachIndexed
import androidx.compose.ui.util.fastSumBy
import kotlin.math.max
import kotlin.math.min

private val ScrollableTabRowScrollSpec: AnimationSpec<Float> =
    tween(durationMillis = 250, easing = FastOutSlowInEasing)

/**
 * Shared by both indicator animations, so the width and the offset move in step.
 */
private val TabRowIndicatorSpec: AnimationSpec<Dp> =
    tween(durationMillis = 250, easing = FastOutSlowInEasing)

/**
 * Counted on both sides of a tab when its content width is derived.
 */
private val HorizontalTextPadding = 16.dp

@Composable
fun ScrollableTabRowWithMinWidth(
    minTabWidth: Dp,
    selectedTabIndex: Int,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = TabRowDefaults.primaryContainerColor,
    contentColor: Color = TabRowDefaults.primaryContentColor,
    edgePadding: Dp = TabRowDefaults.ScrollableTabRowEdgeStartPadding,
    divider: @Composable () -> Unit = @Composable {
        HorizontalDivider()
    },
    tabs: @Composable () -> Unit,
    scrollState: ScrollState = rememberScrollState(),
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Keyed on both the scroll state and the scope, so a new holder is built if either one
        // changes.
        val scrollableTabData = remember(scrollState, coroutineScope) {
            ScrollableTabData(
                scrollState = scrollState,
                coroutineScope = coroutineScope,
            )
        }

        // Under horizontalScroll the content is measured with an unbounded max width, so the row
        // can grow past the viewport and be scrolled.
        SubcomposeLayout(
            Modifier
                .fillMaxWidth()
                .background(containerColor)
                .wrapContentSize(Alignment.CenterStart)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            val minTabWidthPx = minTabWidth.roundToPx()
            val edgePaddingPx = edgePadding.roundToPx()
            val tabMeasurables = subcompose(TabSlots.Tabs, tabs)
            // The tallest tab sets the row height; with no tabs it stays 0.
            val tabRowHeight = tabMeasurables.fastFold(initial = 0) { max, curr ->
                max(max, curr.maxIntrinsicHeight(Constraints.Infinity))
            }

            // The max width passes through unchanged, so a tab keeps its natural width but never
            // drops below minTabWidth.
            val tabConstraints = constraints.copy(
                minWidth = minTabWidthPx,
                minHeight = tabRowHeight,  // Make sure the tabs are at least as tall as our row.
                maxHeight = tabRowHeight
            )

            val tabPlaceables = arrayListOf<Placeable>()
            val tabContentWidths = arrayListOf<Dp>()
            tabMeasurables.mapTo(tabPlaceables) {
                val placeable = it.measure(tabConstraints)
                // Example at density 1: content that needs 60px in a tab widened to 90px gives
                // min(60, 90) = 60, so 60dp - 32dp = 28dp.
                val contentWidth = min(it.maxIntrinsicWidth(placeable.height), placeable.width)
                    .toDp() - HorizontalTextPadding * 2
                tabContentWidths += contentWidth
                placeable
            }

            // Example: 52px edge padding with tabs of 100px and 120px gives 104 + 220 = 324px.
            val layoutWidth = edgePaddingPx * 2 + tabPlaceables.fastSumBy { it.width }
            layout(layoutWidth, tabRowHeight) {
                val tabPositions = arrayListOf<TabPosition>()

                var left = edgePaddingPx // Make sure that the first tab starts at the expected offset
                tabPlaceables.fastForEachIndexed { index, placeable ->
                    placeable.placeRelative(left, 0)
                    tabPositions += TabPosition(
                        left = left.toDp(),
                        width = placeable.width.toDp(),
                        contentWidth = tabContentWidths[index],
                    )
                    // With the example above, the tabs start at 52px and 152px.
                    left += placeable.width
                }

                subcompose(TabSlots.Divider, divider).fastForEach {
                    // The divider is forced to the full layout width, its height is left free, and
                    // it is aligned to the bottom of the row.
                    val placeable = it.measure(
                        constraints.copy(
                            minWidth = layoutWidth,
                            maxWidth = layoutWidth,
                            minHeight = 0
                        )
                    )
                    placeable.placeRelative(0, tabRowHeight - placeable.height)
                }

                // The indicator is a 3dp bar as wide as the selected tab, placed 45dp from the top.
                subcompose(TabSlots.Indicator) { indicator(tabPositions) }
                    .fastForEach {
                        // selectedTabIndex must index into tabPositions, or this lookup throws.
                        // The indicator is always placed at x 0, so any horizontal shift has to
                        // come from its own modifier, as in tabIndicatorOffsetCustom.
                        it.measure(
                            constraints = Constraints.fixed(
                                tabPositions[selectedTabIndex].width.toPx().toInt(),
                                3.dp.toPx().toInt(),
                            )
                        )
                            .placeRelative(0, 45.dp.toPx().toInt())
                    }
                // Runs on every layout pass, with positions that already include the edge padding.
                scrollableTabData.onLaidOut(this@SubcomposeLayout, edgePaddingPx, tabPositions, selectedTabIndex)
            }
        }
    }
}

/**
 * composed gives each call site its own animation state, so separate indicators animate
 * independently.
 */
fun Modifier.tabIndicatorOffsetCustom(
    currentTabPosition: TabPosition,
    horizontalPadding: Dp = 0.dp,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffsetCustom"
        value = currentTabPosition
    },
) {
    // The padding trims both sides. Example: a tab at 40dp that is 100dp wide, with 8dp padding,
    // gives an offset of 48dp and a width of 84dp.
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width - horizontalPadding * 2,
        animationSpec = TabRowIndicatorSpec,
        label = "",
    )
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left + horizontalPadding,
        animationSpec = TabRowIndicatorSpec,
        label = "",
    )
    // The modifier fills the width and pins the content to the bottom start, so the offset is
    // measured from the row's left edge.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset { IntOffset(indicatorOffset.roundToPx(), 0) }
        .width(currentTabWidth)
}
