/*
 * Draws two variants of a one-line dropdown field. Each shows a small header above the chosen
 * value, or a hint when nothing is chosen, followed by an expand arrow and a bottom divider.
 * DropDownView reads its selection and icon from MutableState holders, so writes to those holders
 * elsewhere recompose it. StatefulDropDown takes plain values and works out the selected, hint and
 * enabled styling on each call. Neither one opens a menu: a tap only runs the caller's onClick,
 * and the caller must show the choices and pass the new value back in.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * The default selectedText and iconRes holders are built with mutableStateOf and no remember, so
 * when left at their defaults they are recreated on every recomposition. To change the selection,
 * a caller must pass its own remembered state. An iconRes of -1 means there is no icon.
 */
@Composable
fun DropDownView(
    modifier : Modifier = Modifier,
    horizontalPadding : Dp = 20.dp,
    headerText : String = stringResource(R.string.drop_down_view_header_text_default), //헤더 텍스트
    hintText : String = stringResource(R.string.drop_down_view_hint_text_default), //힌트 텍스트
    hintColor : Color = color_868A93,
    showIcon : Boolean = true,
    selectedText: MutableState<String> = mutableStateOf(""),
    iconRes : MutableIntState = mutableIntStateOf(-1),
    onClick: (() -> Unit)? = null,
) {
    // The fixed 61dp height adds up as a 16dp header row, a 3dp spacer and a 40dp value row, plus
    // 1dp of top padding and the 1dp divider. Because clickable comes after padding, the
    // horizontal padding area does not respond to taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(61.dp)
            .background(Color.White)
            .padding(horizontal = horizontalPadding)
            .clickable{onClick?.invoke()}
            .semantics(mergeDescendants = false) {
                // Marks the whole field as a dropdown list for accessibility services.
                this.role = Role.DropdownList
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 7.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            ) {
                // The row keeps its 16dp height even when the header is hidden, so the value row
                // does not shift when a selection first appears.
                if (selectedText.value.isNotEmpty()) {
                    Text(
                        text = headerText,
                        color = color_868A93,
                        style = quasarixTypography.style1416Regular
                    )
                }
            }
            Spacer(modifier = Modifier.height(3.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty string counts as no selection. The hint takes weight 1f so the arrow
                // stays pinned to the end.
                if(selectedText.value.isEmpty()) {
                    Text(
                        text = hintText,
                        modifier = Modifier.weight(1f),
                        color = hintColor,
                        style = quasarixTypography.style1416Regular
                    )
                } else {
                    // The icon is drawn only when showIcon is true and iconRes holds an id other
                    // than -1.
                    if (showIcon && iconRes.intValue != -1) {
                        Image(
                            painter = painterResource(iconRes.intValue),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )

                        Spacer(modifier = Modifier.width(10.dp))
                    }
                    Text(
                        text = selectedText.value,
                        modifier = Modifier.weight(1f),
                        color = color_0B0D0F,
                        style = quasarixTypography.style2024Regular
                    )
                }
                // This arrow uses the same black drawable in every state, unlike the one in
                // StatefulDropDown.
                Image(
                    painter = painterResource(R.drawable.icon_arrow_10_black_expand_201),
                    contentDescription = "",
                )
            }

        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 1.dp)
                .height(1.dp)
                .background(color_F1F1F3)
        )
    }
}

@Preview
@Composable
fun PreviewBankDropDownUnit() {
    // With all defaults the selection is empty, so the preview shows only the default hint.
    DropDownView()
}

@Preview
@Composable
fun PreviewStatefulDropDown(){
    Column(
        modifier = Modifier,
    ) {
        // The first field has no selection, so it shows the hint and no header. The second has a
        // selection and no icon, because showIcon defaults to false there.
        StatefulDropDown(
            headerText = "은행",
            hintText = "은행 선택",
            selectedText = null,
            iconRes = -1,
            enabled = true,
        )

        Spacer(modifier = Modifier.height(5.dp))

        StatefulDropDown(
            headerText = "은행",
            hintText = "은행 선택",
            selectedText = "우리은행",
            enabled = true,
        )
    }
}

/**
 * Null and empty selectedText are treated the same, as nothing selected. The enabled flag only
 * gates onClick and picks colours and the arrow drawable. The tap gives no visual feedback because
 * indication is null.
 */
@Composable
fun StatefulDropDown(
    modifier : Modifier = Modifier,
    headerText : String = "",
    hintText : String = "",
    hintColor : Color = color_868A93,
    selectedText: String?,
    showIcon: Boolean = false,
    iconRes: Int = -1,
    expanded: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    // For example, selectedText = null gives isSelected = false and displayText = hintText. The
    // value "A" gives true and "A".
    val isSelected = selectedText.isNullOrEmpty().not()
    val displayText = if (selectedText.isNullOrEmpty()) hintText else selectedText

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(61.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { if (enabled) onClick() }
            )
    ) {

        // This Text is always composed, with an empty string when nothing is selected, so the 16dp
        // header slot is always reserved.
        Text(
            text = if (isSelected) headerText else "",
            color = color_868A93,
            style = quasarixTypography.style1416Regular,
            modifier = Modifier.height(16.dp)
        )

        Column {
            HeightSpacer(height = 10)

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike DropDownView, the icon is checked only against showIcon and -1, so it
                // also appears next to the hint when nothing is selected.
                if (showIcon && iconRes != -1) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }

                Text(
                    text = displayText,
                    color = if (enabled && isSelected) color_0B0D0F else hintColor,
                    style = quasarixTypography.style2024Regular
                )

                Spacer(modifier = Modifier.weight(1f))

                // Here && binds tighter than ||, so this reads as (isSelected && enabled) ||
                // expanded. An unselected field that is expanded gets the black arrow. A selected
                // field that is disabled and not expanded gets the disabled arrow.
                Image(
                    painter = painterResource(
                        if (isSelected && enabled || expanded)
                            R.drawable.icon_arrow_10_black_expand_201
                        else
                            R.drawable.icon_1_common_1_dropdown_disable_expand_2
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(10.dp)
                )
            }

            HeightSpacer(height = 10)

            // This divider is 2dp thick, while the one in DropDownView is 1dp.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 2.dp,
                color = color_F1F1F3
            )
        }
    }
}
