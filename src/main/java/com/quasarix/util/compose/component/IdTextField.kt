package com.quasarix.util.compose.component

import android.os.Build
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_02C3F2
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BirthTextField(
    modifier: Modifier = Modifier,
    birth: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    requester: FocusRequester,
    isIdFirstFocus: Boolean = true,
    isError: Boolean = false,
    onEvent: (Boolean, String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }

    val isFocus = remember { mutableStateOf(false) }
    // Changed only through onBirthFocusChanged. On later versions the focusable modifier stays off
    // whatever this holds.
    val isFocusable = remember { mutableStateOf(false) }
    val isShowTextField = remember { mutableStateOf(true) }
    val birthTextFieldValue = remember { mutableStateOf(TextFieldValue(birth)) }
    val scope = rememberCoroutineScope()

    // When read-only, the focused line uses the unfocused color, so focus gives no highlight.
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = if (readOnly) color_F1F1F3 else color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060
    )

    // Copies into the existing value so an outside change to birth replaces the text but keeps the
    // current selection state.
    LaunchedEffect(birth) {
        birthTextFieldValue.value = birthTextFieldValue.value.copy(text = birth)
    }
    // Keyed on birth as well as focus, so a text change while focused also re-runs the keyboard
    // check.
    LaunchedEffect(isFocus.value, birth) {
        // The keyboard is shown by hand only on API 26 and below. The focusable modifier below is
        // limited to the same versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            if (keyboardController != null && isFocus.value && !readOnly) {
                keyboardController.show()
            }
        }
    }

    Column {
        BasicTextField(
            value = birthTextFieldValue.value,
            onValueChange = { value ->
                if (birthTextFieldValue.value.text.isEmpty()) {
                    // Launched only when the field held no text before this edit, so it runs when
                    // typing starts from empty, not on every keystroke.
                    scope.launch {
                        showTextFieldWhenEmpty(isShowTextField)
                    }
                }
                if (value.text.length <= 6) {
                    // Length is checked on the raw input, before digits are filtered out, so an
                    // edit longer than 6 characters is dropped whole. Otherwise non-digits are
                    // removed, e.g. "12a45" becomes "1245", so the stored text never exceeds 6
                    // digits.
                    value.text.filter { it.isDigit() }
                        .let {
                            // Keeps the typed value's selection and composition and swaps in only
                            // the filtered text.
                            birthTextFieldValue.value = value.copy(it)
                            // The parent receives the current focus state with the filtered
                            // digits, not the raw input.
                            onEvent(isFocus.value, it)
                        }
                }
            },
            modifier = modifier
                .wrapContentHeight()
                .focusRequester(requester)
                .focusable(enabled = Build.VERSION.SDK_INT <= Build.VERSION_CODES.O && isFocusable.value)
                .onFocusChanged { focusState ->
                    handleFocusChanged(
                        onEvent = onEvent,
                        text = birth,
                        isFocus = isFocus,
                        isFocusable = isFocusable,
                        focusState = focusState,
                    )
                },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = quasarixTypography.style2024Regular.copy(if (enabled) color_0B0D0F else color_B4B9C3),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Default,
            ),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(color_02C3F2),
            decorationBox = { inputTextField ->
                Column(
                    modifier = with(TextFieldDefaults) {
                        Modifier
                            .fillMaxWidth()
                            .height(61.dp)
                            .indicatorLine(
                                enabled = true,
                                isError = isError,
                                interactionSource = interactionSource,
                                colors = colors,
                                focusedIndicatorLineThickness = 2.dp,
                                unfocusedIndicatorLineThickness = 2.dp,
                            )
                    }
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Column {
                                // The 28dp spacer and the 24dp row use 52dp of the 56dp box.
                                Spacer(modifier = Modifier.height(28.dp))
                                Row(
                                    modifier = Modifier
                                        .height(24.dp)
                                ) {
                                    // Zero width with weight 1 lets the text take all row width
                                    // left after the clear icon.
                                    Box(
                                        modifier = Modifier
                                            .width(0.dp)
                                            .weight(1f)
                                    ) {
                                        // When hidden, the inner field is not composed, but the
                                        // row keeps its height so the layout does not shift.
                                        if (isShowTextField.value) {
                                            inputTextField.invoke()
                                        }
                                    }
                                    if (isFocus.value) {
                                        // Checks the birth parameter, not the local value, so the
                                        // icon follows what the parent holds.
                                        if (birth.isNotEmpty() && !readOnly) {
                                            Image(
                                                modifier = Modifier
                                                    .size(18.dp)
                                                    .align(Alignment.CenterVertically)
                                                    .noRippleClickable(
                                                        interactionSource = interactionSource
                                                    ) {
                                                        // Clears the parent and local text together, then
                                                        // refocuses so editing can resume.
                                                        onEvent(isFocus.value, "")
                                                        birthTextFieldValue.value =
                                                            birthTextFieldValue.value.copy(text = "")
                                                        requester.requestFocus()
                                                    },
                                                painter = painterResource(id = R.drawable.icon_1_common_4_20_px_delete_gray),
                                                contentDescription = "삭제"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(7.dp))
                    }
                }

                Spacer(modifier = Modifier.height(5.dp))
            }
        )
    }

    // Runs once, after the first composition is applied, so the requester is already attached to
    // the field when focus is requested.
    LaunchedEffect(Unit) {
        if (isIdFirstFocus) {
            requester.requestFocus()

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                if (!readOnly) {
                    keyboardController?.show()
                }
            }
        }
    }
}

// Shows the text field again once typing starts from an empty field.
private fun showTextFieldWhenEmpty(isShowTextField: MutableState<Boolean>) {
    isShowTextField.value = true
}
