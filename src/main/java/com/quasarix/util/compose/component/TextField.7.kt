@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import unnamed.Logger

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PasswordInput(
    modifier: Modifier = Modifier,
    inputText: String = "",
    labelText: String = "",
    labelVisible: Boolean = true,
    placeHolderText: String = "",
    inputContentDescription: String = "",
    hintText: String = "",
    focusRequester: FocusRequester? = null,
    enabled: Boolean = true,
    error: Boolean = false,
    errorText: String = "",
    isLimit: Boolean = false,
    maxInputSize: Int = 255,
    visualTransformationEnable: Boolean = true,
    icon: Painter? = null,
    onImageClick: () -> Unit,
    showNFilter: (NFilterEvent) -> Unit,
    onFocus: ((Boolean, String) -> Unit)? = null,
    onChanged: (String) -> Unit,
    showNFilterKeypad: Boolean = false,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The requester is remembered without a key, so it is fixed at first composition. A
    // focusRequester passed in later, or a change from null, is ignored.
    val focusRequest = remember { focusRequester ?: FocusRequester() }
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060,
    )

    DisableSoftKeyboard(true) {
        var isFocused by remember { mutableStateOf(false) }

        // hasFocus is true while any child holds focus. labelText is passed along so the caller
        // can tell several inputs apart.
        Column(
            modifier = modifier
                .heightIn(min = if (labelVisible) 82.dp else 62.dp)
                .onFocusChanged { focusState ->
                    onFocus?.invoke(focusState.hasFocus, labelText)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (labelVisible) {
                Text(
                    text = if (inputText.isNotEmpty()) labelText else "",
                    color = color_868A93,
                    style = QuasarixTypography.style1416Regular
                )
            }

            val tfModifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequest)
                .onFocusChanged {
                    // The pointer filter below reads this state, so it must update before the next
                    // touch arrives.
                    isFocused = it.isFocused
                    if (it.isFocused) {
                        Logger.log(message = "${labelText} onFocusChanged ${it}")
                        showNFilter(NFilterEvent.SHOW)
                    } else {
                        showNFilter(NFilterEvent.HIDE)
                    }
                }
                .pointerInteropFilter { event ->
                    Logger.log(message = "${labelText} pointerInteropFilter : ${isFocused} / ${event.action}")
                    // Action 0 is MotionEvent.ACTION_DOWN. Tapping a field that is already focused
                    // causes no focus change, so SHOW is sent here instead. This lets the keypad
                    // reopen after being dismissed without losing focus.
                    if (isFocused && event.action == 0) {
                        showNFilter(NFilterEvent.SHOW)
                    }
                    // Returning true consumes the touch while the field is focused, so the text
                    // field never gets it; when unfocused it passes through, so the field can take
                    // focus and fire SHOW through onFocusChanged.
                    isFocused // Focus가 아닌 경우에는 소비되거나 처리되지 않도록 함
                }
                .let {
                    if (showNFilterKeypad) {
                        // While the custom keypad is in use, the field is hidden from
                        // accessibility services.
                        it.semantics(mergeDescendants = false) {
                            invisibleToUser()
                        }
                    } else {
                        // This replaces all child semantics with a single description made of the
                        // two strings joined with no separator; inputText is masked as on screen
                        // when visualTransformationEnable is true.
                        it.clearAndSetSemantics {
                            contentDescription = inputContentDescription +
                                if (visualTransformationEnable) "●".repeat(inputText.length) else inputText
                        }
                    }
                }

            // The cursor brush is transparent and the text is masked with '●' unless
            // visualTransformationEnable is false. The decoration box always gets enabled = true,
            // so it keeps enabled colors even when the field is disabled.
            BasicTextField(
                value = inputText,
                onValueChange = {
                    Logger.log(null, "onValueChanged")
                    onChanged(it)
                },
                modifier = tfModifier,
                enabled = enabled,
                textStyle = QuasarixTypography.style2024Regular,
                singleLine = true,
                visualTransformation = if (visualTransformationEnable) PasswordVisualTransformation('●') else VisualTransformation.None,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(Color.Transparent),
                decorationBox = @Composable { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = inputText,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = error,
                        placeholder = {
                            Text(
                                text = placeHolderText,
                                style = QuasarixTypography.style2024Regular,
                                color = color_868A93,
                            )
                        },
                        colors = colors,
                        container = {
                            OutlinedTextFieldDefaults.Container(
                                isError = error,
                                enabled = true,
                                interactionSource = interactionSource,
                                colors = colors,
                                shape = RoundedCornerShape(14.dp),
                                focusedBorderThickness = 0.dp,
                                unfocusedBorderThickness = 0.dp,
                            )
                        },
                        contentPadding = PaddingValues(16.dp),
                        trailingIcon = {
                            if (isLimit && icon != null) {
                                // The icon shows only when isLimit is true and icon is non-null.
                                // Its empty content description keeps it silent for screen
                                // readers.
                                Image(
                                    modifier = Modifier
                                        .size(width = 20.dp, height = 20.dp)
                                        .clickable { onImageClick() },
                                    painter = icon, contentDescription = ""
                                )
                            }
                        }
                    )
                }
            )
            // Error text takes priority over the hint. With neither, a 16 dp spacer fills the
            // space.
            if (error) {
                Text(
                    text = errorText,
                    color = color_FF6060,
                    style = QuasarixTypography.style1416Regular
                )
            } else if (hintText.isNotEmpty()) {
                Text(
                    text = hintText,
                    color = color_868A93,
                    style = QuasarixTypography.style1416Regular
                )
            } else {
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
