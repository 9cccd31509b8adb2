package com.quasarix.monimopay.presentation.chargecard.refund.model.data

import com.quasarix.monimopay.presentation.chargecard.refund.model.enums.ChargeCardRefundScreenType

/**
 * 충전카드 환급 Action 모음
 */
data class ChargeCardRefundActions(
    val getRefundableChargeList: () -> Unit,
    val reqImmediatelyRefund: (RefundableChargeItem) -> Unit,
    val reqChargeCardBalance: () -> Unit,
    val reqRefundCardList: () -> Unit,
    val reqRefundAccount: () -> Unit,
    val setSelectedRefundItem: (RefundableChargeItem) -> Unit,
    val setSelectedFinancialItem: (RefundableFinancialItem) -> Unit,
    val setInputAccountNo: (String) -> Unit,
    val showImmediatelyRefundPopup: (RefundableChargeItem) -> Unit,
    val setSelectedRefundMethod: (ChargeCardRefundMethod) -> Unit,
    val moveScreen: (ChargeCardRefundScreenType) -> Unit,
    val onNext: () -> Unit,
)
