/*
 * Parses the string as an integer and returns the PaymentCardStatus with that code; non-numeric
 * text or an unknown code gives null instead of ERROR.
 */
@file:JvmName("PaymentCardStatusKt")

package net.ib.android.smcard.refac.ui.monimopay.main.model.data

fun String.convertPaymentCardStatus(): PaymentCardStatus? = run {
    toIntOrNull()?.let { code ->
        PaymentCardStatus.values().run {
            forEach {
                if (it.code == code)
                    return it
            }
        }
        return null
    }
    return null
}
