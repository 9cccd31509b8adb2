package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

/**
 * Label with a 14dp icon after it; the whole row is the tap target, with no ripple. Colour comes
 * from type and enabled.
 */
@Composable
fun IconTextButtonRight24(
    modifier: Modifier = Modifier,
    type: IconTextButtonType = IconTextButtonType.PRIMARY,
    enabled: Boolean = true,
    text: String,
    painter: Painter,
    contentDescription: String = "",
    onClickEvent: () -> Unit
) {

    // Remembered so the same source survives recomposition and keeps tracking the click modifier's
    // interactions.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.wrapContentWidth().noRippleClickable(
            interactionSource = interactionSource,
            onClick = {
                if (enabled) {
                    // The row stays clickable while disabled, since noRippleClickable gets no
                    // enabled flag; this check is what drops clicks then.
                    onClickEvent()
                }
            }
        )
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = getIconTextColor(type, enabled),
            textAlign = TextAlign.Start,
            style = quasarixTypography.style1824Regular
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.CenterVertically)
        )
    }
}

@Composable
fun InlineButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle? = null,
    isEnabled: Boolean = true,
    enabled: Boolean = isEnabled,
    type: ButtonType = ButtonType.PRIMARY,
    onClick: (() -> Unit)? = null,
    onClickEvent: () -> Unit = onClick ?: {}
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Must be the same source handed to Button below, or the pressed colour would never change;
    // each press or release recomposes with the new colour.
    val isPressed = interactionSource.collectIsPressedAsState()
    val backgroundColor = getButtonColor(type, isPressed.value)

    // Corner radius 24dp is half the 48dp height, giving a pill. Horizontal content padding is
    // zeroed because the text carries its own 16dp.
    Button(
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(size = 24.dp),
        colors = backgroundColor,
        enabled = enabled,
        contentPadding = PaddingValues(horizontal = 0.dp),
        interactionSource = interactionSource,
        content = {
            Text(
                text = text,
                modifier = Modifier.padding(
                    vertical = 8.dp,
                    horizontal = 16.dp
                ),
                style = textStyle ?: quasarixTypography.style1420Bold
            )
        },
        onClick = onClickEvent
    )
}

@Composable
fun QuasarixPayButton(
    modifier: Modifier = Modifier
) {
    // Loads asynchronously; composition.value is null until ready, so nothing is drawn at first.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("lottie/monimopay/monipay_motion.json")
    )
    // A 51x20 animation centred in 71x32 leaves 10dp each side and 6dp above and below.
    Box(
        modifier = modifier
            .size(71.dp, 32.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFE5E5E8),
                shape = RoundedCornerShape(19.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier
                .size(51.dp, 20.dp)
        )
    }
}
