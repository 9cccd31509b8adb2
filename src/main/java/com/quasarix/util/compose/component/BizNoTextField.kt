/*
 * Draws a three-part number as read-only segments, each showing its value or a grey placeholder
 * over a coloured underline, followed by a label and an error slot. BizNoTextField lays out three
 * BizNoSubTextField segments separated by dashes. It passes each segment its string and focus flag
 * straight from the caller. Tapping a segment clears Compose focus and calls showNfilter(true,
 * index) instead of opening a keyboard. The digits live only in the bizNo1..3 parameters, so new
 * input appears only when the caller recomposes with new strings.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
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

@Composable
fun BizNoSubTextField(
    modifier:Modifier = Modifier,
    focused:Boolean = false,
    inputText:String = "",
    placeHolderText:String = "",
    isError:Boolean = false,
){
    // Holds the string actually drawn; it starts empty and is filled only by the effect below, so
    // the first frame shows no text.
    val regNoGuide = remember { mutableStateOf("") }
    // Only the indicator colours are read, and they feed the divider rather than a real text
    // field; unfocused and disabled share one colour.
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060
    )
    // Show the placeholder until there is input
    LaunchedEffect(inputText){
        // Keyed only on inputText, so changing placeHolderText alone does not refresh the shown
        // text; e.g. "" shows the placeholder "123", while "12" shows "12".
        regNoGuide.value = if(inputText.isEmpty()) placeHolderText else inputText
    }
    // The fixed 61dp is the 16dp top spacer plus the 43dp text plus the 2dp divider, so all three
    // segments line up whatever they contain.
    Column(
        modifier = modifier
            .height(61.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            Modifier.height(16.dp)
        )
        // A single line with ellipsis keeps long input inside the segment's weighted width, and
        // the colour turns grey whenever the placeholder is shown.
        Text(
            text = regNoGuide.value,
            modifier = Modifier.height(43.dp).padding(top = 10.dp),
            color = if(inputText.isEmpty()) color_9095A1 else color_0B0D0F,
            style = quasarixTypography.style2024Regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Error wins over focus, and a segment that is neither uses the disabled colour, which
        // equals the unfocused one.
        HorizontalDivider(
            thickness = 2.dp,
            color = if(isError) colors.errorIndicatorColor else if(focused) colors.focusedIndicatorColor else colors.disabledIndicatorColor
        )
    }
}

/**
 * Which segment looks focused is decided entirely by the caller through focused1..3; nothing here
 * tracks focus per segment.
 */
@Composable
fun BizNoTextField(
    modifier:Modifier = Modifier,
    bizNo1:String,
    bizNo2:String,
    bizNo3:String,
    focused1:Boolean = false,
    focused2:Boolean = false,
    focused3:Boolean = false,
    hint:String = "",
    label: String = "사업자등록번호",
    showNfilter:(Boolean, Int) -> Unit,
    onEvent:(Boolean, String) -> Unit,
) {
    val context = LocalContext.current
    // Remembered without a key, so the label from the first composition stays even if a later call
    // passes a different label.
    val labelState = remember {
        mutableStateOf(label)
    }
    // Both isError and isActive are ORed into every segment's isError, so either one turns all
    // three underlines red; only isError also reveals errorText below.
    val isError = remember {
        mutableStateOf(false)
    }
    val isActive = remember {
        mutableStateOf(false)
    }
    val errorText = remember {
        mutableStateOf("")
    }
    val focusManager = LocalFocusManager.current
    // One interaction source is shared by all three click targets.
    val interactionSource = remember { MutableInteractionSource() }
    Column (
        modifier = modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Row(

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets this column take the Row's width so the segments below have
                // space to divide by weight.
                Column (
                    modifier = Modifier.weight(1f).wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    Row(

                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weights 3:2:5 follow the placeholder lengths; in a 300dp row minus
                        // 72dp of dashes, the segments get about 68, 46 and 114dp. The click
                        // clears focus first so no other field keeps focus, then reports index 0.
                        BizNoSubTextField(
                            modifier = Modifier.weight(3f).noRippleClickable(
                                interactionSource = interactionSource,
                                onClick = {
                                    focusManager.clearFocus()
                                    showNfilter(true, 0)
                                }
                            ),
                            focused = focused1,
                            inputText = bizNo1,
                            placeHolderText = "123",
                            isError = isActive.value || isError.value,
                        )
                        // This Box is 43dp tall and bottom-aligned, so the dash is centred over
                        // the text-and-divider area rather than the 16dp top spacer.
                        Box(
                            modifier = Modifier.height(43.dp).align(Alignment.Bottom),
                            contentAlignment = Alignment.Center
                        ) {
                            // Padding comes before width, giving a 12dp by 2dp dash with a 12dp
                            // gap on each side, 36dp wide in total.
                            Spacer(
                                modifier = Modifier.padding(horizontal = 12.dp).width(12.dp).height(2.dp).background(color_B4B9C3)
                            )
                        }
                        // Same tap handling as the first segment, but it reports index 1 to
                        // showNfilter.
                        BizNoSubTextField(
                            modifier = Modifier.weight(2f).noRippleClickable(
                                interactionSource = interactionSource,
                                onClick = {
                                    focusManager.clearFocus()
                                    showNfilter(true, 1)
                                }
                            ),
                            focused = focused2,
                            inputText = bizNo2,
                            placeHolderText = "45",
                            isError = isError.value || isActive.value,
                        )
                        Box(
                            modifier = Modifier.height(43.dp).align(Alignment.Bottom),
                            contentAlignment = Alignment.Center
                        ) {
                            Spacer(
                                modifier = Modifier.padding(horizontal = 12.dp).width(12.dp).height(2.dp).background(color_B4B9C3)
                            )
                        }
                        // Reports index 2; the caller uses the index to know which of bizNo1..3 to
                        // update.
                        BizNoSubTextField(
                            modifier = Modifier.weight(5f).noRippleClickable(
                                interactionSource = interactionSource,
                                onClick = {
                                    focusManager.clearFocus()
                                    showNfilter(true, 2)
                                }
                            ),
                            focused = focused3,
                            inputText = bizNo3,
                            placeHolderText = "67890",
                            isError = isError.value || isActive.value,
                        )
                    }
                    Spacer(
                        modifier = Modifier.height(5.dp)
                    )

                }
            }
        }
        Column (
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The label sits under the segments in a fixed 16dp line.
            Text(
                text = labelState.value,
                modifier = Modifier.wrapContentWidth().height(16.dp),
                color = color_868A93,
                style = quasarixTypography.style1416Regular,
                maxLines = 1,
            )
            Spacer(
                Modifier.height(5.dp)
            )
            // The error text and the spacer are both 16dp tall, so showing or hiding the error
            // does not shift the layout.
            if(isError.value) {
                Text(
                    text = errorText.value,
                    modifier = Modifier.height(16.dp),
                    color = color_FF6060,
                    style = quasarixTypography.style1416Regular
                )
            } else {
                Spacer(
                    Modifier.height(16.dp)
                )
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BizNoTextFieldPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // With empty values, all three segments show grey placeholders and only the first
        // underline is blue because focused1 is true; the callbacks ignore their arguments.
        BizNoTextField(
            modifier = Modifier
                .height(100.dp)
                .padding(20.dp),
            bizNo1 = "",
            bizNo2 = "",
            bizNo3 = "",
            focused1 = true,
            focused2 = false,
            focused3 = false,
            hint = "",
            showNfilter = {
                    _,_ ->
            },
            onEvent = {
                    _,_ ->
            }
        )
    }


}
