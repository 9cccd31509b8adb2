/*
 * Represents a request to open the one-stop terms screen and carries an AuthResultForPayData
 * object into it. The context and the optional launcher are passed to PayTarget, and the default
 * target is QuasarixPayTermsOneStopActivity.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.monimopay.presentation.register.QuasarixPayTermsOneStopActivity

class PayOneStopTerms(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<out Any?> = QuasarixPayTermsOneStopActivity::class.java,
    val authResultForPayData: AuthResultForPayData = AuthResultForPayData(),
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context, launcher) {

    override fun toString(): String {
        return "PayOneStopTerms, class: $clazz, flags: $flags, launcher?: $launcher" +
            ", authResultForPayData: $authResultForPayData"
    }
}
