@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.QuasarixTypography

/**
 * Shows an ID number as two halves: the first half is always six dot strings, and the second half
 * is a read-only field that shows inputText. The field never edits its own text; the caller must
 * update inputText. showNfilter is told whenever the field gains or loses focus.
 */
@Composable
fun IdNumberInput(
    modifier: Modifier = Modifier,
    labelText: String = "",
    inputText: String = "",
    placeHolderColor: Color = Color_B4B9C3,
    error: Boolean = false,
    focusRequester: FocusRequester? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    showNfilter: ((Boolean) -> Unit),
) {
    // The same source goes to the left underline and to the TextField, so both get the field's
    // interactions.
    var interactionSource = remember { MutableInteractionSource() }
    // A caller-supplied requester lets the caller move focus into the field. Otherwise a
    // remembered one keeps the same instance across recompositions.
    val focusRequester = focusRequester ?: remember { FocusRequester() }
    val customColor = TextFieldDefaults.colors(
        focusedIndicatorColor = Color_0068FF,
        unfocusedIndicatorColor = Color_F1F1F3,
        disabledIndicatorColor = Color_F1F1F3,
        errorIndicatorColor = Color_FF6060,
    )
    // Hides the selection handle and highlight of the input field
    val selectioonColors = TextSelectionColors(
        handleColor = Color.Transparent,
        backgroundColor = Color.Transparent,
    )
    DisableSoftKeyboard(true) {
        // Starts false, so the second half stays masked by PasswordVisualTransformation until the
        // field is focused, and it is masked again on blur.
        var showNumber by remember { mutableStateOf(false) }
        Column(
            modifier = modifier.heightIn(min = 82.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = labelText,
                color = Color_868A93,
                style = QuasarixTypography.style1416Regular
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 10.dp)
                ) {
                    Box(
                        modifier = with(TextFieldDefaults) {
                            Modifier
                                .padding(bottom = 4.dp)
                                .fillMaxWidth()
                                .indicatorLine(
                                    enabled = false,
                                    isError = error,
                                    interactionSource = interactionSource,
                                    colors = customColor,
                                    focusedIndicatorLineThickness = 2.dp,
                                    unfocusedIndicatorLineThickness = 2.dp,
                                )
                        }
                    ) {
                        // The first half never comes from inputText. It is always six copies of
                        // the dot string, with an underline drawn to match the field beside it.
                        Text(
                            text = stringResource(R.string.id_text_field_dot).repeat(6),
                            modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                            color = Color_0B0D0F,
                            style = QuasarixTypography.style2024Regular
                        )
                    }
                }
                // Separator between the two halves of the number
                Column(modifier = Modifier.width(10.dp)) {
                    Spacer(modifier = Modifier.height(23.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(color = Color_B4B9C3)
                    )
                }
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp)
                ) {
                    // This one dot always appears ahead of the entered text, whatever inputText
                    // holds.
                    Text(
                        text = stringResource(R.string.id_text_field_dot),
                        modifier = Modifier.padding(top = 12.dp, end = 8.dp),
                        color = Color_0B0D0F,
                        style = QuasarixTypography.style2024Regular
                    )
                    // The transparent selection colors apply only inside this provider, so other
                    // text selections keep the theme colors.
                    CompositionLocalProvider(LocalTextSelectionColors provides selectioonColors) {
                        // The empty onValueChange together with readOnly means typing never
                        // changes the value. Only a new inputText from the caller changes what is
                        // shown.
                        TextField(
                            value = inputText,
                            onValueChange = { },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .onFocusChanged {
                                    // onFocusChanged also runs once when the modifier is first
                                    // attached, so both this flag and showNfilter(false) can be
                                    // set before the user ever touches the field.
                                    showNumber = it.isFocused
                                    showNfilter(it.isFocused)
                                },
                            readOnly = true,
                            textStyle = QuasarixTypography.style2024Regular,
                            placeholder = {
                                Text(
                                    text = labelText,
                                    color = placeHolderColor
                                )
                            },
                            isError = error,
                            visualTransformation = if (showNumber) VisualTransformation.None else PasswordVisualTransformation(),
                            keyboardOptions = keyboardOptions,
                            singleLine = true,
                            interactionSource = interactionSource,
                            colors = customColor,
                        )
                    }
                }
            }
        }
    }
}
