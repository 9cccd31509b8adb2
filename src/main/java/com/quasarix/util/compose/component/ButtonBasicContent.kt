/*
 * Wraps a Material Button whose colors come from getButtonColor for the given type and pressed
 * flag, with its text drawn by ButtonBasicLabel.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

// Material button whose colors follow the button type and the pressed state.
@Composable
fun ButtonBasicContent(
    buttonType: ButtonType,
    click: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    buttonShape: Shape,
    border: BorderStroke?,
    paddingValues: PaddingValues,
    source: MutableInteractionSource,
    isPressedState: State<Boolean>,
    text: String,
    textStyle: TextStyle
) {
    // Reading isPressedState.value here makes the button recompose with new colors whenever the
    // pressed state changes. That state follows this button's presses only if it comes from the
    // same source passed as interactionSource.
    Button(
        onClick = click,
        modifier = modifier,
        enabled = enabled,
        shape = buttonShape,
        colors = getButtonColor(buttonType, isPressedState.value),
        border = border,
        contentPadding = paddingValues,
        interactionSource = source
    ) {
        // Button's content has a RowScope receiver, which ButtonBasicLabel needs for its
        // alignment.
        ButtonBasicLabel(
            text = text,
            textStyle = textStyle
        )
    }
}
