/*
 * Bundles one payment card's image, name and number with mutable status, flags and balance,
 * defaulting to a normal, registered, non-traffic credit card with no balance.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.data

import android.graphics.Bitmap

data class PaymentCardData(
    val image: Bitmap? = null,
    val name: String,
    val number: String,
    var status: PaymentCardStatus = PaymentCardStatus.NORMAL,
    var isTraffic: Boolean =false,
    var registered: Boolean = true,
    var isCreditCard: Boolean =true,
    var balance: String? = null,
)
