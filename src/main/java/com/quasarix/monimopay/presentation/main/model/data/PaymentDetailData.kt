/*
 * Holds the amount, place of use and trading date of one payment as text.
 */
package com.quasarix.monimopay.presentation.main.model.data

data class PaymentDetailData(
    val amount: String,
    val usePlace: String,
    val tradingDate: String
)
