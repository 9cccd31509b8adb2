package com.quasarix.util.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_005FEB
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_66000000
import com.quasarix.util.compose.theme.color_660068FF
import com.quasarix.util.compose.theme.color_B2D7FE
import com.quasarix.util.compose.theme.color_EAEBEC
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * Draws a 32dp-high button. `selected` only dims the label and icon; the button stays enabled, and
 * the click reports the current `selected` value back to the caller.
 */
@Composable
fun UtilityButton32Icon(
    modifier: Modifier = Modifier,
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    painter: Painter? = null,
    iconDescription: String? = null,
    enabled: Boolean = true,
    selected: Boolean = enabled,
    padding: Int = 12,
    horizontalPadding: Int = padding,
    style: TextStyle = quasarixTypography.style1420Bold,
    onClick: ((Boolean) -> Unit)? = null,
    onClickEvent: (Boolean) -> Unit = onClick ?: {}
) {
    // Remembered so the pressed state survives recomposition. The same source is passed to Button,
    // so `isPressed` follows that button's presses.
    val interactionSource: MutableInteractionSource =
            remember { MutableInteractionSource() }
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    val shape: RoundedCornerShape = RoundedCornerShape(16.dp)
    // `horizontalPadding` is in dp units, so the default 12 gives 12.dp on each side.
    val contentPadding = PaddingValues(horizontal = horizontalPadding.dp)
    // Only OUTLINED gets a border; a null stroke means no border is drawn.
    val stroke = if (type == ButtonType.OUTLINED) BorderStroke(1.dp, color_66000000) else null
    // OUTLINED uses a white container that turns grey while pressed. Every other type takes its
    // colours from `getButtonColor`.
    val buttonColors = if (type == ButtonType.OUTLINED) {
        ButtonDefaults.buttonColors(
                containerColor = if (isPressed) color_EAEBEC
                else color_FFFFFF,
                contentColor = color_0068FF,
                disabledContainerColor = color_FFFFFF,
                disabledContentColor = color_660068FF,
        )
    } else {
        getButtonColor(type, isPressed)
    }

    Button(
            modifier = modifier.height(32.dp),
            onClick = { onClickEvent(selected) },
            interactionSource = interactionSource,
            shape = shape,
            border = stroke,
            contentPadding = contentPadding,
            content = {
                painter?.also {
                    Image(
                        painter = painter,
                        contentDescription = iconDescription
                    )
                    // The 4dp gap is added only when an icon is present, so a text-only button has
                    // no leading space.
                    Spacer(modifier = Modifier.width(4.dp))
                }
                Text(
                    text = text,
                    style = style,
                )
            },
            colors = buttonColors.copy(
                contentColor = if (selected) buttonColors.contentColor else buttonColors.contentColor.copy(
                    alpha = 0.4f
                )
            )
        )
}

/**
 * Fixed 40dp height. `modifier` is applied before the height, so a caller's height is replaced by
 * 40dp.
 */
@Composable
fun UtilityButton40(
    modifier: Modifier = Modifier,
    text: String,
    onClickEvent: () -> Unit
) {
    val interactionSource: MutableInteractionSource =
        remember { MutableInteractionSource() }
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    val shape: RoundedCornerShape = RoundedCornerShape(24.dp)
    val contentPadding = PaddingValues(horizontal = 21.dp)
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = if (isPressed) color_005FEB else color_0068FF,
        contentColor = color_FFFFFF,
        disabledContainerColor = color_B2D7FE,
        disabledContentColor = color_FFFFFF,
    )

    // The container darkens while pressed because `isPressed` is read from this button's own
    // interaction source.
    Button(
        modifier = modifier
            .height(40.dp),
        onClick = onClickEvent,
        interactionSource = interactionSource,
        shape = shape,
        contentPadding = contentPadding,
        colors = buttonColors
    ) {
        // The text fills the row so `TextAlign.Center` centres it across the whole button. It is
        // kept to one line to fit the fixed height.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            text = text,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = quasarixTypography.style1620Bold,
        )
    }
}

@Composable
fun UtilityButton40Icon(
    text: String,
    painter: Painter?,
    iconDescription: String? = null,
    onClickEvent: () -> Unit
) {
    val interactionSource: MutableInteractionSource =
        remember { MutableInteractionSource() }
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    val shape: RoundedCornerShape = RoundedCornerShape(24.dp)
    val contentPadding = PaddingValues(horizontal = 21.dp)
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = if (isPressed) color_005FEB else color_0068FF,
        contentColor = color_FFFFFF,
        disabledContainerColor = color_B2D7FE,
        disabledContentColor = color_FFFFFF,
    )

    // This variant takes no modifier, so its size and placement are fixed here.
    Button(
        modifier = Modifier.height(40.dp),
        onClick = onClickEvent,
        interactionSource = interactionSource,
        shape = shape,
        contentPadding = contentPadding,
        colors = buttonColors
    ) {
        painter?.also {
            // The icon is capped at 20dp high and scaled to fit. A null `iconDescription` falls
            // back to a fixed label instead of null.
            Image(
                painter = painter,
                contentDescription = iconDescription ?: "아이콘",
                modifier = Modifier
                    .height(20.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The text wraps its content so the icon and text sit side by side.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterVertically),
            text = text,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = quasarixTypography.style1620Bold,
        )
    }
}
