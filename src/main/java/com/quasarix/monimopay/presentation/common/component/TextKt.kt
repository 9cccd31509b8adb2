/*
 * Provides styled text building blocks for screens: a title, a subtitle, a numbered line, a
 * bulleted line, a notice box, and a terms row with a check icon and a detail arrow. Each
 * composable applies the caller's Modifier to its outermost element, while inner elements start
 * from a fresh Modifier, so callers control outer size and placement but not inner spacing. Colors
 * come from color resources and text styles from getQuasarixTypography(). The Preview functions
 * render each component with sample text on a white background. The terms row keeps no state and
 * reports taps only through its two callbacks.
 */
package com.quasarix.monimopay.presentation.common.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.util.noRippleClickable
import com.quasarix.util.compose.theme.getQuasarixTypography
import unnamed.Logger
import unnamed.STLcnt

/**
 * Renders a bold heading; when fontColor is null the color falls back to term_text_black. The
 * fully qualified R here is the same class as the imported R. The modifier and textAlign go
 * straight to Text, so width and alignment depend entirely on the caller.
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    text: String,
    fontColor: Color? = null,
) {
    Text(
        text = text,
        color = fontColor
            ?: colorResource(id = com.quasarix.monimopay.presentation.R.color.term_text_black),
        style = getQuasarixTypography().style2634Bold,
        modifier = modifier,
        textAlign = textAlign
    )
}

/**
 * Works like TitleText but has no textAlign parameter, so text always uses the Text default
 * alignment. The color falls back to color_868A93 when fontColor is null.
 */
@Composable
fun SubTitleText(
    modifier: Modifier = Modifier,
    text: String,
    fontColor: Color? = null,
) {
    Text(
        text = text,
        color = fontColor ?: colorResource(id = R.color.color_868A93),
        style = getQuasarixTypography().style1622Regular,
        modifier = modifier
    )
}

/**
 * Lays out a number and its label side by side. The 10dp vertical padding is chained after the
 * caller's modifier, so it sits inside any size or background the caller set.
 */
@Composable
fun NumberSubTitleText(
    modifier: Modifier = Modifier,
    number: Int,
    text: String,
) {
    Row(
        modifier = modifier.padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // number.toString() prints the value as is, so 1 shows "1" and 12 shows "12"; the label's
        // start shifts with the digit count because the number's width is not fixed.
        Text(
            text = number.toString(),
            modifier = Modifier.align(
                alignment = Alignment.Top
            ),
            color = colorResource(R.color.color_0068FF),
            style = getQuasarixTypography().style1620Bold
        )

        // Puts a fixed 16dp gap between the number and the label, regardless of how wide the
        // number is.
        Spacer(modifier = Modifier.width(16.dp))

        // The label is centered vertically against the row while the number stays at the top. A
        // two-line label makes the row taller and leaves the number level with the first line.
        // Text past two lines is cut off, because no overflow is set.
        Text(
            text = text,
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            color = colorResource(R.color.color_0B0D0F),
            style = getQuasarixTypography().style1620Regular,
            maxLines = 2
        )
    }
}

/**
 * 서브 텍스트
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun PreviewSubTitleText() {
    SubTitleText(
        text = STLcnt.STLcog(byteArrayOf(), 1942292564, 874992518, false),
        modifier = Modifier.background(Color.White),
    )
}

/**
 * 번호가 붙은 텍스트
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun PreviewNumberSubTitleText() {
    NumberSubTitleText(
        number = 1,
        text = STLcnt.STLcog(byteArrayOf(), 1942292564, 874992518, false),
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 24.dp),
    )
}

/**
 * Overlays a small dot and the text in one Box instead of a Row. The dot keeps its position
 * through fixed offsets, and the text reserves room for it with start padding.
 */
@Composable
fun BulletText(
    modifier: Modifier = Modifier,
    indent: Int = 2,
    text: String,
) {

    // The white background is chained after the caller's modifier, so any padding the caller adds
    // stays outside the white area.
    Box(
        modifier = modifier.background(Color.White),
    ) {
        // The dot is 3dp wide at the top-start corner, pushed 9dp down so it lines up with the
        // middle of the first text line.
        Image(
            painter = painterResource(id = R.drawable.ic_baseline_circle_24),
            contentDescription = STLcnt.STLcoq(1137600320, -2006891447, -1806529912, byteArrayOf(), 1656927168, false),
            modifier = Modifier
                .align(alignment = Alignment.TopStart)
                .padding(top = 9.dp)
                .size(3.dp),
        )
        // A 10dp start padding clears the 3dp dot and leaves a 7dp gap. The 1dp vertical padding
        // nudges the text against the dot's 9dp offset.
        Text(
            text = text,
            color = colorResource(R.color.color_868A93),
            style = getQuasarixTypography().style1420Regular,
            modifier = Modifier
                .padding(vertical = 1.dp)
                .padding(start = 10.dp)
                .align(alignment = Alignment.TopCenter),
            maxLines = indent,
        )
    }
}

/**
 * bullet 텍스트 단건
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun PreviewBulletText() {
    BulletText(
        text = STLcnt.STLcon(byteArrayOf(), -1353980059, 1902102590, 991550535, -430779666, false),
    )
}

/**
 * Draws a light blue box with 12dp rounded corners, an info icon and up to two lines of text. The
 * background is clipped to the rounded shape.
 */
@Composable
fun NoticeTextBox(
    modifier: Modifier = Modifier,
    text: String,
) {

    Box(
        modifier = modifier.background(
            colorResource(R.color.color_EDF4FF), RoundedCornerShape(12.dp)
        ),
    ) {
        // The 16dp icon sits 20dp from the start and 12dp from the top.
        Image(
            painter = painterResource(id = R.drawable.icon_1_common_4_16_px_information),
            contentDescription = STLcnt.STLcoq(1137600320, -2006891447, -1806529912, byteArrayOf(), 1656927168, false),
            modifier = Modifier
                .align(alignment = Alignment.TopStart)
                .padding(top = 12.dp)
                .padding(start = 20.dp)
                .size(16.dp),
        )
        // A start padding of 44dp equals the icon's 20dp start offset plus its 16dp width plus an
        // 8dp gap, so text never overlaps the icon. The 12dp vertical padding matches the icon's
        // top offset, so the first line and the icon start at the same height.
        Text(
            text = text,
            color = colorResource(R.color.color_5A5B63),
            style = getQuasarixTypography().style1420Regular,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .padding(start = 44.dp, end = 20.dp)
                .align(alignment = Alignment.TopStart),
            maxLines = 2
        )
    }
}

/**
 * 설명이 있는 박스
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun PreviewNoticeTextBox() {
    NoticeTextBox(
        text = STLcnt.STLcom(53124847, 415008434, -51970046, byteArrayOf(), false),
    )
}

/**
 * Builds one terms row with two separate tap targets. The left area (check icon and label) calls
 * checkEvent, and the 14dp arrow on the right calls itemEvent. Both use noRippleClickable, so taps
 * show no ripple.
 */
@Composable
fun TermsListText(
    modifier: Modifier = Modifier,
    text: String,
    isAgree: Boolean = false,
    isRequire: Boolean = false,
    checkEvent: (Boolean) -> Unit,
    itemEvent: () -> Unit,
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .background(Color.White),
    ) {
        // weight(1f) gives this inner row all the width left after the arrow, which makes almost
        // the whole row a check target.
        Row(
            modifier = Modifier
                .weight(1.0f)
                .wrapContentHeight()
                .noRippleClickable(MutableInteractionSource()) {
                    Logger.log(null, text + " checkBox " + isRequire + " set to " + isRequire.not())
                    checkEvent(isRequire.not())
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(
                    id = when {
                        isRequire -> {
                            if (isAgree) com.quasarix.common.R.drawable.common_option_check_sub_on
                            else R.drawable.icon_option_check_on
                        }
                        else -> {
                            if (isAgree) com.quasarix.common.R.drawable.common_option_check_sub_off
                            else R.drawable.icon_option_check_off
                        }
                    }
                ),
                contentDescription = STLcnt.STLcoq(1137600320, -2006891447, -1806529912, byteArrayOf(), 1656927168, false),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(vertical = 3.dp)
                    .size(34.dp)
            )

            // Inside the inner row, weight(1f) stretches the label between the icon and a 16dp end
            // gap. maxLines=1 keeps every terms row at the same height.
            Text(
                text = text,
                color = colorResource(R.color.color_5A5B63),
                style = getQuasarixTypography().style1620Regular,
                modifier = Modifier
                    .weight(1.0f)
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp, end = 16.dp),
                maxLines = 1,
            )
        }

        Image(
            painter = painterResource(
                id = when {
                    // The arrow drawable depends only on isAgree: the common module's accordion
                    // icon when it is true, the local gray arrow otherwise.
                    isAgree -> com.quasarix.common.R.drawable.common_accordion_14_px_868a93_right
                    else -> R.drawable.icon_accordion_gray_right
                }
            ),
            contentDescription = STLcnt.STLcoq(1137600320, -2006891447, -1806529912, byteArrayOf(), 1656927168, false),
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .size(14.dp)
                .noRippleClickable(MutableInteractionSource()) {
                    // Tapping the arrow logs a fixed message and then calls itemEvent; the arrow
                    // does not change the check state.
                    Logger.log(null, STLcnt.STLcon(byteArrayOf(), -481490900, 1160478116, 1073164196, -1845063411, false))
                    itemEvent()
                }
        )
    }
}

/**
 * text button
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun PreviewTermsListText() {
    // The callbacks are empty, so taps in the preview have no effect; the flags are false, which
    // selects icon_option_check_off and the gray arrow.
    TermsListText(
        text = STLcnt.STLcok(-122858771, byteArrayOf(), 1610766503, 1359102560, false),
        modifier = Modifier.fillMaxWidth(),
        isAgree = false,
        isRequire = false,
        checkEvent = {
        },
        itemEvent = {

        }
    )
}

/**
 * 제목
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun PreviewTitleText() {
    // Previews the title with a white background behind the text only, because no width modifier
    // is given.
    TitleText(
        text = STLcnt.STLcog(byteArrayOf(), 1942292564, 874992518, false),
        modifier = Modifier.background(Color.White),
    )
}
