/*
 * Forwards a third-party card authentication request from the manage screen into the pay flow. It
 * logs the data, then hands the activity's payMover a PayThirdPartyCardAuthVerify built with the
 * activity, the data and launcherThirdPartyCardPwVerify.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.monimopay.presentation.common.mover.PayThirdPartyCardAuthVerify

import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

import unnamed.Logger

object ManageThirdPartyCardCollector {

    fun collect(activity: QuasarixPayManageActivity, data: ThirdPartyCardAuthData) {
        Logger.log(
            QuasarixPayManageActivity.TAG,
            "thirdPartyCardVerify: $data"
        )

        activity.payMover.move(
            PayThirdPartyCardAuthVerify(
                activity,
                thirdPartyCardAuthData = data,
                launcher = activity.launcherThirdPartyCardPwVerify
            )
        )
    }
}
