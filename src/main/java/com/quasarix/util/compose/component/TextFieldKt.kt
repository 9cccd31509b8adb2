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
    val interactionSource = remember { MutableInteractionSource() }
    // A caller-supplied requester takes precedence; otherwise one is kept for the lifetime of this
    // composition.
    val receivedFocusRequester = focusRequester ?: remember { FocusRequester() }

    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = Color_0068FF,
        unfocusedIndicatorColor = Color_F1F1F3,
        disabledIndicatorColor = Color_F1F1F3,
        errorIndicatorColor = Color_FF6060,
    )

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
                // Remembered so the pointer filter reads the latest focus state set by the focus
                // listener.
                var hasFocus = remember { mutableStateOf(false) }

                // The value is rebuilt on every recomposition from expirationDateText with the
                // caret at the end, so any selection or caret move the user makes is dropped and
                // typing always appends.
                val text = TextFieldValue(
                    text = expirationDateText,
                    selection = TextRange(expirationDateText.length)
                )

                var textModifier = Modifier.weight(1f)
                textModifier =
                    textModifier
                        .focusRequester(receivedFocusRequester)
                        .onFocusChanged { it ->
                            Logger.log(message = "expirationDateText onFocusChanged $it / focused ${it.isFocused}")
                            hasFocus.value = it.isFocused
                            onFocusChanged.invoke(5, it.isFocused)
                            // Runs on focus loss too, passing false, so the pad is closed as well
                            // as opened from here; the same id 5 goes to every callback.
                            showNFilter(it.isFocused, 5)
                            if (it.isFocused) onFocusText?.invoke(5)
                        }.pointerInteropFilter { motionEvent ->
                            Logger.log(message = "expirationDateText pointerInteropFilter : ${hasFocus.value} / ${motionEvent.action}")
                            // While focused, touches are consumed and a press reopens the number pad
                            if (hasFocus.value) {
                                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                                    showNFilter(true, 5)
                                }
                            }
                            // Returning false while unfocused lets the first tap reach the text
                            // field so it can take focus; once focused, every touch is consumed
                            // here.
                            return@pointerInteropFilter hasFocus.value
                        }

                val mod = textModifier
                // Masking is done by this field's transformation; the decoration box gets the raw
                // text with no transformation.
                BasicTextField(
                    value = text,
                    onValueChange = {
                        Logger.logError(message = "expirationDateText onValueChange")
                        when {
                            // Input longer than 4 characters is not reported, so the caller's text
                            // and the field stay at the previous value; 4 or fewer characters,
                            // including empty, go to onTextChange.
                            it.text.length > 4 -> {
                                Logger.logError(message = "expirationDateText Max Size exceed")
                            }
                            else -> {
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


        // The error line is always laid out, even when empty, so showing an error keeps the field
        // from shifting.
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
