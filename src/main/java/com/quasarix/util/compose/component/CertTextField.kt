/*
 * Draws a certificate-password field that never shows the typed characters. CertPwTextField turns
 * the given password into one dot per character and draws it above a 2dp underline, with an error
 * or hint line below. CertTextField stacks that field in a Box under a label that collapses to a
 * smaller style when the field is active or holds input. Tapping the field clears focus and calls
 * showNfilter(true), so the caller owns both the password and the isShowNFilter flag and must pass
 * back any change to them.
 */
package com.quasarix.util.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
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
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

@Composable
fun CertPwTextField(
    modifier: Modifier = Modifier,
    focused : Boolean = false,
    highlighted: Boolean = true,
    inputText:String = "",
    guideText:String = "",
    errorText:String = "",
    hintText:String = "",
    onClickClear:() -> Unit,
){
    // Holds the dot string shown in place of inputText; the effect below is the only code that
    // writes it.
    var maskedText = remember { mutableStateOf("" ) }
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor  = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060,
    )

    // Re-runs on each change of inputText; for "abc" the first pass sets one dot and the next two
    // append, giving three dots, while empty input resets it to "".
    LaunchedEffect(inputText) {
        var numberIndex = 0;

        if (inputText.isEmpty()) {
            maskedText.value = ""
        }
        else {
            for (number in inputText) {
                // The post-increment compares before counting, so only the first character
                // replaces the old string and every later one appends.
                if (numberIndex++ == 0) maskedText.value = "●"
                else maskedText.value += "●"
            }
            // 패스워드 마스킹 효과
        }
    }

    // Error text takes priority over hint text: both flags are derived here and the hint is drawn
    // only when there is no error.
    val isErrorText = errorText.isNotEmpty()
    val isHintText = hintText.isNotEmpty()

    Column {
        Column(
            modifier = modifier
                .height(61.dp)
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Row() {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .height(43.dp)
                        .padding(top = 10.dp),
                    text = maskedText.value,
                    color = if(highlighted) color_0B0D0F else color_B4B9C3,
                    style = quasarixTypography.style2024Regular
                )

            }
            // Underline colour is chosen in order: red for an error, then blue when focused,
            // otherwise the grey indicator colour.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 2.dp,
                color = if (isErrorText) colors.errorIndicatorColor else if (focused) colors.focusedIndicatorColor else colors.disabledIndicatorColor

            )
        }

        Spacer(modifier = Modifier.height(5.dp))
        if (isErrorText) Text(
            text = errorText,
            color = color_FF6060,
            style = quasarixTypography.style1416Regular
        )

        if (!isErrorText && isHintText) Text(
            text = hintText,
            color = color_868A93,
            style = quasarixTypography.style1416Regular
        )

    }
}

@Composable
fun CertTextField(
    modifier: Modifier = Modifier,
    certPw:String,
    isShowNFilter : Boolean = false,
    highlighted: Boolean = false,
    labelText: String = "",
    errorText:String = "",
    hintText:String = "",
    placeHolderText:String,
    showNfilter: (Boolean) -> Unit,
    onClickClear:() -> Unit,
){

    // Seeded once from placeHolderText; after the first composition only the effect below changes
    // it.
    var placeholderText = remember { mutableStateOf(placeHolderText) }

    val manager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }

    var density = LocalDensity.current
    var animateState = remember { mutableStateOf(false) }
    // 24dp converted to whole pixels, e.g. a density of 2.75 gives 66px.
    var yPos = density.run { 24.dp.toPx() }.roundToInt()

    // The label's target offset is 24dp down while animateState is true and zero otherwise;
    // animateIntOffsetAsState then eases the Text toward it.
    var absoluteOffset = if (animateState.value) IntOffset(
        0, yPos
    ) else IntOffset.Zero

    val offsetAnimation = animateIntOffsetAsState(
        targetValue = absoluteOffset, label = ""
    )

    val textAnimatedStateExpand = quasarixTypography.style2024Regular
    val textAnimatedStateCollapsed = quasarixTypography.style1416Bold
    var textAnimatedState = remember { mutableStateOf(textAnimatedStateExpand) }
    // Stiffness 200 matches Compose's low-stiffness spring, so switches between the large and
    // small label style animate slowly.
    val textStyle = animateTextStyleAsState(
        targetValue = textAnimatedState.value, animationSpec = spring(
            stiffness = 200f
        )
    )

    var isReposition = remember { mutableStateOf(false) }
    var placeHolder = remember { mutableStateOf(false) }
    // Keyed on isShowNFilter only, so certPw is read as it stands when the flag changes. The label
    // collapses when the field is active or the password is non-empty, and swaps to labelText only
    // if labelText is non-empty.
    LaunchedEffect(isShowNFilter) {
        placeHolder.value = isShowNFilter || certPw.length > 0
        textAnimatedState.value = if (placeHolder.value) textAnimatedStateCollapsed else textAnimatedStateExpand
        if (!placeHolder.value) {
            if (labelText.length > 0) {
                placeholderText.value = placeHolderText
            }
        } else {
            if (labelText.length > 0) {
                placeholderText.value = labelText
            }
            // Collapsing waits 50ms before isReposition flips, so the label height drops from 24dp
            // to 16dp after the style animation has started. Expanding restores the height at
            // once.
            delay(50)
        }
        isReposition.value = placeHolder.value
    }

    Column(
        modifier = modifier.wrapContentWidth()
    ) {

        Box() {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            ) {
                // The field is not an editor: a tap without ripple clears focus and asks the
                // caller to show its input via showNfilter(true).
                CertPwTextField(
                    modifier = Modifier.fillMaxWidth().noRippleClickable(interactionSource) {
                        manager.clearFocus()
                        showNfilter(true)
                    },
                    focused = isShowNFilter,
                    highlighted = highlighted,
                    inputText = certPw,
                    guideText = placeHolderText,
                    errorText = errorText,
                    hintText = hintText,
                    onClickClear = { onClickClear() }
                )

                Spacer(modifier = Modifier.height(5.dp))
            }
            Column(
            ) {
                AnimatedVisibility(
                    visible = !placeHolder.value
                ) {

                }
                // Drawn over the field in the same Box, using the animated style and offset;
                // maxLines = 1 keeps a long label from wrapping past the fixed height.
                Text(
                    modifier = Modifier.offset { offsetAnimation.value }.wrapContentWidth().height(if(isReposition.value) 16.dp else 24.dp),
                    text = placeholderText.value,
                    color = if (placeHolder.value) color_868A93 else color_9095A1,
                    style = textStyle.value,
                    maxLines = 1,
                )
            }
        }
    }
}


/**
 * Previews the active state with an empty password and empty labelText, so the label collapses but
 * keeps showing the placeholder string.
 */
@Preview
@Composable
private fun CertTextFieldPreview() {
    Column() {
        CertTextField(
            modifier = Modifier.height(100.dp).padding(20.dp),
            certPw = "",
            isShowNFilter = true,
            labelText = "",
            placeHolderText = "공동인증서 비밀번호",
            showNfilter = {},
            onClickClear = {}
        )
    }
}
