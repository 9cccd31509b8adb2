/*
 * Builds the content of a bottom sheet that explains card charging and offers cancel and confirm
 * actions. An outer column stacks a header, a padded text block with a body paragraph and two
 * bullet lines, then a row of two buttons. No state is held here; the caller's onClose and
 * onConfirm decide what happens after each action.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen.unit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
fun BottomSheetUsageGuideUnit(onClose: () -> Unit, onConfirm: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The header's trailing lambda forwards to onClose, so the header's action and the cancel
        // button both reach the same callback.
        PopupHeader(text = stringResource(id = R.string.charge_card_charge_guide_title)) {
            onClose()
        }
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)) {
            Text(
                text = stringResource(id = R.string.charge_card_charge_guide_body),
                style = quasarixTypography.style1824Regular,
                color = color_0B0D0F
            )
            // The first bullet sits 20dp below the body text; the second sits a tighter 10dp below
            // it, grouping the two bullets.
            BulletText(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(id = R.string.charge_card_bullet_text_usage_guide)
            )
            BulletText(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(id = R.string.charge_card_bullet_text_usage_guide_sub)
            )
        }
        // Both buttons take weight 1f and share the width equally; on a 360dp sheet, 360 minus 40
        // padding minus the 8dp gap leaves 312, so each button is 156dp wide.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 36.dp, end = 20.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Basic56Button(modifier = Modifier.weight(1f), text = stringResource(id = R.string.btn_cancel),
                style = quasarixTypography.style1820Bold,
                type = ButtonType.SECONDARY) { onClose() }
            Basic56Button(modifier = Modifier.weight(1f), text = stringResource(id = R.string.btn_ok),
                style = quasarixTypography.style1820Bold,
                type = ButtonType.PRIMARY) { onConfirm() }
        }
    }
}

@Preview
@Composable
fun PreviewBottomSheetChargeGuideUnit() {
	// Empty callbacks let the preview render without a host; tapping either button does nothing
	// here.
	BottomSheetUsageGuideUnit(onClose = {}, onConfirm = {})
}
