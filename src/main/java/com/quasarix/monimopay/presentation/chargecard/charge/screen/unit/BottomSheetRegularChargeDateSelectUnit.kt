/*
 * Lists six day rows as clickable full-width texts. Tapping a row reports only its index through
 * onSelect. Closing the header reports onDismiss. The sheet neither closes itself nor keeps its
 * own selection.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen.unit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

// Regular charge/present day choice: index 0..5 = day 1, 5, 10, 15, 20, 25 (callers map index * 5, 0 -> 1).
@Composable
fun BottomSheetRegularChargeDateSelectUnit(
    selectedRegularChargeDateIndex: Int,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        PopupHeader(text = stringResource(id = R.string.charge_card_charge_regular_date_select)) {
            onDismiss()
        }
        // The selected row is the one whose index equals selectedRegularChargeDateIndex and is
        // drawn bold and blue. Any other value, such as -1, leaves every row unselected.
        listOf(1, 5, 10, 15, 20, 25).forEachIndexed { index, day ->
            val selected = index == selectedRegularChargeDateIndex
            // The click area covers the padded row, and the row's index is passed as is. Callers
            // must close the sheet inside onSelect themselves.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(index) }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                text = stringResource(id = R.string.charge_card_charge_regular_option, day),
                style = if (selected) quasarixTypography.style1824Bold else quasarixTypography.style1824Regular,
                color = if (selected) color_0068FF else color_0B0D0F,
            )
        }
    }
}
