/*
 * Renders a 40dp Material3 button whose container colour, content colour, disabled colours and
 * trailing icon are each picked from the ButtonType by parallel when expressions. One remembered
 * MutableInteractionSource is shared by the Button and the pressed-state read, so the container
 * colour changes while a press is held. Clicks go either straight to onClickEvent or, with
 * clickDebounce, through a remembered gate flag that a coroutine reopens after debounceMillis. The
 * text is always shown; the spacer and icon are drawn only when hideImage is false.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quasarix.common.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_005FEB
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_660068FF
import com.quasarix.util.compose.theme.color_660B0D0F
import com.quasarix.util.compose.theme.color_66FF6060
import com.quasarix.util.compose.theme.color_B2D7FE
import com.quasarix.util.compose.theme.color_DBE8FD
import com.quasarix.util.compose.theme.color_E5E5E8
import com.quasarix.util.compose.theme.color_EDF4FF
import com.quasarix.util.compose.theme.color_F7F8F9
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.color_FFD4D4
import com.quasarix.util.compose.theme.color_FFEDED
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A 40dp button with press-aware colours per [ButtonType], an optional click
 * debounce and an optional trailing arrow icon.
 */
@Composable
fun Basic40Button(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    hideImage: Boolean = false,
    type: ButtonType = ButtonType.PRIMARY,
    clickDebounce: Boolean = false,
    debounceMillis: Long = 500,
    onClickEvent: () -> Unit,
) {
    // Button below receives this same source; remember keeps it across recompositions so the
    // pressed state is not lost.
    val interactionSource = remember { MutableInteractionSource() }
    // Read as Compose state, so each press and release recomposes and re-evaluates the colour
    // choices below.
    val isPressed by interactionSource.collectIsPressedAsState()

    // PRIMARY and OUTLINED share every colour and icon in this composable; only the container
    // colour depends on isPressed.
    val containerColor = when (type) {
        ButtonType.PRIMARY, ButtonType.OUTLINED -> if (isPressed) color_005FEB else color_0068FF
        ButtonType.SECONDARY -> if (isPressed) color_DBE8FD else color_EDF4FF
        ButtonType.TERTIARY -> if (isPressed) color_E5E5E8 else color_F7F8F9
        ButtonType.ALERT -> if (isPressed) color_FFD4D4 else color_FFEDED
    }

    val contentColor = when (type) {
        ButtonType.PRIMARY, ButtonType.OUTLINED -> color_FFFFFF
        ButtonType.SECONDARY -> color_0068FF
        ButtonType.TERTIARY -> color_0B0D0F
        ButtonType.ALERT -> color_FF6060
    }

    // Disabled colours ignore isPressed, since a disabled Button takes no press.
    val disableContainerColor = when (type) {
        ButtonType.PRIMARY, ButtonType.OUTLINED -> color_B2D7FE
        ButtonType.SECONDARY -> color_EDF4FF
        ButtonType.TERTIARY -> color_F7F8F9
        ButtonType.ALERT -> color_FFEDED
    }

    val disableContentColor = when (type) {
        ButtonType.PRIMARY, ButtonType.OUTLINED -> color_FFFFFF
        ButtonType.SECONDARY -> color_660068FF
        ButtonType.TERTIARY -> color_660B0D0F
        ButtonType.ALERT -> color_66FF6060
    }

    // Holds ButtonColors despite its name; Button picks the enabled or disabled pair from the
    // enabled flag.
    val buttonType = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disableContainerColor,
        disabledContentColor = disableContentColor
    )

    // Resolved on every composition even when hideImage is true, so each type's drawable must
    // exist.
    val icon = painterResource(
        id = when (type) {
            ButtonType.PRIMARY, ButtonType.OUTLINED -> R.drawable.common_accordion_14_px_white_right
            ButtonType.SECONDARY -> R.drawable.common_accordion_14_px_blue_right
            ButtonType.TERTIARY -> R.drawable.common_accordion_14_px_gray_right
            ButtonType.ALERT -> R.drawable.common_accordion_14_px_red_right
        }
    )

    // Not keyed to clickDebounce or debounceMillis, so changing those parameters leaves the
    // current gate state as it is.
    var isClickAvailable by remember { mutableStateOf(true) }
    // The debounced lambda reads latestLick, so it always calls the newest onClickEvent even
    // though the lambda was built earlier.
    val latestLick by rememberUpdatedState(newValue = onClickEvent)
    // Tied to this composition; leaving it cancels any pending gate reset together with the
    // remembered flag.
    val coroutineScope = rememberCoroutineScope()
    Button(
        onClick = if (clickDebounce) {
            {
                // With debounceMillis 500, a tap at 0 ms runs the callback and closes the gate,
                // taps at 100 and 400 ms are dropped, and a tap at 600 ms runs again. The flag is
                // cleared before invoking, so a click triggered during the callback is also
                // dropped.
                if (isClickAvailable) {
                    isClickAvailable = false
                    latestLick.invoke()
                    // Re-enable clicking once the debounce interval has passed
                    coroutineScope.launch {
                        // delay returns at once for zero or negative values, so the gate reopens
                        // almost immediately.
                        delay(debounceMillis)
                        isClickAvailable = true
                    }
                }
            }
        } else {
            // Without debounce every click reaches the callback; only enabled filters them.
            onClickEvent
        },
        modifier = modifier.height(40.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = buttonType,
        contentPadding = PaddingValues(horizontal = 16.dp),
        interactionSource = interactionSource
    ) {
        // A 20dp row centred in the 40dp button; only horizontal padding of 16dp is applied.
        Row(
            modifier = Modifier
                .height(20.dp)
                .align(alignment = Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Limited to one line with the default overflow, so longer text is cut off instead of
            // wrapping.
            Text(
                text = text,
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                maxLines = 1,
                style = quasarixTypography.style1420Bold
            )

            // The spacer is skipped too, so a hidden icon leaves no trailing gap.
            if (hideImage.not()) {
                Spacer(modifier = Modifier.width(4.dp))

                // Image does not take the button's content colour, so the disabled look comes only
                // from this 0.4 alpha.
                Image(
                    painter = icon,
                    contentDescription = "버튼",
                    modifier = Modifier
                        .size(14.dp)
                        .align(alignment = Alignment.CenterVertically)
                        .alpha(alpha = if (enabled) 1f else 0.4f)
                )
            }
        }
    }
}
