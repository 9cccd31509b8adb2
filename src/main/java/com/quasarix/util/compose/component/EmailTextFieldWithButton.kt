/*
 * Renders a single-line email field with a floating label, a clear icon and an optional action
 * button, and below it either a message line or a card listing domain strings. The text lives in a
 * remembered TextFieldValue that is seeded once from email, so later changes to the email argument
 * do not reset it. Each edit updates that value, opens or closes the suggestion card and is
 * forwarded through onValueChange. Effects keyed on focus, text and keyboard visibility switch the
 * label between placeholder and label styles and then shrink its height, while an effect keyed on
 * message sets the error flag and the message resource. The field asks for focus once, after it is
 * first composed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.quasarix.util.compose.theme.getColor_0068FF
import com.quasarix.util.compose.theme.getColor_00000000
import com.quasarix.util.compose.theme.getColor_02C3F2
import com.quasarix.util.compose.theme.getColor_0B0D0F
import com.quasarix.util.compose.theme.getColor_868A93
import com.quasarix.util.compose.theme.getColor_9095A1
import com.quasarix.util.compose.theme.getColor_B4B9C3
import com.quasarix.util.compose.theme.getColor_F1F1F3
import com.quasarix.util.compose.theme.getColor_FF6060
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.animateTextStyleAsState
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

// Email input with a delete icon, an optional action button, an animated label,
// a message line and a domain suggestion card.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EmailTextFieldWithButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    email: String = "",
    placeHolderText: String,
    domainLists: List<String> = ArrayList(),
    message: Pair<Boolean, Int?>? = null,
    onValueChange: ((String) -> Unit)? = null,
    buttonText: String = stringResource(R.string.email_input_check_duplicate),
    buttonVisible: Boolean = true,
    onButtonClick: ((String) -> Unit)? = null
) {
    val interactionSource = remember { MutableInteractionSource() }
    val clearInteractionSource = remember { MutableInteractionSource() }
    // Holds both text and selection, so the cursor position survives recomposition; the remember
    // has no key, so only the first email value is used.
    var emailValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = email
            )
        )
    }
    var cursorPosition by remember { mutableIntStateOf(0) }
    var expanded by remember { mutableStateOf(false) }
    var isError by remember { mutableStateOf(false) }
    var isFocus by remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val isKeyboardShow = WindowInsets.isImeVisible
    val density = LocalDensity.current
    val moveLabel by remember { mutableStateOf(false) }

    // One tooltip height in whole pixels; at density 2.75, 24dp is 66px after rounding.
    val heightToolTipPx = with(density) { 24.dp.toPx() }.roundToInt()
    // Animates the label offset between zero and one tooltip height downward, depending on
    // moveLabel.
    val offset by animateIntOffsetAsState(
        targetValue = if (moveLabel) {
            IntOffset(x = 0, y = heightToolTipPx)
        } else {
            IntOffset.Zero
        },
        label = ""
    )

    val placeHolderStyle = getQuasarixTypography().style2024Regular
    val labelStyle = getQuasarixTypography().style1416Bold

    // Target style for the label; animatedTextStyle eases toward it with a low-stiffness spring,
    // so switching styles animates size and weight.
    var textStyle by remember {
        mutableStateOf(placeHolderStyle)
    }

    val animatedTextStyle by animateTextStyleAsState(
        targetValue = textStyle,
        animationSpec = spring(stiffness = Spring.StiffnessLow)
    )

    // Only the indicator line colors are overridden; indicatorLine below picks among them by focus
    // and isError.
    val customColor = TextFieldDefaults.colors(
        focusedIndicatorColor = getColor_0068FF(),
        unfocusedIndicatorColor = getColor_F1F1F3(),
        disabledIndicatorColor = getColor_F1F1F3(),
        errorIndicatorColor = getColor_FF6060(),
    )

    LaunchedEffect(Unit) {
        emailValue = emailValue.copy(
            selection = TextRange(email.length)
        )
    }

    var resizeHeight by remember {
        mutableStateOf(false)
    }
    var showLabel by remember { mutableStateOf(false) }
    var messageRes by remember { mutableStateOf<Int?>(null) }

    // Restarts on any focus, text or keyboard change and cancels a pending delay; the label state
    // depends only on whether the text is non-empty.
    LaunchedEffect(isFocus, emailValue, isKeyboardShow) {
        showLabel = emailValue.text.isNotEmpty()
        textStyle = if (showLabel) labelStyle else placeHolderStyle

        // Let the label animation finish before shrinking the label height
        if (showLabel) {
            // Because the effect restarts on each keystroke, resizeHeight turns true only 450 ms
            // after the last change, but once true it stays true because nothing resets it while
            // text remains.
            delay(450)
        }

        // When the text is cleared, showLabel is false, no delay runs and the label returns to
        // full height at once.
        resizeHeight = showLabel
    }
    LaunchedEffect(message) {
        // A null message clears both the error state and the message line; message.first alone
        // decides between error and info color.
        isError = message?.first ?: false
        messageRes = message?.second
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The entered text turns to the disabled color when enabled is false, while its size and
        // weight stay the same.
        val mergedTextStyle = getQuasarixTypography().style2024Regular.copy(
            color = if (enabled) getColor_0B0D0F() else getColor_B4B9C3()
        )

        // This lambda also runs when only the selection moves, so onValueChange may receive the
        // same text more than once.
        BasicTextField(
            value = emailValue,
            onValueChange = {
                emailValue = it
                expanded = it.text.isNotEmpty()
                onValueChange?.invoke(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .focusRequester(focus)
                .onFocusChanged {
                    // hasFocus also counts focused children, and it drives both the delete icon
                    // and the label effect.
                    isFocus = it.hasFocus
                },
            enabled = enabled,
            readOnly = false,
            textStyle = mergedTextStyle,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Default,
            ),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(getColor_02C3F2()),
            decorationBox = { innerTextField ->
                Column(
                    modifier = with(TextFieldDefaults) {
                        // The decoration is fixed at 61dp, and the indicator line is drawn along
                        // its bottom edge at 2dp whether focused or not.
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
                                // Pushes the input row down 28dp, so the 24dp row ends at 52dp
                                // inside the 56dp box and leaves room for the label above it.
                                Spacer(modifier = Modifier.height(28.dp))
                                Row(modifier = Modifier.height(24.dp)) {
                                    // Zero width plus weight lets the text take whatever width the
                                    // icon and button leave over.
                                    Box(
                                        modifier = Modifier
                                            .width(0.dp)
                                            .weight(1f)
                                    ) {
                                        innerTextField()
                                    }
                                    // The clear icon appears only while the field is focused and
                                    // holds text, so tapping away hides it.
                                    if (isFocus && emailValue.text.isNotEmpty()) {
                                        // Clearing keeps the old selection in copy, but
                                        // TextFieldValue clamps it to the empty text; requestFocus
                                        // keeps the keyboard open after the tap.
                                        Image(
                                            painter = painterResource(R.drawable.icon_1_common_4_20_px_delete_gray),
                                            contentDescription = "\uc0ad\uc81c",
                                            modifier = Modifier
                                                .size(18.dp)
                                                .align(Alignment.CenterVertically)
                                                .noRippleClickable(
                                                    interactionSource = clearInteractionSource,
                                                    onClick = {
                                                        emailValue = emailValue.copy(text = "")
                                                        expanded = false
                                                        focus.requestFocus()
                                                        onValueChange?.invoke("")
                                                    }
                                                )
                                        )
                                    }
                                    if (buttonVisible) {
                                        Spacer(modifier = Modifier.width(10.dp))
                                        // The button is fixed at 80dp, so with the 10dp spacer it
                                        // takes 90dp of the row from the text.
                                        UtilityButton32(
                                            Modifier.width(80.dp),
                                            buttonText,
                                            type = ButtonType.SECONDARY
                                        ) { _ ->
                                            onButtonClick?.invoke(emailValue.text)
                                            // The current text is handed to the callback before
                                            // focus is cleared, then the suggestion card is
                                            // closed.
                                            focusManager.clearFocus()
                                            expanded = false
                                        }
                                    }
                                }
                            }
                            // Drawn after the input row inside the same Box, so the label overlays
                            // the top of the field rather than pushing the text down.
                            Column {
                                AnimatedVisibility(!showLabel) {
                                    Spacer(modifier = Modifier.fillMaxWidth())
                                }
                                // The label height drops from 24dp to 16dp only after the delayed
                                // resizeHeight flag, so the style animation can finish first.
                                Text(
                                    text = placeHolderText,
                                    modifier = Modifier
                                        .offset { offset }
                                        .fillMaxWidth()
                                        .height(if (resizeHeight) 16.dp else 24.dp),
                                    color = if (showLabel) {
                                        // Label color once text exists, as opposed to the
                                        // placeholder color used while the field is empty.
                                        getColor_868A93()
                                    } else {
                                        getColor_9095A1()
                                    },
                                    maxLines = 1,
                                    style = animatedTextStyle
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(7.dp))
                    }
                }
            })

        // The domain suggestions are shown only while there is no message
        messageRes?.let {
            // Text returns Unit, which is not null, so the elvis branch runs only when messageRes
            // is null.
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = stringResource(it),
                color = if (isError) getColor_FF6060() else getColor_0068FF(),
                style = getQuasarixTypography().style1416Regular
            )
        } ?: AnimatedVisibility(expanded) {
            // The card has transparent colors, and it animates in and out with expanded, which
            // edits set and the clear icon and button reset.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(getColor_00000000())
            ) {
                // Each domain is rendered as a plain Text with no click handling; an empty list
                // leaves the card empty but still shown while expanded.
                domainLists.forEach {
                    Text(
                        text = it
                    )
                }
            }
        }

    }

    // Runs after the first composition, when the focusRequester is already attached to the field,
    // so the field starts focused.
    LaunchedEffect(Unit) {
        focus.requestFocus()
    }
}
