/*
 * Builds two fixed-style Material3 buttons whose colors follow the press state reported by a
 * remembered MutableInteractionSource. Basic56IconButton draws a 56dp-high button with an icon and
 * one line of text, and swaps its container color while pressed. BasicButton gives only the
 * OUTLINED type a border, whose color follows the press state. It can also gate clicks through a
 * remembered flag that is cleared on each accepted tap and handed to basicButtonClick in a
 * coroutine. It then turns off the ripple and hands every value to ButtonBasicContent.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_660068FF
import com.quasarix.util.compose.theme.color_CCD1DC
import com.quasarix.util.compose.theme.color_E5E5E8
import com.quasarix.util.compose.theme.color_E9E9EF
import com.quasarix.util.compose.theme.color_F7F8F9
import com.quasarix.util.compose.theme.quasarixTypography
import kotlinx.coroutines.launch

//region [Basic Composable]
//지정된 사이즈('56')의 아이콘 버튼
@Composable
fun Basic56IconButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    description: String? = "",
    normalContainerColor : Color = color_F7F8F9,
    pressedContainerColor : Color = color_E5E5E8,
    disableContainerColor : Color = color_F7F8F9,
    contentColor : Color = color_0068FF,
    disabledContentColor : Color = color_660068FF,
    enable: Boolean = true,
    onClickEvent: () -> Unit
) {
    // Remembered so the same source survives recomposition; passing it to Button lets isPressed
    // observe this button's own presses.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // buttonColors has no pressed slot, so the container color is chosen here from isPressed and
    // changes on each recomposition; while disabled, disableContainerColor applies whatever the
    // press state.
    val colors = ButtonDefaults.buttonColors(
        containerColor = if(isPressed) pressedContainerColor else normalContainerColor,
        contentColor = contentColor,
        disabledContainerColor = disableContainerColor,
        disabledContentColor = disabledContentColor
    )

    Button(
        modifier = modifier
            .height(56.dp),
        onClick = onClickEvent,
        shape = RoundedCornerShape(12.dp),
        colors = colors,
        enabled = enable,
        contentPadding = PaddingValues(horizontal = 16.dp),
        interactionSource = interactionSource
    ) {

        // The 20dp icon is centred vertically next to an 8dp gap and a single-line text fixed at
        // 24dp high.
        Row {
            Image(
                painter = icon,
                contentDescription = description,
                modifier = Modifier
                    .size(size = 20.dp)
                    .align(alignment = Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier.height(24.dp),
                text = text,
                maxLines = 1,
                style = quasarixTypography.style1824Bold
            )
        }

    }
}

//지정된 사이즈('16')의 basic buttion
@Composable
fun BasicButton(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(12.dp),
    text: String,
    style: TextStyle = quasarixTypography.style1620Bold,
    enable: Boolean = true,
    type: ButtonType = ButtonType.PRIMARY,
    values: PaddingValues = PaddingValues(horizontal = 16.dp),
    debounce: Boolean = false,
    onClickEvent: () -> Unit
) {

    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Only OUTLINED gets a 1dp border; any other type yields null, so no border is drawn.
    val strokeColor = when (type) {
        ButtonType.OUTLINED -> {
            BorderStroke(
                width = 1.dp,
                color = if (isPressed) color_CCD1DC /*pressable*/ else color_E9E9EF
            )
        }

        else -> {
            null
        }
    }
    // True means a click may pass; remembered so a closed gate persists across recompositions.
    val debounceState = remember {
        mutableStateOf(true)
    }

    // The debounced lambda reads currentEvent, so it always invokes the latest onClickEvent passed
    // in.
    val currentEvent by rememberUpdatedState(newValue = onClickEvent)
    val scope = rememberCoroutineScope()
    val callback = if (debounce) {
        {
            // Two quick taps: the first sees true, sets false and fires; the second sees false and
            // is dropped until the flag is set true again.
            if (debounceState.value) {
                debounceState.value = false
                currentEvent.invoke()
                // The job runs in the composition's scope, so it is cancelled if the button leaves
                // composition.
                scope.launch {
                    basicButtonClick(debounceState)
                }
            }
        }
    } else {
        // Without debounce, every tap goes straight to the caller's handler.
        onClickEvent
    }

    // Providing null ripple configuration disables the ripple for everything drawn inside.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // Press state is passed as a State, so the child reads the current value rather than a
        // snapshot.
        ButtonBasicContent(
            type,
            callback,
            modifier,
            enable,
            shape,
            strokeColor,
            values,
            interactionSource,
            rememberUpdatedState(isPressed),
            text,
            style
        )
    }
}
