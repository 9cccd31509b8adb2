/*
 * Describes a move to the third-party card authentication screen. It carries the target class, the
 * intent flags and an optional ThirdPartyCardAuthData payload, which stays null unless the caller
 * passes one.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthActivity

import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

class PayThirdPartyCardAuthVerify(
    context: Context,
    val flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
    val clazz: Class<*> = QuasarixPayThirdPartyCardAuthActivity::class.java,
    val thirdPartyCardAuthData: ThirdPartyCardAuthData? = null,
    launcher: ActivityResultLauncher<Intent>? = null,
) : PayTarget(context, launcher) {

    /**
     * The string form puts the class, flags, payload and launcher on one line, and an absent
     * payload is shown as null.
     */
    override fun toString(): String {
        return "ThirdPartyCardAuth, class: $clazz, " +
                "flags: $flags, thirdPartyCardAuthData?: $thirdPartyCardAuthData" +
                " launcher?: $launcher"
    }
}
