/*
 * Represents a request to open the card password authentication screen for a given list of cards,
 * with an optional session value and a cancel-popup option. The context and the optional launcher
 * go to PayTarget, and the default target is QuasarixPayAuthCardPwActivity.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwActivity
import java.util.ArrayList

class PayCardPwAuth(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<out Any?> = QuasarixPayAuthCardPwActivity::class.java,
    val cardList: ArrayList<SsCard>,
    val showCancelPopup: Boolean = false,
    val session: String? = null,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context, launcher) {

    override fun toString(): String {
        return "PayCardPwAuth, class: $clazz, flags: $flags, cardList?: $cardList" +
            " showCancelPopup?: $showCancelPopup launcher?: $launcher"
    }
}
