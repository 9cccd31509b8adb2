/*
 * Builds a Compose bottom sheet that shows withdrawal details before a charge and hands the user's
 * choice back to the caller. BottomSheetWithdrawInfoUnit lays out a header row with a close icon,
 * four label/value rows drawn by WithdrawInfoItem, and a bottom button. It keeps no state of its
 * own beyond a remembered interaction source. Tapping the close icon calls onDismiss and the
 * button calls onConfirm, so hiding the sheet or going ahead is left to the caller. The preview
 * feeds fixed values through the same layout.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardBankUtils
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.WidthSpacer

import unnamed.STLcnt

@Composable
fun BottomSheetWithdrawInfoUnit(
    accountSelectedBankImage: Painter,
    accountSelectedBank : String,
    accountSelectedNumber : String,
    cardWithdrawName : String,
    withdrawAmount : String,
    onConfirm : () -> Unit,
    onDismiss : () -> Unit
){
    // Both date values are computed in the composable body on each recomposition and are not
    // remembered, so the shown time is from the latest recomposition, not a live clock.
    val dateTime = DateUtil.getTodayWithFormat(
        STLcnt.STLcoo(-1284881603, byteArrayOf(), 1730096107, -809887191, -486123485, false)
    )
    // This second value is joined to the first with a single space in the date/time row below.
    val nowTime = DateUtil.getTodayWithFormat(
        STLcnt.STLcok(418048549, byteArrayOf(), 1903602449, 1185651605, false)
    )

    Column (
        modifier = Modifier.fillMaxWidth()
    ){
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 30.dp,
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 20.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ){
            Text(
                text = stringResource(R.string.charge_card_charge_withdraw_info_check),
                color = Color_0B0D0F,
                style = QuasarixTypography.style2024Bold
            )

            // Setting indication to null drops the tap ripple, and remember keeps the same
            // interaction source across recompositions.
            Image(
                painter = painterResource(R.drawable.header_x_close),
                contentDescription = STLcnt.STLcor(1452901609, -2071282912, -518362790, 1477847294, byteArrayOf(), false),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onDismiss() }
                    )
            )
        }

        // Only the account row passes a painter, so only it shows an icon before its text; a bank
        // of "A" and a number of "123" display as "A 123".
        WithdrawInfoItem(
            title = stringResource(R.string.charge_card_charge_withdraw_info_item_account),
            text = "$accountSelectedBank $accountSelectedNumber",
            subText = accountSelectedBankImage
        )

        WithdrawInfoItem(
            title = stringResource(R.string.charge_card_charge_withdraw_info_item_name),
            text = cardWithdrawName,
        )

        // The amount is shown exactly as passed, with the currency string appended directly after
        // it, with no space and no number formatting added here.
        WithdrawInfoItem(
            title = stringResource(R.string.charge_card_charge_withdraw_info_item_amount),
            text = "$withdrawAmount${stringResource(R.string.charge_card_won)}",
        )

        WithdrawInfoItem(
            title = stringResource(R.string.charge_card_charge_withdraw_info_item_date_time),
            text = "$dateTime $nowTime",
        )

        BottomButton(
            modifier = Modifier
                .padding(top = 20.dp),
            text = stringResource(R.string.charge_card_charge),
            style = QuasarixTypography.style1820Bold,
            onClick = { onConfirm() }
        )
    }
}

/**
 * Draws one label/value row, with SpaceBetween pinning the title to the left edge and the value
 * group to the right edge.
 */
@Composable
fun WithdrawInfoItem(
    title : String,
    text : String,
    subText : Painter? = null
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ){
        Text(
            text = title,
            color = Color_868A93,
            style = QuasarixTypography.style1620Regular
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            // The fixed gap of 10 keeps the value group from touching the title when the value is
            // long.
            WidthSpacer(width = 10)

            // With a null subText no image is drawn, so the value text follows the spacer
            // directly.
            subText?.let {
                // The end padding is applied after size, so the 8.dp comes out of the 24.dp box
                // and the image is drawn in a 16.dp-wide area, leaving the gap before the text.
                Image(
                    painter = it,
                    contentDescription = STLcnt.STLcoo(802386693, byteArrayOf(), 492646453, -614533519, 192166174, false),
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 8.dp),
                )
            }

            // A single line with Ellipsis cuts long account, name or amount values with a trailing
            // ellipsis instead of wrapping and pushing the row taller.
            Text(
                text = text,
                color = Color_0B0D0F,
                style = QuasarixTypography.style1620Regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewBottomSheetWithdrawInfoUnit(){
    // The !! throws if getBankImagePainter returns null, which would make this preview fail to
    // render.
    BottomSheetWithdrawInfoUnit(
        accountSelectedBankImage = ChargeCardBankUtils.getBankImagePainter(
            STLcnt.STLcor(-1598996355, 1592771256, -185950189, 667040485, byteArrayOf(), false)
        )!!,
        accountSelectedBank = STLcnt.STLcoj(byteArrayOf(), -1917332575, 1593294295, 93588517, false),
        accountSelectedNumber = STLcnt.STLcoo(1011941693, byteArrayOf(), -59134784, -1477534981, 292480300, false),
        cardWithdrawName = STLcnt.STLcoh(-1223711347, byteArrayOf(), -1364071651, false),
        withdrawAmount = STLcnt.STLcoi(200503093, -1535782944, byteArrayOf(), false),
        onConfirm = {},
        onDismiss = {}
    )
}
