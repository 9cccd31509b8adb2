/*
 * Renders payment-card input rows from Compose text fields: an expiration-date field and a
 * four-part card-number field, each with a label above and an error line below. Both composables
 * are stateless toward their text: the current strings come in as parameters, and every accepted
 * edit goes back out through onTextChange with a field index (1 to 4 for card parts, 5 for the
 * date), so nothing changes on screen until the caller passes the new string back. Focus changes
 * go out through onFocusChanged, showNFilter and onFocusText, with the same index. The two
 * internal helpers work on caller-held MutableState instead: one fires focus callbacks only when
 * the stored flag changes, the other caps, filters and formats typed text and repositions the
 * caret.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import android.view.MotionEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.Color_02C3F2
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.util.ExpriationDatePasswordVisualTransformation
import unnamed.Logger
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.quasarix.util.compose.theme.color_02C3F2
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * Shows a label, one masked date field and an error line. Edits of up to four characters are
 * forwarded as onTextChange(5, text). A longer edit is dropped, so the field keeps showing the
 * previous expirationDateText. Index 5 identifies this field in every callback it makes.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ExpirationDateInPut(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    onFocus: ((Boolean, String) -> Unit)? = null,
    onFocusText: ((Int) -> Unit)? = null,
    expirationDateText: String = "",
    labelText: String,
    error: Boolean = false,
    errorMessage: String = "",
    onTextChange: (Int, String) -> Unit,
    onFocusChanged: (Int, Boolean) -> Unit,
    showNFilter: (Boolean, Int) -> Unit
) {
    // The same source is given to BasicTextField and to DecorationBox, so the decoration's
    // indicator sees the field's own focus and press interactions.
    val interactionSource = remember { MutableInteractionSource() }
    // A requester from the caller lets the caller move focus here. Without one, a remembered
    // requester keeps the same instance across recompositions.
    val receivedFocusRequester = focusRequester ?: remember { FocusRequester() }

    // DecorationBox picks from these by state: the focused or unfocused color normally, and
    // errorIndicatorColor whenever isError is true.
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = Color_0068FF,
        unfocusedIndicatorColor = Color_F1F1F3,
        disabledIndicatorColor = Color_F1F1F3,
        errorIndicatorColor = Color_FF6060,
    )

    // The Column's focus callback hands the caller the reported isFocused flag together with
    // labelText, so one handler can tell the labels apart.
    val localModifier = modifier
        .heightIn(min = 82.dp)
        .onFocusChanged { onFocus?.invoke(it.isFocused, labelText) }
    Column(
        modifier = localModifier,
    ) {
        Text(
            text = labelText,
            style = QuasarixTypography.style1416Regular,
            color = Color_868A93
        )
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            DisableSoftKeyboard(true) {
                // This holds the last focus flag seen by onFocusChanged. The pointer filter runs
                // outside composition and reads it there, so it must be remembered state and not a
                // plain local that resets on each recomposition.
                var hasFocus = remember { mutableStateOf(false) }

                // The value is rebuilt from the string on every composition, with the caret at the
                // end (for "12" the selection is 2). Any caret move by the user is therefore
                // dropped, and typing always continues at the end.
                val text = TextFieldValue(
                    text = expirationDateText,
                    selection = TextRange(expirationDateText.length)
                )

                // weight(1f) gives the field the row width left beside the 9dp spacer. The
                // modifiers are chained in order: focus requester, then focus observer, then touch
                // filter.
                var textModifier = Modifier.weight(1f)
                textModifier =
                    textModifier
                        .focusRequester(receivedFocusRequester)
                        .onFocusChanged { it ->
                            Logger.log(message = "expirationDateText onFocusChanged $it / focused ${it.isFocused}")
                            // The flag is updated before the callbacks run, so the next touch seen
                            // by the filter sees the current focus.
                            hasFocus.value = it.isFocused
                            // On focus loss, showNFilter(false, 5) is sent as well as on gain.
                            // onFocusText is only called on gain.
                            onFocusChanged.invoke(5, it.isFocused)
                            showNFilter(it.isFocused, 5)
                            if (it.isFocused) onFocusText?.invoke(5)
                        }.pointerInteropFilter { motionEvent ->
                            Logger.log(message = "expirationDateText pointerInteropFilter : ${hasFocus.value} / ${motionEvent.action}")
                            // While focused, touches are consumed and a press reopens the number pad
                            if (hasFocus.value) {
                                // Only the initial press calls showNFilter, so the move and up
                                // events of the same gesture do not call it again.
                                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                                    showNFilter(true, 5)
                                }
                            }
                            // While unfocused this returns false, so the tap reaches
                            // BasicTextField and can give it focus.
                            return@pointerInteropFilter hasFocus.value
                        }

                val mod = textModifier
                BasicTextField(
                    value = text,
                    onValueChange = {
                        Logger.logError(message = "expirationDateText onValueChange")
                        when {
                            // Example: "1234" plus a typed "5" gives "12345", which is 5 long.
                            // Nothing is forwarded, and the rebuilt value still shows "1234".
                            it.text.length > 4 -> {
                                Logger.logError(message = "expirationDateText Max Size exceed")
                            }
                            else -> {
                                // The displayed text only changes once the caller passes this
                                // string back as expirationDateText.
                                onTextChange(5, it.text)
                            }
                        }
                    },
                    modifier = mod,
                    enabled = true,
                    textStyle = QuasarixTypography.style2024Regular,
                    singleLine = true,
                    visualTransformation = ExpriationDatePasswordVisualTransformation('\u25cf'),
                    cursorBrush = SolidColor(Color_02C3F2),
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = expirationDateText,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            isError = error,
                            colors = colors,
                        )
                    },
                )
            }
            Spacer(modifier = Modifier.width(9.dp))
        }


        // When there is no error, the Text stays composed with an empty string, so the error line
        // keeps its place in the layout.
        var errorMsg = ""
        if (error) {
            errorMsg = errorMessage
        }
        Text(
            text = errorMsg,
            style = QuasarixTypography.style1416Regular,
            color = Color_FF6060
        )

    }
}

/**
 * These four accessors read and write caller-owned MutableState for the helpers below. Writes go
 * into snapshot state, so any composable reading that state recomposes.
 */
private fun isFocusedValue(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFocusedValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readTextFieldValue(state: MutableState<TextFieldValue>): TextFieldValue {
    return state.value
}

private fun writeTextFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

/**
 * Returns the index just after the digits-th digit, ahead of any separator that follows it. For
 * "12/34": with 2 the result is 2 (before '/'), with 3 it is 4, with 0 it is 0. A count equal to
 * or above the number of digits returns text.length.
 */
private fun caretAfterDigits(text: String, digits: Int): Int {
    var seen = 0
    for (i in text.indices) {
        if (seen == digits) return i
        if (text[i].isDigit()) seen++
    }
    return text.length
}

// Fires the focus or unfocus callback only when the tracked focus flag actually changes.
internal fun onFocusChanged(
    onFocus: () -> Unit,
    onUnfocus: () -> Unit,
    isFocusedState: MutableState<Boolean>,
    focusState: FocusState
) {
    // isFocusedState has to persist across calls, for example by being remembered. Otherwise every
    // event would look like a change.
    Logger.debug(message = "focus State : ${focusState.isFocused}")
    // Only a change fires a callback: a repeated focused or unfocused event with the same flag
    // does nothing, so onFocus and onUnfocus strictly alternate.
    if (focusState.isFocused && !isFocusedValue(isFocusedState)) {
        setFocusedValue(isFocusedState, true)
        onFocus()
    } else if (!focusState.isFocused && isFocusedValue(isFocusedState)) {
        setFocusedValue(isFocusedState, false)
        onUnfocus()
    }
}

/**
 * The order is: reject input that is too long, optionally keep only digits, apply transform, place
 * the caret, write textState, then notify onChanged. A rejected edit leaves textState untouched,
 * so the field keeps its previous text and caret.
 */
internal fun onValueChange(
    maxLength: Int,
    digitsOnly: Boolean,
    transform: (String) -> String,
    onChanged: (String) -> Unit,
    textState: MutableState<TextFieldValue>,
    newValue: TextFieldValue
) {
    // The limit is checked against the raw input, non-digits included, before filtering and
    // formatting. A transform that adds characters can therefore produce formatted text longer
    // than maxLength.
    if (newValue.text.length > maxLength){
        Logger.warn(message = "max size exceed")
        return
    }
    var result = newValue.text
    if (digitsOnly) {
        result = result.filter { it.isDigit() }
    }
    val formatted=transform(result)
    // Shift the caret by the number of characters the formatter added or removed; with digitsOnly,
    // place it after as many digits as preceded it in the raw input.
    val diff=formatted.length-result.length
    // Example: raw "12a3" with the caret at 4 is filtered to "123". If transform gives "12/3", the
    // 3 digits before the caret lead to caretAfterDigits("12/3", 3) = 4. Without digitsOnly, raw
    // "ab" with the caret at 2 and an unchanged length stays at 2.
    val selection=if (digitsOnly) {
        caretAfterDigits(formatted, newValue.text.take(newValue.selection.end).count { it.isDigit() })
    } else newValue.selection.end+diff
    writeTextFieldValue(
        textState,
        TextFieldValue(
            formatted,
            TextRange(selection.coerceAtMost(formatted.length))
        )
    )
    // onChanged runs after textState is written, so the caller receives the same text the field
    // now holds.
    onChanged(formatted)
}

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
    // All four fields and their indicator lines share this one source. A focus or press
    // interaction from any field is therefore seen by every indicator line.
    val interactionSource = remember { MutableInteractionSource() }
    // The requester is captured on the first composition, so a different requester passed later is
    // not picked up. It is attached only to the first field, so requestFocus on it focuses text1.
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
                // hasFocus is true when any of the four child fields holds focus, so the label
                // callback reports focus for the group as a whole.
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
            // The first part uses a numeric system keyboard and is not masked. Its value is a
            // plain String, so BasicTextField keeps its own caret position between edits.
            BasicTextField(
                value = text1,
                onValueChange = {
                    if (it.length > 4) {
                        Logger.warn(msg = "text1 Max Size exceed")
                    } else {
                        Logger.log(null, "BasicTextField text1 length : ${it.length}")
                        onTextChange.invoke(1, it)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // text1 and text4 report through onFocusChanged. text2 and text3 report
                        // through showNFilter instead.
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
                            // with(TextFieldDefaults) brings the indicatorLine modifier into
                            // scope. Here it draws a 2dp line whose color follows error and the
                            // shared interaction source.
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
                        // While the part is empty, the placeholder "1234" is drawn in the same Box
                        // and with the same padding as innerTextField, so it lines up where typed
                        // digits will appear.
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
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(top = 12.dp, bottom = 8.dp)
                        ) {
                            innerTextField()
                        }
                    }
                })
            Spacer(modifier = Modifier.width(9.dp))
            // text2 is wrapped in DisableSoftKeyboard(true) and masked. Its
            // PasswordVisualTransformation is remembered, so the same instance is reused across
            // recompositions.
            DisableSoftKeyboard(true) {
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
                            // On focus loss, showNFilter(false, 2) is sent as well. onFocusText(2)
                            // is sent only on gain.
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
                // This follows the same pattern as the expiration field: a remembered focus flag
                // that the touch filter reads, and a value rebuilt with the caret pinned to the
                // end of text3.
                var hasFocus by remember { mutableStateOf(false) }
                BasicTextField(
                    value = TextFieldValue(text = text3, selection = TextRange(text3.length)),
                    onValueChange = {
                        if (it.text.length > 4) {
                            Logger.warn(msg = "text3 Max Size exceed")
                        } else {
                            onTextChange.invoke(3, it.text)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .onFocusChanged {
                            Logger.log(msg = "text3 onFocusEvent : $it")
                            // The flag is set before showNFilter runs, so the next touch already
                            // sees the new focus.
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
                            // The lambda's last expression is its result: true consumes the touch
                            // while focused, and false lets an unfocused tap through to focus the
                            // field.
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
            // The fourth part is plain like the first: a numeric system keyboard and no mask.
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
                        // onFocusEvent can run again with an unchanged state, so onFocusText(4)
                        // may repeat while the part stays focused. onFocusChanged below reports
                        // only real changes.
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
        // errorText is shown only while error is true. Otherwise an empty string keeps the line in
        // the layout.
        Text(
            text = if (error) errorText else "",
            color = color_FF6060,
            style = quasarixTypography.style1416Regular
        )
    }
}
