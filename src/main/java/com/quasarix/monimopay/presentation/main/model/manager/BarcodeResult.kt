/*
 * Lists the possible outcomes of a payment code request, including the password and fast-payment
 * agreement steps.
 */
package com.quasarix.monimopay.presentation.main.model.manager

enum class BarcodeResult {
    NONE,
    PASSWORD_VERIFICATION_REQUEST,
    FAST_AGREEMENT_REQUEST,
    FAST_AGREEMENT_DISAGREE
}
