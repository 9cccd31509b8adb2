/*
 * Holds the tab geometry and scroll logic for a scrollable tab row. ScrollableTabData is called
 * after each layout with the tab positions and the selected index. It animates the shared
 * ScrollState toward a centering offset only when the selection changes.
 */
package com.quasarix.util.compose.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Position of one tab of ScrollableTabRowWithMinWidth, as material3's TabPosition.
@Immutable
class TabPosition(val left: Dp, val width: Dp, val contentWidth: Dp) {
    val right: Dp get() = left + width
}

// Slots that ScrollableTabRowWithMinWidth subcomposes.
enum class TabSlots {
    Tabs,
    Divider,
    Indicator,
}

/**
 * Scrolls the row so that a newly selected tab comes to the middle, as far as the row allows.
 */
class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * This is null before the first onLaidOut, so the first call always computes an offset.
     */
    private var selectedTab: Int? = null

    fun onLaidOut(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>, selectedTab: Int) {
        // Repeated layouts with the same selection stop here, so a manual scroll by the user is
        // not undone.
        if (this.selectedTab != selectedTab) {
            this.selectedTab = selectedTab
            // An out-of-range index scrolls nothing, but it is still stored as the selected tab.
            tabPositions.getOrNull(selectedTab)?.let {
                val calculatedOffset = it.calculateTabOffset(density, edgeOffset, tabPositions)
                if (scrollState.value != calculatedOffset) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(calculatedOffset, animationSpec = tween(250, easing = FastOutSlowInEasing))
                    }
                }
            }
        }
    }

    private fun TabPosition.calculateTabOffset(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>): Int =
        with(density) {
            // Example: with the last right edge at 500px, edgeOffset 0 and maxValue 200,
            // visibleWidth is 300. A tab at left 350 with width 100 gives 350-(150-50)=250, which
            // is clamped to availableSpace 200.
            val totalTabRowWidth = tabPositions.last().right.roundToPx() + edgeOffset
            val visibleWidth = totalTabRowWidth - scrollState.maxValue
            val tabOffset = left.roundToPx()
            val scrollerCenter = visibleWidth / 2
            val tabWidth = width.roundToPx()
            val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)
            val availableSpace = (totalTabRowWidth - visibleWidth).coerceAtLeast(0)
            centeredTabOffset.coerceIn(0, availableSpace)
        }
}
