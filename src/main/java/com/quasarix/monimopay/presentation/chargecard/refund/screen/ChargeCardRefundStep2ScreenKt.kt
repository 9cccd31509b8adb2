/*
 * Renders the second refund step for a charge card, where the user reviews refundable amounts,
 * picks a refund method and confirms the request. ChargeCardRefundStep2Screen forwards fields of
 * ChargeCardRefundUiState into ChargeCardRefundStep2ScreenContent, which keeps the local picker,
 * dropdown and dialog state and routes user choices back through ChargeCardRefundActions. The
 * summary card stacks a progress bar drawn from a usage rate under a header, an optional selection
 * message and a wrapping grid of refund items. Confirmation runs in two stages: the refund button
 * only opens a dialog, and only that dialog's confirm calls requestRefund.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.screen

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.text.font.FontWeight.Companion.Medium
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quasarix.monimopay.R
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundActions
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundMethod.ACCOUNT_DEPOSIT
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundMethod.UNKNOWN
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundUiState
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableChargeItem
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableFinancialItem
import com.quasarix.monimopay.presentation.chargecard.utils.ChargeCardPreviewUtils
import unnamed.STLcnt

/**
 * Entry point for the step: it lays out nothing itself and only fills the padded area with the
 * content composable, taking each value from uiState. The refundableItem parameter is not read in
 * this body.
 */
@Composable
internal fun ChargeCardRefundStep2Screen(
    refundableItem: RefundableChargeItem?,
    chargeCardData: ChargeCardData,
    uiState: ChargeCardRefundUiState,
    actions: ChargeCardRefundActions,
    paddingValues: PaddingValues,
) {
    // initialize
    LaunchedEffect(key1 = uiState) {
        // The effect restarts whenever uiState is replaced by a value that is not equal to it.
        // Each run reports the currently selected refund type back to actions, or null when
        // nothing is selected.
        actions.selectRefundItem(
            refundType = uiState.selectedRefundItem?.refundType
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // The same totUseAm string is passed as both start and end, so the rate computed below
        // divides that value by itself.
        ChargeCardRefundStep2ScreenContent(
            chargeCardData = chargeCardData,
            uiFinancialItem = uiState.selectedFinancialItem,
            startTotUseAm = uiState.totUseAm,
            endTotUseAm = uiState.totUseAm,
            totRfndAm = uiState.totRfndAm,
            financialUserName = uiState.name,
            refundableBankList = uiState.refundableBankList,
            refundableBrokerList = uiState.refundableBrokerList,
            balanceDepositAccountNm = uiState.balance,
            uiRefundItem = uiState.selectedRefundItem,
            actions = actions
        )
    }
}

/**
 * Holds all screen-local UI state and wires it to the shared actions. Values kept with
 * rememberSaveable survive configuration changes, while the two financial item selections use
 * plain remember and reset to their initial values when the composable is recreated.
 */
@Composable
private fun ChargeCardRefundStep2ScreenContent(
    chargeCardData: ChargeCardData,
    uiFinancialItem: RefundableFinancialItem?,
    startTotUseAm: String,
    endTotUseAm: String,
    totRfndAm: String,
    financialUserName: String,
    refundableBankList: List<RefundableFinancialItem>,
    refundableBrokerList: List<RefundableFinancialItem>,
    balanceDepositAccountNm: String,
    uiRefundItem: RefundableChargeItem?,
    actions: ChargeCardRefundActions,
) {
    // The summary starts expanded, and the header arrow flips this flag.
    var isRefundInfoExpanded by rememberSaveable { mutableStateOf(true) }

    // Seeded once from uiFinancialItem, and only when it is a bank entry. Later changes to
    // uiFinancialItem do not overwrite this value because the remember call has no key.
    var selectedUiBankFinancialItem: RefundableFinancialItem? by remember {
        mutableStateOf(uiFinancialItem?.takeIf { it.isBankInfo() })
    }
    // Same seeding as the bank selection, but it keeps the item only when it is broker info.
    var selectedUiBrokerFinancialItem: RefundableFinancialItem? by remember {
        mutableStateOf(uiFinancialItem?.takeIf { it.isBrokerInfo() })
    }
    var isBankAccountDropDownExpanded by rememberSaveable { mutableStateOf(false) }
    var isBrokerAccountDropDownExpanded by rememberSaveable { mutableStateOf(false) }
    // Chosen once on first composition and then restored from saved state, so a bank list that
    // arrives later does not switch an initial UNKNOWN to ACCOUNT_DEPOSIT.
    var refundMethod by rememberSaveable {
        mutableStateOf(
            // 계좌이체 환불 항목이 하나도 없는 경우에는 계좌 환불은 비활성화.
            if (refundableBankList.isNotEmpty()) ACCOUNT_DEPOSIT
            else UNKNOWN
        )
    }
    var refundableBankAccountNo by rememberSaveable { mutableStateOf("") }
    // account deposit needs both an account number and a selected financial item
    val isRefundButtonClickable by remember(refundMethod, uiFinancialItem) {
        derivedStateOf {
            // Any method other than ACCOUNT_DEPOSIT always enables the button. For
            // ACCOUNT_DEPOSIT, both a non-blank account number and a non-null uiFinancialItem are
            // required; for example, an account number of "   " keeps the button disabled.
            refundMethod != ACCOUNT_DEPOSIT || (refundableBankAccountNo.isNotBlank() && uiFinancialItem != null)
        }
    }
    // Recomputed only when a new chargeCardData instance arrives, because it is the remember key.
    val selectedChargeCard by remember(chargeCardData) {
        derivedStateOf {
            // Picks the first card in cardList whose cardCpcd contains the selected card's
            // cardCpcd, and yields null when none matches.
            chargeCardData.cardList.find {
                it.cardCpcd.contains(chargeCardData.selectedCard?.cardCpcd.orEmpty())
            }
        }
    }

    // Only the refund button sets this flag, so a refund request always passes through this
    // confirmation.
    var confirmRefundDialog by rememberSaveable { mutableStateOf(false) }
    if (confirmRefundDialog) {
        ChargeCardTextPopup(
            content = stringResource(id = R.string.refund_charge_card_active_confirm_dialog_guide),
            onConfirm = {
                confirmRefundDialog = false
                actions.requestRefund(selectedChargeCard, refundMethod)
            },
            onDismiss = {
                confirmRefundDialog = false
            }
        )
    }

    // Confirming the error popup leaves the screen through onBack, while dismissing it only closes
    // the popup.
    var errorDialog by rememberSaveable { mutableStateOf(false) }
    if (errorDialog) {
        ChargeCardTextPopup(
            content = stringResource(id = R.string.refund_charge_card_api_error),
            onConfirm = {
                errorDialog = false
                actions.onBack()
            },
            onDismiss = {
                errorDialog = false
            }
        )
    }

    // Confirming the success popup hands off to onSuccess, while dismissing it only closes the
    // popup and keeps the user on this screen.
    var successDialog by rememberSaveable { mutableStateOf(false) }
    if (successDialog) {
        ChargeCardTextPopup(
            content = stringResource(id = R.string.refund_charge_card_api_success),
            onConfirm = {
                successDialog = false
                actions.onSuccess()
            },
            onDismiss = {
                successDialog = false
            }
        )
    }

    // The top section keeps its natural height, and the bottom section takes the remaining height
    // through weight(1f) and scrolls on its own.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // top part
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceContainerLowest)
        ) {
            Spacer(modifier = Modifier.height(20.dp))

            ChargeCardUserUnit(chargeCardData = chargeCardData)

            Spacer(modifier = Modifier.height(21.dp))

            ChargeCardRefundBlockedInfoUnit()

            Spacer(modifier = Modifier.height(21.dp))

            ColumnSpacerPadding(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(shape = RoundedCornerShape(14.dp))
                    .background(MaterialTheme.colorScheme.onError)
            ) {
                // The rate is the end total divided by the start total, times 100, truncated to
                // Int. For example, "50" over "200" gives 25. A string that does not parse as a
                // float makes runCatching fall back to 0.
                RefundSummaryUnit(
                    isRefundInfoExpanded = isRefundInfoExpanded,
                    rate = runCatching {
                        ((endTotUseAm.toFloat() / startTotUseAm.toFloat()) * 100).toInt()
                    }.getOrDefault(0),
                    onClickRefundItemsInfo = {
                        actions.selectRefundItem(it?.refundType, true)
                    },
                    onClickArrow = { isRefundInfoExpanded = !isRefundInfoExpanded },
                    onDismissSelectRefundMsg = { actions.onDismissSelectRefundItemMsg() },
                    uiRefundItem = uiRefundItem
                )
            }

            Spacer(modifier = Modifier.height(38.dp))
        }

        // bottom part
        ColumnSpacerPadding(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.surfaceContainerLowest)
                .verticalScroll(rememberScrollState())
        ) {
            RefundGuideUnit()

            Spacer(modifier = Modifier.height(30.dp))

            // All method, bank and broker selection state lives here and is only changed through
            // these callbacks.
            RefundOptionUnit(
                refundMethod = refundMethod,
                refundableBankList = refundableBankList,
                refundableBrokerList = refundableBrokerList,
                selectedUiBankFinancialItem = selectedUiBankFinancialItem,
                selectedUiBrokerFinancialItem = selectedUiBrokerFinancialItem,
                financialUserName = financialUserName,
                balanceDepositAccountNm = balanceDepositAccountNm,
                onChangeRefundMethod = {
                    refundMethod = it
                    selectedUiBankFinancialItem = null
                    selectedUiBrokerFinancialItem = null
                },
                onChangeBankFinancialItem = {
                    selectedUiBankFinancialItem = it
                },
                onChangeBrokerFinancialItem = {
                    selectedUiBrokerFinancialItem = it
                },
                isBankAccountDropDownExpanded = isBankAccountDropDownExpanded,
                isBrokerAccountDropDownExpanded = isBrokerAccountDropDownExpanded,
                toggleBankAccountDropDown = {
                    isBankAccountDropDownExpanded = it
                },
                toggleBrokerAccountDropDown = {
                    isBrokerAccountDropDownExpanded = it
                },
                actions = actions
            )

            Spacer(modifier = Modifier.height(48.dp))

            // The button only raises the confirmation dialog. The actual request is sent from that
            // dialog's confirm handler.
            RefundButton(
                buttonText = stringResource(id = R.string.refund_charge_card_amount),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onButtonClick = { confirmRefundDialog = true },
                isEnabled = isRefundButtonClickable
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Disabled colors are set equal to the enabled ones, so this back button looks the
            // same in either state.
            TextButton(
                onClick = actions::onBack,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.colorScheme.primary,
                    disabledContentColor = MaterialTheme.colorScheme.primary,
                    containerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                )
            ) {
                // back button
                BaseBodyText(
                    text = stringResource(id = R.string.refund_charge_card_to_money_back),
                    fontWeight = Bold
                )
            }
        }
    }
}

/**
 * Draws a 56dp rounded row that shows the receiving account label, formatted with accountNm, then
 * the holder name and an expand icon. A null item yields an empty account name in the label.
 */
@Composable
private fun RefundableBankFinancialItemUnit(
    bankFinancialItem: RefundableFinancialItem?,
    financialUserName: String,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerLow),
        contentAlignment = Alignment.CenterStart
    ) {
        RowSpacerPadding(modifier = Modifier.fillMaxWidth()) {
            BaseBodyText(
                text = stringResource(
                    id = R.string.receiving_account,
                    bankFinancialItem?.accountNm.orEmpty()
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) lets the name take the leftover width, which pushes the expand icon to
            // the row's end.
            BaseBodyText(
                text = financialUserName,
                fontWeight = Bold,
                modifier = Modifier.weight(1f)
            )

            EndImageVector(imageVector = MoniIcons.Expand_more)
        }
    }
}

/**
 * Layers a horizontal progress bar under the summary content. BoxWithConstraints supplies the
 * maxWidth that caps the bar's width.
 */
@SuppressLint("BoxWithConstraints")
@Composable
private fun RefundSummaryUnit(
    isRefundInfoExpanded: Boolean,
    rate: Int,
    onClickRefundItemsInfo: (RefundItemGuide?) -> Unit,
    onClickArrow: () -> Unit,
    onDismissSelectRefundMsg: () -> Unit,
    uiRefundItem: RefundableChargeItem?,
) {
    BoxWithConstraints(
        contentAlignment = Alignment.CenterStart
    ) {
        // The bar width is a fraction of the available width: rate / 100, capped at 1. For
        // example, rate 25 fills a quarter, and rate 130 fills the whole span. widthIn limits it
        // to maxWidth minus 40dp so it stays inside the card.
        val progressModifier = Modifier
            .padding(start = 18.dp, top = 17.dp, end = 20.dp, bottom = 16.dp)
            .widthIn(max = maxWidth - 40.dp)
            .fillMaxWidth(fraction = (rate.toFloat() / 100F).coerceAtMost(1f))
            .clip(
                shape = RoundedCornerShape(
                    topEnd = if (rate >= 100) 42.dp else 50.dp,
                    bottomEnd = if (rate >= 100) 42.dp else 50.dp,
                    topStart = 50.dp,
                    bottomStart = 50.dp,
                )
            )
            .background(Color(0xFF258CFF))
            .height(44.dp)

        // Declared before the content, so the Box draws the bar underneath the header and items.
        Box(
            modifier = progressModifier
        )

        RefundSummaryContentUnit(
            isRefundInfoExpanded = isRefundInfoExpanded,
            onClickRefundItemsInfo = onClickRefundItemsInfo,
            onClickArrow = onClickArrow,
            onDismissSelectRefundMsg = onDismissSelectRefundMsg,
            uiRefundItem = uiRefundItem
        )
    }
}

/**
 * Stacks the header, an animated selection message and the item grid in a wrapped-size column.
 */
@Composable
private fun RefundSummaryContentUnit(
    isRefundInfoExpanded: Boolean,
    onClickRefundItemsInfo: (RefundItemGuide?) -> Unit,
    onClickArrow: () -> Unit,
    onDismissSelectRefundMsg: () -> Unit,
    uiRefundItem: RefundableChargeItem?,
) {
    Column(
        modifier = Modifier.wrapContentSize()
    ) {
        // header
        ClickMoreProductsHeaderUnit(
            isRefundInfoExpanded = isRefundInfoExpanded,
            onClick = onClickRefundItemsInfo,
            onClickArrow = onClickArrow
        ) {
            RefundSummaryItemHeader(uiRefundItem = uiRefundItem)
        }

        // select refund item msg
        AnimatedVisibility(visible = uiRefundItem != null) {
            if (uiRefundItem != null) {
                SelectRefundMsgUnit(
                    uiRefundItem = uiRefundItem,
                    showRefundItemsGuide = isRefundInfoExpanded,
                    onClickInfoIcon = {
                        onClickRefundItemsInfo.invoke(uiRefundItem.refundType)
                    },
                    onDismiss = onDismissSelectRefundMsg
                )
            }
        }

        Spacer(modifier = Modifier.height(28.dp))

        // refund summary contents.
        RefundSummaryItemsUnit(uiRefundItem = uiRefundItem)
    }
}

/**
 * Lays out the refund entries of the selected item in a wrapping row, or shows a "no refundable
 * amount" message with a zero value when there are none.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.RefundSummaryItemsUnit(
    uiRefundItem: RefundableChargeItem?,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // A null selected item is treated the same as an item with no refund entries.
        val items: List<ChargeCardRefundData> = uiRefundItem?.refundItems ?: listOf()
        if (items.isNotEmpty()) {
            items.forEach {
                // Each entry gets weight(1f), so entries placed on the same line share its width
                // equally.
                RefundSummaryItem(
                    refundTitle = it.name.orEmpty(),
                    refundPrice = it.amount.orEmpty(),
                    isRefundBlockedItem = it.isRefundBlockedItem,
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .weight(1f)
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                contentAlignment = Alignment.Center
            ) {
                BaseBody2Text(
                    text = stringResource(id = R.string.no_refundable_amount_message),
                    colorType = GRAY_2222
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp)
            ) {
                RefundTitleTextUnit(
                    text = stringResource(id = R.string.refundable),
                    modifier = Modifier
                        .sizeIn(minWidth = 60.dp)
                )
                Spacer(modifier = Modifier.height(3.dp))

                // The fallback always shows the literal "0" with the dollar symbol, whatever the
                // selection.
                RefundValueTextUnit(
                    value = "0",
                    unit = UiCurrencyType.DOLLAR.symbol
                )
            }
        }
    }

    // Adds a 7dp gap after the grid inside the caller's column, which is why this function takes a
    // ColumnScope receiver.
    Spacer(modifier = Modifier.height(7.dp))
}

/**
 * Draws a colored 24dp circle with a white icon and the header title for the selected refund type.
 */
@Composable
fun RefundSummaryItemHeader(uiRefundItem: RefundableChargeItem?) {
    RowSpacerPadding(
        modifier = Modifier
            .padding(start = 2.dp, top = 2.dp, end = 4.dp)
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(
                    when (uiRefundItem?.refundType) {
                        MERCHANTS_AGREEMENT_PENALTY_FEE_PAY -> Color(0xFF00CF00)
                        MERCHANTS_AGREEMENT_PENALTY_FEE_EXEMPTION -> Color(0xFF8A8FC3)
                        QUASARIX_MEMBERSHIP_PERIOD_CONTRACT_PENALTY_FEE_PAY -> Color(0xFF4F84E8)
                        QUASARIX_MEMBERSHIP_PERIOD_CONTRACT_PENALTY_FEE_EXEMPTION -> Color(0xFFF5B0B4)
                        else -> Color(0xFF5A5A5A)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = when (uiRefundItem?.refundType) {
                    MERCHANTS_AGREEMENT_PENALTY_FEE_PAY -> MoniIcons.CheckMark
                    MERCHANTS_AGREEMENT_PENALTY_FEE_EXEMPTION -> MoniIcons.TimeMachine
                    QUASARIX_MEMBERSHIP_PERIOD_CONTRACT_PENALTY_FEE_PAY -> MoniIcons.CreditCard
                    QUASARIX_MEMBERSHIP_PERIOD_CONTRACT_PENALTY_FEE_EXEMPTION -> MoniIcons.Diamond_Offset
                    else -> MoniIcons.Request_quote_check_filled
                },
                contentDescription = "icon",
                tint = Color.White,
                modifier = Modifier.size(16.dp)
            )
        }

        Spacer(modifier = Modifier.width(10.dp))

        // The title comes from the refund type, and is empty when there is no selected item or
        // type.
        BaseBodyText(
            text = uiRefundItem?.refundType?.getRefundItemsHeaderTitle().orEmpty(),
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Shows one refund entry: its title, an optional red notice for blocked items, and the amount with
 * the dollar symbol.
 */
@Composable
private fun RefundSummaryItem(
    refundTitle: String,
    refundPrice: String,
    isRefundBlockedItem: Boolean,
    modifier: Modifier,
) {
    // The rounded clip and vertical padding are applied before the caller's modifier, so the
    // caller's padding and weight come after them in the chain.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .padding(vertical = 5.dp)
            .then(modifier)
    ) {
        RefundTitleTextUnit(
            text = refundTitle,
            modifier = Modifier.sizeIn(minWidth = 60.dp, maxHeight = 50.dp)
        )

        // Only blocked entries insert the three-month notice between the title and the amount.
        if (isRefundBlockedItem) {
            Spacer(modifier = Modifier.height(3.dp))

            BaseBodyText(
                text = stringResource(id = R.string.refund_blocked_3_months),
                modifier = Modifier
                    .padding(bottom = 8.dp, start = 10.dp),
                color = MaterialTheme.colorScheme.error
            )
        }

        Spacer(modifier = Modifier.height(3.dp))

        RefundValueTextUnit(
            value = refundPrice,
            unit = UiCurrencyType.DOLLAR.symbol
        )
    }
}

/**
 * Limits titles to two lines with an ellipsis. The caller's modifier is chained after the default
 * padding and size limits.
 */
@Composable
private fun RefundTitleTextUnit(
    text: String,
    modifier: Modifier,
) {
    BaseBodyText(
        text = text,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .padding(bottom = 8.dp, start = 10.dp)
            .sizeIn(minWidth = 60.dp, maxHeight = 50.dp)
            .then(modifier),
    )
}

/**
 * Places a bold value with its currency unit to its right, using constraints instead of a Row.
 */
@Composable
private fun RefundValueTextUnit(
    value: String,
    unit: String,
) {
    ConstraintLayout(
        modifier = Modifier.padding(bottom = 9.dp, start = 10.dp)
    ) {
        val (valueText, unitText) = createRefs()
        BaseTitle2Text(
            text = value,
            fontWeight = Bold,
            modifier = Modifier.constrainAs(valueText) {
                // The value's end is tied to the unit's start with a 2dp margin, which keeps a
                // small gap between them.
                linkTo(start = parent.start, end = unitText.start, endMargin = 2.dp)
                top.linkTo(parent.top)
            }
        )
        BaseBodyText(
            text = unit,
            color = MaterialTheme.colorScheme.outline,
            fontWeight = Medium,
            modifier = Modifier.constrainAs(unitText) {
                // Bias 1f pushes the unit to the end of the span between the value and the
                // parent's end. The 3dp top margin sets it slightly lower than the value.
                linkTo(start = valueText.end, end = parent.end, bias = 1f)
                top.linkTo(parent.top, margin = 3.dp)
            }
        )
    }
}

/**
 * Preview that feeds the content composable with sample state, card data and actions from
 * ChargeCardPreviewUtils. It passes the same totUseAm for start and end, as the real screen does.
 */
@SunriseSunsetPreview
@Composable
fun PreviewChargeCardRefundStep2ScreenContent() {
    val uiState = ChargeCardPreviewUtils.provideChargeCardRefundUiStateData()
    ChargeCardRefundStep2ScreenContent(
        chargeCardData = ChargeCardPreviewUtils.provideSsChargeCardData(),
        uiFinancialItem = uiState.selectedFinancialItem,
        startTotUseAm = uiState.totUseAm,
        endTotUseAm = uiState.totUseAm,
        totRfndAm = uiState.totRfndAm,
        financialUserName = uiState.name,
        refundableBankList = uiState.refundableBankList,
        refundableBrokerList = uiState.refundableBrokerList,
        balanceDepositAccountNm = uiState.balance,
        uiRefundItem = uiState.selectedRefundItem,
        actions = ChargeCardPreviewUtils.provideChargeCardRefundActionsData()
    )
}

/**
 * Preview of the account unit using sample bank and broker lists and no-op method changes.
 */
@SunriseSunsetPreview
@Composable
fun PreviewRefundAccountUnit() {
    // The same STLcnt.STLcoj call result is used for both the holder name and the balance account
    // field below.
    val refundableBankAccountNo by remember {
        mutableStateOf(STLcnt.STLcoj(byteArrayOf(), -1959111804, -1604073284, 521719519, false))
    }
    RefundAccountUnit(
        financialUserName = STLcnt.STLcoj(byteArrayOf(), -1959111804, -1604073284, 521719519, false),
        refundableBankList = ChargeCardPreviewUtils.provideRefundableBankList(),
        refundableBrokerList = ChargeCardPreviewUtils.provideRefundableBrokerList(),
        balanceDepositAccountNm = refundableBankAccountNo,
        onChangeRefundMethod = { },
        actions = ChargeCardPreviewUtils.provideChargeCardRefundActionsData()
    )
}
