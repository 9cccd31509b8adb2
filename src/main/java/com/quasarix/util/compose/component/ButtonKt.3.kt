package com.quasarix.util.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_CCD1DC
import com.quasarix.util.compose.theme.color_E5E5E8
import com.quasarix.util.compose.theme.color_E9E9EF
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Basic48Button(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    buttonType: ButtonType = ButtonType.PRIMARY,
    onClickEvent: () -> Unit,
) {
    // The Button receives this same source, so its press state drives the colors and border
    // computed here.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Only OUTLINED buttons get a border, and it darkens while pressed.
    val border = if (buttonType == ButtonType.OUTLINED) {
        BorderStroke(1.dp, when (isPressed) { true -> color_CCD1DC else -> color_E5E5E8 })
    } else {
        null
    }

    // The ripple is turned off. Press feedback comes only from the isPressed-driven colors and
    // border.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Button(
            onClick = onClickEvent,
            modifier = modifier.height(48.dp),
            enabled = enabled,
            shape = RoundedCornerShape(12.dp),
            colors = getButtonColor(buttonType, isPressed),
            border = border,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            interactionSource = interactionSource,
        ) {
            ButtonBasic48Label(
                text = text,
            )
        }
    }
}

/**
 * A 56dp button with optional click debouncing and an option for disabled styling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Basic56Button(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = quasarixTypography.style1620Bold,
    textStyle: TextStyle = style,
    isEnabled: Boolean = true,
    enabled: Boolean = isEnabled,
    buttonStyleDisable: Boolean = false,
    buttonType: ButtonType = ButtonType.PRIMARY,
    type: ButtonType = buttonType,
    debounceClick: Boolean = false,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val border = if (type == ButtonType.OUTLINED) {
        BorderStroke(1.dp, when (isPressed) { true -> color_CCD1DC else -> color_E9E9EF })
    } else {
        null
    }

    // Remembered so the click gate survives recomposition. Only the cooldown coroutine sets it
    // back to true.
    val isClickAvailable = remember { mutableStateOf(true) }
    // Calls the onClickEvent from the latest composition even if the handler changes while the
    // button stays on screen.
    val currentOnClickEvent by rememberUpdatedState(newValue = onClick)
    val coroutineScope = rememberCoroutineScope()
    // With debouncing, further clicks are ignored until the cooldown coroutine re-enables them.
    val onClickEventWrapper = if (debounceClick) {
        {
            if (isClickAvailable.value) {
                // The gate closes before the handler runs, so a second tap during the handler is
                // already ignored.
                isClickAvailable.value = false

                currentOnClickEvent()

                // This scope belongs to the composition. If the button leaves it, the cooldown is
                // cancelled along with the gate state.
                coroutineScope.launch {
                    basic56ButtonClick(isClickAvailable)
                }
            }
        }
    } else {
        // Without debouncing, every click reaches the handler directly.
        onClick
    }

    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Button(
            onClick = onClickEventWrapper,
            modifier = modifier.height(56.dp),
            enabled = enabled,
            shape = RoundedCornerShape(12.dp),
            colors = getButtonColor(type, isPressed, buttonStyleDisable),
            border = border,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            interactionSource = interactionSource,
        ) {
            ButtonBasic56Label(
                text = text,
                textStyle = textStyle,
            )
        }
    }
}
