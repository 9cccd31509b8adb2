/*
 * Draws a masked, read-only password or PIN field whose value comes only from the caller's `text`,
 * with the system soft keyboard blocked for everything inside it. `NewPasswordInput` wraps its
 * column in `DisableSoftKeyboard` and stacks a label, the masked field with an underline and an
 * optional trailing icon, then a hint or error line. Clicks and completion are reported through
 * `onEvent` as `PasswordInputEvent` values. The inner `BasicTextField` is disabled, so the shown
 * value changes only when the caller recomposes with a new `text`. A `LaunchedEffect` keyed on
 * `text` sends FINISH once the length reaches `maxInputSize`.
 */
package com.quasarix.util.compose.component

import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import kotlinx.coroutines.awaitCancellation
import unnamed.Logger

/**
 * Runs `content` with an interceptor on platform text input, so fields inside can hold focus
 * without opening the input method when `disable` is true.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DisableSoftKeyboard(disable: Boolean = true, content: @Composable () -> Unit) {
    // Keyed on `disable`, so flipping the flag builds a new interceptor instead of keeping the old
    // decision.
    val interceptor = remember(disable) {
        object : PlatformTextInputInterceptor {
            override suspend fun interceptStartInputMethod(
                request: PlatformTextInputMethodRequest,
                nextHandler: PlatformTextInputSession
            ): Nothing {
                if (disable) {
                    // Suspends until the session is cancelled, so the input method is never
                    // started; this satisfies the `Nothing` return type without calling
                    // `nextHandler`.
                    awaitCancellation()
                } else {
                    nextHandler.startInputMethod(request)
                }
            }
        }
    }

    // Every text input request raised inside `content` goes through this interceptor.
    InterceptPlatformTextInput(interceptor, content)
}
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
fun NewPasswordInput(
    modifier: Modifier = Modifier,
    text: String = "",
    isFirstCvc: Boolean = false,
    label: String? = null,
    placeHolder: String? = null,
    hint: String? = null,
    isActive: Boolean = false,
    isError: Boolean = false,
    errorText: String? = null,
    maxInputSize: Int = 0,
    icon: Painter? = null,
    onEvent: (PasswordInputEvent) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // `isActive` gives the unfocused underline the focused color, so the line can look active
    // without focus.
    val indicatorColor = if (isActive) Color_0068FF else Color_F1F1F3
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = Color_0068FF,
        unfocusedIndicatorColor = indicatorColor,
        errorIndicatorColor = Color_FF6060
    )
    // Seeded once from `isFirstCvc`; later changes to that parameter are ignored, and only the
    // effect below clears it.
    var mFirstCvc by remember {
        mutableStateOf(isFirstCvc)
    }
    DisableSoftKeyboard(true) { // 소프트 키보드를 비활성화
        var hasFocus by remember {
            mutableStateOf(false)
        }
        Column(
            modifier = modifier
                .heightIn(min = 82.dp)
        ) {
            // The label shows only once text exists; otherwise an empty string is drawn.
            Text(
                modifier = Modifier,
                text = if (text.isNotEmpty() && label != null) label else "",
                color = Color_868A93,
                style = quasarixTypography.style1416Regular
            )
            // Cuts the value to the limit, e.g. `maxInputSize` 4 and text "123456" give "1234";
            // with `maxInputSize` 0 the text passes through unchanged.
            val maxText =
                if (maxInputSize > 0 && text.isNotEmpty() && text.length >= maxInputSize) {
                    text.substring(0, maxInputSize)
                } else text
            BasicTextField(
                value = maxText,
                onValueChange = { it },
                enabled = false,
                decorationBox = { innerTextField ->
                    val modifier = with(TextFieldDefaults) {
                        // Underline drawn by the Material indicator line, using the error color
                        // when `isError` is set and a 2.dp thickness while focused.
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 0.dp, bottom = 4.dp)
                            .weight(1f)
                            .indicatorLine(
                                enabled = true,
                                isError = isError,
                                interactionSource = interactionSource,
                                colors = colors,
                                focusedIndicatorLineThickness = 2.dp
                            )
                    }
                    Box(
                        modifier = modifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // With no text the placeholder fills the box in place of the masked
                        // characters.
                        if (text.isEmpty()) {
                            Text(
                                text = placeHolder ?: "",
                                modifier = Modifier
                                    .padding(top = 12.dp, bottom = 8.dp)
                                    .align(Alignment.CenterStart),
                                color = Color_B4B9C3,
                                style = quasarixTypography.style2024Regular,
                                maxLines = 1
                            )
                        } else {
                            // Builds one dot per allowed character and draws them in the muted
                            // color behind the field, e.g. `maxInputSize` 4 gives "●●●●"; with 0
                            // the string stays empty.
                            if (maxInputSize >= 0) {
                                var dots = ""
                                for (i in 0..<maxInputSize) {
                                    dots = "${dots}●" // unicode u25CF BLACK CIRCLE
                                }
                                Text(
                                    text = dots,
                                    modifier = Modifier
                                        .padding(top = 12.dp, bottom = 8.dp)
                                        .align(Alignment.CenterStart),
                                    color = Color_B4B9C3,
                                    style = quasarixTypography.style2024Regular,
                                    maxLines = 1
                                )
                            }
                        }
                        // Drawn after the dots with the same padding and text style, and masked
                        // with the same character, so each typed character lands over one
                        // background dot.
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(top = 12.dp, bottom = 8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            innerTextField()
                        }
                        // Tapping the icon sends IMAGE_CLICK; it shares `interactionSource` with
                        // the field and its underline.
                        icon?.let {
                            Image(
                                painter = it,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(40.dp)
                                    .align(Alignment.CenterEnd)
                                    .noRippleClickable(interactionSource = interactionSource) {
                                        onEvent(PasswordInputEvent.IMAGE_CLICK)
                                    },
                            )
                        }
                    }
                },
                textStyle = quasarixTypography.style2024Regular,
                visualTransformation = PasswordVisualTransformation('\u25CF'),
                singleLine = true,
                interactionSource = interactionSource,
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable(interactionSource = interactionSource) {
                        // A tap on the field sends TEXT_FIELD_CLICK through the no-ripple
                        // clickable.
                        onEvent(PasswordInputEvent.TEXT_FIELD_CLICK)
                    }
                    .onFocusChanged { hasFocus = it.isFocused }
                    .pointerInteropFilter {
                        Logger.log(message = "NewPasswordInput.pointerInteropFilter : $hasFocus")
                        if (hasFocus) {
                            when (it.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    onEvent(PasswordInputEvent.TEXT_FIELD_CLICK)
                                }

                                else -> {}
                            }
                        }
                        hasFocus
                    }
            )
            // One line at the bottom shows `errorText` in the error color when `isError` is set,
            // otherwise `hint`; a missing value becomes an empty string.
            Text(
                modifier = Modifier,
                text = if (isError) errorText ?: "" else hint ?: "",
                color = if (isError) Color_FF6060 else Color_868A93,
                style = quasarixTypography.style1416Regular
            )
        }
    }
    // Runs each time `text` changes. For example, with `isFirstCvc` true and `maxInputSize` 3, the
    // first empty `text` only clears the flag; later, "123" sends FINISH. If the first text is
    // non-empty while the flag is set, FINISH is held back until an empty text clears it. With
    // `maxInputSize` 0, FINISH is never sent, because a non-empty text cannot have length 0.
    LaunchedEffect(text) {
        Logger.log(message = "text size : ${text.length}, maxInputSize : $maxInputSize")
        if (mFirstCvc && text.isEmpty()) {
            mFirstCvc = false
            return@LaunchedEffect
        }
        if (text.isNotEmpty() && text.length == maxInputSize && !mFirstCvc) {
            onEvent(PasswordInputEvent.FINISH)
        }
    }
}

/**
 * Preview with four characters and the default `maxInputSize` of 0, so no background dots are
 * drawn.
 */
@Preview
@Composable
private fun PreviewNewPasswordInput() {
    NewPasswordInput(
        text = "test",
        label = "test",
        hint = "test",
        onEvent = {}
    )
}
