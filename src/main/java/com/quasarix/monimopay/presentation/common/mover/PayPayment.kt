/*
 * Represents a request to open the payment screen, carrying payment identifiers, an optional
 * scheme and card company id, and three flow options. The context and the optional launcher are
 * passed to PayTarget, and the default target is QuasarixPayPayActivity.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity

/**
 * Every string option defaults to null and every boolean option to false, so PayPayment(context)
 * on its own carries no payment identifiers.
 */
class PayPayment(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<out Any?> = QuasarixPayPayActivity::class.java,
    val xid: String? = null,
    val subBizNo: String? = null,
    val fncPdC: String? = null,
    val scheme: String? = null,
    val closeApp: Boolean = false,
    val fromPcPayment: Boolean = false,
    val deviceChecked: Boolean = false,
    val cardCompanyId: String? = null,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context, launcher) {

    override fun toString(): String {
        return "PayPayment, class: $clazz, flags: $flags$xid$subBizNo$fncPdC, closeApp: $closeApp" +
            ", scheme: $scheme, fromPcPayment: $fromPcPayment deviceCheck: $deviceChecked, launcher?: $launcher"
    }
}
