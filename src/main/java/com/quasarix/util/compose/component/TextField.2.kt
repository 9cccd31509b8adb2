package com.quasarix.util.compose.component

import android.view.MotionEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_C0C2C7
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import unnamed.Logger

const val EMPTY_INPUT = ""

@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
fun CardPasswordInput(
    modifier: Modifier = Modifier,
    inputText: String = EMPTY_INPUT,
    labelText: String = EMPTY_INPUT,
    labelVisible: Boolean = true,
    placeHolderText: String = EMPTY_INPUT,
    hintText: String = EMPTY_INPUT,
    hintVisible: Boolean = true,
    focusRequester: FocusRequester? = null,
    enabled: Boolean = true,
    visualTransformationEnable: Boolean = true,
    error: Boolean = false,
    errorText: String = EMPTY_INPUT,
    isLimit: Boolean = false,
    maxInputSize: Int = 255,
    icon: Painter? = null,
    onImageClick: () -> Unit,
    showNFilter: (NFilterEvent) -> Unit,
    onFocus: ((Boolean, String) -> Unit)? = null,
    onChanged: (String) -> Unit,
) {
    // The field and its decoration box share this source, so the indicator colour follows the
    // field's focus.
    val interactionSource = remember { MutableInteractionSource() }
    // A caller-supplied requester lets the caller move focus into this field. Without one, a
    // remembered local requester is used.
    val focusRequester = focusRequester ?: remember { FocusRequester() }

    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060,
    )

    // Input is entered through the secure keypad, so the system keyboard stays hidden
    DisableSoftKeyboard(true) {
        // Minimum height grows with the label and hint rows
        val textFieldHeight = if(labelVisible) {
            // Each visible label or hint row adds 20dp. With both rows the minimum is 82dp, with
            // one it is 62dp, and with neither it is 42dp.
            if(hintVisible) 82 else 62
        } else {
            if(hintVisible) 62 else 42
        }
        var hasFocus by remember {
            mutableStateOf(false)
        }
        Column(
            modifier = modifier
                .heightIn(min = textFieldHeight.dp)
                .onFocusChanged {
                    // This reports focus for anything inside the column and passes labelText so
                    // the caller can tell which field changed.
                    onFocus?.invoke(it.hasFocus, labelText)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if(labelVisible) {
                Text(
                    text = labelText,
                    color = color_868A93,
                    style = QuasarixTypography.style1416Regular
                )
            }
            // The caret brush is transparent, so no cursor is drawn. The decoration box gets
            // VisualTransformation.None because masking is already applied by the field. It also
            // gets the raw inputText, so the placeholder shows only when the input is empty.
            BasicTextField(
                value = inputText,
                onValueChange = {
                    Logger.log(null, "onValueChanged")
                    onChanged.invoke(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The focus state is kept so the pointer filter can read it. Every focus
                        // change either shows or hides the keypad, so losing focus always closes
                        // it.
                        hasFocus = it.isFocused
                        if (hasFocus) {
                            Logger.log(message = "$labelText onFocusChanged $it")
                            showNFilter.invoke(NFilterEvent.SHOW)
                        } else {
                            showNFilter.invoke(NFilterEvent.HIDE)
                        }
                    }
                    .pointerInteropFilter {
                        Logger.log(message = "$labelText pointerInteropFilter : $hasFocus / ${it.action}")
                        // A tap on a field that already has focus fires no focus change, so the
                        // keypad is requested again here on ACTION_DOWN. While the field is
                        // unfocused the filter returns false, which lets the tap through so the
                        // field can take focus.
                        if (hasFocus && it.action == MotionEvent.ACTION_DOWN) {
                            showNFilter.invoke(NFilterEvent.SHOW)
                        }
                        // Touches are consumed while the field is focused
                        hasFocus
                    },
                enabled = enabled,
                singleLine = true,
                textStyle = QuasarixTypography.style2024Regular,
                cursorBrush = SolidColor(Color.Transparent),
                visualTransformation = if (visualTransformationEnable) {
                    PasswordVisualTransformation('●')
                } else {
                    VisualTransformation.None
                },
                interactionSource = interactionSource,
                decorationBox = @Composable { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = inputText,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        placeholder = {
                            Text(
                                text = placeHolderText,
                                style = QuasarixTypography.style2024Regular,
                                color = color_C0C2C7
                            )
                        },
                        isError = error,
                        colors = colors,
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            end = 0.dp,
                            top = 0.dp,
                            bottom = 7.dp
                        ),
                    )
                }
            )
            // An error message takes the place of the hint, even when hintVisible is false.
            if(error) {
                Text(
                    text = errorText,
                    color = color_FF6060,
                    style = QuasarixTypography.style1416Regular
                )
            } else {
                if(hintVisible) {
                    if(hintText.length > 0) {
                        Text(
                            text = hintText,
                            color = color_868A93,
                            style = QuasarixTypography.style1416Regular
                        )
                    } else {
                        // An empty hint still keeps a 16dp row, so the layout matches the height
                        // counted for a visible hint.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}
