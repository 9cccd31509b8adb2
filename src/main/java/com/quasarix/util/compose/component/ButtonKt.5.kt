package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

@Composable
fun DialogButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The pressed state is read here and passed to getButtonColor, so the colors change while
    // held. The same interactionSource goes to Button, which is what makes it report presses.
    val isPress = interactionSource.collectIsPressedAsState()

    Button(
        onClick = onClickEvent,
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = getButtonColor(type, isPress.value),
        contentPadding = PaddingValues(horizontal = 16.dp),
        interactionSource = interactionSource
    ) {
        // With fillMaxWidth, center alignment and one line, the label stays centered across the
        // button, and longer text is cut off.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = quasarixTypography.style1620Bold
        )
    }
}

@Composable
fun IconTextButtonLeft20(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    painter: Painter,
    contentDescription: String = "",
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    // wrapContentWidth comes before the click modifier, so the clickable area is the icon and
    // text, not the full width the caller allows.
    val _modifier = modifier
        .wrapContentWidth()
        .noRippleClickable(interactionSource) {
            // Clicks are still received when disabled; only onClickEvent is skipped. So enabled
            // only gates the callback and picks the text color through getIconTextColor.
            if (enabled) onClickEvent()
        }

    // Top is overridden because both children align themselves CenterVertically.
    Row(
        modifier = _modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterVertically)
        )
        // A 6dp gap goes with the 20dp icon; the 24dp variant uses 10dp.
        Spacer(Modifier.width(6.dp))
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = getIconTextColor(type, enabled),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1620Regular
        )
    }
}

@Composable
fun IconTextButtonLeft24(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    painter: Painter,
    contentDescription: String = "",
    onClickEvent: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val _modifier = modifier
        .wrapContentWidth()
        .noRippleClickable(interactionSource) {
            // Same enabled handling as IconTextButtonLeft20.
            if (enabled) onClickEvent()
        }

    Row(
        modifier = _modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = getIconTextColor(type, enabled),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1824Regular
        )
    }
}
