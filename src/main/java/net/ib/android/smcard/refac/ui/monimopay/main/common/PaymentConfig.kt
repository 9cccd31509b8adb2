/*
 * Groups compile-time string constants for payment screens: several URL values and a customer
 * service number.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.common

object PaymentConfig {
    const val URL_RECENT_USE        = ""
    const val URL_HELP              = ""
    const val URL_LINK              = ""
    const val CUSTOMER_SERVICE_NUMBER = ""
    const val URL_MONI_MONEY        = ""
}
