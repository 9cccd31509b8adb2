/*
 * Represents a request to open the card management screen, with two boolean options that are false
 * unless set. The context and the optional launcher go to PayTarget, and the default target is
 * QuasarixPayManageActivity.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageActivity

class PayManage(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<out Any?> = QuasarixPayManageActivity::class.java,
    val isAddCard: Boolean = false,
    val addBelreLor: Boolean = false,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context, launcher) {

    override fun toString(): String {
        return "PayManage, class: $clazz, flags: $flags, isAddCard: $isAddCard, addBelreLor: " +
            "$addBelreLor launcher?: $launcher"
    }
}
