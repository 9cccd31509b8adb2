/*
 * Renders bottom-sheet content for picking a bank or a recently used withdrawal account, with a
 * check mark on the current choice. The sheet composables only draw rows and forward taps:
 * selection state lives with the caller, which passes in the selected bank or index and receives
 * the tapped bank code or the index and bank. Each row resolves its icon through
 * ChargeCardBankUtils and keeps a fixed 40dp icon slot so names line up. The preview functions
 * feed sample data from ChargeCardPreviewUtils.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.R
import com.quasarix.monimopay.data.model.chargecard.AccountData
import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardBankUtils
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.WidthSpacer
import unnamed.STLcnt

/**
 * Lists every bank in bankList and reports a tap as the bank's itcIns code, not the BankItem, so
 * the caller must look the bank up again by code.
 */
@Composable
fun BottomSheetBankSelectUnit(
    bankList: List<BankItem>,
    selectedBank: BankItem?,
    onSelectBank: (String) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Closing from the header and from the OK button call the same onCloseBottomSheet, so the
        // sheet itself applies nothing on confirm; any choice was already reported on tap.
        PopupHeader(
            text = stringResource(id = com.quasarix.monimopay.presentation.R.string.charge_card_bank_select),
            onClick = {
                onCloseBottomSheet()
            }
        )
        // Rows match by itcIns rather than object identity, so a selectedBank built separately
        // still checks its row. A null selectedBank checks no row, and two items sharing an itcIns
        // would both be checked.
        bankList.forEach { bank ->
            BankListItem(
                item = bank,
                isSelected = bank.itcIns == selectedBank?.itcIns,
                onSelectBank = {
                    onSelectBank(bank.itcIns)
                }
            )
        }
        BottomButton(
            modifier = Modifier.padding(top = 20.dp),
            text = stringResource(id = com.quasarix.monimopay.presentation.R.string.btn_ok),
            style = QuasarixTypography.style1820Bold,
            onClick = {
                onCloseBottomSheet()
            }
        )
    }
}

/**
 * Draws one bank row: icon, name and, when isSelected is true, a trailing check mark. The whole
 * padded row is the tap target.
 */
@Composable
fun BankListItem(item: BankItem, isSelected: Boolean, onSelectBank: (BankItem) -> Unit) {
    // May be null for a code with no image; the else branch then reserves the same width.
    val bankIconRes = ChargeCardBankUtils.getBankImagePainter(item.itcIns)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 17.dp)
            .clickable(
                remember { MutableInteractionSource() },
                indication = null
            ) {
                onSelectBank(item)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (bankIconRes != null) {
            Image(
                painter = bankIconRes,
                contentDescription = STLcnt.STLcom(117039930, -1860146411, -1569858125, byteArrayOf(), false),
                modifier = Modifier.size(40.dp)
            )
        } else {
            WidthSpacer(width = 40)
        }
        Text(
            text = item.itcInsNm,
            modifier = Modifier.padding(start = 16.dp),
            color = Color_0B0D0F,
            style = QuasarixTypography.style1824Regular
        )
        // The weighted spacer takes the leftover width, pushing the check mark to the row's end
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.common_option_check_sub_on),
                contentDescription = STLcnt.STLcor(-1383082921, -225662165, -152642278, -1482356548, byteArrayOf(), false),
                modifier = Modifier.size(34.dp)
            )
        }
    }
}

/**
 * Lists recent accounts in order; selectedAccountIndex is a position in recentSelectedAccountList,
 * so -1 or any out-of-range value checks no row.
 */
@Composable
fun BottomSheetAccountSelectUnit(
    recentSelectedAccountList: List<AccountData>,
    bankList: List<BankItem>,
    selectedAccountIndex: Int,
    onSelectAccount: (Int, BankItem) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PopupHeader(
            text = stringResource(id = com.quasarix.monimopay.presentation.R.string.charge_card_recent_withdraw_account_select),
            onClick = {
                onCloseBottomSheet()
            }
        )
        recentSelectedAccountList.forEachIndexed { index, accountData ->
            RecentAccountListItem(
                item = bankList.firstOrNull { it.itcIns == accountData.bnkC },
                accountNumber = accountData.acno,
                isSelected = selectedAccountIndex == index,
                onSelectAccount = {
                    it?.let { bank -> onSelectAccount(index, bank) }
                }
            )
        }
    }
}

/**
 * Draws one account row of fixed 88dp height with bank name over account number; item may be null
 * when the account's bank is unknown.
 */
@Composable
fun RecentAccountListItem(item: BankItem?, accountNumber: String, isSelected: Boolean, onSelectAccount: (BankItem?) -> Unit) {
    val bankIconRes = ChargeCardBankUtils.getBankImagePainter(
        item?.itcIns ?: STLcnt.STLcok(-1845029199, ByteArray(0), 184605868, -1685089414, false)
    )
    Row(
        modifier = Modifier
            .height(88.dp)
            .padding(horizontal = 24.dp)
            .clickable(
                remember { MutableInteractionSource() },
                indication = null
            ) {
                // Passes item through unchanged, including null, leaving the null check to the
                // caller's lambda.
                onSelectAccount(item)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (bankIconRes != null) {
            Image(
                painter = bankIconRes,
                contentDescription = STLcnt.STLcom(117039930, -1860146411, -1569858125, byteArrayOf(), false),
                modifier = Modifier.size(40.dp)
            )
        } else {
            WidthSpacer(width = 40)
        }
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item?.itcInsNm ?: STLcnt.STLcok(-1845029199, ByteArray(0), 184605868, -1685089414, false),
                style = QuasarixTypography.style1824Regular,
                color = Color_0B0D0F
            )
            Text(
                modifier = Modifier.padding(top = 1.dp),
                text = accountNumber,
                style = QuasarixTypography.style1420Regular,
                color = Color_868A93
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.common_option_check_sub_on),
                contentDescription = STLcnt.STLcor(-1383082921, -225662165, -152642278, -1482356548, byteArrayOf(), false),
                modifier = Modifier.size(34.dp)
            )
        }
    }
}

/**
 * Previews the bank sheet with the second sample bank selected, so the sample list needs at least
 * two entries or bankList[1] throws.
 */
@Preview(name = "BottomSheetBankSelectUnit")
@Composable
fun PreviewBottomSheetBankSelectUnit() {
    val bankList = ChargeCardPreviewUtils.provideBankListData()
    BottomSheetBankSelectUnit(bankList = bankList, selectedBank = bankList[1], onSelectBank = {

    }, onCloseBottomSheet = {

    })
}

/**
 * Previews the account sheet with index 1 selected and no-op callbacks.
 */
@Preview(name = "BottomSheetRecentAccountSelectUnit")
@Composable
fun PreviewBottomSheetRecentAccountSelectUnit() {
    val list = ChargeCardPreviewUtils.provideRecentAccountListData()
    val bankList = ChargeCardPreviewUtils.provideBankListData()
    BottomSheetAccountSelectUnit(list, bankList, 1, { _, _ ->

    }) {

    }
}
