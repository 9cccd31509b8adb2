/*
 * Renders one tab chip of a coach-mark tab row inside a lazy list, sized so six chips fit across
 * the screen. One instance holds the shared inputs and is invoked once per item with its index.
 * Each call derives a flag that picks either a shadowed, labelled chip or a flat placeholder, and
 * in the flagged case writes the chip's root x position in dp into positionDelegate for other code
 * to read.
 */
package com.quasarix.main.presentation.views.coachmark

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.util.compose.theme.Color_CC000000
import com.quasarix.util.compose.theme.Color_E9E9EF
import com.quasarix.util.compose.theme.Color_F1F3F7
import com.quasarix.util.compose.theme.Transparent

import unnamed.StringDecoder

/**
 * positionDelegate is shared mutable state that this class writes but never reads.
 */
class MyTabItemContent(
    private val items: List<MyTabData>,
    private val thisBox: BoxScope,
    private val screenWidth: Float,
    private val density: Density,
    private val positionDelegate: MutableState<Float>,
    private val bankTabTitleResource: Int?,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val el = items[index]
        // value is discarded
        StringDecoder.decodeString(byteArrayOf(), 502133939, 714235107, false).toInt()
        // The target index is 2 or 3, depending on a decoded value compared with 2; only that
        // index uses the first test, and every other index uses the second.
        val isHiddenByBottomSheet = if (index == (if (StringDecoder.decodeText(-927167196, -2078624867, 1884196319, byteArrayOf(), 1012020783, false).toInt() <= 2) 2 else 3)) {
            StringDecoder.decodeValue(529732679, byteArrayOf(-12), -41157127, -646490134, 56744143, false).toInt() > 0
        } else {
            StringDecoder.decodeString(byteArrayOf(), 502133939, 714235107, false).toInt() > 1
        }
        // value is discarded
        StringDecoder.decodeString(byteArrayOf(), 502133939, 714235107, false).toInt()

        // For example, a screenWidth of 390 gives (390 - 30) / 6 - 5 = 55 dp per chip; align comes
        // from thisBox, so this modifier relies on the enclosing Box scope.
        val itemModifier = with(thisBox) { Modifier.padding(horizontal = 2.5.dp).align(Alignment.Center) }
            .width((screenWidth.dp - 30.dp) / 6 - 5.dp)
            .focusable(false).semantics(mergeDescendants = true) {}

        val bottomModifier = Modifier.focusable(false).semantics(mergeDescendants = true) {}

        Box(
            modifier = bottomModifier,
        ) {
            // The shadow layer is drawn first and is 4 dp shorter than the chip over it, so
            // elevation shows only behind an unflagged chip.
            Box(
                modifier = itemModifier.height(34.dp).background(Transparent)
                    .shadow(
                        if (!isHiddenByBottomSheet) 4.dp else 0.dp,
                        RoundedCornerShape(100.dp), true, Color_CC000000, Color_CC000000
                    )
            )

            Box(
                modifier = itemModifier.height(38.dp).background(if (!isHiddenByBottomSheet) Color_F1F3F7 else Color_E9E9EF, RoundedCornerShape(100.dp))
                    .onGloballyPositioned(
                        remember(isHiddenByBottomSheet, density) {
                            { coordinates: LayoutCoordinates ->
                                // Only the highlighted tab reports its position
                                if (isHiddenByBottomSheet) {
                                    // The root x is converted to dp and stored as a plain Float;
                                    // the remember keys rebuild this callback when the flag or
                                    // density changes.
                                    positionDelegate.value = with(density) { coordinates.positionInRoot().x.toDp().value }
                                }
                            }
                        }
                    )
            ) {
                // Flagged chips get an empty 34 dp transparent box instead of tab content, leaving
                // only the grey background.
                if (!isHiddenByBottomSheet) {
                    CoachMarkTabItem(Modifier.align(Alignment.Center).focusable(false).semantics(mergeDescendants = true) {}, el, false, bankTabTitleResource)
                } else {
                    Box(modifier = itemModifier.height(34.dp).background(Transparent).shadow(0.dp, RoundedCornerShape(100.dp), true, Color_CC000000, Color_CC000000))
                }
            }
        }
    }
}
