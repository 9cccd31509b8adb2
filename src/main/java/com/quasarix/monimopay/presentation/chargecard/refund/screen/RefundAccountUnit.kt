/*
 * Renders the refund account input: a disabled field with the masked holder name, a dropdown that
 * opens a bank-or-broker bottom sheet, and a number field capped at 14 characters. The account
 * number is hoisted, so the caller owns it and receives edits through setAccountNumber. The chosen
 * institution goes to actions.setSelectedFinancialItem, while its code, name and logo stay in
 * remembered local state that only drives the dropdown's display.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundActions
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.FinancialResources
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableFinancialItem
import com.quasarix.monimopay.presentation.chargecard.refund.screen.unit.BottomSheetBankOrBrokerSelectUnit
import com.quasarix.util.android.toMaskedName
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.FormattedInput
import com.quasarix.util.compose.component.StatefulDropDown
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_9095A1
import com.quasarix.util.compose.theme.QuasarixTypography
import unnamed.STLcnt

/**
 * Local selection state survives recomposition through remember but is lost if this unit leaves
 * composition; the item already passed to actions stays with the caller.
 */
@Composable
internal fun RefundAccountUnit(
    selectedBankOrBrokerName: String,
    refundableBankList: List<RefundableFinancialItem>,
    refundableBrokerList: List<RefundableFinancialItem>,
    accountNumber: String,
    setAccountNumber: (String) -> Unit,
    actions: ChargeCardRefundActions,
) {
    var isBankSelectPopupShow by remember { mutableStateOf(false) }
    // Its initial value comes from STLcnt.STLcoj; after a pick it holds the item's code, which
    // only feeds the logo lookup.
    var selectedBankCode by remember {
        mutableStateOf(STLcnt.STLcoj(ByteArray(0), -1959111804, -1604073284, 521719519, false))
    }
    var selectedBankName by remember {
        mutableStateOf(STLcnt.STLcoj(ByteArray(0), -1959111804, -1604073284, 521719519, false))
    }
    // -1 means no logo, and the dropdown shows its icon only when this value is not -1.
    var selectedBankImgRes by remember { mutableIntStateOf(-1) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(start = 24.dp, top = 10.dp, end = 0.dp, bottom = 20.dp),
            text = stringResource(id = R.string.charge_card_refund_step2_account_title),
            style = QuasarixTypography.style2024Bold,
            color = Color_0B0D0F
        )

        // Read-only field showing the masked name
        FormattedInput(
            Modifier.padding(horizontal = 24.dp),
            value = selectedBankOrBrokerName.toMaskedName(),
            enabled = false,
            onValueChange = { },
        )

        // A click only raises the sheet flag; the selection itself happens in the sheet's
        // callback.
        StatefulDropDown(
            modifier = Modifier.padding(horizontal = 24.dp),
            headerText = stringResource(id = R.string.charge_card_refund_step2_account_dropdown_header),
            hintText = stringResource(id = R.string.charge_card_refund_step2_account_dropdown_hint),
            hintColor = Color_9095A1,
            enabled = true,
            selectedText = selectedBankName,
            showIcon = selectedBankImgRes != -1,
            iconRes = selectedBankImgRes,
            onClick = {
                isBankSelectPopupShow = true
            },
        )

        // Edits go straight to setAccountNumber, so the shown value changes only when the caller
        // passes the new accountNumber back.
        FormattedInput(
            Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 0.dp),
            value = accountNumber,
            onValueChange = { setAccountNumber(it) },
            enabled = true,
            label = if (accountNumber.isNotEmpty()) {
                // The account label is used only while accountNumber is non-empty; otherwise the
                // label comes from STLcnt.STLcoj.
                stringResource(id = R.string.text_field_account)
            } else {
                STLcnt.STLcoj(ByteArray(0), -1959111804, -1604073284, 521719519, false)
            },
            hint = stringResource(id = R.string.text_field_account_input_placeholder_text),
            placeHolderColor = Color_9095A1,
            maxLength = 14,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            onClear = {
                setAccountNumber(STLcnt.STLcoj(ByteArray(0), -1959111804, -1604073284, 521719519, false))
            },
        )

        // The sheet stays composed only while the flag is true; dismissing it just clears the flag
        // and keeps the previous selection.
        if (isBankSelectPopupShow) {
            BottomSheetPopup(
                onDismissRequest = {
                    isBankSelectPopupShow = false
                },
            ) {
                // The sheet's height is capped at the screen height minus 152dp; for example, an
                // 800dp screen allows at most 648dp.
                BottomSheetBankOrBrokerSelectUnit(
                    Modifier.heightIn(
                        max = (LocalConfiguration.current.screenHeightDp - 152).dp
                    ),
                    refundableBankList,
                    refundableBrokerList,
                ) {
                    // A pick closes the sheet, reports the item to the caller and then updates the
                    // local display state.
                    isBankSelectPopupShow = false
                    actions.setSelectedFinancialItem(it)
                    // The code has to be stored before the lookup below reads selectedBankCode;
                    // reversing the order would look up the previously chosen code.
                    selectedBankCode = it.code
                    selectedBankName = it.name
                    // A code with no entry in financialLogos falls back to -1, which hides the
                    // dropdown icon.
                    selectedBankImgRes =
                        FinancialResources.financialLogos[selectedBankCode]
                            ?: -1
                }
            }
        }
    }
}
