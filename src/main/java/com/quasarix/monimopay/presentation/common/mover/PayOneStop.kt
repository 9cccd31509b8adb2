/*
 * Represents a request to open the one-stop registration screen; apart from the context and the
 * optional launcher given to PayTarget, it carries only the activity class and flags.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.monimopay.presentation.register.QuasarixPayOneStopActivity

class PayOneStop(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<out Any?> = QuasarixPayOneStopActivity::class.java,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context, launcher) {

    override fun toString(): String {
        return "PayOneStop, class: $clazz, flags: $flags, launcher?: $launcher"
    }
}
