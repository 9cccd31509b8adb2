/*
 * Maps a Card's cardStc string to the first PaymentCardStatus whose numeric code, as text, equals
 * it, falling back to ERROR when none matches.
 */
@file:JvmName("PaymentCardDataKt")

package net.ib.android.smcard.refac.ui.monimopay.main.model.data

import com.belrelor.appcard.data.model.Card

fun Card.getPaymentCardStatus(): PaymentCardStatus = PaymentCardStatus.values().run {
    forEach {
        if (it.code.toString() == this@getPaymentCardStatus.cardStc)
            return it
    }
    return PaymentCardStatus.ERROR
}
