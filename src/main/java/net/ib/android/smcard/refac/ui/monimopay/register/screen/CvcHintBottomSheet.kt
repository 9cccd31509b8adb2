/*
 * Renders a bottom sheet that explains where a card's CVC is found: a title, a large card image, a
 * grey description line, a two-part styled line, a bullet note and a confirm button.
 * CvcHintBottomSheet stacks these in a top-aligned Column and hands the styled line to
 * CvcHintAnnotatedString. Its only outward effect is calling onClose when the button is tapped.
 * The preview adds a full width and a white background, which the sheet does not set itself.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.common.component.BulletText
import net.ib.android.smcard.refac.ui.monimopay.util.HeightSpacer
import net.ib.android.smcard.refac.ui.msu.common.Basic56Button
import net.ib.android.smcard.refac.ui.msu.common.ButtonType
import net.ib.android.smcard.refac.ui.msu.util.dpToSp
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

@Composable
fun CvcHintBottomSheet(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // The caller's modifier goes only on this outer Column, so width, background and outer padding
    // are the caller's to choose.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // HeightSpacer takes a bare number for the gap rather than a dp value.
        HeightSpacer(Modifier.fillMaxWidth(), 30)

        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(R.string.m_pay_registration_auth_card_cvc_info_title),
            color = colorResource(id = R.color.color_0B0D0F),
            style = newQuasarixTypography.titleSmallBold
        )

        HeightSpacer(height = 20)

        // Padding comes before size, so the 204 by 115 dp image gets 24 dp on each side and is
        // centred despite the Column's Start alignment.
        Image(
            painter = painterResource(id = R.drawable.img_cvc_big),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(Alignment.CenterHorizontally)
                .size(204.dp, 115.dp)

        )

        HeightSpacer(height = 10)

        // The per-child align overrides the Column's Start alignment, so this line is centred
        // while the title above stays at the start.
        Text(
            modifier = Modifier.padding(horizontal = 24.dp)
                .align(alignment = Alignment.CenterHorizontally),
            text = stringResource(R.string.m_pay_registration_auth_card_cvc_info_desc_1),
            color = colorResource(id = R.color.color_868A93),
            style = newQuasarixTypography.captionMediumRegular
        )


        HeightSpacer(height = 10)

        CvcHintAnnotatedString(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .align(alignment = Alignment.CenterHorizontally)
        )

        HeightSpacer(height = 40)

        BulletText(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(R.string.m_pay_registration_auth_card_cvc_info_bullet)
        )

        HeightSpacer(height = 20)

        // The two padding calls add up to 20 dp on each side, 16 dp on top and 20 dp below. They
        // come after fillMaxWidth, so they sit inside the full width.
        Basic56Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 20.dp)
            ,
            text = stringResource(id = R.string.m_pay_confirm_text),
            isEnabled = true,
            buttonType = ButtonType.PRIMARY,
            onClick = {
                onClose()
            }
        )
    }
}

@Composable
fun CvcHintAnnotatedString(
    modifier: Modifier = Modifier
) {
    // Both spans are joined with no separator, and append("") adds nothing, so any space between
    // the two parts must be in the string resources.
    val annotatedString = buildAnnotatedString {

        // The first part uses the dark text colour at the default weight. The second part below is
        // blue and bold.
        withStyle(SpanStyle(color = colorResource(id = R.color.color_0B0D0F))) {
            append(stringResource(id = R.string.m_pay_registration_auth_card_cvc_info_desc_2_1))
        }

        append("")

        withStyle(
            SpanStyle(
                color = colorResource(id = R.color.color_0068FF),
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(id = R.string.m_pay_registration_auth_card_cvc_info_desc_2_2))
        }
    }

    // The 20 dp line height goes through dpToSp because lineHeight on Text takes a text unit, not
    // dp.
    Text(modifier = modifier,
        text = annotatedString,
        style = newQuasarixTypography.inlineButtonRegular,
        lineHeight = 20.dp.dpToSp())
}

/**
 * The no-op onClose lets the preview render without a host to dismiss the sheet.
 */
@Preview
@Composable
fun PreviewCvcHintBottomSheet(){
    CvcHintBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        onClose = {}
    )
}
