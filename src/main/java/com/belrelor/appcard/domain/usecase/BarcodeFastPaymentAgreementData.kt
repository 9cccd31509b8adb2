/*
 * Holds a mutable agreement flag and session string for barcode fast payment.
 */
package com.belrelor.appcard.domain.usecase

data class BarcodeFastPaymentAgreementData(
    var isAgree : Boolean,
    var session : String
)
