/*
 * Renders the body of a bottom sheet that asks the user to confirm a payment cancellation. It
 * shows a header whose close control runs closeAction, a centered explanation, an optional image
 * with the otcNo text beneath it, a bullet guide, and an OK button that runs confirmAction. The
 * composable holds no state of its own. The caller passes in both callbacks and decides what
 * closing and confirming actually do. The preview at the end feeds it sample data from
 * ChargeCardPreviewUtils along with empty callbacks.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.main.model.data.PaymentCancelBarcodeData
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.STLcnt

@Composable
fun BottomSheetPaymentCancelRequestUnit(
    data: PaymentCancelBarcodeData,
    closeAction: () -> Unit,
    confirmAction: () -> Unit,
) {
    // The Column fills the width on a white background and stacks its children top to bottom,
    // aligned to the start. The text is centered because each Text has its own fillMaxWidth and
    // TextAlign.Center, not because of the Column's alignment.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PopupHeader(
            text = stringResource(R.string.charge_card_payment_cancel_request),
            onClick = closeAction,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(R.string.charge_card_payment_cancel_bottom_sheet_text),
            style = quasarixTypography.style1824Regular,
            color = color_0B0D0F,
            textAlign = TextAlign.Center,
        )

        // When painter is null, both the image and the otcNo text are skipped, so the number never
        // appears without its image. The 32dp gap below the number also goes away, and the
        // explanation runs straight into the bullet guide.
        data.painter?.let { painter ->
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 34.dp, top = 20.dp, end = 34.dp, bottom = 12.dp),
                painter = painter,
                contentDescription = STLcnt.STLcog(byteArrayOf(), 835707260, 243501917, false),
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                text = data.otcNo,
                style = quasarixTypography.style1216Regular,
                color = color_868A93,
                textAlign = TextAlign.Center,
            )
        }

        BulletText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(R.string.charge_card_bullet_text_payment_cancel_guide),
        )

        // Only top padding is set here, so the button's width and height are left to BottomButton
        // itself.
        BottomButton(
            modifier = Modifier.padding(top = 20.dp),
            text = stringResource(R.string.btn_ok),
            textStyle = quasarixTypography.style1820Bold,
            onClick = confirmAction,
        )
    }
}

@Preview()
@Composable
fun PreviewBottomSheetPaymentCancelRequestUnit() {
    // Empty lambdas keep both buttons inert in the preview.
    BottomSheetPaymentCancelRequestUnit(
        data = ChargeCardPreviewUtils.providePaymentCancelBarcodeData(),
        closeAction = {},
        confirmAction = {},
    )
}
