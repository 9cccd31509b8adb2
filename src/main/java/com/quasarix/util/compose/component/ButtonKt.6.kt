package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

/**
 * Text sits left of a 14dp icon with a 3dp gap; unless replaced, the icon is the blue expand
 * drawable.
 */
@Composable
fun IconTextButtonRight16(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    painter: Painter = painterResource(R.drawable.common_accordion_14_px_blue_expand),
    contentDescription: String = "",
    onClickEvent: () -> Unit,
) {
    // Remembered so noRippleClickable gets the same interaction source across recompositions. The
    // click wrapper below is keyed on enabled and onClickEvent, so it never calls a stale callback
    // or a stale enabled value.
    val interactionSource = remember { MutableInteractionSource() }
    // Clicks are ignored while the button is disabled
    val empty: () -> Unit  = remember(enabled, onClickEvent) { { if (enabled) onClickEvent() } }

    // Both children override the row's Top alignment with CenterVertically, so text and icon stay
    // centred on each other.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .noRippleClickable (interactionSource, onClick = empty),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = getIconTextColor(type, enabled),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1316Regular,
        )
        Spacer(modifier = Modifier.width(3.dp))
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(14.dp)
                .align(Alignment.CenterVertically),
        )
    }
}

/**
 * Same layout as the 16 variant, but with a 4dp gap and no default painter; the icon stays 14dp.
 */
@Composable
fun IconTextButtonRight20(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    painter: Painter,
    contentDescription: String = "",
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Clicks are ignored while the button is disabled
    val empty: () -> Unit   = remember(enabled, onClickEvent) { { if (enabled) onClickEvent() } }

    // The row stays clickable while disabled; only the wrapped lambda drops the click.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .noRippleClickable (interactionSource, onClick = empty)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Color depends on both type and enabled, so disabling also changes the text color.
        Text(
            text = text,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically),
            color = getIconTextColor(type, enabled),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1620Regular,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(14.dp)
                .align(Alignment.CenterVertically),
        )
    }
}
