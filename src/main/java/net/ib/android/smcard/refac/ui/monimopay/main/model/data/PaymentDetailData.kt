/*
 * Holds one payment's amount, place of use and trading date, all as plain strings.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.data

data class PaymentDetailData(
    val amount: String,
    val usePlace: String,
    val tradingDate: String
)
