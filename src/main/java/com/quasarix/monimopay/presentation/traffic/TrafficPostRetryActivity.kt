/*
 * Shows the traffic post-retry screen with Compose and turns each command from its view model into
 * one of three outcomes: going to the traffic terms screen to issue a pre card, returning
 * RESULT_OK to the caller and closing, or moving to the pay main screen. onCreate starts the flow
 * collectors before it sets the content, and passes the stored traffic card info to the view model
 * when there is any. A broadcast receiver hides the progress dialog when a notification for this
 * app's package arrives.
 */
package com.quasarix.monimopay.presentation.traffic

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.common.mover.PayMain
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.traffic.data.TrafficPostRetryCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficPostRetryEventType
import com.quasarix.monimopay.presentation.traffic.screen.TrafficPostRetryScreen
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel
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
import unnamed.ApcPreferences

@AndroidEntryPoint
class TrafficPostRetryActivity : Hilt_TrafficPostRetryActivity() {
    companion object {
        const val TAG = "TrafficPostRetryActivity"
    }

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var payMover: PayMover

    /**
     * Created lazily on first access and scoped to this activity, so the same view model survives
     * configuration changes.
     */
    private val trafficPostRetryViewModel by viewModels<TrafficPostRetryViewModel>()

    private fun handlePostRetry(menu: TrafficPostRetryEventType) {
        when (menu) {
            TrafficPostRetryEventType.ISSUE_PRE_CARD -> {
                // The app navigates only when the pay-availability flag is set. Otherwise an
                // unknown-error popup with a confirm button is shown and the user stays on this
                // screen.
                if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
                    // CLEAR_TOP with SINGLE_TOP means that if the terms activity is already in the
                    // back stack, the activities above it are cleared and the existing instance
                    // gets the intent instead of a new copy. The bundle carries the IssuePre
                    // value.
                    mover.navigate(
                        MoveTarget(
                            TargetType.TRAFFIC_TERMS,
                            this,
                            bundleOf(
                                STLcnt.STLcoh(1906996409, byteArrayOf(), 563884522, false) to
                                    TrafficIssueType.IssuePre.value
                            ),
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                    )
                } else {
                    // The popup is shown through view model state, so the Compose screen renders
                    // it.
                    trafficPostRetryViewModel.showPopup(
                        PopupData(
                            isShow = true,
                            bodyText = getString(com.quasarix.monimopay.presentation.R.string.m_pay_error_unknown),
                            positiveText = getString(com.quasarix.monimopay.presentation.R.string.m_pay_confirm_text)
                        )
                    )
                }
            }

            TrafficPostRetryEventType.TRY_AGAIN -> {
                // The extra is read by the activity that started this one for a result.
                val resultIntent = Intent().apply {
                    putExtra(
                        STLcnt.STLcop(-1624966966, 565004436, byteArrayOf(), 81466373, -35034165, false),
                        STLcnt.STLcoi(962154554, -160547517, byteArrayOf(), false)
                    )
                }
                // setResult must come before finish, or the caller will not get RESULT_OK and this
                // intent.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }

            TrafficPostRetryEventType.MOVE_TO_HOME -> {
                // The trailing lambda passes any PopupData the mover hands back to the view model
                // so it is shown.
                payMover.move(
                    PayMain(this)
                ) {
                    trafficPostRetryViewModel.showPopup(it)
                }
            }
        }
    }

    private fun initialize() {
        observe()
    }

    /**
     * Hides the progress dialog once the HCE service reports back for this app's package.
     */
    override var hceNotificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or action falls back to the STLcog value, so the when always gets a
            // non-null string.
            val action = intent?.action ?: STLcnt.STLcog(byteArrayOf(), -1733283818, 1992194391, false)
            Logger.log(TAG, "hceNotificationsReceiver action name : $action")
            when (action) {
                STLcnt.STLcoi(1269272624, 1392117205, byteArrayOf(), false) -> {
                    val extras = intent?.extras
                    // getString with a default never returns null. If context is null, packageName
                    // is null and the comparison fails, so the receiver returns without touching
                    // the dialog.
                    if (extras?.getString(
                            STLcnt.STLcoq(2122652333, -742151076, -16806281, byteArrayOf(), 1779853981, false),
                            STLcnt.STLcog(byteArrayOf(), -1733283818, 1992194391, false)
                        ) != context?.packageName
                    ) {
                        return
                    }

                    // Task and result default to 0 when absent. They are only logged and do not
                    // change what happens next.
                    val task = extras?.getInt(
                        STLcnt.STLcom(-681540530, -1773200325, -1126706617, byteArrayOf(), false),
                        0
                    )
                    val result = extras?.getInt(
                        STLcnt.STLcon(byteArrayOf(), 1515392836, 772230171, -1438244862, 1472369098, false),
                        0
                    )
                    val message = extras?.getString(
                        STLcnt.STLcoi(1383814840, -2033426752, byteArrayOf(), false),
                        STLcnt.STLcog(byteArrayOf(), -1733283818, 1992194391, false)
                    )

                    Logger.log(TAG, "hceNotification task >> $task")
                    Logger.log(TAG, "hceNotification result >> $result")
                    Logger.log(TAG, "hceNotification message >> $message")

                    // The progress dialog is hidden whatever task, result or message came back.
                    trafficPostRetryViewModel.hideProgressDialog()
                }
            }
        }
    }

    /**
     * Each flow gets its own coroutine because collectLatest suspends until the scope is
     * cancelled. lifecycleScope ends both collectors when the activity is destroyed, not when it
     * stops.
     */
    fun observe() {
        lifecycleScope.launch {
            trafficPostRetryViewModel.onBack.collectLatest {
                // Once the callback is removed, later back presses go to the next handler or the
                // default behaviour.
                onBackPressedCallback.remove()
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels the previous block if a new command arrives. Commands of any
            // other type are ignored.
            trafficPostRetryViewModel.trafficCommand.collectLatest { command ->
                when (command) {
                    is TrafficPostRetryCmd -> {
                        handlePostRetry(command.menuType)
                    }

                    else -> {
                        // ignore
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts before setContent, so commands raised by the screen are handled.
        initialize()

        // If trafficCardInfo is null, the view model is given no traffic info.
        trafficManager.trafficCardInfo?.let {
            trafficPostRetryViewModel.setTrafficInfoVo(it)
        }

        setContent {
            // The value starts as false and is collected only while the activity is at least
            // STARTED. It drives the screen's animation flag.
            val showProgressDialog by trafficPostRetryViewModel.progressDialog.collectAsStateWithLifecycle(false)

            TrafficPostRetryScreen(
                animation = showProgressDialog,
                model = trafficPostRetryViewModel
            )
        }
    }

}
