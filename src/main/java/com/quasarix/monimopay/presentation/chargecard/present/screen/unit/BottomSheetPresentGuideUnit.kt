/*
 * Lays out a bottom-sheet body with a titled header, two guide bullets and a cancel/next button
 * pair. Only the next button calls onNextClick; the header action and the cancel button both call
 * onConfirmClick.
 */
package com.quasarix.monimopay.presentation.chargecard.present.screen.unit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.quasarixTypography

// Guide shown before the present goes to payment card selection: close, or go on.
@Composable
fun BottomSheetPresentGuideUnit(onConfirmClick: () -> Unit, onNextClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        PopupHeader(text = stringResource(id = R.string.charge_card_popup_present_title)) {
            onConfirmClick()
        }
        // The bullets get 24dp side padding, wider than the 20dp used for the button row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {
            BulletText(text = stringResource(id = R.string.charge_card_bullet_text_present_guide))
            // The second bullet adds 10dp of top padding to set it apart from the first.
            BulletText(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(id = R.string.charge_card_bullet_text_present_auto_cancel)
            )
        }
        // The 36dp top padding sets the gap between the bullets and the buttons, and
        // spacedBy(8.dp) spaces the two buttons apart.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 36.dp, end = 20.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each button has weight 1f, so the two share the row width equally after the 8dp gap.
            Basic56Button(modifier = Modifier.weight(1f), text = stringResource(id = R.string.btn_cancel),
                style = quasarixTypography.style1820Bold,
                type = ButtonType.SECONDARY) { onConfirmClick() }
            // Both buttons use the same bold text style; only the button type tells the secondary
            // cancel from the primary next.
            Basic56Button(modifier = Modifier.weight(1f), text = stringResource(id = R.string.m_pay_btn_next),
                style = quasarixTypography.style1820Bold,
                type = ButtonType.PRIMARY) { onNextClick() }
        }
    }
}
