/*
 * Describes a move to the registration screen: the target activity class, intent flags, an
 * optional scheme and an isFromPayment marker, with PayTarget holding the context and launcher.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity

class PayRegister(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<*> = QuasarixPayRegisterActivity::class.java,
    val scheme: String? = null,
    val isFromPayment: Boolean = false,
    launcher: ActivityResultLauncher<Intent>? = null,
) : PayTarget(context, launcher) {

    override fun toString(): String {
        return "PayRegister, class: $clazz, " +
                "flags: $flags, scheme: $scheme, isFromPayment: $isFromPayment," +
                " launcher?: $launcher"
    }
}
