/*
 * Pairs a code string with a name as immutable value data.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.model.data

data class RefundableFinancialItem(
    val code: String,
    val name: String
)
