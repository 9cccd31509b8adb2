/*
 * Two stateless composables draw selectable options, and a preview renders badges. OptionButton40
 * is a 40dp button whose border colour, text colour and font weight switch together on isSelected.
 * OptionRadioBox wraps a Card with ripple turned off and adds a coloured shadow that changes with
 * isOn. It builds its inner layout by handing its arguments to OptionRadioBoxColumnContent.
 * Selection state is held by the caller and passed in on each composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_000000
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_E5E5E8
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.util.drawColoredShadow

/**
 * 옵션버튼 40
 *
 * @param modifier
 * @param text
 * @param isSelected
 * @param onClickEvent
 */
@Composable
fun OptionButton40(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    isSelected: Boolean = selected,
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isSystemPressed by interactionSource.collectIsPressedAsState()
    // Every colour slot is color_FFFFFF, so the container looks the same whether enabled or not.
    // Selection shows only through the border and the Text colour, and the Text sets its own
    // colour, overriding the white content colour.
    val quasarixButtonColors = ButtonDefaults.buttonColors(
        containerColor = color_FFFFFF,
        contentColor = color_FFFFFF,
        disabledContainerColor = color_FFFFFF,
        disabledContentColor = color_FFFFFF,
    )
    // onClickEvent defaults to onClick, or to an empty lambda when both are absent, so the button
    // is always clickable. Likewise isSelected defaults to selected, so callers may use either
    // parameter name.
    Button(
        onClick = onClickEvent,
        modifier = modifier.height(40.dp),
        shape = RoundedCornerShape(10.dp),
        colors = quasarixButtonColors,
        border = BorderStroke(1.dp, if (isSelected) color_0068FF else color_E5E5E8),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
    ) {
        // Both styles share the same 1620 size, so toggling selection changes only the weight, and
        // the 40dp height stays stable.
        val textStyle = if (isSelected) quasarixTypography.style1620Bold else quasarixTypography.style1620Regular
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.CenterVertically),
            color = if (isSelected) color_0068FF else color_0B0D0F,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textStyle
        )
    }
}

/**
 * A clickable card option whose look follows isOn. The border width and colour, and the shadow,
 * switch together; enabled only controls the Card's disabled colours and clickability.
 */
@Composable
fun OptionRadioBox(
    modifier: Modifier = Modifier,
    type: OptionRadioBoxType = OptionRadioBoxType.NONE,
    enabled: Boolean = true,
    isOn: Boolean = false,
    icon: Painter? = null,
    contentDescription: String = "",
    text: String,
    subText: String? = null,
    textStyle: TextStyle? = null,
    selectedBorderWidth: Dp? = null,
    onClickEvent: () -> Unit,
) {
    val cardColors = CardDefaults.cardColors(
        containerColor = color_FFFFFF,
        contentColor = color_0B0D0F,
        disabledContainerColor = color_FFFFFF,
        disabledContentColor = color_B4B9C3,
    )
    // No ripple on the card
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The shadow is appended after the caller's modifier, so the caller's size and padding
        // apply first. The fourth argument is 0.dp when isOn and 6.dp otherwise.
        val shadowModifier = modifier.drawColoredShadow(
            Color.White, color_000000, 16.dp, if (isOn) 0.dp else 6.dp, offsetX = 4.dp
        )
        // A custom width applies only while selected. For example, isOn with selectedBorderWidth
        // 2.dp gives 2.dp, while isOn false gives 1.dp even if 2.dp was passed.
        val borderWidth = if (isOn && selectedBorderWidth != null) selectedBorderWidth else 1.dp
        Card(
            onClick = onClickEvent,
            modifier = shadowModifier,
            enabled = enabled,
            shape = RoundedCornerShape(16.dp),
            colors = cardColors,
            border = BorderStroke(borderWidth, if (isOn) color_0068FF else color_E5E5E8),
        ) {
            // The content object is built from the card arguments, and its invoke is called inside
            // the Card's content lambda, so it lays out within the card.
            with(OptionRadioBoxColumnContent(
                type,
                icon,
                subText,
                contentDescription,
                textStyle,
                text,
                enabled
            )) { invoke() }
        }
    }
}

/**
 * Renders one 20dp-high Badge preview for each BadgeType supplied by BadgeTypeProvider.
 */
@Preview
@Composable
fun PreviewBadge(@PreviewParameter(provider = BadgeTypeProvider::class) type: BadgeType) {
    Badge(
        modifier = Modifier.height(20.dp),
        "Badge",
        type = type
    )
}
