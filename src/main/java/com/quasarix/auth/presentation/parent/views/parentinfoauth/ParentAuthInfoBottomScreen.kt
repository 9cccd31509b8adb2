/*
 * Shows a bottom sheet that asks the user to authenticate a parent whose name is passed in. A
 * header with a close action, a title, an image and a centered message are stacked in one column
 * above a full-width primary button. The message comes from a formatted string resource that holds
 * parentName. colorText splits that message into a gray lead, the name in blue and a gray tail.
 * The screen keeps no state of its own and passes closing and confirming straight back through
 * onClose and onAuth.
 */
package com.quasarix.auth.presentation.parent.views.parentinfoauth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.auth.presentation.R
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.BottomSheetHeaderType
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.getQuasarixTypography

import unnamed.StringDecoder

@Composable
fun ParentInfoAuthBottomScreen(
    parentName: String,
    onAuth: () -> Unit,
    onClose: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth(),

        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        BottomSheetHeader(
            type = BottomSheetHeaderType.TITLE_CLOSE,
            title = StringDecoder.decodeString(1994822269, -177723902, 2003204318, ByteArray(0), false),
            onClose = onClose
        )

        Text(
            text = stringResource(id = R.string.parent_auth_info_title),
            style = getQuasarixTypography().style2430Bold,
            color = color_0B0D0F,
            textAlign = TextAlign.Center
        )

        Image(
            modifier = Modifier
                .width(360.dp)
                .height(211.dp),
            painter = painterResource(id = R.drawable.img_family),
            contentDescription = StringDecoder.decodeString(1994822269, -177723902, 2003204318, ByteArray(0), false)
        )

        // Only size, weight and family are copied from this style into the two span styles below,
        // so the gray and blue segments differ in color alone.
        var typographyStyle = getQuasarixTypography().style1521Regular
        val grayColorStyle = SpanStyle(
            color = color_868A93,
            fontSize = typographyStyle.fontSize,
            fontWeight = typographyStyle.fontWeight,
            fontFamily = typographyStyle.fontFamily
        )

        val blueColorStyle = SpanStyle(
            color = color_0068FF,
            fontSize = typographyStyle.fontSize,
            fontWeight = typographyStyle.fontWeight,
            fontFamily = typographyStyle.fontFamily
        )

        // Span colors inside the annotated string take precedence over the color given here, and
        // the line height comes from the paragraph style pushed in colorText.
        Text(
            text = colorText(
                text = stringResource(id = R.string.parent_auth_info_content, parentName),
                keyword = parentName,
                baseColorStyle = grayColorStyle,
                keywordColorStyle = blueColorStyle
            ),
            style = getQuasarixTypography().style1521Regular,
            color = color_868A93,
            textAlign = TextAlign.Center
        )

        HeightSpacer(height = 20)

        Basic56Button(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
                .height(56.dp)
                .fillMaxWidth(),

            text = stringResource(id = R.string.parent_auth_info_btn),

            enabled = true,

            type = ButtonType.PRIMARY
        ) {
            // The button is always enabled, so each tap forwards to onAuth with no check made
            // here.
            onAuth.invoke()
        }
    }
}

@Composable
@Preview
private fun ParentInfoAuthBottomScreenPreview() {
    ParentInfoAuthBottomScreen(
        parentName = StringDecoder.decodeText(1673102358, 615374228, byteArrayOf(), -2092763139, false),
        onAuth = {},
        onClose = {}
    )
}

// Styles the keyword inside text with keywordColorStyle; the character before and after the keyword is treated as a separator.
@Composable
private fun colorText(
    text: String,
    keyword: String,
    baseColorStyle: SpanStyle,
    keywordColorStyle: SpanStyle
) =
    buildAnnotatedString {

        // The keyword must occur in text. If indexOf returns -1, the substring call for the
        // keyword gets a negative start index and throws.
        val blueColorStartIndex = text.indexOf(keyword)
        val blueColorEndIndex = blueColorStartIndex + keyword.length


        pushStyle(
            ParagraphStyle(
                lineHeight = getQuasarixTypography().style1521Regular.lineHeight,
            )
        )

        pushStyle(baseColorStyle)
        // Takes everything before the character that precedes the keyword and appends one space.
        // For "Hi Kim here" with keyword "Kim", start is 3 and end is 6, so this appends "Hi ". A
        // keyword at index 0 gives an empty prefix, so the result begins with a space.
        this.append(text.subSequence(0, (blueColorStartIndex - 1).coerceAtLeast(0)).toString() + " ")
        pop()

        pushStyle(keywordColorStyle)
        this.append(text.substring(blueColorStartIndex, blueColorEndIndex))
        pop()

        pushStyle(baseColorStyle)
        // Resumes one character past the keyword, so "Hi Kim here" yields "here". The cap at
        // text.length makes a keyword at the very end produce an empty tail instead of throwing.
        this.append(text.substring((blueColorEndIndex + 1).coerceAtMost(text.length)))
        pop()

        // Closes the paragraph style pushed first, so one line height covers all three segments.
        pop()
    }
