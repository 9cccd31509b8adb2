/*
 * Shows the completion screen after a charge-card charge: an animation, a done message, a summary
 * of the charge and an OK button that calls onClose. ChargeCardChargeStep2Screen lays out the
 * scaffold and hands its four values unchanged to ChargeStep2InfoItems, which picks the summary
 * rows. isRegularCharge switches the whole layout: a regular charge shows its date and amount plus
 * a guide bullet, while a one-time charge shows the amount and the balance after charging. The
 * screen holds no state of its own, so the caller supplies every value and handles closing.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.STLcnt

@Composable
fun ChargeCardChargeStep2Screen(
    isRegularCharge: Boolean,
    regularChargeDate: String,
    chargeAmount: Int,
    chargeBalance: Int,
    onClose: () -> Unit,
) {

// The asset name comes from STLcnt.STLcoh. The delegated composition stays null until the asset is
// parsed, and LottieAnimation draws nothing until then.
val lottie by rememberLottieComposition(LottieCompositionSpec.Asset(STLcnt.STLcoh(-899369325, byteArrayOf(), -849715593, false)))
    QuasarixScaffold(
        Modifier,
        headerType = HeaderType.ONLY_TEXT,
        screenInfo = QuasarixScreenInfo.CHARGECARD_CHARGE_CARD_COMPLETE
    ) {

        Column(
            modifier = defaultModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // Fixed 80-unit gap above the animation; the animation box itself is 200 by 100 dp.
            HeightSpacer(height = 80)
            LottieAnimation(
                composition = lottie,
                modifier = Modifier.size(200.dp, 100.dp)
            )
            Text(
                text = stringResource(id = R.string.charge_card_charge_done),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 40.dp),
                color = Color_0B0D0F,
                textAlign = TextAlign.Center,
                style = QuasarixTypography.style2230Bold
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 24.dp),
                thickness = 1.dp,
                color = Color_F1F1F3
            )
            // The summary rows sit below the first divider. They get the raw inputs and do all the
            // formatting themselves.
            ChargeStep2InfoItems(
                isRegularCharge = isRegularCharge,
                regularChargeDate = regularChargeDate,
                chargeAmount = chargeAmount,
                chargeBalance = chargeBalance
            )
            // The second divider and the guide bullet appear only for regular charges, so a
            // one-time charge ends right after its rows.
            if (isRegularCharge) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    thickness = 1.dp,
                    color = Color_F1F1F3
                )
                BulletText(
                    modifier = Modifier.padding(24.dp, 20.dp, 24.dp).fillMaxWidth(), text = stringResource(R.string.charge_card_bullet_text_regular_charge_guide)
                )

            }
            // The weighted spacer takes up the leftover height in the Column, which pushes the
            // button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The button is the screen's only action. Its lambda just forwards to onClose.
            BottomButton(
                text = stringResource(id = R.string.btn_ok),
                textStyle = QuasarixTypography.style1820Bold,
                onClick = {
                    onClose()
                },
            )
        }
    }
}

/**
 * Builds two label/value rows, choosing them by isRegularCharge. The regular branch uses only
 * regularChargeDate and chargeAmount, so chargeBalance has no effect there. The one-time branch
 * ignores regularChargeDate. Each amount is turned into a string, passed through toFormatDigits,
 * and then given the won suffix from resources.
 */
@Composable
private fun ChargeStep2InfoItems(
    isRegularCharge: Boolean,
    regularChargeDate: String,
    chargeAmount: Int,
    chargeBalance: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        if (isRegularCharge) {
            // The date string is passed as the format argument of the value resource, not shown as
            // is.
            DetailHistoryInfoItem(
                stringResource(id = R.string.charge_card_charge_regular_date),
                stringResource(
                    id = R.string.charge_card_charge_regular_date_value,
                    regularChargeDate
                )
            )
            DetailHistoryInfoItem(
                stringResource(id = R.string.charge_card_charge_regular_amount),
                chargeAmount.toString().toFormatDigits() + stringResource(id = R.string.charge_card_won)
            )
        } else {
            // With the preview values 30000 and 1000, this row shows 30000 and the next shows
            // 31000, each formatted by toFormatDigits. This means chargeBalance must be the
            // balance before the charge.
            DetailHistoryInfoItem(
                stringResource(id = R.string.charge_card_charge_withdraw_info_item_amount),
                chargeAmount.toString()
                    .toFormatDigits() + stringResource(id = R.string.charge_card_won)
            )
            // Balance after charging
            DetailHistoryInfoItem(
                stringResource(id = R.string.charge_card_balance),
                (chargeBalance + chargeAmount).toString()
                    .toFormatDigits() + stringResource(id = R.string.charge_card_won)
            )
        }
    }
}


/**
 * Previews the one-time layout. Its date argument is passed but never displayed.
 */
@Preview
@Composable
fun PreviewChargeCardChargeStep2Screen() {
    ChargeCardChargeStep2Screen(
        isRegularCharge = false,
        regularChargeDate = STLcnt.STLcon(byteArrayOf(), 1511952347, 1249676865, 1787754937, -2089144833, false),
        chargeAmount = 30000,
        chargeBalance = 1000,
        onClose = { },
    )
}

/**
 * Previews the regular-charge layout with the same inputs. Here chargeBalance is passed but never
 * displayed.
 */
@Preview
@Composable
fun PreviewChargeCardChargeStep2ScreenRegularCharge() {
    ChargeCardChargeStep2Screen(
        isRegularCharge = true,
        regularChargeDate = STLcnt.STLcon(byteArrayOf(), 1511952347, 1249676865, 1787754937, -2089144833, false),
        chargeAmount = 30000,
        chargeBalance = 1000,
        onClose = { },
    )
}
