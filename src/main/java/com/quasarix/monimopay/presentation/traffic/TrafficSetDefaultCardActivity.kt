/*
 * Lets the user make a traffic card the default payment card, with a Compose screen that draws its
 * progress and popup state from TrafficSetDefaultCardViewModel flows. A command from the view
 * model makes observe call the set-default request and show a progress dialog. The outcome comes
 * back later as a broadcast to hceNotificationsReceiver, which hides the progress and either opens
 * the traffic main screen or shows a popup. onCreate starts the collectors before building the UI,
 * then asks for the traffic status and checks for another default HCE card.
 */
package com.quasarix.monimopay.presentation.traffic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.data.TrafficSetDefaultCardCmd
import com.quasarix.monimopay.presentation.traffic.screen.TrafficSetDefaultCardScreen
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lanranex.CardInterface

import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.STLcnt
import unnamed.ApcPreferences

@AndroidEntryPoint
class TrafficSetDefaultCardActivity : Hilt_TrafficSetDefaultCardActivity() {

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    private val trafficSetDefaultCardViewModel: TrafficSetDefaultCardViewModel by viewModels()

    /**
     * Handles a broadcast only when its action equals the STLcnt.STLcol value and its extras name
     * this app's own package as the caller; any other broadcast returns without effect.
     */
    override var hceNotificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or action falls back to the STLcnt.STLcoo value, which is then
            // compared against the expected action.
            val actionName =
                intent?.action ?: STLcnt.STLcoo(701025441, ByteArray(0), 1883499999, -1636865492, 1238229170, false)
            Logger.log(TAG, "hceNotificationsReceiver action name : $actionName")
            if (STLcnt.STLcol(-1132207068, -818523679, byteArrayOf(), 356803595, false) == actionName) {
                val extras = intent?.extras
                // 콜러 패키지가 아니면 수신을 처리해 주지 않는다.
                extras?.getString(STLcnt.STLcoh(347732736, byteArrayOf(), -1741628560, false), STLcnt.STLcoo(701025441, ByteArray(0), 1883499999, -1636865492, 1238229170, false)).let {
                    // If extras is missing, the lookup gives null, which differs from a non-null
                    // package name, so the broadcast is dropped.
                    if (it != context?.packageName) return@onReceive
                }

                // 전달받은 값 처리
                val task = extras?.getInt(STLcnt.STLcor(24548701, -1174893412, 866319991, 1137321162, byteArrayOf(), false), 0)
                val result = extras?.getInt(STLcnt.STLcoi(530040739, 886044513, byteArrayOf(), false), 0)
                // The string resource is used only when extras itself is null, because
                // Bundle.getString with a default already covers a missing key.
                val message = extras?.getString(STLcnt.STLcoj(byteArrayOf(), 1925599486, 1833093538, 1175459841, false), STLcnt.STLcoo(701025441, ByteArray(0), 1883499999, -1636865492, 1238229170, false)) ?: getString(R.string.traffic_error_01)

                Logger.log(TAG, "hceNotification task >> $task")
                Logger.log(TAG, "hceNotification result >> $result")
                Logger.log(TAG, "hceNotification message >> $message")

                // The progress dialog is hidden for every accepted broadcast, even when the task
                // matches neither branch below.
                trafficSetDefaultCardViewModel.hideProgressDialog()

                when (task) {
                    CardInterface.TASK_SETDEFAULT -> {
                        when (result) {
                            // A result of 0 counts as success: the toast is shown first, then
                            // quasarixPayAvailable decides between moving to TRAFFIC_MAIN and
                            // finishing, or showing the unknown-error popup.
                            0 -> {
                                Toast.makeText(
                                    this@TrafficSetDefaultCardActivity,
                                    getString(R.string.str_trfc_set_maincard),
                                    Toast.LENGTH_SHORT
                                ).show()

                                if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
                                    mover.move(MoveTarget2(TargetType.TRAFFIC_MAIN, this@TrafficSetDefaultCardActivity))
                                    finish()
                                } else {
                                    trafficSetDefaultCardViewModel.showPopup(
                                        PopupData(
                                            bodyText = getString(R.string.m_pay_error_unknown),
                                            negativeText = getString(R.string.m_pay_confirm_text),
                                        )
                                    )
                                }
                            }

                            else -> {
                                // Any other result, including a null one, shows the message
                                // carried by the broadcast.
                                trafficSetDefaultCardViewModel.showPopup(PopupData(
                                    bodyText = message,
                                    negativeText = getString(R.string.btn_ok)
                                ))
                            }
                        }

                    }
                    CardInterface.TASK_SPAY_STATUS -> {
                        when (result) {
                            // Only result 30 is acted on for this task; other results leave the
                            // screen unchanged apart from the hidden progress.
                            30 -> {
                                trafficSetDefaultCardViewModel.showPopup(
                                    PopupData(
                                        bodyText = getString(R.string.str_trfc_alert_hce_main_spay_new),
                                        negativeText = getString(R.string.btn_ok),
                                    ) {
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initialize() {
        observe()

    }

    /**
     * Starts two coroutines in lifecycleScope that last as long as the activity's lifecycle;
     * collectLatest cancels a handler that is still running when a newer value arrives.
     */
    fun observe() {
        lifecycleScope.apply {
            // back pressed event
            launch {
                trafficSetDefaultCardViewModel.onBack.collectLatest {
                    // Back requests from the screen go through the same callback as the system
                    // back button.
                    onBackPressedCallback.handleOnBackPressed()
                }
            }

            launch {
                trafficSetDefaultCardViewModel.trafficCommand.collectLatest {
                    when (it) {
                        is TrafficSetDefaultCardCmd -> {
                            // The request is sent before the dialog is shown, and the dialog stays
                            // up until hceNotificationsReceiver hides it.
                            trafficSetDefaultCardViewModel.trafficManager.callSetDefaultTraffic()
                            trafficSetDefaultCardViewModel.showProgressDialog()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collectors must be running before setContent, so that events the screen emits are not
        // missed.
        initialize()

        setContent {
            // Progress starts as false, and the popup starts as a PopupData holding an STLcnt text
            // and a no-op action.
            val isProgressDialog = trafficSetDefaultCardViewModel.progressDialog.collectAsStateWithLifecycle(false)
            val modalData = trafficSetDefaultCardViewModel.showPopup.collectAsStateWithLifecycle(PopupData(bodyText = STLcnt.STLcop(-589421532, -1230942408, ByteArray(0), -2120813516, -242763650, false)) {})

            TrafficSetDefaultCardScreen(
                isEnabled = isProgressDialog.value,
                data = modalData.value,
                model = trafficSetDefaultCardViewModel
            )

        }

        // Uses the activity's own trafficManager, whereas observe uses the view model's.
        // showHceMainApp receives the synchronous return value of callTrafficCheckOtherDefaultHCE.
        trafficManager.callSamsungPayTrafficStatus()

        showHceMainApp(
            ret = trafficManager.callTrafficCheckOtherDefaultHCE(),
            viewModel = trafficSetDefaultCardViewModel
        )
    }

    companion object {
        /**
         * Tag for every Logger.log call in this activity.
         */
        const val TAG = "TrafficSetDefaultCardActivity"
    }
}
