/*
 * Renders one tab of a horizontal, reorderable tab row, reading state that the caller owns and
 * shares: the index being dragged and the current horizontal drag offset. invoke is called once
 * per list item. When the item's index matches draggingItemIndex, the tab rises, follows the drag
 * offset horizontally and fades in its label. Every other tab stays in place with its label
 * hidden.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.quasarix.main.presentation.model.MyTabData

import kotlin.math.roundToInt

/**
 * Content of a single tab in the MoveTabBar list; the tab being dragged is lifted,
 * follows the horizontal drag offset and shows its title.
 */
class MoveTabBarItemContent(private val items: List<MyTabData>,private val density: Density,      private val screenWidth: Float,      private val thisBox: BoxScope, private val bankTabTitleResource: Int?,      private val draggingItemIndex: MutableState<Int?>,      private val tabs: MutableState<List<MyTabData>>, private val dragOffsetX:MutableFloatState) {

    @Composable
    fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // index must be within items, or this lookup throws.
        val tab = items[index]
        val isSelected = draggingItemIndex.value == index
        // A negative value moves the tab up once it is used as translationY. At density 2, for
        // example, 24.dp gives -48px.
        val elevation = if (isSelected) -density.run { 24.dp.toPx() } else 0f
        // The tab moves toward each new target over 300 ms with no delay, so both lifting and
        // dropping are animated.
        val elevationState =
            androidx.compose.animation.core.animateFloatAsState(
                elevation,
                tween(300, 0)
            )
        // screenWidth is treated as a count of dp: 30 dp is taken off and the rest is split into
        // six. For example, 390 gives (390 - 30) / 6 = 60.dp.
        val itemWidth = ((screenWidth - (30.dp.value)) / 6).dp
        // align is only available inside BoxScope, which is why thisBox supplies the scope.
        val itemModifier = with(thisBox) {
            Modifier.padding(vertical = 2.dp).align(Alignment.Companion.Center)
        }.width(
            itemWidth
        )
        // Only the dragged tab follows the horizontal drag offset
        val draggableModifier = Modifier.offset(
            remember<Density.() -> IntOffset>(isSelected, index) {
                {
                    // The offset is read inside this lambda at placement time, so drag updates
                    // move the tab without recomposing it. The remember keys rebuild the lambda
                    // when selection or index changes. Rounding gives whole pixels, so 12.6
                    // becomes 13.
                    if (isSelected) IntOffset(dragOffsetX.floatValue.roundToInt(), 0) else IntOffset.Zero
                }
            }
        )
        // The BANK tab uses the override title when one is given. All other tabs use their own
        // titleRes.
        val tabTitleRes = if (tab == MyTabData.BANK && bankTabTitleResource != null) {
            bankTabTitleResource
        } else {
            tab.titleRes
        }
        val selectedLabel = stringResource(id = tabTitleRes)
        // The label and the selected or unselected suffix are joined directly, with no separator.
        val contentDescription = selectedLabel + if (isSelected) stringResource(id = com.quasarix.main.presentation.R.string.tab_selected_content_description) else stringResource(id = com.quasarix.main.presentation.R.string.tab_unselected_content_description)

        Column(
            modifier = itemModifier
                .then(draggableModifier)
                .semantics
                { this.contentDescription = contentDescription },
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .graphicsLayer {
                        // translationY changes only where the box is drawn, not its layout, so the
                        // lift does not shift neighbouring tabs.
                        translationY = elevationState.value
                    }
            ) {
                // The label fades out over 1000 ms but fades in over 300 ms, so after a drop it
                // lingers longer than it took to appear.
                androidx.compose.animation.AnimatedVisibility(
                    isSelected,
                    enter = fadeIn(tween(300,0)),
                    exit = fadeOut(tween(1000,0))
                ) {
                    Text(
                        selectedLabel,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                    )
                }
            }
        }
    }
}
