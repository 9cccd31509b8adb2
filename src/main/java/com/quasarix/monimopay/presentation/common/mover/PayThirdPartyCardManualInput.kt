/*
 * Describes a move to the manual third-party card input screen. It carries only a target class,
 * intent flags and an optional result launcher, with no payload.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputActivity

class PayThirdPartyCardManualInput(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<*> = ThirdPartyCardManualInputActivity::class.java,
    launcher: ActivityResultLauncher<Intent>? = null,
) : PayTarget(context, launcher) {

    /**
     * Only the class, flags and launcher are listed, because this type has no other fields.
     */
    override fun toString(): String {
        return "PayManage, class: $clazz, " +
                "flags: $flags, launcher?: $launcher"
    }
}
