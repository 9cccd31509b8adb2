/*
 * Shows the screen that confirms a finished payment, built only from the PaymentDetailData passed
 * in: a header, a Lottie animation, the formatted amount with a unit label, an approval message,
 * then label and value rows for the place of use and the trading date. The header's back action
 * and the bottom confirm button both end in the caller's onClickBack, and the button logs a debug
 * line first. The composable keeps no state of its own except the remembered animation
 * composition, so navigation away is left to the caller.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.data.PaymentDetailData
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.getQuasarixTypography

import unnamed.StringDecoder
import unnamed.Logger

/**
 * The modifier applies only to the outer column, and the inner content builds its own modifiers,
 * so callers can size or place the whole unit but not restyle its parts.
 */
@Composable
fun PaymentCompleteUnit(
    modifier: Modifier = Modifier,
    data: PaymentDetailData,
    onClickBack: () -> Unit
) {
    // The composition is remembered and read through a delegate, so the asset is not reloaded on
    // every recomposition, and the screen recomposes once loading completes.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(
            StringDecoder.decode(-1672266833, -877250003, byteArrayOf(), -1605660672, -380387022, false)
        )
    )

    // The caller's modifier comes first in the chain, so the full width and white background are
    // added after whatever the caller set.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White)
    ) {
        // The header passes its tap straight to onClickBack, so going back here and confirming
        // below leave the screen the same way.
        PopupHeader(
            text = StringDecoder.decode(byteArrayOf(), -39302349, 640606317, 802053489, -573279465, false),
            onClick = { onClickBack.invoke() }
        )
        // The 24dp horizontal padding frames the animation, amount, divider and detail rows, while
        // the header and bottom button stay outside it at full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(200.dp, 100.dp)
            )
            HeightSpacer(height = 10)
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The amount goes through toFormatDigits and is followed, 2 units apart, by a
                // separate unit string in a smaller bold style, so both read as one centred line.
                Text(
                    text = data.amount.toFormatDigits(),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = getQuasarixTypography().style3036Bold
                )
                WidthSpacer(width = 2)
                Text(
                    text = stringResource(id = R.string.m_pay_payment_won_unit),
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = getQuasarixTypography().style2634Bold
                )
            }
            HeightSpacer(height = 10)
            Text(
                text = stringResource(id = R.string.m_pay_payment_approval_completed_msg),
                color = colorResource(id = R.color.color_868A93),
                style = getQuasarixTypography().style1620Regular
            )
            HeightSpacer(height = 30)
            HorizontalDivider(
                thickness = 1.dp,
                color = colorResource(id = R.color.color_F5F6F7)
            )
            HeightSpacer(height = 30)
            // Each detail row has a fixed 50dp height, so the place and date rows stack evenly
            // whatever their text length.
            Row(
                modifier = Modifier
                    .height(50.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.m_pay_payment_use_place),
                    color = colorResource(id = R.color.color_868A93),
                    style = getQuasarixTypography().style1620Regular
                )
                // The weighted spacer takes the width left over in the row, which pushes the label
                // to the left edge and the value to the right; widthIn asks for at least 10dp
                // between them.
                Spacer(modifier = Modifier.widthIn(min = 10.dp).weight(1f))
                Text(
                    text = data.usePlace,
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = getQuasarixTypography().style1620Regular
                )
            }
            Row(
                modifier = Modifier
                    .height(50.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.m_pay_payment_trading_date),
                    color = colorResource(id = R.color.color_868A93),
                    style = getQuasarixTypography().style1620Regular
                )
                // This uses the same spacer as the place row, so the date value lines up on the
                // right edge beneath the place value.
                Spacer(modifier = Modifier.widthIn(min = 10.dp).weight(1f))
                Text(
                    text = data.tradingDate,
                    color = colorResource(id = R.color.color_0B0D0F),
                    style = getQuasarixTypography().style1620Regular
                )
            }
        }

        HeightSpacer(height = 20)
        // The trailing lambda is the button's click handler.
        BottomButton(text = stringResource(id = R.string.m_pay_confirm_text)) {
            // It writes a debug log entry before handing control back, so the log marks a confirm
            // tap apart from a header back tap.
            Logger.d(StringDecoder.decode(1225866053, byteArrayOf(), -2111220446, false))
            onClickBack.invoke()
        }
    }
}


/**
 * This preview feeds the unit three sample strings. They are passed by position, so they follow
 * the order of the PaymentDetailData constructor, and its empty callback makes taps do nothing
 * here.
 */
@Preview()
@Composable
fun PreviewPaymentCompleteUnit() {
    PaymentCompleteUnit(
        data = PaymentDetailData(
            StringDecoder.decode(1172688230, -1206544809, -1149587270, byteArrayOf(), false),
            StringDecoder.decode(372399106, byteArrayOf(), -695494540, 1805176898, false),
            StringDecoder.decode(-777924489, byteArrayOf(), -771759137, false)
        ),
        onClickBack = {

        }
    )
}
