/*
 * Lays out the body of a bottom sheet from top to bottom: a header with a title and close action,
 * a centered description, two side-by-side buttons, and fixed spacing between them. The composable
 * keeps no state. Each of the three callbacks goes straight to one control, so the caller decides
 * what closing, continuing or opening settings does.
 */
package com.quasarix.common.presentation.dialog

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quasarix.common.presentation.R
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.BottomSheetHeaderType
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
fun NoticePririRaScreen(
    onClose: () -> Unit,
    onNext: () -> Unit,
    onGoSetting: () -> Unit,
) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHeader(
            type = BottomSheetHeaderType.TITLE_CLOSE,
            title = stringResource(id = R.string.notice_pririra_title),
            onClose = onClose
        )
        HeightSpacer(height = 20)
        // Filling the width matters: without fillMaxWidth the text box would only be as wide as
        // its content, and TextAlign.Center would have no visible effect.
        Text(
            text = stringResource(id = R.string.notice_pririra_description),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = color_0B0D0F,
            textAlign = TextAlign.Center,
            style = quasarixTypography.style1824Regular,
        )
        HeightSpacer(height = 36)
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons carry weight(1f), so they split equally whatever width the Row has left
            // after the 8-unit spacer.
            Basic56Button(Modifier.weight(1f),
                stringResource(id = com.quasarix.base.R.string.common_btn_next),
                type = ButtonType.SECONDARY, enabled = true, onClick = onNext
            )
            WidthSpacer(width = 8)
            Basic56Button(Modifier.weight(1f),
                stringResource(id = com.quasarix.base.R.string.common_btn_go_setting),
                type = ButtonType.PRIMARY, enabled = true, onClick = onGoSetting
            )
        }
        HeightSpacer(height = 20)
    }
}

@Composable
private fun PreviewNoticePririRaScreen() {
    // Passes three no-op lambdas in the order onClose, onNext, onGoSetting, so nothing happens
    // when the buttons or the close action are pressed.
    NoticePririRaScreen(
        {}, {}, {}
    )
}
