/*
 * A single-line numeric text field, controlled by its caller, with a floating label, an error
 * underline and a clear button. It shows `text` as given, and each accepted edit goes to
 * `onEvent`, so the caller must pass the new value back in as `text`. A LaunchedEffect keyed on
 * focus and text sets the error flag and label visibility, then switches the target text style.
 * After a short delay it opens the label slot. A second effect requests focus once, when the field
 * enters composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.quasarix.util.compose.component

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_02C3F2
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.util.animateTextStyleAsState

import kotlinx.coroutines.delay
import kotlin.math.roundToInt

@Composable
@Preview
private fun QuasarixNumberFieldPreview() {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The preview passes non-empty text, so once the effect has run it shows the label state
        // rather than the placeholder.
        QuasarixNumberField(
            placeHolderText = "숫자 4자리",
            text = "1111",
            modifier = Modifier
                .wrapContentHeight()
                .padding(20.dp),
            onEvent = {

            },
        )
    }
}

/**
 * A `maxLength` of zero or less means no limit. With `maxLength` 4 and text "1234", typing a fifth
 * digit gives a length of 5, so `onEvent` is not called and the field keeps "1234". Only length is
 * checked here; `KeyboardType.Number` just requests a numeric keyboard.
 */
@Composable
fun QuasarixNumberField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeHolderText: String,
    text: String = "",
    maxLength: Int = 0,
    alwaysShowLabel: Boolean = true,
    onEvent: (String) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val iconButtonInteractionSource = remember { MutableInteractionSource() }
    // Written by `onFocusChanged` and read by the trailing icon and the state effect; `isError` is
    // written only by that effect.
    val isFocus = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }

    val focusRequester = remember { FocusRequester() }

    val density = LocalDensity.current

    val moveTextField = remember { mutableStateOf(false) }

    val textFieldOffset = if (moveTextField.value) IntOffset(0, with(density) { 24.dp.toPx() }.roundToInt()) else IntOffset.Zero
    val textFieldOffsetState = animateIntOffsetAsState(textFieldOffset, label = "")

    // The larger regular style is used while the placeholder is showing, and the smaller bold
    // style once the text is filled and the label shows.
    val textStyleDefault = QuasarixTypography.style2024Regular
    val textStyleLabelShow = QuasarixTypography.style1416Bold

    // Holds the target style; `animateTextStyleAsState` springs from the current style toward it,
    // and both label and placeholder draw with the animated value.
    val textStyle = remember { mutableStateOf(textStyleDefault) }
    val textStyleState = animateTextStyleAsState(
        textStyle.value,
        spring<Float>(stiffness = Spring.StiffnessLow)
    )
    // The underline turns to the error colour whenever `isError` is true.
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060,
    )

    // `showLabel` flips at once and hides the placeholder. `resizeHeight` follows it, lagging by
    // the effect's delay when turning on, and gates the label slot together with
    // `alwaysShowLabel`.
    val resizeHeight = remember { mutableStateOf(false) }
    val showLabel = remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        BasicTextField(
            value = text,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // `hasFocus` is also true when a child of this node holds focus.
                    isFocus.value = it.hasFocus
                },
            onValueChange = {
                // Input longer than a positive maxLength is ignored
                if (maxLength <= 0 || it.length <= maxLength)
                    onEvent.invoke(it)
            },
            enabled = enabled,
            readOnly = false,
            textStyle = QuasarixTypography.style2024Regular.copy(
                color = if (enabled) color_0B0D0F else color_B4B9C3
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Default
            ),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(color_02C3F2),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = text,
                    innerTextField = {
                        Box(modifier = Modifier.offset { textFieldOffsetState.value }) {
                            innerTextField()
                        }
                    },
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = isError.value,
                    label = if (alwaysShowLabel && resizeHeight.value) {
                        { Text(text = placeHolderText, style = textStyleState.value) }
                    } else null,
                    placeholder = if (!showLabel.value) {
                        { Text(text = placeHolderText, style = textStyleState.value) }
                    } else null,
                    trailingIcon = if (isFocus.value && text.isNotEmpty()) {
                        {
                            // Sends an empty string to the caller and then keeps focus on the
                            // field. The effect therefore sees focused-and-empty text and clears
                            // the error instead of raising it.
                            IconButton(
                                onClick = {
                                    onEvent.invoke("")
                                    focusRequester.requestFocus()
                                },
                                interactionSource = iconButtonInteractionSource
                            ) {
                                // The button is only composed while the field is focused and has
                                // text.
                                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                            }
                        }
                    } else null,
                    colors = colors,
                )
            },
        )

        // Fixed 16 dp gap below the field, inside the caller's modifier.
        Spacer(modifier = Modifier.height(16.dp))
    }

    // Error when unfocused and empty; label only shown while text is present
    LaunchedEffect(key1 = isFocus.value, key2 = text) {
        // Unfocused and empty: shows the error underline and brings back the placeholder.
        if(!isFocus.value && text.isEmpty()) {
            isError.value = true
            showLabel.value = false
        } else if (isFocus.value && text.isEmpty() || text.isEmpty()) {
            isError.value = false
            showLabel.value = false
        } else {
            // Any non-empty text clears the error and switches to the label state.
            isError.value = false
            showLabel.value = true
        }

        textStyle.value = if (showLabel.value) textStyleLabelShow else textStyleDefault

        if (showLabel.value) {
            // The label slot opens only 100 ms after the style change starts. If focus or text
            // changes within that time, the effect restarts with new keys and this run never sets
            // `resizeHeight`.
            delay(100)
        }

        // When the label is hidden there is no delay, so the label slot closes in the same run.
        resizeHeight.value = showLabel.value
    }

    // The constant key runs this once per entry into composition, focusing the field as soon as it
    // appears.
    LaunchedEffect(key1 = true) {
        focusRequester.requestFocus()
    }
}
