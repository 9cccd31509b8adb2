/*
 * Shows a bottom sheet that lists carriers as tappable rows, with the selected one drawn in blue
 * and marked with a check image. Selection is kept by mutating the isChecked flags of the caller's
 * ReqCodeInfo objects rather than in remembered Compose state. A tap sets the tapped item's flag,
 * clears the others through cancelChecked, and then calls onClick. That same callback also serves
 * as the header's close action.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.R
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.util.android.CarrierUtil
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

/**
 * Draws one carrier row whose look depends only on carrier.isChecked. Tapping the row forwards to
 * onClickCarrier and changes nothing itself.
 */
@Composable
private fun CarrierItemScreen(carrier: ReqCodeInfo, onClickCarrier: () -> Unit) {

    // Remembered so the click modifier keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The row gets the Button role explicitly, so accessibility services still treat the
    // ripple-less clickable row as a button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(start = 24.dp, top = 13.dp, end = 24.dp, bottom = 13.dp)
            .semantics { role = Role.Button }
            .noRippleClickable(
                interactionSource = interactionSource,
                onClick = {
                    onClickCarrier()
                },
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = carrier.CD_NM,
            style = quasarixTypography.style1824Regular,
            color = if (carrier.isChecked) color_0068FF else color_0B0D0F
        )

        // Only the checked row gets the image, and SpaceBetween pushes it to the far end opposite
        // the name.
        if (carrier.isChecked) {
            Image(
                painter = painterResource(id = R.drawable.common_5_34_px_complete),
                contentDescription = "선택",
                modifier = Modifier
                    .size(34.dp),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CarrierItemScreenPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shows both states: one item built with isChecked true and one left to the constructor's
        // default.
        CarrierItemScreen(ReqCodeInfo("01", "SKT", "01", true), { })
        CarrierItemScreen(ReqCodeInfo("01", "SKT", "01"), { })
    }
}



/**
 * The list must be mutable, because taps write selection flags straight into its elements.
 */
@Composable
fun SelectCarrierBottomSheetScreen(lists: ArrayList<ReqCodeInfo>, onClick: () -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val title = stringResource(id = com.quasarix.util.compose.R.string.select_carrier_bottom_sheet_title)
        BottomSheetHeader(onClose = { onClick() }, title = title)

        // The index is passed along so that cancelChecked can skip the item that was just
        // selected.
        lists.forEachIndexed { index, carrier ->
            CarrierItemScreen(carrier = carrier, onClickCarrier = {
                // Mark the tapped carrier as selected and clear any other selection
                lists[index].isChecked = true
                cancelChecked(index, lists)
                onClick()
            })
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectCarrierBottomSheetScreenPreview() {
    SelectCarrierBottomSheetScreen(CarrierUtil.getCarrier()) {}
}


/**
 * Enforces single selection: every item except the one at index ends up unchecked.
 */
private fun cancelChecked(
    index: Int,
    lists: ArrayList<ReqCodeInfo>,
) {
    // For example, if item 0 was checked and item 2 is tapped, item 2 is set true first and this
    // loop then clears item 0, leaving only item 2 checked.
    lists.forEachIndexed { idx, carrier ->
        if (idx != index && carrier.isChecked) {
            carrier.isChecked = false
        }
    }
}
