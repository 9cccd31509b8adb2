package com.quasarix.util.compose.component

import android.view.MotionEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_02C3F2
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.Logger

// Full card number input: four text fields of up to four digits each,
// their focus handling and an error line.
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun FullCardNumberInput(
    modifier: Modifier = Modifier,
    requester: FocusRequester? = null,
    onLabelFocusChanged: ((Boolean, String) -> Unit)? = null,
    onFocusText: ((Int) -> Unit)? = null,
    text1: String = "",
    text2: String = "",
    text3: String = "",
    text4: String = "",
    labelText: String,
    error: Boolean = false,
    errorText: String = "",
    onTextChange: (Int, String) -> Unit,
    onFocusChanged: (Int, Boolean) -> Unit,
    showNFilter: (Boolean, Int) -> Unit
) {
    // This one interaction source is shared by all four fields and every indicator line. Focus in
    // any one field therefore draws all four underlines in the focused colour.
    val interactionSource = remember { MutableInteractionSource() }
    // Remembered without a key, so only the requester passed on first composition is used. It is
    // attached to the first field only, so requesting focus lands on that field.
    val focusRequester = remember { requester ?: FocusRequester() }
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060,
    )
    Column(
        modifier = modifier
            .heightIn(min = 82.dp)
            .onFocusChanged {
                // hasFocus stays true while focus moves between the four fields. onFocusChanged
                // fires only on a change, so this callback runs only when focus enters or leaves
                // the whole group.
                onLabelFocusChanged?.invoke(it.hasFocus, labelText)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = labelText,
            color = color_868A93,
            style = quasarixTypography.style1416Regular
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each field is controlled by its textN argument. It shows a new value only after the
            // caller feeds back what onTextChange delivered.
            BasicTextField(
                value = text1,
                onValueChange = {
                    if (it.length > 4) {
                        // Input longer than 4 characters is dropped whole, not cut. A paste of
                        // "12345" leaves the field at its previous text, and onTextChange is not
                        // called.
                        Logger.warn(msg = "text1 Max Size exceed")
                    } else {
                        Logger.log(null, "BasicTextField text1 length : ${it.length}")
                        // The first argument is the field index, 1 to 4, and the same index is
                        // used in every callback.
                        onTextChange.invoke(1, it)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Only fields 1 and 4 report focus through onFocusChanged. Fields 2 and 3
                        // report it through showNFilter instead.
                        onFocusChanged.invoke(1, it.isFocused)
                        Logger.log(msg = "text1 onFocusEvent : $it")
                        if (it.isFocused)
                            onFocusText?.invoke(1)
                    },
                textStyle = quasarixTypography.style2024Regular,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Default,
                ),
                singleLine = true,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(color_02C3F2),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = with(TextFieldDefaults) {
                            // isError comes from the component-wide error flag, so all four
                            // underlines turn red together.
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = 4.dp)
                                .weight(1f)
                                .indicatorLine(
                                    enabled = true,
                                    isError = error,
                                    interactionSource = interactionSource,
                                    colors = colors,
                                    focusedIndicatorLineThickness = 2.dp,
                                    unfocusedIndicatorLineThickness = 2.dp,
                                )
                        }
                    ) {
                        // The placeholder is drawn first and only while the field is empty, so
                        // typed text replaces it rather than overlapping it.
                        if (text1.isEmpty())
                            Text(
                                text = "1234",
                                color = color_B4B9C3,
                                maxLines = 1,
                                style = quasarixTypography.style2024Regular,
                                modifier = Modifier
                                    .padding(top = 12.dp, bottom = 8.dp)
                                    .align(Alignment.CenterStart)
                            )
                        // This uses the same padding and alignment as the placeholder, so the
                        // typed text starts where the placeholder text did.
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(top = 12.dp, bottom = 8.dp)
                        ) {
                            innerTextField()
                        }
                    }
                })
            // Three 9dp gaps take 27dp of the row width. The four fields split the rest equally
            // through weight(1f).
            Spacer(modifier = Modifier.width(9.dp))
            // Fields 2 and 3 sit inside DisableSoftKeyboard and set no keyboardOptions. Their
            // input is tied to showNFilter, which gets true on focus and false on blur, together
            // with the field index.
            DisableSoftKeyboard(true) {
                // Unlike field 3, this field sets no singleLine and masks with the default
                // PasswordVisualTransformation character.
                BasicTextField(
                    value = text2,
                    onValueChange = {
                        if (it.length > 4) {
                            Logger.warn(msg = "text2 Max Size exceed")
                        } else {
                            onTextChange.invoke(2, it)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .onFocusChanged {
                            Logger.log(msg = "text2 onFocusEvent : $it")
                            showNFilter.invoke(it.isFocused, 2)
                            if (it.isFocused)
                                onFocusText?.invoke(2)
                        },
                    textStyle = quasarixTypography.style2024Regular,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(color_02C3F2),
                    visualTransformation = remember { PasswordVisualTransformation() },
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = with(TextFieldDefaults) {
                                Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 4.dp)
                                    .weight(1f)
                                    .indicatorLine(
                                        enabled = true,
                                        isError = error,
                                        interactionSource = interactionSource,
                                        colors = colors,
                                        focusedIndicatorLineThickness = 2.dp,
                                        unfocusedIndicatorLineThickness = 2.dp,
                                    )
                            }
                        ) {
                            if (text2.isEmpty())
                                Text(
                                    text = "1234",
                                    color = color_B4B9C3,
                                    maxLines = 1,
                                    style = quasarixTypography.style2024Regular,
                                    modifier = Modifier
                                        .padding(top = 12.dp, bottom = 8.dp)
                                        .align(Alignment.CenterStart)
                                )
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(top = 12.dp, bottom = 8.dp)
                            ) {
                                innerTextField()
                            }
                        }
                    },
                )
            }
            Spacer(modifier = Modifier.width(9.dp))
            DisableSoftKeyboard(true) {
                // This mirrors focus for the pointer filter below, which cannot read focus state
                // directly.
                var hasFocus by remember { mutableStateOf(false) }
                // The value is rebuilt on every composition with the cursor at the end. For text3
                // = "12" the selection is TextRange(2), so any cursor move or selection made by
                // the user is discarded.
                BasicTextField(
                    value = TextFieldValue(text = text3, selection = TextRange(text3.length)),
                    onValueChange = {
                        if (it.text.length > 4) {
                            Logger.warn(msg = "text3 Max Size exceed")
                        } else {
                            // Only the text is forwarded, so the selection in the incoming value
                            // is never kept.
                            onTextChange.invoke(3, it.text)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .onFocusChanged {
                            Logger.log(msg = "text3 onFocusEvent : $it")
                            hasFocus = it.isFocused
                            showNFilter.invoke(it.isFocused, 3)
                            if (it.isFocused)
                                onFocusText?.invoke(3)
                        }
                        // While focused, a touch reopens the filter and the event is consumed
                        .pointerInteropFilter {
                            Logger.log(msg = "text3 pointerInteropFilter : $hasFocus")
                            if (hasFocus && it.action == MotionEvent.ACTION_DOWN) {
                                showNFilter.invoke(true, 3)
                            }
                            // While focused, returning true consumes every pointer event, so the
                            // field itself never sees the touch. While unfocused, returning false
                            // lets the first tap through so the field can take focus.
                            hasFocus
                        },
                    textStyle = quasarixTypography.style2024Regular,
                    singleLine = true,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(color_02C3F2),
                    visualTransformation = PasswordVisualTransformation('●'),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = with(TextFieldDefaults) {
                                Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 4.dp)
                                    .weight(1f)
                                    .indicatorLine(
                                        enabled = true,
                                        isError = error,
                                        interactionSource = interactionSource,
                                        colors = colors,
                                        focusedIndicatorLineThickness = 2.dp,
                                        unfocusedIndicatorLineThickness = 2.dp,
                                    )
                            }
                        ) {
                            if (text3.isEmpty())
                                Text(
                                    text = "1234",
                                    color = color_B4B9C3,
                                    maxLines = 1,
                                    style = quasarixTypography.style2024Regular,
                                    modifier = Modifier
                                        .padding(top = 12.dp, bottom = 8.dp)
                                        .align(Alignment.CenterStart)
                                )
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(top = 12.dp, bottom = 8.dp)
                            ) {
                                innerTextField()
                            }
                        }
                    }
                )
            }
            Spacer(modifier = Modifier.width(9.dp))
            BasicTextField(
                value = text4,
                onValueChange = {
                    if (it.length > 4) {
                        Logger.warn(msg = "text4 Max Size exceed")
                    } else {
                        onTextChange.invoke(4, it)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .onFocusEvent {
                        // onFocusEvent runs on every focus event, not only on changes.
                        // onFocusText(4) can therefore be called again while field 4 stays
                        // focused. Focus changes are still reported through the onFocusChanged
                        // below.
                        Logger.log(msg = "text4 onFocusEvent : $it")
                        if (it.isFocused)
                            onFocusText?.invoke(4)
                    }
                    .onFocusChanged {
                        onFocusChanged.invoke(4, it.isFocused)
                    },
                textStyle = quasarixTypography.style2024Regular,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Default,
                ),
                singleLine = true,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(color_02C3F2),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = with(TextFieldDefaults) {
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = 4.dp)
                                .weight(1f)
                                .indicatorLine(
                                    enabled = true,
                                    isError = error,
                                    interactionSource = interactionSource,
                                    colors = colors,
                                    focusedIndicatorLineThickness = 2.dp,
                                    unfocusedIndicatorLineThickness = 2.dp,
                                )
                        }
                    ) {
                        if (text4.isEmpty())
                            Text(
                                text = "1234",
                                color = color_B4B9C3,
                                maxLines = 1,
                                style = quasarixTypography.style2024Regular,
                                modifier = Modifier
                                    .padding(top = 12.dp, bottom = 8.dp)
                                    .align(Alignment.CenterStart)
                            )
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(top = 12.dp, bottom = 8.dp)
                        ) {
                            innerTextField()
                        }
                    }
                })
        }
        // The error line is always laid out and gets empty text when there is no error. This keeps
        // the component's height the same when the error appears or clears.
        Text(
            text = if (error) errorText else "",
            color = color_FF6060,
            style = quasarixTypography.style1416Regular
        )
    }
}
