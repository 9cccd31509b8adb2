/*
 * Lists refund destinations: account deposit, folio deposit or unknown.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.model.data

enum class ChargeCardRefundMethod {
    ACCOUNT_DEPOSIT, FOLIO_DEPOSIT, UNKNOWN
}
