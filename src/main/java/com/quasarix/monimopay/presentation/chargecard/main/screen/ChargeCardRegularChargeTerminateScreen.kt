/*
 * Shows a completion screen for ending a regular charge: a Lottie animation, a centred message, a
 * divider, the regular charge date and amount taken from the UI state, and a bottom OK button. The
 * screen reads uiState but never changes it, and it does not keep any state of its own beyond the
 * loaded animation. Both the header's close action and the OK button call the same onClose
 * callback. The preview feeds it sample state from ChargeCardPreviewUtils.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.DetailHistoryInfoItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainUiState
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F5F6F7
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.HeightSpacer

import unnamed.StringDecoder

@Composable
fun ChargeCardRegularChargeTerminateScreen(uiState: ChargeCardMainUiState, onClose: () -> Unit) {
    // The asset name comes from StringDecoder.STLcoh. Because of the by delegate, composition is
    // null until the asset has loaded, and LottieAnimation draws nothing until then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(StringDecoder.STLcoh(1065157001, byteArrayOf(), 109171679, false))
    )

    QuasarixScaffold(
        modifier = Modifier,
        screenInfo = QuasarixScreenInfo.CHARGECARD_REGULAR_CHARGE_TERMINATE,
        headerType = HeaderType.CLOSE_ONLY_TEXT,
        onHeaderEvent = { event -> if (event == HeaderEventType.CLOSE) onClose() }
    ) {
        Column (
            modifier = defaultModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeightSpacer(height = 80)

            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(200.dp, 100.dp)
            )

            Text(
                stringResource(R.string.charge_card_regular_charge_terminate_done),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 40.dp),
                color = Color_0B0D0F,
                textAlign = TextAlign.Center,
                style = quasarixTypography.style2230Bold
            )
            // The divider's 24.dp horizontal inset matches the horizontal padding of
            // RegularChargeInfoItems, so the divider lines up with the rows below it.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 24.dp),
                color = Color_F5F6F7, thickness = 1.dp
            )
            RegularChargeInfoItems(uiState)
            // The weighted spacer takes up whatever height the column has left, which pushes
            // BottomButton to the bottom of the screen.
            Spacer(Modifier.weight(1f))
            // The OK button calls onClose, just as the header close does, so both ways of leaving
            // the screen go through one callback.
            BottomButton(
                text = stringResource(R.string.btn_ok),
                style = quasarixTypography.style1820Bold,
                onClick = { onClose() }
            )
        }
    }

}

/**
 * Renders the screen in the IDE preview only, using the sample state and a close callback that
 * does nothing.
 */
@Preview
@Composable
fun PreviewChargCardRegularChargeTerminateScreen() {
    ChargeCardRegularChargeTerminateScreen(
        ChargeCardPreviewUtils.provideMainUiStateData(),
        onClose = {}
    )
}



@Composable
private fun RegularChargeInfoItems(state: ChargeCardMainUiState) {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // If either ssChargeCardData or rglrChgeDt is null, the value from StringDecoder.STLcok is
        // used instead. Whichever value results is inserted into the date value string resource.
        DetailHistoryInfoItem(
            stringResource(R.string.charge_card_charge_regular_date),
            stringResource(
                R.string.charge_card_charge_regular_date_value,
                state.ssChargeCardData?.rglrChgeDt?:StringDecoder.STLcok(-353529912, byteArrayOf(), 394970149, -154557018, false)
            )
        )
        // The template turns rglrChgeAm into a String, or uses the STLcok fallback when that field
        // or ssChargeCardData is null. toFormatDigits is applied to either value, and the won
        // suffix is appended after it.
        DetailHistoryInfoItem(
            stringResource(R.string.charge_card_charge_regular_amount),
            "${state.ssChargeCardData?.rglrChgeAm?:StringDecoder.STLcok(-353529912, byteArrayOf(), 394970149, -154557018, false)}".toFormatDigits() + stringResource(R.string.charge_card_won)
        )
    }
}
