/*
 * Shows a payment-request popup panel: a header, a Lottie animation, a bold title, centred detail
 * text and a confirm button, stacked top-down and centred horizontally. The header and the confirm
 * button both call the caller's onClick, and the confirm path writes a log message first. The
 * header text and the animation asset path come from StringDecoder calls.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.StringDecoder
import unnamed.Logger

/**
 * The default modifier sets a white background and wrap-content height, so a caller who passes
 * their own modifier loses both unless they add them again.
 */
@Composable
internal fun PaymentRequestUnit(
    modifier: Modifier = Modifier
        .background(colorResource(id = R.color.color_FFFFFF))
        .wrapContentHeight(),
    onClick: () -> Unit
) {
    // Keying remember on onClick keeps the same lambda instance across recompositions and builds a
    // new one only when the caller passes a different onClick.
    val popupClick = remember(onClick) { {
        onClick()
    } }
    // Logging happens on every confirm tap, before onClick runs.
    val confirmClick = remember(onClick) { {
        Logger.log(message = StringDecoder.STLcoi(-1961910120, -780042611, byteArrayOf(), false))
        onClick()
    } }

    // The composition stays null until the asset has loaded, and until then LottieAnimation draws
    // nothing in its fixed box.
    val paymentRequestAnimation by rememberLottieComposition(
        LottieCompositionSpec.Asset(StringDecoder.STLcol(-1212124700, 806443847, byteArrayOf(), -978882645, false))
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PopupHeader(
            text = StringDecoder.STLcoq(1842595286, -1947656714, 1426245572, byteArrayOf(), 621064424, false),
            onClick = popupClick,
        )

        // The 200 by 100 dp size is fixed, so the layout keeps its height while the animation is
        // still loading.
        LottieAnimation(
            modifier = Modifier.size(200.dp, 100.dp),
            composition = paymentRequestAnimation,
        )

        HeightSpacer(height = 20)

        Text(
            text = stringResource(id = R.string.m_pay_payment_request_msg),
            color = colorResource(id = R.color.color_0B0D0F),
            style = QuasarixTypography.style2230Bold
        )

        HeightSpacer(height = 10)

        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(id = R.string.m_pay_payment_request_detail_msg),
            color = colorResource(id = R.color.color_868A93),
            style = QuasarixTypography.style1620Regular,
            textAlign = TextAlign.Center,
        )

        HeightSpacer(height = 20)

        BottomButton(
            text = stringResource(id = R.string.m_pay_confirm_text),
            onClick = confirmClick,
        )
    }
}

@Preview
@Composable
fun PreviewPaymentRequest() {
    // The preview passes an empty onClick, so taps do nothing there.
    PaymentRequestUnit(onClick = {

    })
}
