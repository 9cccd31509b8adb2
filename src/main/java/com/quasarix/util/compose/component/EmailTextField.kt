/*
 * Renders a single-line email field whose placeholder shrinks into a small label once text is
 * entered, with a clear button, an error line and a list of domain completions. Every edit, clear
 * or completion tap writes the remembered emailValue and reports the validity flag, the text and
 * the suggestion-list flag through onEvent.onValueChange. Two keyed effects react to those writes:
 * one puts the cursor back at cursorPosition, and one recomputes isError, the label style and the
 * label height. The error line and the suggestion card exclude each other, and focus is requested
 * once after the first composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_00000000
import com.quasarix.util.compose.theme.color_02C3F2
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_9095A1
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.animateTextStyleAsState
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

// Email input field with a floating placeholder label, a clear button,
// an error message and a domain suggestion list.
@Composable
fun EmailTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeHolderText: String,
    domainLists: List<String> = arrayListOf<String>(),
    isDuplicationError: Boolean = false,
    onEvent: EmailTextFieldTypeCallback,
) {

    // Shared with BasicTextField and indicatorLine so the underline colour follows the field's own
    // focus; the clear icon gets its own source in the next line so its presses stay separate.
    val interactionSource = remember { MutableInteractionSource() }
    val clearInteractionSource = remember { MutableInteractionSource() }
    var emailValue by remember { mutableStateOf(TextFieldValue("")) }
    // Last cursor index from user input or a completion tap; the effect keyed on mail re-applies
    // it after emailValue is replaced.
    var cursorPosition by remember { mutableIntStateOf(0) }

    var expanded by remember { mutableStateOf(false) }
    var isError by remember { mutableStateOf(false) }
    var isFocus by remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // 24dp in whole pixels, for example 63 at a density of 2.625.
    val distance = with(LocalDensity.current) { 24.dp.toPx().roundToInt() }

    val isLabelMoved by remember { mutableStateOf(false) }
    val offset by animateIntOffsetAsState(
        targetValue = if (isLabelMoved) IntOffset(0, distance)
        else IntOffset.Zero,
        label = ""
    )

    val placeHolderStyle = quasarixTypography.style2024Regular
    val labelStyle = quasarixTypography.style1416Bold

    // Target style for the label animation; it starts as the large placeholder style and switches
    // to labelStyle while text is present.
    var textStyle by remember { mutableStateOf(placeHolderStyle) }
    val animatedTextStyle by animateTextStyleAsState(
        textStyle,
        spring(stiffness = 200.0f)
    )

    val customColor = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060
    )

    val mail: TextFieldValue = emailValue

    // emailValue 가 변경 됐을때 커서 위치 복원
    LaunchedEffect(mail) {
        if (emailValue.selection.collapsed) {
            emailValue =
                emailValue.copy(
                    selection = TextRange(cursorPosition)
                )
        }
    }

    // Copies the caller's duplicate flag into isError whenever the flag changes, so the error line
    // appears without any local edit; the effect below can overwrite it on the next focus or text
    // change.
    LaunchedEffect(isDuplicationError) {
        isError = isDuplicationError
    }

    var resizeHeight by remember { mutableStateOf(false) }
    var showLabel by remember { mutableStateOf(false) }

    // 포커스나 입력값이 바뀌면 에러, 라벨 상태 갱신
    LaunchedEffect(isFocus, emailValue) {
        val text = emailValue.text

        var labelVisible = false

        if (!isFocus && text.length == 0) {
            isError = true
        } else if (isFocus && text.length == 0) {
            isError = false
        } else if (text.length > 0) {
            isError = !isEmail(text)
            labelVisible = true
        } else {
            isError = false
        }

        // The label is shown only for non-empty text, for example "a" switches the style to
        // labelStyle and the colour to color_868A93.
        showLabel = labelVisible
        if (showLabel) {
            textStyle = labelStyle
        } else {
            textStyle = placeHolderStyle
        }

        // The height drop from 24dp to 16dp waits 450ms so the style animation can play first; any
        // change of focus or text cancels this coroutine during the delay, so the height only
        // shrinks once the state has held still that long, and it stays shrunk while later
        // keystrokes restart the effect.
        if (!showLabel) {
            resizeHeight = false
        } else {
            delay(450)
            resizeHeight = showLabel
        }
    }

    Column(modifier = modifier) {
        BasicTextField(
            value = emailValue,
            onValueChange = {
                // 60자 제한
                if (it.text.length <= 60) {
                    // Input that would pass 60 characters is dropped whole, so a paste that yields
                    // 61 characters leaves the previous value and cursor untouched.
                    emailValue = it
                    cursorPosition = it.selection.start

                    // 에러 체크
                    isError = !isEmail(emailValue.text)
                    // Suggestions open only for non-empty text that isEmail accepts, for example
                    // "abc@gm" would need to pass isEmail for the card to show.
                    expanded = it.text.length > 0 && !isError

                    onEvent.onValueChange(
                        verifyEmail(emailValue.text),
                        emailValue.text,
                        expanded
                    )
                }

            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .focusRequester(focus)
                .onFocusChanged {
                    // Leaving the field with non-empty text that verifyEmail rejects marks an
                    // error at once; hasFocus also counts focus held by a child.
                    isError =
                        emailValue.text.length > 0
                                && !it.isFocused
                                && !verifyEmail(emailValue.text)
                    // 포커스 변경
                    isFocus = it.hasFocus
                },
            singleLine = true,
            enabled = enabled,
            textStyle = quasarixTypography.style2024Regular.copy(
                color = if (enabled) color_0B0D0F else color_B4B9C3
            ),
            cursorBrush = SolidColor(color_02C3F2),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Default
            ),
            interactionSource = interactionSource,
        ) { innerTextField ->
            Column(
                modifier = with(TextFieldDefaults) {
                    // The underline is always drawn as enabled, so a disabled field only differs
                    // by its text colour.
                    Modifier
                        .fillMaxWidth()
                        .height(61.dp)
                        .indicatorLine(
                            enabled = true,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = customColor,
                            focusedIndicatorLineThickness = 2.dp,
                            unfocusedIndicatorLineThickness = 2.dp
                        )
                }
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                    ) {
                        Column {
                            // Pushes the 24dp input row to the bottom of the 56dp box (28 + 24 =
                            // 52), leaving the top for the shrunken label.
                            Spacer(modifier = Modifier.height(28.dp))
                            // textField row
                            Row(
                                modifier = Modifier
                                    .height(24.dp)
                            ) {
                                // Zero width plus weight 1 lets the input take whatever width the
                                // clear icon leaves.
                                Box(
                                    modifier = Modifier
                                        .width(0.dp)
                                        .weight(1f)
                                ) {
                                    innerTextField()
                                }

                                // 포커스가 있고 텍스트가 있을때 삭제 버튼 표시
                                if (isFocus && emailValue.text.length > 0) {
                                    Image(
                                        painter = painterResource(id = R.drawable.icon_1_common_4_20_px_delete_gray),
                                        contentDescription = "삭제",
                                        modifier = Modifier
                                            .size(18.dp)
                                            .align(Alignment.CenterVertically)
                                            .noRippleClickable(clearInteractionSource) {
                                                // copy keeps the old selection, so the cursor effect
                                                // then collapses it to the stored cursorPosition;
                                                // the event reports false for validity directly
                                                // instead of calling verifyEmail.
                                                emailValue =
                                                    emailValue.copy(
                                                        text = ""
                                                    )
                                                expanded = false
                                                onEvent.onValueChange(
                                                    false,
                                                    emailValue.text,
                                                    expanded
                                                )
                                                // Keeps focus in the field after the icon tap so the
                                                // keyboard and the clear button's condition stay in
                                                // place.
                                                focus.requestFocus()
                                            }
                                    )
                                }
                            }
                        }

                        // Drawn in the same Box as the input row, so the placeholder lies over the
                        // empty input and, as the label, sits above the typed text.
                        Column {
                            // While the placeholder shows, this 1dp spacer nudges it down; it
                            // animates away as the label appears.
                            AnimatedVisibility(visible = !showLabel) {
                                Spacer(modifier = Modifier.height(1.dp))
                            }

                            Text(
                                text = placeHolderText,
                                color = if (showLabel) {
                                    color_868A93
                                } else {
                                    color_9095A1
                                },
                                modifier = Modifier
                                    .offset { offset }
                                    .fillMaxWidth()
                                    .height(if (resizeHeight) 16.dp else 24.dp),
                                maxLines = 1,
                                style = animatedTextStyle
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(7.dp))
                }
            }
            // Adds 5dp below the 61dp decoration column inside the text field's decoration box.
            Spacer(modifier = Modifier.height(5.dp))
        }

        // Error text takes the place of the suggestion card; the duplicate message wins over the
        // format message while isDuplicationError is true.
        if (isError) {
            val body1416Regular = quasarixTypography.style1416Regular
            Text(
                text = stringResource(id = if (isDuplicationError) R.string.email_input_check_duplicate_error else R.string.email_input_error),
                color = color_FF6060,
                style = body1416Regular
            )
        } else {
            // 도메인 리스트
            if (expanded) {

                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = color_00000000,
                    )
                ) {
                    // Capped at 300dp, so a long domain list scrolls inside the card.
                    LazyColumn(modifier = Modifier.heightIn(max = 300.dp)) {
                        if (emailValue.text.length > 0) {
                            items(domainLists) { domain ->
                                val emailId = emailValue.text.substringBefore("@")
                                Text(
                                    text = "$emailId@$domain",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // The new TextFieldValue starts with its cursor at 0;
                                            // setting cursorPosition to the length makes the
                                            // cursor effect move it to the end.
                                            emailValue = TextFieldValue("$emailId@$domain")
                                            cursorPosition = emailValue.text.length
                                            expanded = false
                                            // Dropping focus hides the keyboard and, through
                                            // onFocusChanged, sets isFocus false, which reruns the
                                            // error and label effect for the completed address.
                                            focusManager.clearFocus()
                                            onEvent.onValueChange(
                                                verifyEmail(emailValue.text),
                                                emailValue.text,
                                                expanded
                                            )
                                        }
                                )
                            }

                        }
                    }
                }
            }
        }
    }

    // init on load
    LaunchedEffect(Unit) {
        // Effects run after composition is applied, so the focusRequester modifier is already
        // attached when focus is requested on first load.
        focus.requestFocus()
    }
}
