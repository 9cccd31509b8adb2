/*
 * Renders the last step of a charge card refund: an animation, a completion message, the refunded
 * amount and the remaining balance, then an OK button. Every value shown is read from
 * ChargeCardRefundUiState, and nothing here changes that state. The header's close event and the
 * bottom button both call the same onClose callback, which is the only way to leave the screen. A
 * preview feeds the screen sample state.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.DetailHistoryInfoItem
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundUiState
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.StringDecoder

/**
 * Stateless: all data arrives through uiState and all navigation goes out through onClose, so the
 * caller decides what closing means.
 */
@Composable
fun ChargeCardRefundStep3Screen(
    uiState: ChargeCardRefundUiState,
    onClose: () -> Unit
) {
    // The composition loads asynchronously and is null until it is ready, so the animation area
    // stays empty at first. The asset path comes from StringDecoder.decode.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(
            StringDecoder.decode(2009969204, -925315179, -1315406515, byteArrayOf(), 120407832, false)
        )
    )
    QuasarixScaffold(
        modifier = Modifier,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.CLOSE) {
                onClose()
            }
        },
        headerType = HeaderType.CLOSE_ONLY_TEXT,
        screenInfo = QuasarixScreenInfo.CHARGECARD_STORE_REFUND_COMPLETE
    ) {
        Column(
            modifier = defaultModifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top padding on an empty Spacer gives a fixed 80dp gap above the animation.
            Spacer(modifier = Modifier.padding(top = 80.dp))
            LottieAnimation(
                composition,
                modifier = Modifier.size(200.dp, 100.dp)
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 40.dp),
                text = stringResource(
                    id = R.string.charge_card_refund_done_store_card
                ), color = color_0B0D0F,
                style = quasarixTypography.style2230Bold,
                textAlign = TextAlign.Center
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 24.dp),
                thickness = 1.dp,
                color = colorResource(R.color.color_F5F6F7)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // If selectedRefundItem or its amount is null, the value falls back to an empty
                // string, so only the won suffix is shown; otherwise the formatted amount comes
                // before the suffix.
                DetailHistoryInfoItem(
                    label = stringResource(R.string.charge_card_amount_type_refund),
                    value = (uiState.selectedRefundItem?.amount?.toFormatDigits()
                        ?: "") + stringResource(R.string.charge_card_won)
                )
                // Unlike the refund amount, balance has no null fallback, so the state must always
                // carry one.
                DetailHistoryInfoItem(
                    label = stringResource(R.string.charge_card_charge_balance),
                    value = uiState.balance.toFormatDigits() + stringResource(R.string.charge_card_won)
                )
            }
            // A weight of 1f takes up all the leftover height in the Column, which pushes
            // BottomButton to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // Goes through the same onClose as the header close, so both exits behave the same
            // way.
            BottomButton(
                text = stringResource(id = R.string.btn_ok),
                textStyle = quasarixTypography.style1820Bold,
                onClick = { onClose() },
            )
        }
    }
}

@Preview
@Composable
fun PreviewChargeCardRefundStep3Screen() {
    // Uses the sample state from ChargeCardPreviewUtils and a close lambda that does nothing, so
    // the layout can render in the IDE.
    ChargeCardRefundStep3Screen(
        ChargeCardPreviewUtils.provideChargeCardRefundUiStateData()
    ) {}
}
