/*
 * Base activity for traffic screens that listens for an HCE broadcast while it lives and turns
 * numeric HCE main-app results into alert popups. onCreate registers hceNotificationsReceiver, so
 * a subclass must assign that lateinit property before calling super.onCreate, and onDestroy
 * unregisters it. Popups go through the passed TrafficBaseViewModel, not the activity itself.
 */
package com.quasarix.monimopay.presentation.traffic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import com.quasarix.base.BaseActivity
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel
import com.quasarix.util.compose.component.PopupData

import javax.inject.Inject

import unnamed.Logger
import unnamed.PayDataHolder
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

open class BaseTrafficActivity : BaseActivity() {


    @Inject
    lateinit var trafficManager: TrafficManager

    @Inject
    lateinit var quasarixPayOptionManager: PayDataHolder

    @Inject
    lateinit var logManager: SignDigitalAflSubmitter

    open lateinit var hceNotificationsReceiver: BroadcastReceiver

    // Shows the alert that matches the HCE main app result
    fun showHceMainApp(ret: Int, viewModel: TrafficBaseViewModel) {
        Logger.log(message = "checkHceMainApp ret > $ret")

        // Only results 1, 2 and 3 map to a message; any other value gives null, so no popup is
        // shown.
        val alert = when (ret) {
            1 -> PopupData(
                bodyText = getString(R.string.str_trfc_alert_hce_main_korail),
                positiveText = getString(R.string.btn_ok)
            )

            2 -> PopupData(
                bodyText = getString(R.string.str_trfc_alert_hce_main_fan),
                positiveText = getString(R.string.btn_ok)
            )

            3 -> PopupData(
                bodyText = getString(R.string.str_trfc_alert_hce_main_tmoney),
                positiveText = getString(R.string.btn_ok)
            )

            else -> null
        }
        alert?.also(viewModel::showPopup)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val filter = IntentFilter()
            .apply {
                // The filter's single action is the string returned by StringDecoder.decode, so
                // the receiver matches only that action.
                addAction(StringDecoder.decode(byteArrayOf(), 662052079, -999157820, false))
            }
        when {
            // From API 26 the overload with flags is used, and RECEIVER_EXPORTED lets broadcasts
            // from other apps reach the receiver; older releases use the two-argument overload.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> registerReceiver(
                hceNotificationsReceiver,
                filter,
                Context.RECEIVER_EXPORTED
            )

            else -> {
                registerReceiver(hceNotificationsReceiver, filter)
            }
        }
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // catching and logging it lets super.onDestroy still run.
        try {
            unregisterReceiver(hceNotificationsReceiver)
        } catch (e: IllegalArgumentException) {
            Logger.logException(e)
        }
        super.onDestroy()
    }

    /**
     * When this callback is dispatched, back finishes the activity; because it is open, subclasses
     * can supply a different callback.
     */
    open val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

}
