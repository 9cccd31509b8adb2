/*
 * Carries one refundable charge as immutable data: a name, amount and date, an isImmediately flag,
 * and four more string fields.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.model.data

import unnamed.StringDecoder

/**
 * The last four fields all default to the same StringDecoder.decode result, so callers can pass
 * just the first four.
 */
data class RefundableChargeItem(
    val name: String,
    val amount: String,
    val date: String,
    val isImmediately: Boolean,
    val aprCdnoId: String = StringDecoder.decode(179193260, byteArrayOf(), -1753458193, false),
    val chgeDt: String = StringDecoder.decode(179193260, byteArrayOf(), -1753458193, false),
    val chgeT: String = StringDecoder.decode(179193260, byteArrayOf(), -1753458193, false),
    val rfndPsbAm: String = StringDecoder.decode(179193260, byteArrayOf(), -1753458193, false)
)
