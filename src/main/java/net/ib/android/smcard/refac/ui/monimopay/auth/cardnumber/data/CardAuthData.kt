/*
 * Immutable holder for card authentication input, where every card field defaults to an empty
 * string and id defaults to the current nanoTime reading.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber.data

/**
 * Since id comes from System.nanoTime(), two instances with identical card fields that are created
 * separately usually differ under the generated equals.
 */
data class CardAuthData(
    val id: Long = System.nanoTime(),
    val cardNumber1: String = "",
    val cardNumber2: String = "",
    val cardNumber2e: String = "",
    val cardNumber3: String = "",
    val cardNumber3e: String = "",
    val cardNumber4: String = "",
    val cardPwd: String = "",
    val cardPwdE: String = "",
    val cardCvc: String = "",
    val cardCvcE: String = ""

    )
