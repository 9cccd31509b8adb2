/*
 * Runs the traffic-card charge screen. Stored cards are loaded into TrafficChargeViewModel and
 * TrafficChargeScreen is shown on the auto-charge tab. View-model events either close the activity
 * or go to TrafficChargeCommandHandler. Card authentication goes through moveToAuth, which stores
 * a callback and starts PayCardAuth through authLauncher; the launcher result is passed to that
 * callback. Charge outcomes arrive as broadcasts in hceNotificationsReceiver, which hides the
 * progress dialog, runs a success or failure action, and then either moves to the success screen
 * and finishes or shows a popup.
 */
package com.quasarix.monimopay.presentation.traffic

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.BuildConfig
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.cardauth.data.AuthCardData
import com.quasarix.monimopay.presentation.common.mover.PayCardAuth
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeTabType as TabType
import com.quasarix.monimopay.presentation.traffic.data.TrafficCommand
import com.quasarix.monimopay.presentation.traffic.screen.TrafficChargeScreen
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lanranex.CardInterface
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.MPayConfigValue
import unnamed.MoveTarget
import unnamed.STLcnt

/**
 * Hilt injects the lateinit fields below during super.onCreate, so they can be used anywhere after
 * that call in onCreate.
 */
@AndroidEntryPoint
class TrafficChargeActivity : Hilt_TrafficChargeActivity() {

    companion object {
        const val TAG = "TrafficChargeActivity"
    }

    /**
     * Created lazily on first access and kept across configuration changes; the screen, the
     * command handler and the broadcast receiver all share this one instance.
     */
    val trafficChargeViewModel: TrafficChargeViewModel by viewModels()

    /**
     * Starts three independent coroutines tied to the activity lifecycle: a one-time card load, a
     * back-event listener and a command listener.
     */
    override fun observer() {
        lifecycleScope.launch {
            // first() reads only the current stored snapshot, so cards saved later do not reach
            // cardList or the view model until observer runs again.
            cardList = mpayDataStore.data.first().cards.map { it.toCard() }
            // no stored card leaves the selection empty
            cardList.firstOrNull()?.let { trafficChargeViewModel.setSelCard(it) }
            // The selection is set before the list, so the first card is already selected when the
            // list is published.
            trafficChargeViewModel.setCardList(cardList)
        }
        lifecycleScope.launch {
            trafficChargeViewModel.onBack.collectLatest {
                finish()
            }
        }
        lifecycleScope.launch {
            // collectLatest cancels a still-running collector block when a newer command arrives,
            // and each command gets a fresh handler bound to this activity.
            trafficChargeViewModel.trafficCommand.collectLatest {
                TrafficChargeCommandHandler(this@TrafficChargeActivity).handle(it)
            }
        }
    }

    /**
     * Set by moveToAuth and read only by the launcher callback. It stays set after use, so a later
     * result reuses the last callback unless moveToAuth replaces it.
     */
    var authResult: ((AuthCardData)->Unit)? = null

    /**
     * Assigned only in setLauncher, so calling moveToAuth before onCreate throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var authLauncher: ActivityResultLauncher<Intent>

    private fun initialize() {
        setLauncher()
    }

    private fun setLauncher() {
        // Activity result launchers must be registered before the activity reaches STARTED, which
        // is why this runs from onCreate through initialize.
        authLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.log(TAG, "menuLauncher result ${result.toString()}")
            // Only RESULT_OK is handled. Cancelled or failed authentication never invokes
            // authResult, so the caller's callback simply never fires.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // On API 33 and above the typed getParcelableExtra overload is used; older
                    // versions use the untyped one. Both read the same extra key.
                    val data: AuthCardData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getParcelableExtra(
                            STLcnt.STLcoq(-952476610, 2135897311, -204836735, byteArrayOf(), 620961671, false),
                            AuthCardData::class.java
                        )
                    } else {
                        result.data?.getParcelableExtra(
                            STLcnt.STLcoq(-952476610, 2135897311, -204836735, byteArrayOf(), 620961671, false)
                        )
                    }
                    // A successful result without the parcelable extra is silently dropped.
                    if(data != null){
                        authResult?.invoke(data)
                    }
                }
            }
        }
    }

    /**
     * A null cdnoIdStr is turned into an empty string by orEmpty before it is passed to
     * PayCardAuth.
     */
    fun moveToAuth(
        cdnoIdStr: String? = STLcnt.STLcor(-1659196956, -1449318175, -293711472, -1389963610, ByteArray(0), false),
        onResult: ((AuthCardData)->Unit)
    ){
        // The callback is stored before the move starts, so the launcher result always finds it; a
        // second call overwrites any pending callback.
        authResult = onResult
        // Popups produced by the mover while it starts authentication are shown through the view
        // model.
        payMover.move(PayCardAuth(
            context = this@TrafficChargeActivity,
            cdnoIdStr = cdnoIdStr.orEmpty(),
            launcher = authLauncher,
        ).also {
            //인증만 사용하므로 라이브연동 하지않는다.
            it.doNotCheckLive = true
        }) { popup ->
            trafficChargeViewModel.showPopup(popup)
        }
    }

    @Inject
    lateinit var payMover: PayMover

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var mPayConfigValue: MPayConfigValue

    /**
     * Empty until the first observer coroutine finishes loading from the data store.
     */
    var cardList: List<SsCard> = listOf()

    /**
     * Returns true if any card has isCredit set. For example, [debit, credit] gives true, while an
     * empty or not-yet-loaded list gives false.
     */
    fun isHaveCredit():Boolean{
        var haveCredit = false
        cardList.forEach {
            if (it.isCredit) {
                haveCredit = true
            }
        }
        return haveCredit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the launcher before the UI exists, which keeps the registration ahead of the
        // STARTED state.
        initialize()

        // When trafficManager has no card info, the view model keeps whatever it had before.
        this.trafficManager.trafficCardInfo?.run {
            trafficChargeViewModel.setTrafficInfoVo(this)
        }

        setContent {
            val progressDialog by trafficChargeViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
            // Until the flow emits, a hidden popup with a no-op confirm action is used.
            val showPopup by trafficChargeViewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    isShow = false,
                    bodyText = STLcnt.STLcok(-1502184054, ByteArray(0), 93379154, -1206666885, false),
                    positiveInvoker = {}
                )
            )

            TrafficChargeScreen(
                data = showPopup,
                type = TabType.AutoCharge,
                model = trafficChargeViewModel
            )
        }
    }

    override var hceNotificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or action falls back to a fixed value, so the when block below
            // receives a non-null action.
            val action = intent?.action
                ?: STLcnt.STLcor(1851756672, -22356162, 1999791179, 752177890, ByteArray(0), false)
            Logger.log(TAG, "교통카드 :: hceNotificationsReceiver action name : $action")
            when (action) {
                STLcnt.STLcoh(844095961, byteArrayOf(), -761985319, false) -> {
                    val extras = intent?.extras
                    // The early return happens before hideProgressDialog, so a broadcast for
                    // another package leaves the progress state unchanged.
                    if (extras?.getString(
                            STLcnt.STLcog(byteArrayOf(), -1656133863, -1042274180, false),
                            STLcnt.STLcor(1851756672, -22356162, 1999791179, 752177890, ByteArray(0), false)
                        ) != context?.packageName) return

                    // task and rt read as 0 when the extra is missing; rt 0 is the value treated
                    // as success below.
                    val task = extras?.getInt(
                        STLcnt.STLcon(byteArrayOf(), 1109544713, -1139817611, -2085571901, -431438053, false), 0
                    )
                    val rt = extras?.getInt(
                        STLcnt.STLcon(byteArrayOf(), -2017896763, -51246042, -380470517, -233507005, false), 0
                    )
                    val msg = extras?.getString(
                        STLcnt.STLcon(byteArrayOf(), -766497531, -906044643, -30274604, -835680662, false),
                        STLcnt.STLcor(1851756672, -22356162, 1999791179, 752177890, ByteArray(0), false)
                    ) ?: getString(R.string.traffic_error_01)

                    Logger.log(TAG, "교통카드 :: hceNotification task >> $task")
                    Logger.log(TAG, "교통카드 :: hceNotification result >> $rt")
                    Logger.log(TAG, "교통카드 :: hceNotification message >> $msg")

                    trafficChargeViewModel.hideProgressDialog()

                    // Task values other than auto-load info and load only hide the progress
                    // dialog.
                    if (task == CardInterface.TASK_AUTOLOADINFO) {
                        if (rt == 0) {
                            // If trafficCardInfo is null, a successful auto-charge result does
                            // nothing further.
                            trafficManager.trafficCardInfo?.let { tcinfo ->
                                trafficManager.trafficMainRefresh = true

                                // Compares the card's al value with a fixed value. A match takes
                                // the success path to the success screen, while any other value
                                // shows the auto-charge cancellation toast and closes.
                                if (STLcnt.STLcoq(462029693, -1918096400, -1416269625, byteArrayOf(), 394842430, false) == tcinfo.al) {
                                    lifecycleScope.launch {
                                        HceAutoChargeSuccessAction(this@TrafficChargeActivity).invokeSuspend(Unit)
                                    }

                                    // Records the selected card's display name, or the fallback
                                    // value when no card is selected.
                                    mPayConfigValue.lastToken = (
                                        trafficChargeViewModel.selCard?.displayCardName
                                            ?: STLcnt.STLcor(1851756672, -22356162, 1999791179, 752177890, ByteArray(0), false)
                                    )
                                    // The activity finishes only when payment is available;
                                    // otherwise it stays open with an error popup.
                                    if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
                                        mover.move(
                                            MoveTarget(
                                                TargetType.TRAFFIC_CHARGE_SUCCESS,
                                                this@TrafficChargeActivity
                                            )
                                        )
                                        finish()
                                    }else{
                                        trafficChargeViewModel.showPopup(PopupData(
                                            isShow = true,
                                            bodyText = getString(R.string.m_pay_error_unknown),
                                            positiveText = getString(R.string.m_pay_confirm_text),
                                        ))
                                    }
                                } else {
                                    // The cancellation path resets lastToken to the fallback
                                    // value.
                                    mPayConfigValue.lastToken = (
                                        STLcnt.STLcor(1851756672, -22356162, 1999791179, 752177890, ByteArray(0), false)
                                    )
                                    Toast.makeText(this@TrafficChargeActivity, getString(R.string.alert_msg_trfc_cancel_autocharge_succ), Toast.LENGTH_SHORT).show()
                                    finish()
                                }
                            }
                        } else {
                            // Failure is logged through the view model, the failure action runs
                            // asynchronously, and a failure popup is shown while the activity
                            // stays open.
                            trafficChargeViewModel.reqTrafficLogData(TrafficLogType.CHARGE_PRE_PAID_TRAFFIC_CARD_AUTO_FAIL)
                            lifecycleScope.launch {
                                HceAutoChargeFailAction(this@TrafficChargeActivity).invokeSuspend(Unit)
                            }

                            trafficChargeViewModel.showPopup(PopupData(isShow = true, bodyText = getString(R.string.alert_trfc_desc_charge_fail), positiveText = getString(R.string.m_pay_confirm_text)))
                        }
                    } else if(task == CardInterface.TASK_LOAD){          //1회 충전
                        if (rt == 0) {
                            lifecycleScope.launch {
                                HceOnceChargeSuccessAction(this@TrafficChargeActivity).invokeSuspend(Unit)
                            }
                            trafficManager.trafficMainRefresh = true
                            if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
                                // The charge price is passed to the success screen after one
                                // substring is replaced in chargePrice.
                                mover.move(
                                    MoveTarget(
                                        TargetType.TRAFFIC_CHARGE_SUCCESS,
                                        this@TrafficChargeActivity,
                                        bundleOf(
                                            STLcnt.STLcoh(-1785450675, byteArrayOf(), -1310492934, false) to
                                                trafficChargeViewModel.chargePrice.replace(
                                                    STLcnt.STLcoo(2032491007, byteArrayOf(), -107029148, -2057395181, 1634538462, false),
                                                    STLcnt.STLcor(1851756672, -22356162, 1999791179, 752177890, ByteArray(0), false)
                                                )
                                        )
                                    )
                                )
                                finish()
                            }else{
                                trafficChargeViewModel.showPopup(PopupData(
                                    isShow = true,
                                    bodyText = getString(R.string.m_pay_error_unknown),
                                    positiveText = getString(R.string.m_pay_confirm_text),
                                ))
                            }
                        }else{
                            // Mirrors the auto-charge failure path, but logs the one-time-charge
                            // failure type and runs the one-time failure action.
                            trafficChargeViewModel.reqTrafficLogData(TrafficLogType.CHARGE_PRE_PAID_TRAFFIC_CARD_ONCE_FAIL)
                            lifecycleScope.launch {
                                HceOnceChargeFailAction(this@TrafficChargeActivity).invokeSuspend(Unit)
                            }

                            trafficChargeViewModel.showPopup(PopupData(isShow = true, bodyText = getString(R.string.alert_trfc_desc_charge_fail),  positiveText = getString(R.string.m_pay_confirm_text)))
                        }
                    }
                }
            }
        }
    }
}
