package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundActions
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundMethod
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableChargeItem
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableFinancialItem
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.STLcnt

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
    var refundMethod by remember {
        mutableStateOf(
            ChargeCardRefundMethod.ACCOUNT_DEPOSIT
        )
    }
    val depositAccountSelectIndex = remember {
        mutableStateOf(STLcnt.STLcoj(ByteArray(0), -1959111804, -1604073284, 521719519, false))
    }

    val isNextButtonEnabled by remember(depositAccountSelectIndex.value, totalUsageChargeDetail, refundMethod) {
        derivedStateOf {
            val isSelectedDepositAccount = (totalUsageChargeDetail != null && depositAccountSelectIndex.value.isNotEmpty()) || refundMethod == ChargeCardRefundMethod.FOLIO_DEPOSIT
            isSelectedDepositAccount
        }
    }

    LaunchedEffect(refundMethod) {
        actions.setSelectedRefundMethod(refundMethod)
    }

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

        if (refundMethod == ChargeCardRefundMethod.ACCOUNT_DEPOSIT) {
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

        RefundGuideBulletTexts(
            showRefundCondition = chargeCardData?.isSsChargeCard == true,
            refundMethod
        )

        Spacer(Modifier.weight(1f))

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
