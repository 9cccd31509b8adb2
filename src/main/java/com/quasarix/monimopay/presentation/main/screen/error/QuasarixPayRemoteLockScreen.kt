/*
 * Shows a full-screen notice that remote payments are locked, with a header close button and a
 * button to call the customer center. The screen holds no state of its own: both actions are
 * passed straight to the caller's callbacks, and the only remembered value is the Lottie
 * composition, which loads asynchronously.
 */
package com.quasarix.monimopay.presentation.main.screen.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.compose.component.Header
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.InlineButton
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.Logger
import unnamed.StringDecoder

@Composable
fun QuasarixPayRemoteLockScreen(
    modifier: Modifier = defaultModifier,
    onCallCustomerCenter: () -> Unit,
    onClose: () -> Unit
) {
    // The body runs again on each recomposition, so this log call can fire more than once for a
    // single visit to the screen.
    Logger.log(message = StringDecoder.decodeWithThreeKeys(519178170, byteArrayOf(), -492236129, 1724662669, false))

    // The asset path comes from StringDecoder at run time. The remembered result is keyed on the
    // spec, so the same path is not reloaded on recomposition.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Asset(StringDecoder.decodeWithTwoKeys(-1968874363, byteArrayOf(), -225416985, false))
    )

    // Modifier.then(modifier) applied to an empty Modifier gives the caller's modifier unchanged.
    // Children stack from the top and are centered horizontally.
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header only shows a logo and a close icon, and tapping it calls onClose.
        Header(
            type = HeaderType.CLOSE_ONLY_IMAGE,
            logo = painterResource(id = R.drawable.logo_mpay_type_1),
            onClickEvent = { onClose() }
        )

        Spacer(modifier = Modifier.height(130.dp))

        // composition.value stays null until the asset has loaded, and while it is null
        // LottieAnimation draws nothing in its 200 by 100 dp box.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.size(200.dp, 100.dp)
        )

        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = stringResource(id = R.string.m_pay_payment_remote_lock_main_msg),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.color_0B0D0F),
            style = QuasarixTypography.style2634Bold,
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(id = R.string.m_pay_payment_remote_lock_sub_msg),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.color_868A93),
            style = QuasarixTypography.style1520Regular,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The width is fixed at 170 dp regardless of the text length.
        InlineButton(
            modifier = Modifier.width(170.dp),
            text = stringResource(id = R.string.m_pay_payment_call_customer_center),
            textStyle = QuasarixTypography.style1620Bold,
            onClick = onCallCustomerCenter
        )

        Spacer(modifier = Modifier.height(178.dp))
    }
}

@Preview
@Composable
fun PreviewQuasarixPayRemoteLockScreen() {
    // The preview uses the default modifier and no-op callbacks, so neither button does anything
    // here.
    QuasarixPayRemoteLockScreen(
        onCallCustomerCenter = {},
        onClose = {}
    )
}
