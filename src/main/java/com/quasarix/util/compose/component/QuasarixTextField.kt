/*
 * Renders a single-line input with an animated floating label, an optional clear button and an
 * error line underneath, and reports focus, error state and text to the caller through onEvent.
 * Edits live in remembered local state: textValue, isFocus, isError, errorMsg and showLabel. An
 * effect keyed on focus, text and keyboard visibility recomputes the error message and whether the
 * label shows. The focus and value-change callbacks compute their own error flag and forward it to
 * onEvent at once. setKeyboardOptions maps the input type to keyboard settings, and three previews
 * show empty, prefilled and disabled fields.
 */
package com.quasarix.util.compose.component

import android.os.Build
import android.text.TextUtils
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quasarix.util.android.isLetter
import com.quasarix.util.android.isPhoneNumber
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_02C3F2
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.util.animateTextStyleAsState
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger

/**
 * Edits stay in the internal textValue and are reported through onEvent, while a new text argument
 * replaces the current text. Every error flag sent to onEvent is false when showErrorMessage is
 * false, because it is either ANDed with that flag or passed as a literal false. inputType selects
 * the validation rule, the keyboard and, for PHONE, a length cap.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuasarixTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    autoFocus: Boolean = true,
    placeHolderText: String,
    text: String = "",
    showErrorMessage: Boolean = true,
    defaultErrorMsg: String? = null,
    readOnlyErrorIndicatorColor: Color? = null,
    showErrorOnFocusOut: Boolean = false,
    showLabelInitially: Boolean = false,
    labelEnabled: Boolean = true,
    showClearButton: Boolean = false,
    inputType: QuasarixTextFieldInputType = QuasarixTextFieldInputType.NAME,
    focusRequester: FocusRequester = remember { FocusRequester() },
    imeAction: ImeAction = ImeAction.Default,
    onClear: (() -> Unit)? = null,
    onDone: (() -> Unit)? = null,
    onEvent: QuasarixTextFieldInputTypeCallback,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    // The clear icon gets its own interaction source, so its clicks are not recorded on the
    // field's source that drives the decoration's focus styling.
    val interactionSource = remember { MutableInteractionSource() }
    val clearInteractionSource = remember { MutableInteractionSource() }

    // Holds both the text and the selection, and is seeded from text only on the first
    // composition.
    var textValue by remember { mutableStateOf(TextFieldValue(text = text)) }
    var isError by remember { mutableStateOf(false) }
    var errorMsg by remember { mutableStateOf("") }
    var isFocus by remember { mutableStateOf(false) }
    // Set to false by the clear button to hide the inner text field, and set back to true by the
    // next edit made while the text is empty.
    var showTextField by remember { mutableStateOf(true) }

    val keyboardState by keyboardAsState()
    val coroutineScope = rememberCoroutineScope()

    // Lets the label show on the very first frame; the effect at the end of the Column sets it to
    // false, after which showLabel alone decides.
    var isShowLabelInitially by remember { mutableStateOf(showLabelInitially) }

    val density = LocalDensity.current
    val moveLabel by remember { mutableStateOf(false) }
    // Target is 24 dp rounded to whole pixels when moveLabel is set, for example IntOffset(0, 48)
    // at density 2.0; otherwise it is zero.
    val animatedOffset by animateIntOffsetAsState(
        targetValue = if (moveLabel) {
            IntOffset(0, with(density) { 24.dp.toPx() }.roundToInt())
        } else {
            IntOffset.Zero
        },
        label = "",
    )

    val placeHolderStyle = QuasarixTypography.style2024Regular
    val labelStyle = QuasarixTypography.style1416Bold
    // Starts in the label style when the label shows initially; animateTextStyleAsState then
    // animates each later switch between the two styles.
    var textStyle by remember { mutableStateOf(if (isShowLabelInitially) labelStyle else placeHolderStyle) }
    val animatedTextStyle by animateTextStyleAsState(textStyle)

    // A read-only field keeps the neutral indicator when focused, and its error indicator uses
    // readOnlyErrorIndicatorColor, falling back to neutral.
    val colors = TextFieldDefaults.colors(
        disabledIndicatorColor = Color_F1F1F3,
        unfocusedIndicatorColor = Color_F1F1F3,
        focusedIndicatorColor = if (readOnly) Color_F1F1F3 else Color_0068FF,
        errorIndicatorColor = if (readOnly) readOnlyErrorIndicatorColor ?: Color_F1F1F3 else Color_FF6060,
    )

    // Runs on entry and whenever the caller passes a different text, replacing the text and
    // keeping the current selection.
    LaunchedEffect(text) { textValue = textValue.copy(text = text) }

    // Runs once, moving the cursor to the end of any prefilled text; for example, 11 characters
    // give TextRange(11).
    LaunchedEffect(Unit) {
        if (autoFocus) {
            focusRequester.requestFocus()
        }
        textValue = textValue.copy(
            selection = TextRange(textValue.text.length)
        )
    }

    // After 500 ms, an editable NAME field with autoFocus whose keyboard is still closed gets
    // focus and the keyboard again.
    LaunchedEffect(Unit) {
        delay(500)

        // keyboardState is read through its State delegate, so this check sees the keyboard state
        // after the delay, not the state at launch.
        if (keyboardState == Keyboard.Closed
            && inputType == QuasarixTextFieldInputType.NAME
            && readOnly.not()
            && autoFocus
        ) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    var resizeHeight by remember { mutableStateOf(false) }
    var showLabel by remember { mutableStateOf(isShowLabelInitially) }

    // Re-validate whenever focus, text or keyboard visibility changes
    LaunchedEffect(isFocus, textValue.text, keyboardState) {
        // On API 26 and below, the effect also opens the keyboard whenever an editable field has
        // focus.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            keyboardController?.let {
                if (isFocus && !readOnly) {
                    it.show()
                }
            }
        }

        // isValid becomes true only for non-empty text whose type-specific check returns no
        // message, so an empty field is never valid.
        var isValid = false
        if (textValue.text.isNotEmpty()) {
            val error: String? = when (inputType) {
                QuasarixTextFieldInputType.NAME -> {
                    if (textValue.text.isLetter()) {
                        null
                    } else {
                        context.getString(R.string.quasarix_text_field_error_name)
                    }
                }

                // While the keyboard is open, a phone number is flagged only once it exceeds 10
                // characters. For example, "0101234" passes while typing, and the strict check
                // applies only after the keyboard closes. defaultErrorMsg replaces the message
                // only in that closed-keyboard case.
                QuasarixTextFieldInputType.PHONE -> {
                    if (keyboardState == Keyboard.Closed) {
                        if (textValue.text.isPhoneNumber()) {
                            null
                        } else {
                            defaultErrorMsg ?: context.getString(R.string.quasarix_text_field_error_phone)
                        }
                    } else if (textValue.text.length > 10 && !textValue.text.isPhoneNumber()) {
                        context.getString(R.string.quasarix_text_field_error_phone)
                    } else {
                        null
                    }
                }

                // NUMBER never yields a message here, although the focus and value-change
                // callbacks do check it for digits.
                QuasarixTextFieldInputType.NUMBER -> null
            }

            if (error == null) {
                errorMsg = ""
                isError = false
                isValid = true
            } else {
                errorMsg = error
                isError = true
            }
        } else {
            // An empty text clears the message but leaves isError to the label chain below.
            errorMsg = ""
        }

        // The branches are checked in order, and each one sets isError along with the label. An
        // unfocused empty field is marked as an error with no label, while a focused empty field
        // is not marked. Because && binds tighter than ||, an invalid value counts as an error
        // only while the field is focused or when showErrorOnFocusOut is set. For example, an
        // unfocused NAME field holding an invalid value with showErrorOnFocusOut false reaches the
        // non-empty branch, so it shows the label with isError false.
        showLabel = if (showLabelInitially) {
            true
        } else if (!isFocus && textValue.text.isEmpty()) {
            isError = true
            false
        } else if (isFocus && textValue.text.isEmpty()) {
            isError = false
            false
        } else if (isFocus && !isValid || showErrorOnFocusOut && !isValid) {
            isError = true
            true
        } else if (textValue.text.isNotEmpty()) {
            isError = false
            true
        } else {
            isError = false
            false
        }

        Logger.debug(
            message = "test textFiled : [$inputType] , valid[$isValid] , focus[$isFocus] , isError[$isError] , showLabel[$showLabel] , errorMsg[$errorMsg] , text[${textValue.text}]"
        )

        // Each pass retargets the label and placeholder animation to match showLabel.
        textStyle = if (showLabel) labelStyle else placeHolderStyle
        resizeHeight = showLabel
    }

    val keyboardOptions = setKeyboardOptions(inputType, imeAction)

    Column(modifier = modifier) {
        // onDone replaces the default keyboard hide rather than running after it, so a caller that
        // supplies it must close the keyboard itself.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    isError = if (textValue.text.isNotEmpty()) {
                        // Unlike the effect, this check reads only the text at the moment focus
                        // changes. An empty field is an error only when it has lost focus, and
                        // NUMBER is checked for digits only.
                        when (inputType) {
                            QuasarixTextFieldInputType.NAME -> !textValue.text.isLetter()
                            QuasarixTextFieldInputType.PHONE -> !textValue.text.isPhoneNumber()
                            QuasarixTextFieldInputType.NUMBER -> !TextUtils.isDigitsOnly(textValue.text)
                        }
                    } else {
                        !focusState.hasFocus
                    }
                    isFocus = focusState.hasFocus

                    Logger.debug(
                        message = "test textFiled onFocusChanged : [$inputType] , focus[$isFocus] , isError[$isError] , showLabel[$showLabel] , errorMsg[$errorMsg] , text[${textValue.text}]"
                    )

                    // The caller learns of every focus change, with the new focus state and the
                    // error flag computed just above.
                    onEvent.onValueChange(isFocus, isError && showErrorMessage, textValue.text)
                },
            enabled = enabled,
            readOnly = readOnly,
            value = textValue,
            onValueChange = onValueChange@{ newValue ->
                val acceptInput = when (inputType) {
                    QuasarixTextFieldInputType.NAME,
                    QuasarixTextFieldInputType.NUMBER -> true

                    // PHONE accepts at most 11 characters: an edit reaching 12 is dropped whole
                    // and textValue keeps the previous value.
                    QuasarixTextFieldInputType.PHONE -> newValue.text.length < 12
                }
                if (!acceptInput) return@onValueChange

                // Restores the inner field hidden by the clear button when the first character
                // arrives into an empty field.
                if (textValue.text.isEmpty()) {
                    coroutineScope.launch {
                        showTextField = true
                    }
                }

                textValue = newValue

                // Computed from newValue, so onEvent receives a verdict before the validation
                // effect has rerun and updated isError and errorMsg.
                val isInvalid = when (inputType) {
                    QuasarixTextFieldInputType.NAME -> !newValue.text.isLetter()
                    QuasarixTextFieldInputType.PHONE -> !newValue.text.isPhoneNumber()
                    QuasarixTextFieldInputType.NUMBER -> !TextUtils.isDigitsOnly(newValue.text)
                }

                Logger.debug(
                    message = "test textFiled onValueChange : [$inputType] , focus[$isFocus] , isError[$isError] , showLabel[$showLabel] , errorMsg[$errorMsg] , text[${textValue.text}]"
                )

                onEvent.onValueChange(isFocus, isInvalid && showErrorMessage, newValue.text)
            },
            textStyle = QuasarixTypography.style2024Regular.copy(
                color = if (enabled) Color_0B0D0F else Color_B4B9C3
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(
                onDone = {
                    if (onDone != null) onDone() else keyboardController?.hide()
                }
            ),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Color_02C3F2),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = textValue.text,
                    innerTextField = {
                        if (showTextField) {
                            // While showTextField is false, only the inner text is left out, and
                            // the decoration still draws its placeholder or label from textValue.
                            innerTextField()
                        }
                    },
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = isError && showErrorMessage,
                    label = if (labelEnabled && (showLabel || isShowLabelInitially)) {
                        {
                            // Shown when labelEnabled is true and either showLabel or the
                            // first-frame flag is set, sharing the animated style with the
                            // placeholder.
                            Text(
                                text = placeHolderText,
                                modifier = Modifier.offset { animatedOffset },
                                style = animatedTextStyle,
                            )
                        }
                    } else {
                        null
                    },
                    placeholder = {
                        Text(
                            text = placeHolderText,
                            style = animatedTextStyle,
                        )
                    },
                    trailingIcon = if (showClearButton && !readOnly && isFocus && textValue.text.isNotEmpty()) {
                        {
                            // Appears only for an editable, focused, non-empty field with
                            // showClearButton enabled.
                            Icon(
                                imageVector = Icons.Filled.Clear,
                                contentDescription = null,
                                modifier = Modifier.clickable(
                                    interactionSource = clearInteractionSource,
                                    indication = null,
                                ) {
                                    // Clearing hides the inner field, empties the value, reports
                                    // an empty text with no error, keeps focus on the field and
                                    // then calls onClear.
                                    showTextField = false
                                    textValue = TextFieldValue("")
                                    onEvent.onValueChange(isFocus, false, "")
                                    focusRequester.requestFocus()
                                    onClear?.invoke()
                                },
                            )
                        }
                    } else {
                        null
                    },
                    colors = colors,
                )
            },
        )

        Spacer(modifier = Modifier.height(5.dp))

        // The error text and the spacer both take 16 dp, so the component keeps the same height
        // when a message appears.
        if (isError && showErrorMessage) {
            Text(
                text = errorMsg,
                modifier = Modifier.height(16.dp),
                color = Color_FF6060,
                style = QuasarixTypography.style1416Regular,
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Runs once after the first composition, handing label visibility over to showLabel.
        LaunchedEffect(Unit) {
            isShowLabelInitially = false
        }
    }
}

/**
 * Capitalization and autocorrect are off for every type; NAME uses a text keyboard, PHONE and
 * NUMBER use a numeric keyboard, and imeAction is passed through unchanged.
 */
fun setKeyboardOptions(
    inputType: QuasarixTextFieldInputType,
    imeAction: ImeAction = ImeAction.Default,
): KeyboardOptions = when (inputType) {
    QuasarixTextFieldInputType.NAME -> {
        KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Text,
            imeAction = imeAction
        )
    }

    QuasarixTextFieldInputType.PHONE -> {
        KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        )
    }

    QuasarixTextFieldInputType.NUMBER -> {
        KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        )
    }
}

/**
 * Shows two empty fields, the default NAME type and PHONE, both with default options, so both
 * request focus.
 */
@Composable
private fun QuasarixTextFieldPreview() {
    Column(
        modifier = Modifier.wrapContentHeight(),
    ) {
        QuasarixTextField(
            modifier = Modifier
                .wrapContentHeight()
                .padding(20.dp),
            placeHolderText = "이름",
            onEvent = { _, _, _ -> }
        )

        QuasarixTextField(
            modifier = Modifier
                .wrapContentHeight()
                .padding(20.dp),
            placeHolderText = "휴대폰번호",
            inputType = QuasarixTextFieldInputType.PHONE,
            onEvent = { _, _, _ -> }
        )
    }
}

/**
 * Shows prefilled fields; the PHONE sample has 11 characters, the most the PHONE length cap
 * allows.
 */
@Composable
private fun QuasarixTextFieldInputTextPreview() {
    Column(
        modifier = Modifier.wrapContentHeight(),
    ) {
        QuasarixTextField(
            modifier = Modifier
                .wrapContentHeight()
                .padding(20.dp),
            placeHolderText = "이름",
            text = "모니모",
            onEvent = { _, _, _ -> }
        )

        QuasarixTextField(
            modifier = Modifier
                .wrapContentHeight()
                .padding(20.dp),
            placeHolderText = "휴대폰번호",
            text = "01012341234",
            inputType = QuasarixTextFieldInputType.PHONE,
            onEvent = { _, _, _ -> }
        )
    }
}

/**
 * Shows fields with enabled set to false, which draws the text in the disabled colour.
 */
@Composable
private fun QuasarixTextFieldDisabledPreview() {
    Column(
        modifier = Modifier.wrapContentHeight(),
    ) {
        QuasarixTextField(
            modifier = Modifier
                .wrapContentHeight()
                .padding(20.dp),
            enabled = false,
            placeHolderText = "이름",
            text = "모니모",
            onEvent = { _, _, _ -> }
        )

        QuasarixTextField(
            modifier = Modifier
                .wrapContentHeight()
                .padding(20.dp),
            enabled = false,
            placeHolderText = "휴대폰번호",
            text = "01012341234",
            inputType = QuasarixTextFieldInputType.PHONE,
            onEvent = { _, _, _ -> }
        )
    }
}
