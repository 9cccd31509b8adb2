/*
 * Lets the user reorder the "my" sub tabs on a pill-shaped bar. A long press starts a drag, and
 * the tab moves one slot each time its offset passes half a slot width. The order lives only in
 * local state until the complete button hands the tabs' ordinals to onSave. Back and a tap on the
 * backdrop call onClose without saving. An indefinite snackbar shows a hint above the button for
 * as long as the screen is shown.
 */
package com.quasarix.main.presentation.views.my

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quasarix.main.presentation.R
import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.util.compose.component.BasicButton
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.QuasarixSnackbar
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_5A5B63
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.Transparent
import com.quasarix.util.compose.theme.color_CC000000
import com.quasarix.util.compose.theme.noRippleClickable
import kotlin.math.roundToInt

// Edit of the "my" sub tab order: a tab is dragged along the bar after a long press; the save hands on
// the tabs' ordinals in their new order.
@Composable
fun MyTabPositionEditScreen(
    bankTabTitle: Int?,
    items: List<MyTabData>,
    onSave: (List<Int>) -> Unit,
    onClose: () -> Unit,
) {
    // Keyed on items, so a new list from the caller replaces any unsaved reorder.
    val tabs = remember(items) { mutableStateOf(items) }
    // -1 means no tab is being dragged. Otherwise it holds the dragged tab's current index.
    val draggingIndex = remember { mutableIntStateOf(-1) }
    // Pixel offset of the dragged tab from its current slot. It is rebased after every move so the
    // tab stays under the finger.
    val dragOffsetX = remember { mutableFloatStateOf(0f) }
    // Width of the inner grey pill, measured after padding. It is 0 until the first layout.
    val rowWidth = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val snackbarHostState = remember { SnackbarHostState() }
    // Read here because stringResource can only be called in composition, not inside the effect.
    val snackbarText = stringResource(R.string.my_tab_order_edit_toast_msg)

    BackHandler {
        onClose()
    }

    // The host state is remembered, so the snackbar is shown once. Indefinite keeps it up until
    // the screen leaves composition.
    LaunchedEffect(snackbarHostState) {
        snackbarHostState.showSnackbar(
            message = snackbarText,
            actionLabel = null,
            duration = SnackbarDuration.Indefinite
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color_CC000000)
            .noRippleClickable(remember { MutableInteractionSource() }, onClick = { onClose() }),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            QuasarixSnackbar(QuasarixSnackbarData(snackbarText), snackbarHostState, Modifier)
            // Hands on the ordinals in the current order. For example, dragging CARD to the front
            // gives [2, 0, 1, 3, 4, 5].
            BasicButton(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(24.dp),
                text = stringResource(id = R.string.my_tab_order_edit_complete_btn),
                type = ButtonType.SECONDARY,
                values = PaddingValues(horizontal = 20.dp),
                onClickEvent = { onSave(tabs.value.map { it.ordinal }) },
            )
            // onGloballyPositioned comes after the padding and the pill background, so rowWidth is
            // the pill's own width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color_FFFFFF, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .padding(15.dp, 16.dp)
                    .height(40.dp)
                    .background(Color_F1F1F3, RoundedCornerShape(80.dp))
                    .onGloballyPositioned { rowWidth.intValue = it.size.width },
                horizontalArrangement = Arrangement.Start,
            ) {
                // Integer division splits the pill evenly, for example 990px / 6 tabs = 165px
                // each. The empty-list check avoids a division by zero.
                val itemWidthPx = if (tabs.value.isEmpty()) 0 else rowWidth.intValue / tabs.value.size
                // key(tab) keeps each tab's composition, including its gesture detector, attached
                // to that tab as it moves. A drag in progress therefore survives the list being
                // reordered.
                tabs.value.forEachIndexed { index, tab -> key(tab) {
                    val isSelected = index == draggingIndex.intValue
                    // zIndex puts the dragged tab above its neighbours. The lambda offset moves it
                    // in the layout phase without recomposing its content.
                    Box(
                        modifier = Modifier
                            .width(with(density) { itemWidthPx.toDp() })
                            .fillMaxHeight()
                            .zIndex(if (isSelected) 1f else 0f)
                            .offset { if (isSelected) IntOffset(dragOffsetX.floatValue.roundToInt(), 0) else IntOffset.Zero }
                            .background(if (isSelected) Color_0068FF else Transparent, RoundedCornerShape(80.dp))
                            .pointerInput(tab, itemWidthPx) {
                                // onDragStart looks up the tab's index in the current list instead
                                // of using the captured index, because the order may have changed
                                // since this tab was composed.
                                detectDragGesturesAfterLongPress(
                                    onDragStart = {
                                        draggingIndex.intValue = tabs.value.indexOf(tab)
                                        dragOffsetX.floatValue = 0f
                                    },
                                    onDragEnd = {
                                        draggingIndex.intValue = -1
                                        dragOffsetX.floatValue = 0f
                                    },
                                    onDragCancel = {
                                        draggingIndex.intValue = -1
                                        dragOffsetX.floatValue = 0f
                                    },
                                ) { change, dragAmount ->
                                    change.consume()
                                    val from = draggingIndex.intValue
                                    // Stops when no drag is active or before the row has been
                                    // measured, since the step math divides by itemWidthPx.
                                    if (from < 0 || itemWidthPx == 0) return@detectDragGesturesAfterLongPress
                                    // The first tab can't move left and the last one can't move right
                                    val moved = dragOffsetX.floatValue + dragAmount.x
                                    // The offset is clamped at the ends. For example, on the first
                                    // tab a total of -30px becomes 0, so it can't slide off the
                                    // bar.
                                    dragOffsetX.floatValue = when {
                                        from == 0 && moved < 0f -> 0f
                                        from == tabs.value.lastIndex && moved > 0f -> 0f
                                        else -> moved
                                    }
                                    // Rounds the offset to whole slots. For example, 100px / 165px
                                    // = 0.61 rounds to 1 step, so a move happens once the tab is
                                    // past half a slot.
                                    val steps = (dragOffsetX.floatValue / itemWidthPx).roundToInt()
                                    val to = (from + steps).coerceIn(0, tabs.value.lastIndex)
                                    if (to != from) {
                                        // removeAt(from) then add(to) moves one tab and shifts the
                                        // ones between. For example, from 1 to 2 turns [A, B, C]
                                        // into [A, C, B]. The offset then drops by one slot per
                                        // step, so 100px becomes -65px.
                                        tabs.value = tabs.value.toMutableList().apply { add(to, removeAt(from)) }
                                        draggingIndex.intValue = to
                                        dragOffsetX.floatValue -= (to - from) * itemWidthPx
                                    }
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Only BANK can take its title from bankTabTitle, and it falls back to
                        // titleRes when that is null.
                        Text(
                            text = stringResource((if (tab == MyTabData.BANK) bankTabTitle else null) ?: tab.titleRes),
                            color = if (isSelected) Color_FFFFFF else Color_5A5B63,
                            style = QuasarixTypography.style1416Bold,
                        )
                    }
                    }
                }
            }
        }
    }
}
