/*
 * Runs the verify activity's creation step. A fresh start, with no saved state, calls
 * initializeNFilter and then initialize. A restored start asks CallDispatcher2 with CHECK_STATE
 * about the appCardManager certificate result and finishes the activity either way. On true it
 * logs first; on false it navigates through the activity's mover before finishing.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import android.os.Bundle

import kotlinx.coroutines.CoroutineScope

import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.StringDecoder

internal class OnCreateSetup(private val savedInstanceState: Bundle?,
                             private val activity: QuasarixPayVerifyActivity
) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        if (savedInstanceState == null) {
            activity.initializeNFilter()
            activity.initialize()
        } else {
            StringDecoder.decode(byteArrayOf(), 531979514, 628416465, 1286839238, 45939870, false).toInt()
            val certValid = activity.appCardManager.isCertValid()
            // certValid is passed as the dispatch target, and the result is cast to Boolean.
            if (CallDispatcher2.dispatch(certValid, CallDispatcher2.CHECK_STATE, arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 531979514, 628416465, 1286839238, 45939870, false).toInt() > 1) 1 else 0)) as Boolean) {
                Logger.log(QuasarixPayVerifyActivity.TAG, StringDecoder.decode(byteArrayOf(), 1692005730, 610146201, 1064875602, 1962904413, false))
                activity.finish()
            } else {
                // Navigation is started before finish, so the next screen is launched from this
                // still-running activity.
                activity.mover.activityNavigate(activity, true)
                activity.finish()
            }
        }
    }
}
