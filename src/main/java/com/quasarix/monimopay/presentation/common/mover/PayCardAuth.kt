/*
 * Represents a request to open the card authentication screen, carrying the target activity class,
 * intent flags and screen options as read-only properties. The context and the optional result
 * launcher are not kept here but passed straight to PayTarget. By default it targets
 * QuasarixPayCardAuthActivity with CLEAR_TOP combined with SINGLE_TOP.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.monimopay.presentation.cardauth.QuasarixPayCardAuthActivity
import unnamed.STLcnt

class PayCardAuth(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<out Any?> = QuasarixPayCardAuthActivity::class.java,
    val cdnoIdStr: String = STLcnt.STLcog(ByteArray(0), 1449699643, -91125812, false),
    val showCancelPopup: Boolean = false,
    val isOnlyCreditCard: Boolean = false,
    val isCloseApp: Boolean = true,
    launcher: ActivityResultLauncher<Intent>? = null
) : PayTarget(context, launcher) {

    override fun toString(): String {
        return "PayCardAuth, class: $clazz, flags: $flags$cdnoIdStr showCancelPopup?: $showCancelPopup" +
            " isOnlyCreditCard?: $isOnlyCreditCard isCloseApp?: $isCloseApp launcher?: $launcher"
    }
}
