/*
 * Represents a request to open the registration signature screen, with three boolean options
 * describing where the flow came from and what follows it. The context and the optional launcher
 * are passed to PayTarget.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignActivity

class PayRegSign(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<out Any?> = QuasarixPayRegSignActivity::class.java,
    val isFromRegister: Boolean = true,
    val doSomethingAfter: Boolean = false,
    val isFromOneStop: Boolean = false,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context, launcher) {

    override fun toString(): String {
        return "PayRegSign, class: $clazz, flags: $flags, isFromRegister: $isFromRegister" +
            ", doSomethingAfter : $doSomethingAfter, launcher?: $launcher"
    }
}
