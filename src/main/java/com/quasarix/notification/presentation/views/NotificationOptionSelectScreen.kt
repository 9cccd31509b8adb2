/*
 * Renders a bottom-sheet picker of notification options as a two-column grid of toggle buttons
 * with a confirm button below. Local Compose state is seeded from the checked flags of
 * NotificationOption, edited in the grid, and written back to those flags only when confirm is
 * pressed, after which onConfirm runs. An "all" entry and the individual entries keep each other
 * in sync: toggling all sets every entry, and toggling one recomputes all. OptionCheckBoxButton is
 * a stateless toggle that draws from the checked value it is given and reports the flipped value
 * upward.
 */
package com.quasarix.notification.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.notification.presentation.R
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_E9E9EF
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer

import unnamed.STLcnt

/**
 * Preview with no-op callbacks; it seeds from NotificationOption's current flags just like the
 * real screen.
 */
@Preview
@Composable
private fun NotificationOptionContentsPreview() {
    NotificationOptionSelectScreen(onClose = {}, onConfirm = {})
}

@Composable
fun NotificationOptionSelectScreen(
    onClose: () -> Unit,
    onConfirm: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The close action only forwards to onClose, so closing without confirming leaves
        // NotificationOption's flags as they were.
        BottomSheetHeader(title = stringResource(id = R.string.notification_option_title)) {
            onClose()
        }
        // remember takes this snapshot once, so later changes to NotificationOption while the
        // sheet is shown are not picked up; a state list is used so writing one element recomposes
        // the grid, and position i holds the flag shown in grid cell i + 1.
        val optionStateList = remember {
            mutableStateListOf(
                NotificationOption.QUASARIX.checked,
                NotificationOption.LIFE.checked,
                NotificationOption.FIRE.checked,
                NotificationOption.CARD.checked,
                NotificationOption.STOCK.checked
            )
        }

        // confirmState gates the confirm button; it starts true and is recomputed only when an
        // option is toggled.
        val allState = remember { mutableStateOf(NotificationOption.ALL.checked) }
        val confirmState = remember { mutableStateOf(true) }
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Cell text comes from entries[index] while cell state comes from
            // optionStateList[index - 1], so the grid relies on the entries after the first
            // following the same order as that list.
            items(NotificationOption.entries.size) { index ->
                // Index 0 is the "all" option; the others map to optionStateList[index - 1]
                if (index == 0) {
                    OptionCheckBoxButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        text = stringResource(id = NotificationOption.entries[index].stringId),
                        checked = allState.value,
                        onCheckedChange = {
                            allState.value = it
                            for (i in optionStateList.indices) {
                                // Every individual entry follows the all toggle, so unchecking all
                                // clears the whole list and also disables confirm.
                                optionStateList[i] = it
                            }
                            confirmState.value = it
                        }
                    )
                } else {
                    // Example: with all five checked, unchecking one gives all() = false and any()
                    // = true, so the all cell unchecks but confirm stays enabled; unchecking the
                    // last checked entry makes any() false and disables confirm.
                    OptionCheckBoxButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        text = stringResource(id = NotificationOption.entries[index].stringId),
                        checked = optionStateList[index - 1],
                        onCheckedChange = {
                            optionStateList[index - 1] = it
                            allState.value = optionStateList.all { it }
                            confirmState.value = optionStateList.any { it }
                        }
                    )
                }
            }
        }

        HeightSpacer(height = 30)

        // Enabled follows confirmState, so confirm can only be pressed while at least one option
        // is checked.
        Basic56Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            text = stringResource(id = com.quasarix.util.compose.R.string.common_confirm),
            enabled = confirmState.value,
            type = ButtonType.PRIMARY,
            onClick = {
                if (allState.value) {
                    // When all is selected the individual flags are not written here; the stored
                    // state is left to clearOption instead.
                    NotificationOption.clearOption()
                } else {
                    // In this branch allState is always false, so ALL is stored as unchecked and
                    // the five flags are copied by list position.
                    NotificationOption.ALL.checked = allState.value
                    NotificationOption.QUASARIX.checked = optionStateList[0]
                    NotificationOption.LIFE.checked = optionStateList[1]
                    NotificationOption.FIRE.checked = optionStateList[2]
                    NotificationOption.CARD.checked = optionStateList[3]
                    NotificationOption.STOCK.checked = optionStateList[4]
                }

                onConfirm()
            }
        )
        HeightSpacer(height = 20)
    }
}

/**
 * Holds no state of its own: the click reports !checked, and the look only changes once the caller
 * passes the new value back in.
 */
@Composable
fun OptionCheckBoxButton(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit
) {
    // Container and content colors are the same white, and the disabled ones the same grey, so the
    // selection cue comes from the border, icon and text colors rather than from these.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Color_FFFFFF,
        contentColor = Color_FFFFFF,
        disabledContainerColor = Color_F7F8F9,
        disabledContentColor = Color_F7F8F9
    )

    // The white background and the 1dp border are drawn by the outer modifier; the border turns
    // blue when checked and grey otherwise.
    Button(
        onClick = {
            onCheckedChange(!checked)
        },
        modifier = modifier
            .height(40.dp)
            .background(Color.White)
            .border(
                width = 1.dp,
                color = if (checked) Color_0068FF else Color_E9E9EF,
                shape = RoundedCornerShape(size = 12.dp)
            ),
        shape = RoundedCornerShape(size = 20.dp),
        colors = buttonColors,
        contentPadding = PaddingValues(horizontal = 1.dp)
    ) {
        Row(
            modifier = Modifier
        ) {
            WidthSpacer(width = 14)
            // Swaps between the on and off drawables with checked, at 34dp inside the 40dp-high
            // button.
            Image(
                painter = painterResource(
                    id = if (checked) com.quasarix.common.R.drawable.common_option_check_sub_on
                    else com.quasarix.common.R.drawable.common_option_check_sub_off
                ),
                contentDescription = STLcnt.STLcoi(296477054, -628379517, byteArrayOf(), false),
                modifier = Modifier.size(34.dp)
            )
            WidthSpacer(width = 14)
            // Fills the width left after the icon and spacers, stays on one line and turns blue
            // when checked.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                color = if (checked) Color_0068FF else Color_0B0D0F,
                textAlign = TextAlign.Left,
                maxLines = 1,
                style = QuasarixTypography.style1620Regular
            )
        }
    }
}
