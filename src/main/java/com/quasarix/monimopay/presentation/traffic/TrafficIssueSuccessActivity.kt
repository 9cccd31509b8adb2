/*
 * Hosts the screen shown after a traffic card is issued and wires it to a shared
 * TrafficBaseViewModel. onCreate loads the stored card info into the view model, then renders
 * TrafficIssueSuccessScreen from the view model's progress and popup flows. observer turns view
 * model commands into actions: CONFIRM requests the default-card setting and shows progress, and
 * MOVE_TO_NFC opens another activity. hceNotificationsReceiver handles the broadcast that answers
 * that request: it hides the progress, then shows a toast, a popup or navigates away, depending on
 * the task and result codes in the extras.
 */
package com.quasarix.monimopay.presentation.traffic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.data.TrafficIssueSuccessCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficIssueSuccessEventType
import com.quasarix.monimopay.presentation.traffic.screen.TrafficIssueSuccessScreen
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.STLcnt

@AndroidEntryPoint
class TrafficIssueSuccessActivity : Hilt_TrafficIssueSuccessActivity() {

    companion object {
        const val TAG = "TrafficMainActivity"
    }

    @Inject
    lateinit var payConfigValue: AppPreferenceStore

    /**
     * viewModels() scopes one instance to this activity and creates it on first access, so the
     * receiver, observer and Compose content all share the same state.
     */
    val trafficViewModel: TrafficBaseViewModel by viewModels()

    override var hceNotificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {  // 교통카드 결제수단 설정시 Notification Receiver
        override fun onReceive(context: Context?, intent: Intent?) {
            // When the intent or its action is null, the fallback value from STLcnt is used, so
            // the when below always gets a non-null string.
            val actionName = intent?.action ?: STLcnt.STLcoo(-750805107, ByteArray(0), -1708546780, 1343836998, -177202616, false)
            Logger.ErrorLogger.log(TAG, "교통카드 :: hceNotificationsReceiver action name : $actionName")

            when (actionName) {
                // Only this one action is handled, and every other action is ignored after
                // logging.
                STLcnt.STLcoj(byteArrayOf(), -2083691839, 111191386, 2060207473, false) -> {
                    val extras = intent?.extras

                    // 0. PackageName 여부 확인
                    if (extras?.getString(
                            STLcnt.STLcor(534902410, 1896959501, 1713395661, 58892277, byteArrayOf(), false),
                            STLcnt.STLcoo(-750805107, ByteArray(0), -1708546780, 1343836998, -177202616, false)
                        ) != context?.packageName
                    ) {
                        // The broadcast is dropped unless its package extra equals this app's
                        // package. A missing extra is compared as the same fallback value used for
                        // the action.
                        return
                    }

                    // A missing key yields 0, while null extras yield null, and null matches
                    // neither task branch below.
                    val hceNotificationTask = extras?.getInt(STLcnt.STLcoi(-1771701367, 147960365, byteArrayOf(), false), 0)
                    val hceNotificationResult = extras?.getInt(STLcnt.STLcoq(1250289564, 1253516727, 2120320498, byteArrayOf(), 110558445, false), 0)
                    // getString with a default already covers a missing key, so the
                    // traffic_error_01 fallback only applies when extras itself is null.
                    val hceNotificationMessage = extras?.getString(
                        STLcnt.STLcoj(byteArrayOf(), -639595399, -1355920283, 1035766014, false),
                        STLcnt.STLcoo(-750805107, ByteArray(0), -1708546780, 1343836998, -177202616, false)
                    ) ?: getString(R.string.traffic_error_01)

                    Logger.ErrorLogger.log(TAG, "교통카드 :: hceNotification task >> $hceNotificationTask")
                    Logger.ErrorLogger.log(TAG, "교통카드 :: hceNotification result >> $hceNotificationResult")
                    Logger.ErrorLogger.log(TAG, "교통카드 :: hceNotification message >> $hceNotificationMessage")

                    // The progress is cleared before any branching, so even unmatched task codes
                    // end the progress that CONFIRM started.
                    trafficViewModel.hideProgressDialog()

                    when {
                        // For task 1092, only result 30 shows a popup, and any other result does
                        // nothing beyond hiding the progress.
                        hceNotificationTask == 1092 -> {
                            when (hceNotificationResult) {
                                30 -> {
                                    trafficViewModel.showPopup(
                                        PopupData(bodyText = "",
                                            isShow = true,
                                            subText = getString(R.string.str_trfc_alert_hce_main_spay_new),
                                            negativeInvoker = { },
                                            negativeText = getString(R.string.btn_ok)
                                        )
                                    )
                                }

                                else -> {
                                }
                            }
                        }

                        hceNotificationTask == 1091 -> {
                            when (hceNotificationResult) {
                                0 -> {
                                    Toast.makeText(
                                        this@TrafficIssueSuccessActivity,
                                        getString(R.string.str_trfc_set_maincard),
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    // After a successful result, the app moves on to TRAFFIC_MAIN
                                    // only when pay is available; otherwise an unknown-error popup
                                    // keeps the user here.
                                    if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
                                        mover.navigate(
                                            MoveTarget(
                                                TargetType.TRAFFIC_MAIN,
                                                this@TrafficIssueSuccessActivity
                                            )
                                        )

                                        // Finishing after navigation removes this screen, so
                                        // returning from TRAFFIC_MAIN does not land back on it.
                                        finish()
                                    } else {
                                        trafficViewModel.showPopup(
                                            PopupData(bodyText = "",
                                                isShow = true,
                                                subText = getString(R.string.m_pay_error_unknown),
                                                negativeText = getString(R.string.m_pay_confirm_text)
                                            )
                                        )
                                    }
                                }

                                else -> {
                                    // Any other result for task 1091 shows the message carried by
                                    // the broadcast, or traffic_error_01 when extras were absent.
                                    trafficViewModel.showPopup(
                                        PopupData(bodyText = "",
                                            isShow = true,
                                            subText = hceNotificationMessage,
                                            negativeText = getString(R.string.btn_ok),
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 교통카드 초기화
     */
    private fun initialize() {
        initData()
    }

    private fun initData() {
        // A null trafficCardInfo leaves the view model's card info unchanged.
        trafficManager.trafficCardInfo?.let { trafficInfoVo ->
            trafficViewModel.setTrafficInfoVo(trafficInfoVo)
        }
    }

    override fun observer() {
        // 리스너 등록
        lifecycleScope.launch {
            // Both collectors run in lifecycleScope until the activity is destroyed. collectLatest
            // cancels the handling of a previous emission when a new one arrives.
            trafficViewModel.onBack.collectLatest {
                // A back request emitted by the view model goes through the same callback as a
                // system back press.
                onBackPressedCallback.handleOnBackPressed()
            }
        }

        lifecycleScope.launch {
            trafficViewModel.trafficCommand.collectLatest {
                when (it) {
                    is TrafficIssueSuccessCmd -> {
                        when (it.menuType) {
                            TrafficIssueSuccessEventType.CONFIRM -> {
                                // The progress shown next stays up until hceNotificationsReceiver
                                // calls hideProgressDialog.
                                trafficViewModel.trafficManager.callSetDefaultTraffic()
                                trafficViewModel.showProgressDialog()
                            }

                            TrafficIssueSuccessEventType.MOVE_TO_NFC -> {
                                // Opens whatever activity handles the intent action produced by
                                // STLcnt.
                                val intent = Intent(STLcnt.STLcol(1265958916, -360481545, byteArrayOf(), -1569949000, false))
                                startActivity(intent)
                            }
                        }

                    }
                    else -> {}
                }

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Card info is set before setContent, so the first composition already sees it.
        initialize()
        setContent {
            // false is shown until the flow emits, so the full modal starts hidden.
            val progressDialog by trafficViewModel.progressDialog.collectAsStateWithLifecycle(false)
            // The initial popup does not set isShow, so its display depends on PopupData's
            // default.
            val showPopup by trafficViewModel.showPopup.collectAsStateWithLifecycle(
                PopupData(bodyText = "",
                    subText = STLcnt.STLcoj(ByteArray(0), -544916307, -1070938534, 1467238420, false),
                    negativeInvoker = {}
                )
            )

            TrafficIssueSuccessScreen(
                model = trafficViewModel,
                isShowFullModal = progressDialog,
                popupData = showPopup,
            )
        }

        // These calls run after the content is set. showHceMainApp receives the result of the
        // other-default check together with the view model so that it can report through it.
        trafficManager.callSamsungPayTrafficStatus()
        showHceMainApp(trafficManager.callTrafficCheckOtherDefaultHCE(), trafficViewModel)
    }

}
