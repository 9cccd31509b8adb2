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
    // The same source is passed to the text field and to indicatorLine, so the underline switches
    // to the focused colour when the field gains focus.
    val interactionSource = remember { MutableInteractionSource() }
    val customColor = TextFieldDefaults.colors(
        focusedIndicatorColor = Color_0068FF,
        unfocusedIndicatorColor = Color_F1F1F3,
        disabledIndicatorColor = Color_F1F1F3,
        errorIndicatorColor = Color_FF6060
    )
    // The requester is read only on first composition; passing a different one later leaves the
    // field bound to the first.
    val focusRequester: FocusRequester = remember { requester ?: FocusRequester() }
    var hasfocus by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.heightIn(min = 82.dp)
    ) {
        Text(
            text = label,
            style = QuasarixTypography.style1416Regular,
            color = Color_868A93
        )
        // A blank (whitespace-only) predefinedText falls back to inputText.
        val displayText = if (predefinedText.isNotBlank()) {
            predefinedText
        } else {
            inputText
        }

        // The field is controlled, so an edit longer than maxLength is dropped whole, not
        // truncated. With maxLength 4 and an empty field, pasting "12345" leaves the field empty
        // and onChanged is not called.
        BasicTextField(
            value = displayText,
            onValueChange = {
                if (it.length > maxLength) {
                    Logger.warn(message = "max size exceed")
                } else onChanged(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // This state drives only the clear icon's visibility.
                    hasfocus = it.isFocused
                    Logger.debug(message = "focus State : ${it.isFocused}")
                }
                .clearAndSetSemantics {
                    // This replaces all child semantics. Screen readers hear the label followed
                    // directly by inputText, never predefinedText.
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
                    // The placeholder shows only when both texts are empty. Through the else-if,
                    // the placeholder and the clear icon are never shown together.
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
                    // This uses the same padding as the placeholder, so the typed text sits where
                    // the placeholder was.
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
        // Error text takes precedence over support text, even when errorText is empty.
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
            // This keeps space for the helper row when there is no helper text, so the field's
            // height stays close to the error and support cases.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
