/*
 * Represents a request to open the main pay screen, carrying an optional widget action plus
 * remote-lock and device-check options. The context and the optional launcher are handed to
 * PayTarget.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity

class PayMain(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<out Any?> = QuasarixPayMainActivity::class.java,
    val widgetAction: String? = null,
    val isRemoteLock: Boolean = false,
    val deviceCheck: Boolean = true,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context, launcher) {

    override fun toString(): String {
        return "PayMain, class: $clazz, flags: $flags, widgetAction: $widgetAction, isRemoteLock: " +
            "$isRemoteLock, deviceCheck: $deviceCheck, launcher?: $launcher"
    }
}
