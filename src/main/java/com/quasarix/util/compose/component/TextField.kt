/*
 * Provides Compose text inputs built on BasicTextField or the Material3 TextField. Each one is a
 * Column with a label row, the field itself, and a bottom row that shows an error, a hint or a
 * fixed spacer. Every input except MessageInput displays only the text the caller passes in. Edits
 * reach the caller through onChanged, so the screen changes only when the caller feeds the new
 * value back. IdNumberInput is read-only and ignores edits altogether. The password and ID-number
 * inputs run inside DisableSoftKeyboard and report focus through showNFilter, showNfilter or
 * onFocus, so the caller can drive its own input UI. MessageInput keeps its own text state and
 * checks its length limit before notifying the caller.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_02C3F2
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.Logger
import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_C0C2C7
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextField
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource
import com.quasarix.util.compose.theme.Color_0B0D0F
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.input.ImeAction
import com.quasarix.util.compose.theme.color_9095A1
import com.quasarix.util.compose.theme.color_E9E9EF
import com.quasarix.util.compose.theme.quasarixTypography
import androidx.compose.foundation.clickable
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

const val MAX_SIZE = 4

/**
 * 디자인 시스템 기본 텍스트 필드
 */
@Composable
fun BasicInput(
    modifier: Modifier = Modifier,
    predefinedText: String = "",
    inputText: String = "",
    label: String = "",
    placeHolderText: String = "",
    supportText: String = "",
    enabled: Boolean = true,
    error: Boolean = false,
    errorText: String = "",
    maxLength: Int = 255,
    requester: FocusRequester? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    onClear: (() -> Unit)? = null,
    onChanged: (String) -> Unit
) {
    // Shared by BasicTextField and indicatorLine, so the underline reads the same focus and press
    // interactions as the field.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the indicator colors are overridden, and only indicatorLine in the decoration box uses
    // them. errorIndicatorColor applies when error is true.
    val customColor = TextFieldDefaults.colors(
        focusedIndicatorColor = Color_0068FF,
        unfocusedIndicatorColor = Color_F1F1F3,
        disabledIndicatorColor = Color_F1F1F3,
        errorIndicatorColor = Color_FF6060
    )
    // Kept for the life of this composition because remember has no key. A different requester
    // passed on a later recomposition is not picked up.
    val focusRequester: FocusRequester = remember { requester ?: FocusRequester() }
    // Local focus flag updated by onFocusChanged. The clear icon in the decoration box is shown
    // only while it is true.
    var hasfocus by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.heightIn(min = 82.dp)
    ) {
        Text(
            text = label,
            style = QuasarixTypography.style1416Regular,
            color = Color_868A93
        )
        // A non-blank predefinedText replaces inputText on screen, and edits start from it. For
        // example, with predefinedText "ABC" and inputText "x", typing "d" sends "ABCd" to
        // onChanged.
        val displayText = if (predefinedText.isNotBlank()) {
            predefinedText
        } else {
            inputText
        }

        BasicTextField(
            value = displayText,
            onValueChange = {
                if (it.length > maxLength) {
                    // Over-long edits are dropped whole, not truncated. Because value stays at
                    // displayText, the field keeps its old text. With maxLength 5 and "abcde"
                    // shown, typing "f" gives 6 > 5, so onChanged is not called and only a warning
                    // is logged.
                    Logger.warn(message = "max size exceed")
                } else onChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Drives the clear icon condition below; the log line only records the change.
                    hasfocus = it.isFocused
                    Logger.debug(message = "focus State : ${it.isFocused}")
                }
                .clearAndSetSemantics {
                    // Replaces all child semantics with label and inputText joined with no
                    // separator. Label "Name" with inputText "abc" reads "Nameabc". inputText is
                    // used here even when predefinedText is what is displayed.
                    contentDescription = label + inputText
                },
            enabled = enabled,
            readOnly = false,
            textStyle = QuasarixTypography.style2024Regular,
            keyboardOptions = options,
            singleLine = true,
            minLines = 1,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Color_02C3F2),
            decorationBox = { innerTextField ->
                Box(
                    modifier = with(TextFieldDefaults) {
                        // Both indicator thicknesses are 2.dp, so gaining or losing focus changes
                        // only the underline color, never its height.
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
                                unfocusedIndicatorLineThickness = 2.dp
                            )
                    }
                ) {
                    // Placeholder test uses isEmpty on both strings, while displayText uses
                    // isNotBlank. A predefinedText of " " therefore hides the placeholder yet lets
                    // inputText be displayed.
                    if (inputText.isEmpty() && predefinedText.isEmpty()) {
                        Text(
                            text = placeHolderText,
                            modifier = Modifier
                                .padding(top = 12.dp, bottom = 8.dp)
                                .align(Alignment.CenterStart),
                            color = Color_B4B9C3,
                            maxLines = 1,
                            style = QuasarixTypography.style2024Regular
                        )
                    } else if (hasfocus && inputText.isNotEmpty() && onClear != null) {
                        // Shown only when the placeholder is not, the field has focus, inputText
                        // is non-empty and onClear is given. Clicking only invokes onClear; the
                        // field empties once the caller passes a new inputText.
                        Image(
                            painter = painterResource(id = R.drawable.icon_1_common_4_20_px_delete_gray),
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .size(18.dp)
                                .align(Alignment.TopEnd)
                                .noRippleClickable(
                                    interactionSource = MutableInteractionSource(),
                                    onClick = {
                                        onClear.invoke()
                                    }
                                ),
                            contentDescription = "삭제"
                        )
                    }
                    // Uses the same CenterStart alignment and 12.dp/8.dp padding as the
                    // placeholder, so typed text and placeholder start at the same spot.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(top = 12.dp, bottom = 8.dp),
                    ) {
                        innerTextField()
                    }
                }
            }
        )
        // Bottom row priority: error wins over supportText, and the 16.dp spacer holds the row's
        // height when neither is shown. With error true and an empty errorText, an empty red Text
        // is still placed.
        if (error) {
            Text(
                text = errorText,
                style = QuasarixTypography.style1416Regular,
                color = Color_FF6060,
            )
        } else if (supportText.isNotEmpty()) {
            Text(
                text = supportText,
                style = QuasarixTypography.style1416Regular,
                color = Color_868A93,
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Default for every String parameter of CardPasswordInput.
 */
const val EMPTY_INPUT = ""

/**
 * Masked single-line field drawn with TextFieldDefaults.DecorationBox and a transparent cursor.
 * Gaining focus sends NFilterEvent.SHOW through showNFilter, and losing focus sends HIDE. Focus of
 * the whole column is also reported through onFocus together with labelText. Edits are forwarded
 * unfiltered to onChanged, and the field shows only inputText.
 */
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
    // The same source goes to BasicTextField and DecorationBox, so the decoration's indicator
    // follows the field's actual focus.
    val interactionSource = remember { MutableInteractionSource() }
    // A passed requester is used as given on every composition; only the fallback is remembered.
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
            // Base 42 plus 20 for each visible row. With labelVisible true and hintVisible false,
            // the height is 62; with both rows visible, it is 82.
            if(hintVisible) 82 else 62
        } else {
            if(hintVisible) 62 else 42
        }
        // Written by the field's onFocusChanged and read by pointerInteropFilter, which returns it
        // to decide whether a touch is consumed.
        var hasFocus by remember {
            mutableStateOf(false)
        }
        Column(
            modifier = modifier
                .heightIn(min = textFieldHeight.dp)
                .onFocusChanged {
                    // hasFocus is true when this column or any child holds focus. Passing
                    // labelText lets one callback tell several fields apart.
                    onFocus?.invoke(it.hasFocus, labelText)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if(labelVisible) {
                // When labelVisible is false, the row is skipped entirely, matching the 20.dp
                // dropped from textFieldHeight.
                Text(
                    text = labelText,
                    color = color_868A93,
                    style = QuasarixTypography.style1416Regular
                )
            }
            // No length check is made here. The caller receives every edit and decides what
            // inputText becomes.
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
                        // hasFocus is set before the event is sent. Each focus gain sends SHOW and
                        // each loss sends HIDE.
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
                        // onFocusChanged does not fire when an already focused field is tapped
                        // again. This re-sends SHOW on each ACTION_DOWN while focused, so the
                        // caller can bring its UI back after hiding it.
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
                    // Each character is drawn as '●', so the length on screen matches inputText.
                    // "1234" shows as "●●●●".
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
            // Bottom row: errorText when error is true. Otherwise, when hintVisible is true,
            // hintText or a 16.dp spacer. When hintVisible is false, nothing is drawn, which
            // matches the 20.dp removed from the minimum height.
            if(error) {
                Text(
                    text = errorText,
                    color = color_FF6060,
                    style = QuasarixTypography.style1416Regular
                )
            } else {
                if(hintVisible) {
                    // An empty hintText with hintVisible true still reserves the row through the
                    // spacer.
                    if(hintText.length > 0) {
                        Text(
                            text = hintText,
                            color = color_868A93,
                            style = QuasarixTypography.style1416Regular
                        )
                    } else {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * Shows a number split in two halves. The left half is a fixed text of six repeated dot resources,
 * and a 2.dp bar separates it from the right half. The right half is one fixed dot resource
 * followed by a read-only TextField bound to inputText. That field is masked with
 * PasswordVisualTransformation except while it has focus. Its focus state is both stored in
 * showNumber and passed to showNfilter. onValueChange does nothing, so the text changes only when
 * the caller passes a new inputText.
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
    // One source feeds both the left half's indicatorLine and the right TextField, so both
    // underlines read the same interactions.
    var interactionSource = remember { MutableInteractionSource() }
    val focusRequester = focusRequester ?: remember { FocusRequester() }
    // Used for the left underline and as the right TextField's colors.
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
        // Mirrors the right field's focus. true shows inputText unmasked, and false masks it.
        var showNumber by remember { mutableStateOf(false) }
        Column(
            modifier = modifier.heightIn(min = 82.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The same labelText is also the right field's placeholder, so it can appear twice
            // while inputText is empty.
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
                        // Content is fixed and does not depend on inputText; the left half always
                        // shows six copies of the same resource string.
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
                    // The 23.dp spacer pushes the 2.dp separator bar down from the top of the row.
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
                    // A fixed dot placed before the editable part, padded 8.dp on its end.
                    Text(
                        text = stringResource(R.string.id_text_field_dot),
                        modifier = Modifier.padding(top = 12.dp, end = 8.dp),
                        color = Color_0B0D0F,
                        style = QuasarixTypography.style2024Regular
                    )
                    // Transparent selection colors apply only inside this provider, so they affect
                    // this TextField alone.
                    CompositionLocalProvider(LocalTextSelectionColors provides selectioonColors) {
                        // readOnly true with an empty onValueChange means typing never alters the
                        // text. The field can still take focus, which is all showNfilter reacts
                        // to.
                        TextField(
                            value = inputText,
                            onValueChange = { },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .onFocusChanged {
                                    // showNumber is updated before the callback. The mask switches
                                    // on the same focus change the caller is told about.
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

/**
 * حقل إدخال رسالة نصي متعدد الأسطر مع حدود ونص تلميحي
 * يحتوي على عداد للأحرف
 * 
 * @param modifier Modifier اختياري
 * @param maxLength الحد الأقصى للأحرف (افتراضي: 250)
 * @param hint نص تلميحي (افتراضي: فارغ)
 * @param showCharCount عرض عداد الأحرف (افتراضي: true)
 * @param onChanged callback عند تغيير النص
 */
@Composable
fun MessageInput(
    modifier: Modifier = Modifier,
    maxLength: Int = 250,
    hint: String = "",
    showCharCount: Boolean = true,
    onChanged: (String) -> Unit
) {
    // Text state lives here rather than with the caller. It starts empty whenever this composable
    // enters composition, and no parameter can set or reset it.
    val _input = remember { mutableStateOf("") }
    // Read through a delegate; writes go through _input.value in onValueChange.
    val input by _input

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // حقل الإدخال مع حدود
        Box(
            modifier = Modifier
                .height(200.dp)
                .border(
                    width = 1.dp,
                    color = color_E9E9EF,
                    shape = RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // النص التلميحي
            if (input.isEmpty()) {
                // Uses the same padding as the BasicTextField, so the hint sits where the first
                // typed character appears. It disappears once input has any character.
                Text(
                    text = hint,
                    modifier = Modifier.padding(start = 20.dp, top = 18.dp, end = 24.dp, bottom = 18.dp),
                    color = color_9095A1,
                    style = quasarixTypography.style1620Bold
                )
            }

            // Declared after the hint in the same Box, so it is drawn on top of the hint and
            // receives the touches.
            BasicTextField(
                value = input,
                onValueChange = {
                    if (it.length <= maxLength) {
                        // An edit is accepted only if its length is at most maxLength. State and
                        // callback change together, so onChanged never sees a rejected value. With
                        // maxLength 250 and 249 characters, pasting 5 more gives 254, which is
                        // dropped whole; an edit that reaches exactly 250 is kept.
                        _input.value = it
                        onChanged(it)
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 20.dp, top = 18.dp, end = 24.dp, bottom = 18.dp)
                    .onKeyEvent { keyEvent -> messageInputKeyEvent(keyEvent) },
                textStyle = quasarixTypography.style1620Bold,

                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Default
                )
            )
        }

        // عداد الأحرف
        if (showCharCount) {
            // The current length and maxLength are the two format arguments of the counter
            // resource. With 12 typed characters and the default limit, they are 12 and 250.
            Text(
                text = stringResource(R.string.message_input_char_count, input.length, maxLength),
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                color = color_868A93,
                style = quasarixTypography.style1416Regular
            )
        }
    }
}

/**
 * Returns true for any event whose key is Key.Enter, key down and key up alike, which marks it
 * handled in onKeyEvent. Every other key returns false and is left to other handlers.
 */
private fun messageInputKeyEvent(keyEvent: KeyEvent): Boolean {
    return keyEvent.key == Key.Enter
}

/**
 * Masked single-line field with an outlined 14.dp rounded container, 16.dp padding and a
 * transparent cursor. Focus gain sends NFilterEvent.SHOW and focus loss sends HIDE, as in
 * CardPasswordInput. Accessibility depends on showNFilterKeypad: the field is either hidden from
 * accessibility services or described by one joined description. A trailing icon appears only when
 * isLimit is true and an icon is given.
 */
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
    // Kept for the life of this composition because remember has no key, so a requester passed
    // later is not picked up.
    val focusRequest = remember { focusRequester ?: FocusRequester() }
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060,
    )

    DisableSoftKeyboard(true) {
        var isFocused by remember { mutableStateOf(false) }

        // Minimum height is 82.dp with the label row and 62.dp without it. The hint row always
        // takes space through text or the spacer, so no other case is needed.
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
                // The label appears only once inputText has a character; before that, the
                // placeholder stands in for it. The empty Text still keeps the row's height, so
                // the field does not shift when the label appears.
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
                    // isFocused is updated before the event is sent, and pointerInteropFilter
                    // below reads it.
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
                    // 0 is the value of MotionEvent.ACTION_DOWN, so this is the same re-show on a
                    // tap of an already focused field as in CardPasswordInput.
                    if (isFocused && event.action == 0) {
                        showNFilter(NFilterEvent.SHOW)
                    }
                    isFocused // Focus가 아닌 경우에는 소비되거나 처리되지 않도록 함
                }
                .let {
                    // With showNFilterKeypad true, the field is marked invisibleToUser, so
                    // accessibility services skip it. mergeDescendants false leaves child
                    // semantics unmerged.
                    if (showNFilterKeypad) {
                        it.semantics(mergeDescendants = false) {
                            invisibleToUser()
                        }
                    } else {
                        // This replaces all child semantics with a single description made of the
                        // two strings joined with no separator; inputText is masked as on screen
                        // when visualTransformationEnable is true.
                        it.clearAndSetSemantics {
                            // inputContentDescription "PIN" with inputText "1234" reads "PIN●●●●"
                            // when masked and "PIN1234" when not.
                            contentDescription = inputContentDescription +
                                if (visualTransformationEnable) "●".repeat(inputText.length) else inputText
                        }
                    }
                }

            // Every edit is forwarded unfiltered. What appears depends only on the inputText the
            // caller returns.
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
                                // Drawn only when isLimit is true and icon is non-null; a tap
                                // calls onImageClick. When the condition fails, the slot lambda
                                // emits nothing.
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
            // Same bottom-row priority as BasicInput: error over hintText, with a 16.dp spacer
            // otherwise.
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
