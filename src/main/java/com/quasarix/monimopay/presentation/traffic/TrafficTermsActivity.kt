/*
 * Reads the issue type from the launching intent, loads the matching terms into the view model,
 * shows them in Compose, and then runs transit card tasks through CardInterface. A task call
 * either starts and shows progress until hceNotificationsReceiver reports the task and its result
 * to onTaskResult, or returns another code, which goes to trafficManager.checkTrafficResponse.
 * onTaskResult runs the step handler for that task and issue type, refreshes the transit main
 * data, and then opens the success screen or the retry screen. Card authentication results come
 * back through authLauncher to the callback that moveToAuth stored.
 */
package com.quasarix.monimopay.presentation.traffic

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.content.IntentCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.cardauth.data.AuthCardData
import com.quasarix.monimopay.presentation.common.mover.PayCardAuth
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.traffic.screen.TrafficTermsScreen
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.android.DeviceUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lanranex.CBHceLibReceiver
import lanranex.CardInterface
import unnamed.ApcPreferences
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.STLcnt

// Transit card terms: agree, verify a pay card, then issue or change the HCE transit card.
@AndroidEntryPoint
class TrafficTermsActivity : Hilt_TrafficTermsActivity() {

    companion object {
        const val TAG = "TrafficTermsActivity"
        /**
         * Card type codes that doChangePreCard and doChangePostCard pass to changeTrafficCardType.
         */
        private const val CARD_TYPE_PRE = 0
        private const val CARD_TYPE_POST = 1
    }

    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    @Inject
    lateinit var appCardManager: ApcPreferences

    @Inject
    lateinit var payMover: PayMover

    val trafficTermsViewModel: TrafficTermsViewModel by viewModels()

    /**
     * Stays IssuePost when the intent carries no extra, or a value that matches no entry name.
     */
    var trafficIssueType: TrafficIssueType = TrafficIssueType.IssuePost
    var changedCdnoId: String = ""
    private var cardList: List<SsCard> = listOf()

    /**
     * False until observer has read the card list from the data store, since cardList starts
     * empty.
     */
    val isHaveCredit: Boolean get() = cardList.any { it.isCredit }

    lateinit var launcherAToATerm: ActivityResultLauncher<Intent>
    private lateinit var authLauncher: ActivityResultLauncher<Intent>
    private lateinit var postRetryLauncher: ActivityResultLauncher<Intent>
    /**
     * Each moveToAuth call replaces this callback; authLauncher calls it only on RESULT_OK, with
     * null when the result has no card data.
     */
    private var authResult: ((AuthCardData?) -> Unit)? = null

    fun moveToAuth(onResult: (AuthCardData?) -> Unit) {
        authResult = onResult
        // Whatever payMover passes to the trailing lambda is shown as a popup through the view
        // model.
        payMover.move(PayCardAuth(context = this, launcher = authLauncher).also { it.doNotCheckLive = true }) {
            trafficTermsViewModel.showPopup(it)
        }
    }

    /**
     * Both getters read fresh values on every call.
     */
    private val userId: String get() = mPayConfigValue.digitalMemberIdNo
    private val phone: String get() = DeviceUtil.getPhoneNumber(this)

    fun doIssuePreCard(cdnoId: String) = checkStarted(CardInterface.trafficRegist(this, cdnoId, userId, phone))

    fun doIssuePostCard(cdnoId: String) = checkStarted(CardInterface.trafficRegistPostPaid(this, cdnoId, userId, phone))

    /**
     * Change tasks use the serial of the stored transit card when trafficManager has card info,
     * and fall back to cdnoId otherwise.
     */
    fun doChangePreCard(cdnoId: String) =
        checkStarted(CardInterface.changeTrafficCardType(this, trafficManager.trafficCardInfo?.vcserial ?: cdnoId, CARD_TYPE_PRE))

    fun doChangePostCard(cdnoId: String) =
        checkStarted(CardInterface.changeTrafficCardType(this, trafficManager.trafficCardInfo?.vcserial ?: cdnoId, CARD_TYPE_POST))

    /**
     * Unlike the change calls, these two pass vcserial even when it is null.
     */
    fun checkTrafficVCSValid(cdnoId: String) =
        checkStarted(CardInterface.trafficCheckVCSValid(this, trafficManager.trafficCardInfo?.vcserial, cdnoId))

    fun reqCheckUnloadForPost() =
        checkStarted(CardInterface.trafficCheckUnloadforPost(this, trafficManager.trafficCardInfo?.vcserial))

    // CardInterface answers 2000 when the task started; its result comes back through hceNotificationsReceiver.
    private fun checkStarted(ret: Int) {
        Logger.log(TAG, "traffic task start ret >> $ret")
        // Any other return code skips the progress dialog and goes to
        // trafficManager.checkTrafficResponse instead.
        if (ret == 2000) trafficTermsViewModel.showProgressDialog()
        else lifecycleScope.launch { trafficManager.checkTrafficResponse(ret) }
    }

    private fun onTaskResult(task: Int, success: Boolean) {
        // The progress that checkStarted showed is hidden first, whatever the task or result.
        trafficTermsViewModel.hideProgressDialog()
        lifecycleScope.launch {
            when (task) {
                // Registration results split by issue type: IssuePre takes the pre-card steps, and
                // every other type takes the post-card steps. Card type changes split the same way
                // on ChangePre.
                CardInterface.TASK_REG -> if (trafficIssueType == TrafficIssueType.IssuePre) {
                    if (success) onReceive2Step3() else PreIssueFailure(this@TrafficTermsActivity)(this)
                } else {
                    if (success) onReceive2Step1() else PostIssueFailure(this@TrafficTermsActivity)(this)
                }
                CardInterface.TASK_CHECK_VCS -> if (success) onReceive14Step2() else onReceive14Step1()
                CardInterface.TASK_CHECK_UNLOAD_FOR_POST -> if (success) onReceive14Step2() else onReceive11()
                CardInterface.TASK_CARDTYPE -> if (trafficIssueType == TrafficIssueType.ChangePre) {
                    if (success) PreChangeSuccess(this@TrafficTermsActivity)(this) else onReceive13()
                } else {
                    if (success) PostChangeSuccess(this@TrafficTermsActivity)(this) else onReceive11()
                }
                else -> return@launch
            }
            // A successful VCS or unload check stops after its step handler. Every other handled
            // result refreshes the transit main data; then a success opens the success screen and
            // finishes, and a failure opens the retry screen only for IssuePost or ChangePost. For
            // example, a failed TASK_CHECK_VCS under IssuePost opens TrafficPostRetryActivity.
            if ((task != CardInterface.TASK_CHECK_VCS && task != CardInterface.TASK_CHECK_UNLOAD_FOR_POST) || !success) {
                trafficManager.setTrafficMainRefresh(true)
                if (success) {
                    mover.navigate(MoveTarget(type = TargetType.TRAFFIC_ISSUE_SUCCESS, context = this@TrafficTermsActivity))
                    finish()
                } else if (trafficIssueType == TrafficIssueType.IssuePost || trafficIssueType == TrafficIssueType.ChangePost) {
                    postRetryLauncher.launch(Intent(this@TrafficTermsActivity, TrafficPostRetryActivity::class.java))
                }
            }
        }
    }

    /**
     * Only traffic actions for this app's own package are handled; a missing task extra reads as
     * 0, a missing result reads as -1, and only a result of 0 counts as success.
     */
    override var hceNotificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != CBHceLibReceiver.TRAFFIC_ACTION) return
            val extras = intent.extras ?: return
            if (extras.getString(CardInterface.PKG) != context?.packageName) return
            val task = extras.getInt(CardInterface.TASK, 0)
            val rt = extras.getInt(CardInterface.RESULT, -1)
            Logger.log(TAG, "hceNotification task >> $task, result >> $rt")
            onTaskResult(task, rt == 0)
        }
    }

    /**
     * Launchers must be registered before the activity reaches STARTED, and each lateinit launcher
     * must be set before moveToAuth or the retry path uses it.
     */
    override fun launcher() {
        // Results from this launcher are ignored.
        launcherAToATerm = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data?.let {
                IntentCompat.getParcelableExtra(
                    it,
                    STLcnt.STLcoq(-952476610, 2135897311, -204836735, byteArrayOf(), 620961671, false),
                    AuthCardData::class.java
                )
            }
            authResult?.invoke(data)
        }
        // A retry re-enters handleTrafficCommand with TrafficTermsAgreeCmd, the same handler that
        // the view model's command flow reaches in observer.
        postRetryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // TrafficPostRetryActivity answers RESULT_OK for "try again"
            if (result.resultCode == Activity.RESULT_OK) handleTrafficCommand(com.quasarix.monimopay.presentation.traffic.data.TrafficTermsAgreeCmd)
        }
    }

    override fun observer() {
        lifecycleScope.launch {
            // first() reads the stored cards once, so later changes in the data store do not reach
            // cardList.
            cardList = mpayDataStore.data.first().cards.map { it.toCard() }
        }
        // Each flow gets its own coroutine in lifecycleScope, and collectLatest cancels a handler
        // that is still running when a newer value arrives.
        lifecycleScope.launch { trafficTermsViewModel.trafficCommand.collectLatest { handleTrafficCommand(it) } }
        lifecycleScope.launch { trafficTermsViewModel.onBack.collectLatest { handleTermsAccepted(it) } }
        lifecycleScope.launch { trafficTermsViewModel.groupItem.collectLatest { showDetailTerms(it) } }
        lifecycleScope.launch { trafficTermsViewModel.trafficError.collectLatest { showErrorPopup(it) } }
        // Errors from the view model and from trafficManager end in the same showErrorPopup.
        lifecycleScope.launch { trafficManager.error.collectLatest { showErrorPopup(it) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is matched against the entry names, so the value ChangePre selects ChangePre;
        // the type is set on the view model before its terms are requested.
        intent.getStringExtra(STLcnt.STLcoh(1906996409, byteArrayOf(), 563884522, false))
            ?.let { value -> TrafficIssueType.entries.firstOrNull { it.value == value } }
            ?.let { trafficIssueType = it }
        trafficTermsViewModel.setTrafficIssueType(trafficIssueType)
        trafficTermsViewModel.getTrafficTerms(trafficIssueType)
        trafficTermsViewModel.requestCustomBirthdayState()

        setContent {
            // The popup state starts as null, so no popup shows until the view model emits one.
            val popupData by trafficTermsViewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)
            TrafficTermsScreen(popupData = popupData, model = trafficTermsViewModel)
        }
    }
}
