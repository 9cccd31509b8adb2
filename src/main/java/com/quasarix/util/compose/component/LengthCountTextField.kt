/*
 * Renders a single-line, centered text input with a code-point counter below it, and reports when
 * the user finishes typing. Edits pass through a length filter into the remembered field state,
 * which feeds the field, its decoration and the counter. Software keyboard visibility is checked
 * on each recomposition. Pressing done reports success with the field's text. Closing the keyboard
 * any other way reports failure once.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.color_02C3F2
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * The text parameter seeds the field and also serves as the decoration's placeholder; maxLength
 * bounds the length in code points, not chars.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LengthCountTextField(
    modifier: Modifier = Modifier,
    text: String,
    maxLength: Int = Int.MAX_VALUE,
    contentDescription: String = "",
    onValueChange: ((String) -> Unit)? = null,
    onTypingFinish: (suc: Boolean, text: String) -> Unit,
) {
    // The outer source is shared by the field and its decoration; the inner one goes only to the
    // decoration.
    val interactionSource = remember { MutableInteractionSource() }
    val innerInteractionSource = remember { MutableInteractionSource() }
    // Neither this flag nor the hint flag is written here; both are handed to the decoration as
    // state.
    val isPlaceholderVisible = remember { mutableStateOf(true) }
    val isHintShown = remember { mutableStateOf(false) }
    val isFocus = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Done sets this to true, and it returns to false whenever the keyboard is visible again, so
    // each keyboard session starts unfinished.
    val isDone = remember { mutableStateOf(false) }

    val decorationBoxColors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060,
    )

    val textInputKeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.None,
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Default,
    )

    // Reading the IME insets during composition makes keyboard show and hide events recompose this
    // function, which reruns the check below.
    val isImeVisible = WindowInsets.isImeVisible
    // Marks that the keyboard has been seen open since the last report, so a close is reported
    // once and not on every later recomposition.
    val isKeyboardVisibleBefore = remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Remembered once, so a later change to the text parameter does not reset what the user typed.
    val tfv = remember { mutableStateOf(TextFieldValue(text)) }

    // Runs once after the first composition to put the cursor at the end; for "1234" the selection
    // becomes TextRange(4).
    LaunchedEffect(Unit) {
        tfv.value = TextFieldValue(
            text,
            selection = TextRange(text.length),
        )
    }

    // Keyboard closed without the done action: report an unfinished typing once
    if (isImeVisible) {
        // This write happens during composition, on every pass while the keyboard is up.
        isDone.value = false
        isKeyboardVisibleBefore.value = true
    } else if (!isDone.value) {
        if (isKeyboardVisibleBefore.value) {
            // For example, opening the keyboard and dismissing it with back, with no done, calls
            // onTypingFinish(false, text) exactly once.
            onTypingFinish(false, text)
            isKeyboardVisibleBefore.value = false
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The done action sets isDone and clears isKeyboardVisibleBefore before hiding the
        // keyboard, so the closing keyboard does not also report false. The done report passes the
        // field's current text; the closing report passes the text parameter.
        BasicTextField(
            value = tfv.value,
            onValueChange = {
                if (it.text.codePointCount(0, it.text.length) <= maxLength) {
                    // Only accepted values are stored. A rejected edit leaves both text and cursor
                    // unchanged. With maxLength 6 and "123456", typing a seventh character is
                    // dropped. An emoji made of two UTF-16 chars counts as one code point.
                    tfv.value = it
                    // The callback sees only accepted text, never a rejected longer value.
                    onValueChange?.invoke(it.text)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .focusRequester(focusRequester)
                .semantics { this.contentDescription = contentDescription }
                .onFocusChanged { isFocus.value = it.hasFocus },
            textStyle = quasarixTypography.style2024Regular
                .copy(color = color_0B0D0F, textAlign = TextAlign.Center),
            keyboardOptions = textInputKeyboardOptions,
            keyboardActions = KeyboardActions(onDone = {
                isDone.value = true
                onTypingFinish(true, tfv.value.text)
                isKeyboardVisibleBefore.value = false
                keyboardController?.hide()
            }),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(color_02C3F2),
            decorationBox = lengthCountTextFieldDecoration(
                interactionSource = interactionSource,
                colors = decorationBoxColors,
                isPlaceholderVisible = isPlaceholderVisible,
                isHintVisible = isHintShown,
                placeHolder = text,
                innerInteractionSource = innerInteractionSource,
                checkText = onValueChange,
                isFocus = isFocus,
                focusRequester = focusRequester,
                tfv = tfv,
            ),
        )

        // Counts the field's current text in code points, as the input filter does. With the preview's
        // "1234" and maxLength 6 this shows "4 / 6"; with the default it shows Int.MAX_VALUE.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 4.dp),
            text = "${tfv.value.text.codePointCount(0, tfv.value.text.length)} / $maxLength",
            color = color_868A93,
            textAlign = TextAlign.Center,
            style = quasarixTypography.style1416Regular,
        )
    }

    // Requests focus once on entry, after composition has attached the focusRequester modifier to
    // the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Preview only; renders the field at 300 by 100 dp.
 */
@Composable
@Preview(widthDp = 300, heightDp = 100)
fun LengthCountTextFieldPreview() {
    // With "1234" and maxLength 6, the counter reads "4 / 6" and two more code points are
    // accepted.
    LengthCountTextField(
        onTypingFinish = { _, _ -> },
        text = "1234",
        maxLength = 6,
    )
}
