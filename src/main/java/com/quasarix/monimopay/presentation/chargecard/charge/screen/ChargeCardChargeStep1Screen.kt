/*
 * Every value on the first charge step is read from ChargeCardChargeUiState, and every edit goes
 * back through a ChargeCardChargeActions callback, so these composables keep no charge data of
 * their own. AmountInputUnit serves both tabs with different uiState fields.
 * RegularChargeSelectUnit appears only on the card tab, and WithdrawAccountUnit only on the
 * account tab. Local remember state is used only for whether the date, bank and recent-account
 * sheets are open. The secure keypad in nFilterViewModel is hidden before the screen leaves by
 * Back or moves on by Next.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.chargecard.charge.model.data.ChargeCardChargeActions
import com.quasarix.monimopay.presentation.chargecard.charge.model.data.ChargeCardChargeUiState
import com.quasarix.monimopay.presentation.chargecard.charge.screen.unit.BottomSheetAccountSelectUnit
import com.quasarix.monimopay.presentation.chargecard.charge.screen.unit.BottomSheetBankSelectUnit
import com.quasarix.monimopay.presentation.chargecard.charge.screen.unit.BottomSheetRegularChargeDateSelectUnit
import com.quasarix.monimopay.presentation.chargecard.charge.screen.unit.BottomSheetUsageGuideUnit
import com.quasarix.monimopay.presentation.chargecard.main.model.data.BankItem
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.FormattedInput
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.OptionButton40
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.StatefulDropDown
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * 충전카드 충전 1단계: amount by card (with bonus point and a monthly regular charge) or by
 * withdrawal from a bank account (bank, account number, birth-number digits on the secure keypad).
 * Called from ChargeCardChargeScreensWrapper and the Step1 lambda piece; laid out like
 * ChargeCardPresentStep1Screen, its gift twin.
 * "Next" runs actions.onNext (amount check, then the usage guide sheet); the guide's confirm goes
 * to the pay-card choice (card tab) or to the certificate signing of the withdrawal (account tab).
 */
@Composable
fun ChargeCardChargeStep1Screen(
    popup: PopupData,
    progress: Boolean,
    chargeCardData: ChargeCardData,
    bankList: List<BankItem>,
    uiState: ChargeCardChargeUiState,
    actions: ChargeCardChargeActions,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    onFinish: () -> Unit,
) {
    // The header's back event hides the secure keypad first, so it does not stay up when onFinish
    // ends the screen. Other header events are ignored.
    QuasarixScaffold(
        modifier = Modifier,
        screenInfo = QuasarixScreenInfo.CHARGECARD_CHARGE_INPUT_AMOUNT,
        onHeaderEvent = { type ->
            if (type == HeaderEventType.BACK) {
                nFilterViewModel.hideNFilter()
                onFinish()
            }
        },
        popupData = popup,
        showProgress = progress
    ) {
        Box(modifier = defaultModifier, contentAlignment = Alignment.TopStart) {
            Column(
                modifier = defaultModifier.verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                // Tab 0 is the card tab and tab 1 is the account tab. Tapping the tab that is
                // already selected does nothing, so onTabChange fires only on a real change.
                TabRow(selectedTabIndex = uiState.selectedTabIndex) {
                    listOf(
                        stringResource(id = R.string.charge_card_item_label_card),
                        stringResource(id = R.string.charge_card_charge_withdraw_info_item_account)
                    ).forEachIndexed { index, title ->
                        Tab(
                            selected = uiState.selectedTabIndex == index,
                            onClick = { if (uiState.selectedTabIndex != index) actions.onTabChange(index) },
                            text = { Text(text = title, style = quasarixTypography.style1620Bold) }
                        )
                    }
                }

                // The balance line joins the label, a space, chgeBlam as given and the won unit.
                // Nothing here formats the number.
                Text(
                    modifier = Modifier.padding(start = 24.dp, top = 30.dp, end = 24.dp),
                    text = stringResource(id = R.string.charge_card_current_balance) + " " + chargeCardData.chgeBlam +
                        stringResource(id = R.string.charge_card_won),
                    color = Color_0B0D0F,
                    style = quasarixTypography.style1624Regular
                )

                // Index 0 draws the card inputs. Any other index, not only 1, draws the account
                // inputs.
                if (uiState.selectedTabIndex == 0) {
                    AmountInputUnit(
                        inputAmount = uiState.inputCardAmount,
                        selectedAmountBtnIndex = uiState.selectedCardAmountBtnIndex,
                        onAmount = actions.setInputCardAmount,
                        onAmountBtn = actions.setSelectedCardAmountBtnIndex
                    )
                    // Checking the box first asks for the bonus point and then sets the flag.
                    // Unchecking only clears the flag.
                    CheckBoxSection(
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 30.dp),
                        text = stringResource(id = R.string.charge_card_charge_use_bonus_point),
                        subText = stringResource(id = R.string.charge_card_owned_bonus_point, uiState.bonusPoint),
                        checked = uiState.isBonusChecked,
                        onCheckedChange = {
                            if (it) actions.requestBonusPoint()
                            actions.setIsBonusChecked(it)
                        }
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp)
                            .background(color = Color_F7F8F9)
                    )
                    RegularChargeSelectUnit(uiState = uiState, actions = actions)
                } else {
                    AmountInputUnit(
                        inputAmount = uiState.inputAccountAmount,
                        selectedAmountBtnIndex = uiState.selectedAccountAmountBtnIndex,
                        onAmount = actions.setInputAccountAmount,
                        onAmountBtn = actions.setSelectedAccountAmountBtnIndex
                    )
                    WithdrawAccountUnit(
                        bankList = bankList,
                        uiState = uiState,
                        actions = actions,
                        nFilterViewModel = nFilterViewModel
                    )
                }
                // The 92dp gap keeps the last inputs scrollable above the BottomButton, which is
                // aligned over the bottom of the same Box.
                Spacer(modifier = Modifier.height(92.dp))
            }

            // Next is enabled by the validity flag of the current tab only. The other tab's inputs
            // do not affect it.
            BottomButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = stringResource(id = R.string.charge_card_next_button),
                style = quasarixTypography.style1820Bold,
                enabled = if (uiState.selectedTabIndex == 0) uiState.isCardInputValid else uiState.isAccountInputValid,
                showGradient = true,
                onClick = {
                    nFilterViewModel.hideNFilter()
                    actions.onNext()
                }
            )
        }
    }

    // Confirming in the guide sheet closes it before moving on. The tab index at that moment
    // decides between the pay-card choice and CERT_LIST.
    if (uiState.showGuidePopup) {
        BottomSheetPopup(onDismissRequest = { actions.onCloseGuidePopup() }) {
            BottomSheetUsageGuideUnit(
                onClose = { actions.onCloseGuidePopup() },
                onConfirm = {
                    actions.onCloseGuidePopup()
                    if (uiState.selectedTabIndex == 0) actions.moveToSelectPayCard()
                    else actions.moveTarget(TargetType.CERT_LIST)
                }
            )
        }
    }
}

@Composable
private fun AmountInputUnit(
    inputAmount: String,
    selectedAmountBtnIndex: Int,
    onAmount: (String) -> Unit,
    onAmountBtn: (Int) -> Unit,
) {
    // These three strings line up by index with the 1, 3 and 5 buttons below, so the button list
    // and this list must keep the same order and length.
    val possibleAmountStrings = listOf(
        stringResource(id = R.string.charge_card_amount_10000),
        stringResource(id = R.string.charge_card_amount_30000),
        stringResource(id = R.string.charge_card_amount_50000)
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Tapping a preset first stores its index and then its amount. For example, index 1 shows
        // the label made with 3 and sets the amount to the charge_card_amount_30000 string.
        listOf(1, 3, 5).forEachIndexed { index, tenThousands ->
            OptionButton40(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.charge_card_charge_amount_option_btn, tenThousands),
                selected = selectedAmountBtnIndex == index,
                onClick = {
                    onAmountBtn(index)
                    onAmount(possibleAmountStrings[index])
                }
            )
        }
    }
    // Typed text goes through toFormatDigits and is capped at 9 characters. Clear sends an empty
    // amount. Gaining focus sets the button index to -1, so no preset looks selected while the
    // user types.
    FormattedInput(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp),
        filter = { it.toFormatDigits() },
        value = inputAmount,
        placeHolderText = stringResource(id = R.string.text_field_amount_input_placeholder_text),
        suffixText = stringResource(id = R.string.charge_card_won),
        maxLength = 9,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        onClear = { onAmount("") },
        onValueChange = { onAmount(it) },
        onFocusGained = { onAmountBtn(-1) }
    )
    Column(modifier = Modifier.padding(start = 24.dp, end = 24.dp), horizontalAlignment = Alignment.Start) {
        BulletText(
            modifier = Modifier.padding(top = 30.dp),
            text = stringResource(id = R.string.charge_card_bullet_text_card_amount_input_guide)
        )
        BulletText(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(id = R.string.charge_card_bullet_text_card_charge_guide)
        )
    }
}

@Composable
private fun RegularChargeSelectUnit(uiState: ChargeCardChargeUiState, actions: ChargeCardChargeActions) {
    // The open state of the date sheet is local to this unit. It survives recomposition but is
    // reset when the unit leaves composition, for example when the user switches tabs.
    val isPopupShow = remember { mutableStateOf(false) }
    // There are six labels, in the same order as the rows of
    // BottomSheetRegularChargeDateSelectUnit, so one index selects both.
    val regularChargeDateString = listOf(1, 5, 10, 15, 20, 25).map {
        stringResource(id = R.string.charge_card_charge_regular_option, it)
    }
    // the date index maps to the day as in ChargeCardPresentStep1Screen: 0 -> 1st, n -> n * 5th
    val dayOf: (Int) -> String = { index -> ((index * 5).takeIf { it != 0 } ?: 1).toString() }

    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 30.dp), horizontalAlignment = Alignment.Start) {
        // Checking the box writes the day for the current index, for example index 3 gives "15".
        // Unchecking sets the date to an empty string.
        CheckBoxSection(
            text = stringResource(id = R.string.charge_card_charge_regular_date),
            checked = uiState.isRegularChecked,
            onCheckedChange = {
                actions.setIsRegularChecked(it)
                actions.setRegularChargeDate(if (it) dayOf(uiState.selectedRegularDateIndex) else "")
            }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // coerceIn keeps an out-of-range index from breaking the lookup. For example, -1 shows the
        // label for day 1 and 9 shows the label for day 25.
        StatefulDropDown(
            selectedText = regularChargeDateString[uiState.selectedRegularDateIndex.coerceIn(0, 5)],
            enabled = uiState.isRegularChecked,
            onClick = { isPopupShow.value = true }
        )
        if (uiState.isRegularChecked) {
            BulletText(
                modifier = Modifier.padding(top = 30.dp, bottom = 10.dp),
                text = stringResource(id = R.string.charge_card_bullet_text_regular_charge_guide)
            )
        }
    }

    // Picking a row stores the index and its day string before closing. For example, index 0 sets
    // the date to "1".
    if (isPopupShow.value) {
        BottomSheetPopup(onDismissRequest = { isPopupShow.value = false }) {
            BottomSheetRegularChargeDateSelectUnit(
                selectedRegularChargeDateIndex = uiState.selectedRegularDateIndex,
                onSelect = {
                    actions.setSelectedRegularDateIndex(it)
                    actions.setRegularChargeDate(dayOf(it))
                    isPopupShow.value = false
                },
                onDismiss = { isPopupShow.value = false }
            )
        }
    }
}

@Composable
private fun WithdrawAccountUnit(
    bankList: List<BankItem>,
    uiState: ChargeCardChargeUiState,
    actions: ChargeCardChargeActions,
    nFilterViewModel: QuasarixPayNFilterViewModel,
) {
    // Each sheet has its own local visibility flag, so opening one does not affect the other.
    val showBankSheet = remember { mutableStateOf(false) }
    val showRecentSheet = remember { mutableStateOf(false) }

    // The birth-number field shows only one "*" per plain character and is filled from the keypad.
    // The keypad's first callback clears both the plain and the secure value. The second stores
    // both.
    Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 30.dp), horizontalAlignment = Alignment.Start) {
        // The bank name stays null until a bank is chosen.
        StatefulDropDown(
            headerText = stringResource(id = R.string.charge_card_bank_select),
            selectedText = uiState.selectedBank?.itcInsNm,
            onClick = { showBankSheet.value = true }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The account number accepts up to 20 characters and is stored exactly as typed.
        FormattedInput(
            value = uiState.inputAccountNo,
            label = stringResource(id = R.string.charge_card_charge_withdraw_info_item_account),
            maxLength = 20,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            onClear = { actions.setInputAccountNo("") },
            onValueChange = { actions.setInputAccountNo(it) }
        )
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(id = R.string.charge_card_recent_list),
            color = Color_0B0D0F,
            style = quasarixTypography.style1420Regular,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // 생년월일 뒷자리: typed on the secure keypad only
        StatefulDropDown(
            selectedText = "*".repeat(uiState.inputRrn.plain.length),
            onClick = {
                nFilterViewModel.showNFilterKeypad(
                    SecureTextField.SIMPLE_PASSWORD,
                    { actions.setInputRrn("", "") },
                    { plain, secure -> actions.setInputRrn(plain, secure) }
                )
            }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // A null or empty recent list shows the no-recent-account popup instead of opening the
        // sheet.
        OptionButton40(
            text = stringResource(id = R.string.charge_card_recent_withdraw_account_select),
            onClick = {
                if (uiState.recentAccountList.isNullOrEmpty()) actions.showNoRecentWithdrawAccountPopup()
                else showRecentSheet.value = true
            }
        )
    }

    if (showBankSheet.value) {
        BottomSheetPopup(onDismissRequest = { showBankSheet.value = false }) {
            // A bank is set only when its itcIns matches the code the sheet returns. An unknown
            // code is ignored.
            BottomSheetBankSelectUnit(
                bankList = bankList,
                selectedBank = uiState.selectedBank,
                // the sheet's own OK button closes it
                onSelectBank = { code ->
                    bankList.firstOrNull { it.itcIns == code }?.let { actions.setSelectedBank(it) }
                },
                onCloseBottomSheet = { showBankSheet.value = false }
            )
        }
    }

    // Copying the list to a local val allows the non-null smart cast. Checking it again here keeps
    // the sheet closed if the list has become empty since the flag was set.
    val recentList = uiState.recentAccountList
    if (showRecentSheet.value && !recentList.isNullOrEmpty()) {
        BottomSheetPopup(onDismissRequest = { showRecentSheet.value = false }) {
            // The index is -1 when the typed account number matches no recent entry. Choosing one
            // sets the bank, then the account number, then closes the sheet.
            BottomSheetAccountSelectUnit(
                recentSelectedAccountList = recentList,
                bankList = bankList,
                selectedAccountIndex = recentList.indexOfFirst { it.acno == uiState.inputAccountNo },
                onSelectAccount = { index, bank ->
                    actions.setSelectedBank(bank)
                    actions.setInputAccountNo(recentList[index].acno)
                    showRecentSheet.value = false
                },
                onCloseBottomSheet = { showRecentSheet.value = false }
            )
        }
    }
}
