/*
 * Builds a card-registration bottom sheet that explains where to find the CVC, laid out as one
 * top-aligned column. From top to bottom it stacks a header, a centered title, a fixed-size image
 * area, a two-color explanatory sentence, a bullet note and a full-width confirm button, with
 * fixed spacers between them. The caller supplies a single onClick callback, and both the header's
 * close action and the confirm button call it, so the caller handles all dismissal. A preview
 * renders the sheet on a white, full-width background.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.dpToSp
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.HeightSpacer

import unnamed.StringDecoder

@Composable
fun CvcHintAnnotatedString(modifier: Modifier = Modifier) {
    // Builds one Text from three AnnotatedString segments: the first string resource in dark
    // color, a decoded middle piece, and then the second resource in bold blue. The line height is
    // given as 20 dp and converted with dpToSp.
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = color_0B0D0F
                )
            ) {
                append(stringResource(id = R.string.m_pay_registration_auth_card_cvc_info_desc_2_1))
            }
            // This segment has no SpanStyle, so it takes the Text's style1820Regular and its
            // default color.
            append(StringDecoder.decodeString(-1096713895, -1955275427, -1673962141, byteArrayOf(), false))
            withStyle(
                style = SpanStyle(
                    color = color_0068FF,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(stringResource(id = R.string.m_pay_registration_auth_card_cvc_info_desc_2_2))
            }
        },
        modifier = modifier,
        lineHeight = 20.dp.dpToSp(),
        style = quasarixTypography.style1820Regular
    )
}

@Composable
fun CvcHintBottomSheet(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Start alignment applies only to children without their own align modifier. The title, image
    // box and annotated text override it with CenterHorizontally, while the bullet text stays at
    // the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onClose and the confirm button call the same callback, so closing and confirming look
        // identical to the caller.
        BottomSheetHeader(
            title = StringDecoder.decryptString(1827081394, ByteArray(0), 594001602, -581833569, false),
            onClose = { onClick() }
        )
        Text(
            text = stringResource(id = R.string.m_pay_registration_auth_card_cvc_info_title),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = R.color.color_0B0D0F),
            style = quasarixTypography.style2230Bold,
            textAlign = TextAlign.Center
        )
        HeightSpacer(dp = 20)
        // The padding is applied inside the fixed size, which leaves the image a region of 204 −
        // 2×44 = 116 dp wide and 115 − 2×20 = 75 dp tall.
        Box(
            modifier = Modifier
                .size(width = 204.dp, height = 115.dp)
                .padding(horizontal = 44.dp, vertical = 20.dp)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.None draws the drawable at its own size without scaling, anchored at
            // the top-left of the 116×75 dp region. The description uses the same decryptString
            // arguments as the header title.
            Image(
                painter = painterResource(id = R.drawable.img_cvc_big),
                modifier = Modifier,
                contentScale = ContentScale.None,
                contentDescription = StringDecoder.decryptString(1827081394, ByteArray(0), 594001602, -581833569, false),
            )
        }
        HeightSpacer(dp = 10)
        CvcHintAnnotatedString(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.CenterHorizontally)
        )
        HeightSpacer(dp = 40)
        BulletText(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(id = R.string.m_pay_registration_auth_card_cvc_info_bullet)
        )
        HeightSpacer(dp = 36)
        // The two padding modifiers combine to 20 dp on the left, right and bottom edges and 0 dp
        // on top, applied before fillMaxWidth. Because of this, the button fills the column width
        // minus those margins.
        Basic56Button(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 0.dp, bottom = 20.dp, end = 0.dp, start = 0.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.m_pay_confirm_text),
            enabled = true,
            type = ButtonType.PRIMARY,
            onClick = { onClick() }
        )
    }
}

@Preview
@Composable
fun PreviewCvcHintBottomSheet() {
    // The preview supplies a white background and full width, which the sheet itself does not set;
    // a no-op callback is passed.
    CvcHintBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        onClick = {}
    )
}
