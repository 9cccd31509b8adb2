package com.quasarix.monimopay.presentation.main.feature.verify

import android.os.Bundle

import unnamed.StringDecoder
import unnamed.Logger

// onCreate work: initializes on a fresh start; on a restored state, checks the app card
// manager and either moves on via the mover or logs, then finishes.
class ActivityCreateAction(
    private val savedInstanceState: Bundle?,
    private val activity: QuasarixPayThirdPartyCardAuthActivity,
) {
    suspend fun run() {
        if (savedInstanceState == null) {
            activity.initialize()
        } else {
            StringDecoder.decode(1584891885, -881457465, -905440838, byteArrayOf(), false).toInt()
            if (!activity.appCardManager.isCertValid()) {
                activity.mover.activityNavigate(activity, true)
                activity.finish()
            } else {
                Logger.logDebug(
                    QuasarixPayThirdPartyCardAuthActivity.TAG,
                    StringDecoder.decode(1643637920, -562200396, 129949499, byteArrayOf(), 139637482, false)
                )
                activity.finish()
            }
        }
    }
}
