/*
 * Holds one snapshot of the charge card refund screen: the card data, the refundable charges with
 * the chosen one, the bank and broker lists with the chosen destination, and text for the name,
 * balance and totals.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.model.data

import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardData
import unnamed.StringDecoder

/**
 * Each field has a default, so the no-argument constructor gives a starting state. The charge list
 * and both selections default to null, so readers must null-check them, while the bank and broker
 * lists default to empty. The five text fields default to a decoded string.
 */
data class ChargeCardRefundUiState(
    val chargeCardData: ChargeCardData? = null,
    val refundableList: List<RefundableChargeItem>? = null,
    val selectedRefundItem: RefundableChargeItem? = null,
    val refundableBankList: List<RefundableFinancialItem> = emptyList(),
    val refundableBrokerList: List<RefundableFinancialItem> = emptyList(),
    val name: String = StringDecoder.decode(989408684, -1227406906, -1473898194, ByteArray(0), 1974655729, false),
    val balance: String = StringDecoder.decode(989408684, -1227406906, -1473898194, ByteArray(0), 1974655729, false),
    val totChgeAm: String = StringDecoder.decode(989408684, -1227406906, -1473898194, ByteArray(0), 1974655729, false),
    val totUseAm: String = StringDecoder.decode(989408684, -1227406906, -1473898194, ByteArray(0), 1974655729, false),
    val totRfndAm: String = StringDecoder.decode(989408684, -1227406906, -1473898194, ByteArray(0), 1974655729, false),
    val selectedFinancialItem: RefundableFinancialItem? = null
) {
    // The amount fields are appended without labels.
    override fun toString(): String =
        "ChargeCardRefundUiState(chargeCardData=" + chargeCardData + ", refundableList=" + refundableList +
            ", selectedRefundItem=" + selectedRefundItem + ", refundableBankList=" + refundableBankList +
            ", refundableBrokerList=" + refundableBrokerList + ", name=" + name + ", balance=" + balance +
            "" + totChgeAm + "" + totUseAm + "" + totRfndAm +
            ", selectedFinancialItem=" + selectedFinancialItem + ")"
}
