/*
 * Maps a card's cardStc to the first PaymentCardStatus entry whose code matches, falling back to
 * ERROR when no entry matches.
 */
package com.quasarix.monimopay.presentation.main.model.data

import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard

val Card.paymentCardStatus: PaymentCardStatus
    get() = PaymentCardStatus.entries.find { it.code == cardStc } ?: PaymentCardStatus.ERROR

/**
 * SsCard's cardStc is compared with each code's toString() form.
 */
val SsCard.paymentCardStatus: PaymentCardStatus
    get() = PaymentCardStatus.values().find { it.code.toString() == cardStc } ?: PaymentCardStatus.ERROR
