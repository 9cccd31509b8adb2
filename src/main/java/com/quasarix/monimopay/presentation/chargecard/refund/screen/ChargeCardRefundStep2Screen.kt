/*
 * Renders the second charge-card refund step, where the user chooses a refund method and, for
 * account deposit, enters a refund account. The outer screen watches the soft keyboard, clears
 * focus when it closes, and sits inside a scaffold whose back header event navigates back. It
 * passes UI state fields into the content composable. The content keeps the chosen method and the
 * typed account number as local Compose state and reports each change to the actions object. The
 * Next button's enabled flag, the summary block and the guide bullets are all recomputed from that
 * same local state.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundActions
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundUiState
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.Keyboard
import com.quasarix.util.compose.component.keyboardAsState
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData

import unnamed.StringDecoder
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundMethod
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableChargeItem
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableFinancialItem
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.STLcnt
import androidx.compose.foundation.layout.fillMaxWidth
import com.quasarix.util.compose.component.BulletText
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import com.quasarix.monimopay.presentation.chargecard.component.DetailHistoryInfoItem
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.OptionButton40
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.getQuasarixTypography

/**
 * Screen entry point. The isTwoDepth default is computed by decoding a number and testing whether
 * it is greater than 1. The body reads only popUpData, chargeCardData, uiState, actions and
 * navigateBack.
 */
@Composable
fun ChargeCardRefundStep2Screen(
    popUpData: PopupData,
    isTwoDepth: Boolean = StringDecoder.decodeText3(
        2059102440,
        887929945,
        -314105542,
        byteArrayOf(),
        false
    ).toInt() > 1,
    chargeCardData: ChargeCardData?,
    uiState: ChargeCardRefundUiState,
    actions: ChargeCardRefundActions,
    navigateBack: () -> Unit
) {
    // One focus manager is captured here and shared by the keyboard effect and the tap handler, so
    // both clear the same focus owner.
    val focusManager = LocalFocusManager.current

    // Remembers the keyboard state from the previous effect run, which lets the effect detect the
    // change from open to closed rather than just the current state.
    var isKeyboardOpen by remember { mutableStateOf(false) }
    val keyboardState = keyboardAsState()

    // Restarts whenever the keyboard state changes. The old flag is checked before it is
    // overwritten, and that order matters. For Opened followed by Closed, the flag is still true
    // when Closed arrives, so focus is cleared and only then does the flag become false. On first
    // composition with Closed, the flag is false, so nothing is cleared.
    LaunchedEffect(keyboardState.value) {
        if(isKeyboardOpen){
            if(keyboardState.value == Keyboard.Closed) {
                // Clear focus when keyboard is hiding
                focusManager.clearFocus()
            }
        }
        // The when has no else branch, so it covers exactly the two keyboard states, Opened and
        // Closed.
        isKeyboardOpen = when (keyboardState.value) {
            Keyboard.Opened -> true
            Keyboard.Closed -> false
        }
    }

    // The scaffold receives this screen's info constant and the popup data. The step content is
    // placed in its trailing content slot.
    QuasarixScaffold(
        modifier = Modifier,
        screenInfo = QuasarixScreenInfo.CHARGECARD_REFUND_SELECT_WAY,
        onHeaderEvent = {headerEvent->
            when (headerEvent) {
                // Only the BACK header event triggers navigation. Every other header event type is
                // ignored on this step.
                HeaderEventType.BACK -> {
                    navigateBack()
                }
                else -> {
                    //nothing
                }
            }
        },
        data = popUpData
    ) {

        // The click modifier has its own interaction source and a null indication, so tapping
        // empty content shows no ripple. The tap only clears focus, which hides the keyboard from
        // any focused text field.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            // Tapping the content area clears focus
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    focusManager.clearFocus()
                }
            )
        ) {

            // Fields are forwarded by position into the content's parameters. totChgeAm, totUseAm,
            // totRfndAm and balance become the charged, used, refund and current-balance rows.
            // name becomes the selected bank or broker name, and selectedRefundItem becomes the
            // item whose amount may be shown as the requested amount.
            ChargeCardRefundStep2ScreenContent(
                chargeCardData = chargeCardData,
                totalUsageChargeDetail = uiState.selectedFinancialItem,
                usageChargeUnpaidLabel = uiState.totChgeAm,
                usageChargeAmountText = uiState.totUseAm,
                termLabel = uiState.totRfndAm,
                termText = uiState.name,
                accountList = uiState.refundableBankList,
                depositAccList = uiState.refundableBrokerList,
                settlementBankName = uiState.balance,
                folioList = uiState.selectedRefundItem,
                actions = actions,
            )

        }

    }

}

// Content of refund step 2: refund method selection, refund account input,
// guide texts and the next button.
@Composable
internal fun ChargeCardRefundStep2ScreenContent(
    chargeCardData: ChargeCardData?,
    totalUsageChargeDetail: RefundableFinancialItem?,
    usageChargeUnpaidLabel: String,
    usageChargeAmountText: String,
    termLabel: String,
    termText: String,
    accountList: List<RefundableFinancialItem>,
    depositAccList: List<RefundableFinancialItem>,
    settlementBankName: String,
    folioList: RefundableChargeItem?,
    actions: ChargeCardRefundActions
) {
    // Starts as ACCOUNT_DEPOSIT and has no remember keys. The choice therefore survives
    // recomposition but resets when this composable leaves composition.
    var refundMethod by remember {
        mutableStateOf(
            ChargeCardRefundMethod.ACCOUNT_DEPOSIT
        )
    }
    // Holds the account number text shown in and edited through RefundAccountUnit. Its initial
    // value comes from STLcnt.STLcoj.
    val depositAccountSelectIndex = remember {
        mutableStateOf(STLcnt.STLcoj(ByteArray(0), -1959111804, -1604073284, 521719519, false))
    }

    // The remember is keyed on the three inputs, so the derived state is rebuilt when any of them
    // changes. Next is enabled for FOLIO_DEPOSIT regardless of account data. For ACCOUNT_DEPOSIT
    // it needs both a selected financial item and non-empty account text. For example,
    // ACCOUNT_DEPOSIT with a null item and "123" gives false, while FOLIO_DEPOSIT with a null item
    // and "" gives true.
    val isNextButtonEnabled by remember(depositAccountSelectIndex.value, totalUsageChargeDetail, refundMethod) {
        derivedStateOf {
            val isSelectedDepositAccount = (totalUsageChargeDetail != null && depositAccountSelectIndex.value.isNotEmpty()) || refundMethod == ChargeCardRefundMethod.FOLIO_DEPOSIT
            isSelectedDepositAccount
        }
    }

    // Keyed on the method, so it runs once on first composition, reporting the ACCOUNT_DEPOSIT
    // default, and again after every user switch. This keeps the actions object in step with the
    // visible selection.
    LaunchedEffect(refundMethod) {
        actions.setSelectedRefundMethod(refundMethod)
    }

    // The whole step scrolls vertically, so the summary, account input, bullets and button stay
    // reachable on short screens or with the keyboard open.
    Column(
        modifier = defaultModifier
            .verticalScroll(rememberScrollState())
    ) {
        TitleText(
            modifier = Modifier.padding(
                horizontal = 24.dp, vertical = 40.dp
            ),
            text = stringResource(R.string.charge_card_refund_step2_title)
        )

        // useItemAmount is true only when the card data is present and isSsChargeCard is true. A
        // null card falls back to false, so the requested amount shows the current balance.
        TotalUsageStatusInfoUnit(
            useItemAmount = chargeCardData?.isSsChargeCard ?: false,
            totalCharged = usageChargeUnpaidLabel,
            totalUsed = usageChargeAmountText,
            totalRefund = termLabel,
            currentBalance = settlementBankName,
            item = folioList,
            method = refundMethod,
            onMethodSelected = {
                refundMethod = it
            },
        )

        // The account input exists only for ACCOUNT_DEPOSIT. Switching to FOLIO_DEPOSIT removes it
        // but keeps the typed text in depositAccountSelectIndex, so switching back shows the
        // earlier number again.
        if (refundMethod == ChargeCardRefundMethod.ACCOUNT_DEPOSIT) {
            // Each edit first updates the local text, which drives the Next button's enabled
            // state, and then forwards the same value through actions.setInputAccountNo.
            RefundAccountUnit(
                selectedBankOrBrokerName = termText,
                refundableBankList = accountList,
                refundableBrokerList = depositAccList,
                accountNumber = depositAccountSelectIndex.value,
                setAccountNumber = {
                    depositAccountSelectIndex.value = it
                    actions.setInputAccountNo(it)
                },
                actions = actions,
            )
        }

        HeightSpacer(height = 10)

        // The == true comparison turns a null card into false, which selects the non-conditional
        // bullet set.
        RefundGuideBulletTexts(
            showRefundCondition = chargeCardData?.isSsChargeCard == true,
            refundMethod
        )

        Spacer(Modifier.weight(1f))

        // Next only calls actions.onNext. Input is not checked here; the enabled flag derived
        // above is the only gate.
        BottomButton(

            modifier = Modifier.padding(
                top = 40.dp
            ),
            text = stringResource(R.string.m_pay_btn_next),
            textStyle = quasarixTypography.style1820Bold,
            enabled = isNextButtonEnabled,
            onClick = {
                actions.onNext()
            }
        )
    }
}

// Guide bullets under the refund account; the set shown depends on the flag and the refund method.
@Composable
internal fun RefundGuideBulletTexts(showRefundCondition: Boolean, refundMethod: ChargeCardRefundMethod) {
    // Bullets are stacked with 10dp gaps and share the 24dp horizontal inset used by the title and
    // summary rows.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // With the flag set and ACCOUNT_DEPOSIT selected, three bullets show: condition, ownership
        // and not-cancellable. With the flag set and FOLIO_DEPOSIT selected, only condition and
        // ownership show.
        if (showRefundCondition) {
            BulletText(
                text = stringResource(id = R.string.charge_card_bullet_text_refund_condition)
            )
            BulletText(
                text = stringResource(id = R.string.charge_card_bullet_text_refund_account_ownership)
            )
            // The not-cancellable bullet is added only for account deposit in this branch.
            if (refundMethod == ChargeCardRefundMethod.ACCOUNT_DEPOSIT) {
                BulletText(
                    text = stringResource(id = R.string.charge_card_bullet_text_refund_not_cancellable)
                )
            }
        } else {
            // Without the flag, ACCOUNT_DEPOSIT shows ownership, not-cancellable and bank fee.
            // FOLIO_DEPOSIT drops only the ownership bullet.
            if (refundMethod == ChargeCardRefundMethod.ACCOUNT_DEPOSIT) {
                BulletText(
                    text = stringResource(id = R.string.charge_card_bullet_text_refund_account_ownership)
                )
            }
            BulletText(
                text = stringResource(id = R.string.charge_card_bullet_text_refund_not_cancellable)
            )
            BulletText(
                text = stringResource(id = R.string.charge_card_bullet_text_refund_bank_fee)
            )
        }
    }
}

/**
 * Stateless summary and method selector. The method is hoisted, so this composable only shows the
 * value it is given and reports taps through onMethodSelected.
 */
@Composable
internal fun TotalUsageStatusInfoUnit(
    useItemAmount: Boolean,
    totalCharged: String,
    totalUsed: String,
    totalRefund: String,
    currentBalance: String,
    item: RefundableChargeItem?,
    method: ChargeCardRefundMethod,
    onMethodSelected: (ChargeCardRefundMethod) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text =
                stringResource(
                    id =
                        R.string
                            .charge_card_refund_step2_total_usage_title,
                ),
            modifier =
                Modifier
                    .padding(
                        start = 24.dp,
                        bottom = 10.dp,
                    ),
            color = Color_0B0D0F,
            style = getQuasarixTypography().style2024Bold,
        )

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each of the four amount rows formats its raw string with toFormatDigits and appends
            // the won suffix resource. The values are shown as received, with no arithmetic
            // between them.
            DetailHistoryInfoItem(
                label =
                    stringResource(
                        id =
                            R.string.charge_card_total_charged_amount,
                    ),
                value =
                    "${totalCharged.toFormatDigits()}${
                        stringResource(
                            id =
                                R.string.charge_card_won,
                        )
                    }",
            )

            DetailHistoryInfoItem(
                label =
                    stringResource(
                        id =
                            R.string.charge_card_total_used_amount,
                    ),
                value =
                    "${totalUsed.toFormatDigits()}${
                        stringResource(
                            id =
                                R.string.charge_card_won,
                        )
                    }",
            )

            DetailHistoryInfoItem(
                label =
                    stringResource(
                        id =
                            R.string
                                .charge_card_total_refund_amount,
                    ),
                value =
                    "${totalRefund.toFormatDigits()}${
                        stringResource(
                            id =
                                R.string.charge_card_won,
                        )
                    }",
            )

            DetailHistoryInfoItem(
                label =
                    stringResource(
                        id =
                            R.string.charge_card_current_balance,
                    ),
                value =
                    "${currentBalance.toFormatDigits()}${
                        stringResource(
                            id =
                                R.string.charge_card_won,
                        )
                    }",
            )

            // The divider separates the four totals from the highlighted requested amount. That
            // amount comes from the item when useItemAmount is true and from currentBalance
            // otherwise.
            HorizontalDivider(
                modifier =
                    Modifier
                        .padding(vertical = 10.dp),
                color = Color_F1F1F3,
            )

            // The requested amount is the selected item's amount or the whole current balance
            DetailHistoryInfoItem(
                label =
                    stringResource(
                        id =
                            R.string.charge_card_requested_refund_amount,
                    ),
                value =
                    if (useItemAmount) {
                        "${item?.amount?.toFormatDigits()}${
                            stringResource(
                                id =
                                    R.string.charge_card_won,
                            )
                        }"
                    } else {
                        "${currentBalance.toFormatDigits()}${
                            stringResource(
                                id =
                                    R.string.charge_card_won,
                            )
                        }"
                    },
                valueColor = Color_0068FF,
                valueStyle = getQuasarixTypography().style1620Bold,
            )
        }

        // Two option buttons split the row equally through weight(1f) with an 8dp gap. Exactly one
        // is selected, because selection compares against the single method value.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 30.dp,
                    ),
            horizontalArrangement =
                Arrangement.spacedBy(
                    8.dp,
                ),
            verticalAlignment = Alignment.Top,
        ) {
            // Shows as selected when the method is ACCOUNT_DEPOSIT. A tap reports ACCOUNT_DEPOSIT
            // upward, which in the content updates refundMethod and restarts the method effect.
            OptionButton40(
                modifier =
                    Modifier
                        .weight(1f),
                text =
                    stringResource(
                        id =
                            R.string
                                .charge_card_refund_step2_option_account_deposit,
                    ),
                selected =
                    method ==
                        ChargeCardRefundMethod
                            .ACCOUNT_DEPOSIT,
                onClick = {
                    onMethodSelected(
                        ChargeCardRefundMethod
                            .ACCOUNT_DEPOSIT,
                    )
                },
            )

            // The payment-offset label maps to FOLIO_DEPOSIT. Choosing it enables Next without any
            // account input and hides the account entry unit.
            OptionButton40(
                modifier =
                    Modifier
                        .weight(1f),
                text =
                    stringResource(
                        id =
                            R.string
                                .charge_card_refund_step2_option_payment_offset,
                    ),
                selected =
                    method ==
                        ChargeCardRefundMethod
                            .FOLIO_DEPOSIT,
                onClick = {
                    onMethodSelected(
                        ChargeCardRefundMethod
                            .FOLIO_DEPOSIT,
                    )
                },
            )
        }
    }
}

