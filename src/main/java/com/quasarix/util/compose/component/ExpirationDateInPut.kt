/*
 * Provides two Compose input components. ExpirationDateInPut splits one value over two
 * BasicTextFields in a row. A LaunchedEffect keyed on the first field's text inserts a slash and
 * reports messages through showNFilter. The second field takes at most two digits, and only once
 * the first holds five characters; it reports them through onTextChange, and Backspace in it while
 * empty sends focus back and trims the first field. FormattedInput is a single labelled field that
 * keeps its own TextFieldValue, reseeds it from inputText, and passes each edit to the
 * package-level onValueChange.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_02C3F2
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.Transparent
import com.quasarix.util.compose.theme.noRippleClickable

/**
 * Two-part input whose first field uses the caller's expirationDateFocusRequester while the second
 * uses an internal requester. labelText is passed back as the name argument of every callback
 * (onFocusChanged, onLabelFocused, showNFilter, onTextChange), so one handler can serve several
 * instances. Both fields share one colour set and one interaction source.
 */
@Composable
fun ExpirationDateInPut(
    modifier: Modifier = Modifier,
    expirationDateFocusRequester: FocusRequester = remember { FocusRequester() },
    onLabelFocused: ((hasFocus: Boolean, name: String) -> Unit)? = null,
    onlyNumberFilter: ((String) -> String)? = null,
    expirationDate: String = "",
    labelText: String,
    enabled: Boolean = true,
    errorMsg: String = "",
    onTextChange: (String, String) -> Unit,
    onFocusChanged: (lostFocus: Boolean, name: String) -> Unit,
    showNFilter: (String, String) -> Unit
) {
    val focusRequester2 = remember { FocusRequester() }
    // Holds the first field's text and cursor. It starts empty and is written both by the first
    // field's onValueChange and by the LaunchedEffect below, which reformats it.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    val inputText = textState.value
    // Holds the second field's value, at most two characters. It is read by the backspace handler
    // to decide whether to step back into the first field.
    val expiration2TextState = remember { mutableStateOf(TextFieldValue("")) }
    val expirationInputText = expiration2TextState.value
    val expirationDate2FocusRequester = remember { FocusRequester() }
    // Both fields and both decoration boxes get this one source, so the indicator colour reacts to
    // focus in either field.
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on the text only, so a change that only moves the cursor does not rerun it.
    // `inputText` is the value captured at this composition, and the comparisons at the end
    // measure against it.
    LaunchedEffect(inputText.text) {
        var text = inputText.text
        if (text.length > 1) {
            // With a leading '0', n is the second character read as a digit, or 0 when it is not
            // one. "05" gives n = 5 and becomes "0/5". "01" gives n = 1 and stays as typed, and
            // "0/5" gives n = 0, so rerunning on the new text changes nothing.
            if (text[0] == '0') {
                val n = text[1].toString().toIntOrNull() ?: 0
                if (n > 9) {
                    showNFilter(labelText, "유효개월기간을 확인해주세요.")
                } else if (n > 1) {
                    // The slash goes after the first character, and the cursor is placed after the
                    // last one.
                    text = text.substring(0, 1) + "/" + text.substring(1)
                    textState.value = TextFieldValue(
                        text = text,
                        selection = TextRange(text.length),
                    )
                }
            } else {
                // With a leading '1', the second character is parsed without a fallback. When no
                // slash follows yet, the branch below inserts one.
                if ('1' == text[0]) {
                    val n = text[1].toString().toInt()
                    if (n > 23) {
                        showNFilter(labelText, "유효개월기간을 확인해주세요.")
                    } else if (text.getOrNull(2) != '/') {
                        // A leading "1" gets a slash after the second character, e.g. "12" becomes
                        // "12/". The message is then cleared and the second field is asked for
                        // focus.
                        text = text.substring(0, 2)+ "/" +text.substring(2)
                        textState.value = TextFieldValue(
                            text = text,
                            selection = TextRange(text.length),
                        )
                        showNFilter(labelText, "")
                        expirationDate2FocusRequester.requestFocus()
                    }
                } else {
                    // A value of two or more characters that starts with neither '0' nor '1' only
                    // triggers this message. The text itself is left as it is.
                    showNFilter(labelText, "정상적인 유효개월기간을 입력해주세요.")
                }
            }
        }
        // The text grew here only if a slash was inserted into a two-character value. In that case
        // the new text is written, e.g. "12" becomes "12/" with the cursor at 3.
        if (text.length > inputText.text.length && inputText.text.length == 2) {
            textState.value = TextFieldValue(
                text = text,
                selection = TextRange(text.length),
            )
        } else {
            // Nothing above shortens the text, so this branch writes the text back with the cursor
            // at its end. As a result, after every typed change the caret sits after the last
            // character.
            if (!(inputText.text.length == 2 && text.length < inputText.text.length)) {
                textState.value = TextFieldValue(
                    text = text,
                    selection = TextRange(text.length),
                )
            }
        }
    }
    Row(
        modifier = modifier.heightIn(min = 82.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Re-read inside the Row so that the field and its decoration box show the latest value,
        // including any slash the effect has inserted.
        val expirationDate11 = textState.value
        // The focused indicator is red while errorMsg is non-empty. Otherwise it is blue only when
        // onLabelFocused is supplied, and transparent when it is not. The unfocused indicator is
        // red on error and light grey otherwise. The second field uses the same colours.
        val expirationDate1colors = TextFieldDefaults.colors(
            focusedIndicatorColor = if (errorMsg.isNotEmpty()) Color_FF6060
            else if (errorMsg.isEmpty() && onLabelFocused != null) Color_0068FF
            else Transparent,
            unfocusedIndicatorColor = if (errorMsg.isNotEmpty()) Color_FF6060 else Color_F1F1F3,
        )
        // Left field. Its key handler always returns false, so no key is consumed here.
        BasicTextField(
            modifier = Modifier
                .weight(1f)
                .focusRequester(expirationDateFocusRequester)
                .onKeyEvent { false }
                .padding(0.dp)
                .onFocusChanged {
                    // The first argument is true when this field loses focus and false when it
                    // gains it.
                    onFocusChanged(!it.hasFocus, labelText)
                }
            ,
            value = expirationDate11,
            interactionSource = interactionSource,
            onValueChange = {
                if (it.text.all { char -> char.isDigit() } || it.text.isEmpty()) {
                    // The optional filter runs only after the raw text has passed the digit check.
                    // A value that contains the inserted slash fails that check, so such edits are
                    // dropped.
                    val only = onlyNumberFilter?.let { lambda -> lambda(it.text) } ?: it.text
                    // Each branch stores the filtered text in the same way. TextFieldValue(only)
                    // puts the cursor at the start, and the effect above moves it to the end only
                    // when the text has changed.
                    if (textState.value.text.length == 4 && only.length == 4) {
                        textState.value = TextFieldValue(only)
                    } else {
                        if (only.length == 5 && only.endsWith("/")) {
                            textState.value = TextFieldValue(only)
                        } else {
                            textState.value = TextFieldValue(only)
                        }
                    }
                }
            },
            textStyle = QuasarixTypography.style2024Regular.copy(
                color = if (enabled) Color_0B0D0F else Color_B4B9C3,
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            enabled = enabled,
            cursorBrush = SolidColor(Color_02C3F2),
            decorationBox = { innerTextField2 ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                )
                {
                    // Because the interaction source is shared, this box shows its focused
                    // indicator when either field has focus.
                    TextFieldDefaults.DecorationBox(
                        value = expirationDate11.text,
                        innerTextField = innerTextField2,
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        colors = expirationDate1colors,
                        placeholder = {
                            if (expirationDate11.text.isEmpty()) {
                                // Placeholder shown only while the first field is empty. The
                                // second field has none.
                                Text(
                                    text = "기간/개월수",
                                    color = Color_B4B9C3,
                                    style = QuasarixTypography.style2024Regular.copy(
                                        color = Color_B4B9C3,
                                    ),
                                    modifier = Modifier.padding(vertical = 8.dp),
                                )
                            }
                        },
                        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                            top = 12.dp,
                            bottom = 8.dp,
                        ),
                    )
                }
            }
        )
        // Right field, which sits 4 dp from the left one. It has the same weight, so the two split
        // the row width equally.
        BasicTextField(
            modifier = Modifier
                .padding(end = 0.dp, start = 4.dp)
                .weight(1f)
                .focusRequester(expirationDate2FocusRequester)
                .onKeyEvent {
                    // Reacts only to a Backspace key-down, and only while this field is already
                    // empty. In that case focus returns to the left field and its text is
                    // shortened.
                    if (it.type == KeyEventType.KeyDown && it.key == Key.Backspace) {
                        if (expiration2TextState.value.text.isEmpty()) {
                            expirationDateFocusRequester.requestFocus()
                            val text = textState.value.text
                            if (text.isNotBlank())
                            {
                                // Values of up to three characters lose one character, so "12/"
                                // becomes "12". Longer values lose two, so "01234" becomes "012".
                                // In both cases the cursor is placed at the new end.
                                if(text.length <= 3)
                                {
                                    textState.value = TextFieldValue(
                                        text = text.substring(0, text.length - 1),
                                        selection = TextRange(text.length - 1),
                                    )
                                }
                                else
                                {
                                    textState.value = TextFieldValue(
                                        text = text.substring(0, text.length - 2),
                                        selection = TextRange(text.length - 2),
                                    )
                                }
                            }
                        }
                    }
                    // Returning false leaves the Backspace event for the field's own handling.
                    false
                }
                .onFocusChanged {
                    // Reports focus changes of this field to onLabelFocused only, with hasFocus
                    // rather than a lost-focus flag.
                    onLabelFocused?.invoke(it.hasFocus, labelText)
                }
                .padding(0.dp)
            ,
            value = expirationInputText,
            interactionSource = interactionSource,
            onValueChange = {
                if(textState.value.text.isNotEmpty() && textState.value.text.length == 5)
                {
                    // Input is taken only while the left field holds exactly five characters. At
                    // any other length every edit, including clearing, is dropped.
                    if (it.text.all { char -> char.isDigit() }) {
                        val only = onlyNumberFilter?.let { lambda -> lambda(it.text) } ?: it.text
                        // Longer input is cut to its first two characters, so "123" becomes "12".
                        // In that case onTextChange is not called.
                        if (only.length > 2) {
                            expiration2TextState.value = TextFieldValue(
                                text = only.substring(0, 2),
                                selection = TextRange(only.substring(0, 2).length),
                            )
                        } else {
                            // Only values of up to two characters are reported. An empty string
                            // also passes the digit check, so clearing the field is reported here
                            // as "".
                            expiration2TextState.value = TextFieldValue(only)
                            onTextChange(labelText,expiration2TextState.value.text)
                        }
                    }
                    // Stores the empty value a second time. This leaves the same result as the
                    // branch above.
                    if(it.text.isEmpty())
                        expiration2TextState.value = TextFieldValue(it.text)
                }
            },
            textStyle = QuasarixTypography.style2024Regular.copy(
                color = if (enabled) Color_0B0D0F else Color_B4B9C3,
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            enabled = enabled,
            cursorBrush = SolidColor(Color_02C3F2),
            decorationBox = { innerTextField2 ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                )
                {
                    TextFieldDefaults.DecorationBox(
                        value = expirationInputText.text,
                        innerTextField = innerTextField2,
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        colors = expirationDate1colors,
                        placeholder = {},
                        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                            top = 12.dp,
                            bottom = 8.dp,
                        ),
                    )
                }
            }
        )
    }
}

/**
 * Labelled single-line field. Several parameters default to another parameter: inputText to value,
 * name to label, placeHolderText to hint, keyboardOption to keyboardOptions, and onChanged to
 * onValueChange or a no-op. Only inputText, name, placeHolderText, keyboardOption and onChanged
 * are read by the body.
 */
@Composable
fun FormattedInput(
    modifier: Modifier = Modifier,
    filter: (String) -> String = { it },
    isNumber: Boolean = false,
    value: String = "",
    inputText: String = value,
    label: String = "",
    name: String = label,
    hint: String = "",
    placeHolderText: String = hint,
    placeHolderColor: Color = Color_B4B9C3,
    textFieldTopMargin: Dp = 12.dp,
    descriptionText: String = "",
    suffixText: String = "",
    enabled: Boolean = true,
    error: Boolean = false,
    errorMessage: String = "",
    maxLength: Int = 255,
    focusRequester: FocusRequester? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    keyboardOption: KeyboardOptions = keyboardOptions,
    onClear: (() -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
    onChanged: (String) -> Unit = onValueChange ?: {},
    onFocusGained: () -> Unit = {},
    onFocusLost: () -> Unit = {},
    onKeyPressed: (KeyEvent) -> Boolean = { false },
    hideIndicator: Boolean = false,
) {
    // Set through the package-level onFocusChanged and read to decide whether the clear icon is
    // shown.
    val isFocused = remember { mutableStateOf(false) }
    // Shared by the text field and the indicator line, so the line can follow the field's focus.
    val interactionSource = remember { MutableInteractionSource() }

    // 파라미터로 전달받은 focusRequester가 null일 경우 새로 생성
    val requester = remember { focusRequester ?: FocusRequester() }

    // 내부 상태관리를 위한 textState를 새로 생성
    val textState = remember { mutableStateOf(TextFieldValue(inputText)) }

    // 초기 inputText값이 변경되었을 경우 textState를 업데이트
    LaunchedEffect(inputText) { textState.value = TextFieldValue(inputText, TextRange(inputText.length)) }

    // Stacks the label, the field, and then either the error text, the description or a 16 dp
    // spacer. Because of that last line, the minimum height of 82 dp holds whichever message is
    // shown.
    Column(
        modifier = modifier.heightIn(min = 82.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = name,
            color = Color_868A93,
            style = QuasarixTypography.style1416Regular
        )

        val textValue = textState.value

        // hideIndicator affects only the focused colour. errorIndicatorColor applies when
        // indicatorLine receives isError = true.
        val customColor = TextFieldDefaults.colors(
            focusedIndicatorColor = if (hideIndicator) Transparent else Color_0068FF,
            unfocusedIndicatorColor = Color_F1F1F3,
            disabledIndicatorColor = Color_F1F1F3,
            errorIndicatorColor = Color_FF6060,
        )

        // A key handler that returns true from onKeyPressed consumes the key. The package-level
        // onFocusChanged receives both focus callbacks together with the isFocused state. The
        // label also serves as the accessibility description.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(requester)
                .onKeyEvent(onKeyPressed)
                .onFocusChanged { onFocusChanged(onFocusGained, onFocusLost, isFocused, it) }
                .semantics { contentDescription = name },
            value = textValue,

            onValueChange = {
                com.quasarix.util.compose.component.onValueChange(
                    maxLength = maxLength,
                    digitsOnly = isNumber,
                    transform = filter,
                    onChanged = onChanged,
                    textState = textState,
                    newValue = it,
                )
            },

            textStyle = QuasarixTypography.style2024Regular.copy(
                color = if (enabled) Color_0B0D0F else Color_B4B9C3,
            ),
            keyboardOptions = keyboardOption,
            singleLine = true,
            enabled = enabled,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Color_02C3F2),
            decorationBox = { innerTextField ->
                Box(
                    modifier = with(TextFieldDefaults) {
                        // The line is drawn with enabled = true whatever the enabled parameter is,
                        // so its colour depends only on error and focus.
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 4.dp)
                            .weight(1f)
                            .indicatorLine(
                                enabled = true,
                                isError = error,
                                interactionSource = interactionSource,
                                colors = customColor,
                                focusedIndicatorLineThickness = 2.dp,
                                unfocusedIndicatorLineThickness = 2.dp,
                            )
                    },
                ) {
                    // The placeholder, the trailing row and the inner field are stacked in one
                    // Box. The inner field comes last, so it is drawn on top.
                    if (textState.value.text.isEmpty()) {
                        Text(
                            modifier = Modifier
                                .padding(top = textFieldTopMargin, bottom = 8.dp)
                                .align(Alignment.CenterStart),
                            text = placeHolderText,
                            style = QuasarixTypography.style2024Regular,
                            color = placeHolderColor,
                            maxLines = 1,
                        )
                    }
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(top = 12.dp, bottom = 8.dp)
                            .align(Alignment.CenterEnd),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The clear icon appears only when the field has text, has focus and
                        // onClear is supplied.
                        if (textState.value.text.isNotEmpty() && isFocused.value) {
                            onClear?.let { clear ->
                                Image(
                                    modifier = Modifier
                                        .size(18.dp)
                                        .noRippleClickable(MutableInteractionSource()) {
                                            // The internal text is cleared before clear() runs.
                                            // onChanged is not called from this path.
                                            textState.value = TextFieldValue("")
                                            clear()
                                        },
                                    painter = painterResource(id = R.drawable.icon_1_common_4_20_px_delete_gray),
                                    contentDescription = "삭제",
                                )
                            }
                        }
                        // A blank suffix is not shown.
                        if (suffixText.isNotBlank()) {
                            Text(
                                modifier = Modifier.padding(start = 7.dp),
                                text = suffixText,
                                color = Color_0B0D0F,
                                style = QuasarixTypography.style2024Regular,
                            )
                        }
                    }
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(top = textFieldTopMargin, bottom = 8.dp),
                    ) {
                        innerTextField()
                    }
                }
            }
        )
        // An error takes precedence: while error is true, descriptionText is hidden even when it
        // is non-empty.
        if (error) {
            Text(
                text = errorMessage,
                color = Color_FF6060,
                style = QuasarixTypography.style1416Regular
            )
        } else if (descriptionText.isNotEmpty()) {
            Text(
                text = descriptionText,
                color = Color_868A93,
                style = QuasarixTypography.style1416Regular
            )
        } else {
            // 설명문구가 없는 경우 여백 처리
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
