/*
 * Runs the transit card main screen: it shows TrafficMainScreen in Compose and turns view-model
 * commands, menu choices and card-auth results into navigation or trafficManager calls. onCreate
 * calls initialize, which starts the collectors in observe and registers the two result launchers.
 * A menu choice comes back through menuLauncher and goes to the post-paid or pre-paid handler. A
 * card change goes through moveToAuth, authLauncher and the authResult callback. Most card
 * operations return a status code at once, while hceNotificationsReceiver later receives a task
 * result, hides the progress dialog, logs the outcome and shows toasts. The handlers share state
 * through cardList, cardPrtgNm, trafficCardType and isCheckDefaultCard.
 */
package com.quasarix.monimopay.presentation.traffic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.enums.UserAgentType
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.cardauth.data.AuthCardData
import com.quasarix.monimopay.presentation.common.mover.PayCardAuth
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.traffic.data.TrafficCommand
import com.quasarix.monimopay.presentation.traffic.data.TrafficMainEventType
import com.quasarix.monimopay.presentation.traffic.data.TrafficMainCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficPostMenuType
import com.quasarix.monimopay.presentation.traffic.data.TrafficPreMenuType
import com.quasarix.monimopay.presentation.traffic.screen.TrafficMainScreen
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lanranex.CardInterface
import unnamed.ApcPreferences
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.NavigationTarget
import unnamed.StringDecoder
import unnamed.UserAgentProvider

@AndroidEntryPoint
class TrafficMainActivity : Hilt_TrafficMainActivity() {
   
    @Inject
    lateinit var appCardManager: ApcPreferences
    @Inject
    lateinit var userAgentManager: UserAgentProvider
    /**
     * Supplies baseUrl for the usage-info web view, receives lastSeen after a successful card
     * change and holds the bioEnabled flag that the SET_PAY_ALARM items toggle; it is also passed
     * to the screen.
     */
    @Inject
    lateinit var mPayConfigValue: AppPreferenceStore

    /**
     * Runs the PayCardAuth move in moveToAuth; its callback's popup data is forwarded to the view
     * model.
     */
    @Inject
    lateinit var payMover: PayMover


    /**
     * Passed with the TRAFFIC_MENU navigation so that the menu screen's choice returns to the
     * callback registered in setLauncher.
     */
    private lateinit var menuLauncher: ActivityResultLauncher<Intent>
    /**
     * Given to PayCardAuth; its result is the only path that invokes authResult.
     */
    private lateinit var authLauncher: ActivityResultLauncher<Intent>
    /**
     * Set by moveToAuth just before auth starts, so each new card change replaces the previous
     * callback; invoked only when a RESULT_OK result carries an AuthCardData extra.
     */
    var authResult: ((AuthCardData) -> Unit)? = null

    /**
     * Makes onResume run the default-card check once per activity instance; onCreate resets it to
     * false.
     */
    private var isCheckDefaultCard = false
    private val trafficMainViewModel by viewModels<TrafficMainViewModel>()

    /**
     * Display name of the card picked in CARD_CHANGE; it is copied to mPayConfigValue.lastSeen
     * only when TASK_CHANGE_VCS reports result 0 or 20.
     */
    private var cardPrtgNm = StringDecoder.STLcor(-523949903, -2082008308, 746629176, -438741159, byteArrayOf(), false)
    /**
     * Chooses between the pre-paid and post-paid log types reported for card deletion; starts as
     * PreCard.
     */
    private var trafficCardType = TrafficCardType.PreCard


   
    /**
     * Dispatches main-screen events. MENU and CHARGE navigate only when pay is available and
     * otherwise show the generic unknown-error popup; CARD_CHANGE asks for card auth first.
     */
    private fun handleMainMenu(menu: TrafficMainEventType) {
        when(menu) {
            TrafficMainEventType.MENU -> {
                if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
                    // The menu screen gets menuLauncher, so its result is read in setLauncher and
                    // routed to handlePostTrafficMenu or handlePreTrafficMenu.
                    mover.navigate(NavigationTarget(TargetType.TRAFFIC_MENU, this, launcher = menuLauncher))
                } else {
                    trafficMainViewModel.showPopup(
                        PopupData(bodyText = "",
                            titleText = getString(R.string.m_pay_error_unknown),
                            subText = getString(R.string.m_pay_confirm_text),
                        )
                    )
                }
            }
            TrafficMainEventType.CUSTOMER_CENTER -> {
                // Starts an implicit intent whose action and data URI are both decoded at run
                // time.
                startActivity(Intent(StringDecoder.STLcoi(1859331078, 1770600792, byteArrayOf(), false)).apply {
                    data = Uri.parse(StringDecoder.STLcok(2122594904, byteArrayOf(), 1609648462, 2044645240, false))
                })
            }
            TrafficMainEventType.CHARGE -> {
                if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
                    mover.navigate(NavigationTarget(TargetType.TRAFFIC_CHARGE, this))
                } else {
                    trafficMainViewModel.showPopup(
                        PopupData(bodyText = "",
                            titleText = getString(R.string.m_pay_error_unknown),
                            subText = getString(R.string.m_pay_confirm_text),
                        )
                    )
                }

            }
            TrafficMainEventType.USE_INFO -> {
                // Builds a three-entry WEB_VIEW bundle: a URL starting with baseUrl, a second
                // decoded extra and a title chosen from the card's isPost value.
                val info = trafficManager.trafficCardInfo
                mover.navigate(
                    NavigationTarget(
                        TargetType.WEB_VIEW, this,
                        bundleOf(
                            StringDecoder.STLcor(1158603595, -1656977706, -2040169384, -1606206955, byteArrayOf(), false) to run {
                                mPayConfigValue.baseUrl + if (info?.isPost == StringDecoder.STLcog(byteArrayOf(), 1873859483, -471030013, false)) "" else ""
                            },
                            StringDecoder.STLcom(851906106, -352732737, 1222867405, byteArrayOf(), false) to StringDecoder.STLcog(byteArrayOf(), 1873859483, -471030013, false),
                            StringDecoder.STLcoi(-1496257512, -35763264, byteArrayOf(), false) to getString(
                                if (trafficManager.trafficCardInfo?.isPost
                                    == StringDecoder.STLcog(byteArrayOf(), 1873859483, -471030013, false)) R.string.traffic_title_8 else R.string.traffic_title_7),
                        )
                    ))
            }
            //카드 변경
            TrafficMainEventType.CARD_CHANGE -> moveToAuth { data ->
                if(data != null) {
                    Logger.log(TAG, "교통카드 :: cardChange :: cdnoid >> ${data.cdnoId}")
                    // A card change needs at least one credit card in cardList; with none, the
                    // alert popup below is shown instead.
                    if(isHaveCredit()) {
                        // Returns a status code at once; the final outcome of the change is
                        // handled in the TASK_CHANGE_VCS branch of hceNotificationsReceiver.
                        val state = trafficManager.callTrafficChangeVCSerial(data.cdnoId)

                        // Finds the display name for the chosen cdnoId; with duplicates the last
                        // match wins, and with no match cardPrtgNm keeps its earlier value.
                        for(i in cardList) {
                            if(data.cdnoId == i.cdnoId) {
                                Logger.log(TAG, "교통카드 :: cardChange :: cardNm >> ${i.displayCardName}")
                                cardPrtgNm = i.displayCardName
                            }
                        }

                        // 2000 does nothing here and 9063 only shows a toast. Any other code logs
                        // a change failure and shows the progress dialog, which stays until a
                        // broadcast reaches hceNotificationsReceiver.
                        when(state) {
                            2000 -> {
                            }
                            // no need to change the card
                            9063 -> {
                                Toast.makeText(this, getString(R.string.str_trfc_toast_msg_not_need_change_card), Toast.LENGTH_SHORT).show()
                            }
                            else -> {
                                trafficMainViewModel.reqTrafficLogData(TrafficLogType.CHANGE_RELAYTED_APP_CARD_FAIL)
                                trafficMainViewModel.showProgressDialog()
                            }
                        }
                    } else {
                        trafficMainViewModel.showPopup(
                            PopupData(bodyText = "",
                                titleText = getString(R.string.str_title_alert_dont_have_creditcard_change),
                                subText = getString(R.string.m_pay_confirm_text),
                                positiveInvoker = {
                                }
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * Handles choices from the post-paid menu, read from menuLauncher's result.
     */
    private fun handlePostTrafficMenu(menu: TrafficPostMenuType) {
        when(menu) {
            TrafficPostMenuType.CHANGE_PRE_CARD -> {
                if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
                    // Opens the terms screen with the ChangePre issue type; the pre-paid menu uses
                    // the same key with ChangePost.
                    mover.navigate(NavigationTarget(TargetType.TRAFFIC_TERMS, this, bundleOf(StringDecoder.STLcoq(1281149459, 1537911032, 1303578325, byteArrayOf(), -617836078, false) to TrafficIssueType.ChangePre.value)))
                } else {
                    trafficMainViewModel.showPopup(
                        PopupData(bodyText = "",
                            titleText = getString(R.string.m_pay_error_unknown),
                            subText = getString(R.string.m_pay_confirm_text),
                        )
                    )
                }
            }
            TrafficPostMenuType.DELETE_CARD -> {
                // Only a non-2000 code is handled here; it shows the progress dialog and logs a
                // delete failure that depends on trafficCardType.
                if(trafficManager.callTrafficServiceCancel() == 2000) {
                } else {
                    trafficMainViewModel.showProgressDialog()
                    trafficMainViewModel.reqTrafficLogData(when(trafficCardType) {
                        TrafficCardType.PreCard -> TrafficLogType.DELETE_PRE_PAID_TRAFFIC_CARD_FAIL
                        TrafficCardType.PostCard -> TrafficLogType.DELETE_PAID_TRAFFIC_CARD_FAIL


                    })
                }
            }
            TrafficPostMenuType.SET_PAY_ALARM -> {
                // Each selection inverts the stored bioEnabled flag.
                mPayConfigValue.bioEnabled = !mPayConfigValue.bioEnabled
            }
        }
    }
    /**
     * Handles choices from the pre-paid menu; DELETE_CARD and SET_PAY_ALARM behave the same as in
     * the post-paid handler.
     */
    private fun handlePreTrafficMenu(menu: TrafficPreMenuType) {
        when(menu) {
            TrafficPreMenuType.REFUND_PRE_CARD -> {
                if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
                    mover.navigate(NavigationTarget(TargetType.TRAFFIC_REFUND, this))
                } else {
                    trafficMainViewModel.showPopup(
                        PopupData(bodyText = "",
                            titleText = getString(R.string.m_pay_error_unknown),
                            subText = getString(R.string.m_pay_confirm_text),
                        )
                    )
                }

            }
            TrafficPreMenuType.CHANGE_POST_CARD -> {
                if (quasarixPayOptionManager.payData.quasarixPayAvailable) {
                    mover.navigate(NavigationTarget(TargetType.TRAFFIC_TERMS, this, bundleOf(StringDecoder.STLcoq(1281149459, 1537911032, 1303578325, byteArrayOf(), -617836078, false) to TrafficIssueType.ChangePost.value)))
                } else {
                    trafficMainViewModel.showPopup(
                        PopupData(bodyText = "",
                            titleText = getString(R.string.m_pay_error_unknown),
                            subText = getString(R.string.m_pay_confirm_text),
                        )
                    )
                }
            }
            TrafficPreMenuType.CANCEL_AUTO_CHANGE -> {
                // A 2000 code is left for the TASK_AUTOLOADINFO broadcast; any other code is
                // passed to checkTrafficResponse and logged as an auto-charge failure.
                val result = trafficManager.callCancelTrafficAutoCharge()
                if(result  != 2000) {
                    // Runs in lifecycleScope, so the check is cancelled if the activity is
                    // destroyed first.
                    lifecycleScope.launch { trafficManager.checkTrafficResponse(result) }
                    trafficMainViewModel.reqTrafficLogData(TrafficLogType.CHARGE_PRE_PAID_TRAFFIC_CARD_AUTO_FAIL)
                }
            }
            TrafficPreMenuType.DELETE_CARD -> {
                if(trafficManager.callTrafficServiceCancel() == 2000) {
                } else {
                    trafficMainViewModel.showProgressDialog()
                    trafficMainViewModel.reqTrafficLogData(when(trafficCardType) {
                        TrafficCardType.PreCard -> TrafficLogType.DELETE_PRE_PAID_TRAFFIC_CARD_FAIL
                        TrafficCardType.PostCard -> TrafficLogType.DELETE_PAID_TRAFFIC_CARD_FAIL
                        }
                        )
                }
            }
            TrafficPreMenuType.SET_PAY_ALARM -> {
                mPayConfigValue.bioEnabled = !mPayConfigValue.bioEnabled
            }
        }
    }

    /**
     * Called from onCreate, which meets the rule that registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    private fun initialize() {
        observe()
        setLauncher()
    }

    /**
     * Stays empty until the first coroutine in observe reads the data store, so isHaveCredit
     * returns false before that read completes.
     */
    var cardList: List<SsCard> = emptyList()


    /**
     * Returns true if any card in cardList has isCredit set; an empty list gives false.
     */
    private fun isHaveCredit(): Boolean {
        var isCheck = false
        for(i in cardList) {
            if(i.isCredit) {
                isCheck = true
            }
        }

        return isCheck
    }

    /**
     * Stores the callback before starting auth so that authLauncher's result can reach it;
     * doNotCheckLive is set to true on every auth started here.
     */
    private fun moveToAuth(onResult:(AuthCardData)->Unit) {
        this.authResult = onResult
        val auth = PayCardAuth(this, launcher = authLauncher)
        auth.doNotCheckLive = true
        payMover.move(auth) { data ->
            trafficMainViewModel.showPopup(data)
        }
    }

    private fun setLauncher() {
        menuLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Logger.log(TAG, "menuLauncher result " + result.toString())
            // Cancelled or other result codes are ignored, as is a RESULT_OK with no data.
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                data?.let {
                    val menuGroup = data.getStringExtra(StringDecoder.STLcoi(-1966946602, 1796324917, byteArrayOf(), false))
                    // A missing menu type reads as 0; when findByValue returns null, no handler
                    // runs.
                    val menuType = data.getIntExtra(StringDecoder.STLcop(-372914112, -1775902812, byteArrayOf(), -2006964899, 1447427533, false), 0)
                    // Only a group equal to the decoded value goes to the post-paid handler; any
                    // other group, including a missing one, goes to the pre-paid handler.
                    if(menuGroup == StringDecoder.STLcoq(-1037965747, 969748229, -334357081, byteArrayOf(), 1415768755, false)) {
                        TrafficPostMenuType.findByValue(menuType)?.run { handlePostTrafficMenu(this) }
                    } else {
                        TrafficPreMenuType.findByValue(menuType)?.run { handlePreTrafficMenu(this) }
                    }

                }
            }
        }

        authLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Logger.log(TAG, "menuLauncher result " + result.toString())
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used and older
                // versions use the generic one; both read the same key.
                val authData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableExtra(StringDecoder.STLcok(44552983, byteArrayOf(), -319063977, 524940440, false), AuthCardData::class.java)
                } else {
                    data?.getParcelableExtra<AuthCardData>(StringDecoder.STLcok(44552983, byteArrayOf(), -319063977, 524940440, false))
                }
                // Without the extra, authResult is not invoked and the card change stops here.
                if (authData != null) {
                    this.authResult?.invoke(authData)
                }
            }
        }
    }
    /**
     * Handles HCE task results as broadcasts; the task code picks the branch and the result code
     * picks success or failure.
     */
    override var hceNotificationsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or action is replaced by a decoded default before the comparison.
            val actionName = intent?.action ?: StringDecoder.STLcoq(1455917106, 430513353, 590212526, byteArrayOf(), 1958926479, false)
            Logger.log(TAG,"교통카드 :: hceNotificationsReceiver action name : $actionName")
            if (StringDecoder.STLcom(-308684867, -1368968201, -127522002, byteArrayOf(), false) == actionName) {
                val extras = intent?.extras
                val packageName = extras?.getString(StringDecoder.STLcoo(-1583938236, byteArrayOf(), -350737692, 1720301252, 347793925, false), StringDecoder.STLcoq(1455917106, 430513353, 590212526, byteArrayOf(), 1958926479, false))
                // Broadcasts whose package extra differs from this app's package end here, before
                // the progress dialog is touched.
                if (packageName != context?.packageName) {
                    return
                }
                // Missing task or result extras read as 0.
                val task = extras?.getInt(StringDecoder.STLcom(791665908, 1706416015, -2086719550, byteArrayOf(), false), 0)
                val result = extras?.getInt(StringDecoder.STLcoj(byteArrayOf(), 1553285945, 905457316, 2115430979, false), 0)
                // This message is shown in the TASK_CHANGE_VCS failure toast.
                val message = extras?.getString(StringDecoder.STLcoj(byteArrayOf(), 866151523, -244918128, 1443005218, false), StringDecoder.STLcoq(1455917106, 430513353, 590212526, byteArrayOf(), 1958926479, false)) ?: getString(R.string.traffic_error_01)
                Logger.log(TAG, "교통카드 :: hceNotification task >> $task")
                Logger.log(TAG, "교통카드 :: hceNotification result >> $result")
                Logger.log(TAG, "교통카드 :: hceNotification message >> $message")
                // Hidden before dispatch, so a dialog shown by an earlier handler ends when any
                // accepted broadcast arrives; the TASK_CHANGE_VCS success path shows it again.
                trafficMainViewModel.hideProgressDialog()
                when(task) {
                    // auto charge cancellation
                    CardInterface.TASK_AUTOLOADINFO -> {
                        // A non-zero result logs a failure. Zero shows the toast and refreshes
                        // card info only while the activity is at least STARTED; otherwise nothing
                        // is done.
                        if (result != 0) {
                            trafficMainViewModel.reqTrafficLogData(TrafficLogType.CHARGE_PRE_PAID_TRAFFIC_CARD_AUTO_FAIL)
                        } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            Toast.makeText(this@TrafficMainActivity, getString(R.string.alert_msg_trfc_cancel_autocharge_succ), Toast.LENGTH_SHORT).show()
                            trafficManager.trafficCardInfo?.let {
                                trafficMainViewModel.setTrafficInfoVo(it)
                            }
                        }
                    }

                    // service termination
                    CardInterface.TASK_SERVICE_CANCEL -> {
                        if(result == 0) {
                            // On success the main screen is flagged for refresh and a delete is
                            // logged; both outcomes show a toast and then finish the activity.
                            trafficManager.setQuasarixPayMainRefresh(true)
                            trafficMainViewModel.reqTrafficLogData(when(trafficCardType) {
                                TrafficCardType.PreCard -> TrafficLogType.DELETE_PRE_PAID_TRAFFIC_CARD
                                TrafficCardType.PostCard -> TrafficLogType.DELETE_PAID_TRAFFIC_CARD
                            })

                            Toast.makeText(this@TrafficMainActivity,getString(R.string.str_trfc_desc_cancel_msg),Toast.LENGTH_SHORT).show()
                        } else {
                            trafficMainViewModel.reqTrafficLogData(when(trafficCardType) {
                                TrafficCardType.PreCard -> TrafficLogType.DELETE_PRE_PAID_TRAFFIC_CARD_FAIL
                                TrafficCardType.PostCard -> TrafficLogType.DELETE_PAID_TRAFFIC_CARD_FAIL
                            })
                            Toast.makeText(this@TrafficMainActivity,getString(R.string.str_trfc_toast_msg_terminate_service_fail),Toast.LENGTH_SHORT).show()


                        }

                        finish()
                    }

                    // change of the related app card
                    CardInterface.TASK_CHANGE_VCS -> {
                        // Both 0 and 20 count as success: the chosen card name is saved, the
                        // progress dialog is shown, the default traffic card is set and the change
                        // is logged.
                        if(result == 0 || result == 20) {
                            mPayConfigValue.lastSeen = cardPrtgNm

                            trafficMainViewModel.showProgressDialog()
                            trafficManager.callSetDefaultTraffic()
                            trafficMainViewModel.reqTrafficLogData(TrafficLogType.CHANGE_RELAYTED_APP_CARD)

                            lifecycleScope.launch {
                                // The handler is built with this activity and then invoked with
                                // the launched coroutine's scope; the failure branch does the same
                                // with HceNotificationsReceiverFailure.
                                HceNotificationsReceiverSuccess(this@TrafficMainActivity)(this)
                            }
                        } else {
                            Toast.makeText(this@TrafficMainActivity, message, Toast.LENGTH_SHORT).show()
                            trafficMainViewModel.reqTrafficLogData(TrafficLogType.CHANGE_RELAYTED_APP_CARD_FAIL)
                            lifecycleScope.launch {
                                HceNotificationsReceiverFailure(this@TrafficMainActivity)(this)
                            }
                        }
                    }

                    // main card set
                    CardInterface.TASK_SETDEFAULT -> {
                        // Only success shows feedback; a failed main-card set is silent.
                        if(result == 0) {
                            Toast.makeText(this@TrafficMainActivity,getString(R.string.str_trfc_set_maincard),Toast.LENGTH_SHORT).show()
                        }
                    }

                    // default traffic card change required
                    CardInterface.TASK_ISDEFAULT -> {
                        // A 9000 result leads to the set-default-card screen when pay is available
                        // and to the unknown-error popup otherwise.
                        if(result == 9000) {
                            if(quasarixPayOptionManager.payData.quasarixPayAvailable) {
                                mover.navigate(NavigationTarget(TargetType.TRAFFIC_SET_DEFAULT_CARD, this@TrafficMainActivity))
                            } else {
                                trafficMainViewModel.showPopup(
                                    PopupData(bodyText = "",
                                        titleText = getString(R.string.m_pay_error_unknown),
                                        subText = getString(R.string.m_pay_confirm_text),
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }



    /**
     * Starts three lifecycleScope coroutines: a one-time card load and two collectors that run
     * while the activity lives.
     */
    fun observe() {
        lifecycleScope.launch {
            // first() takes one snapshot of the data store, so later card changes are not
            // reflected in cardList.
            cardList = mpayDataStore.data.first().cards.map { it.toCard() }
        }
        lifecycleScope.launch {
            trafficMainViewModel.onBack.collectLatest {
                finish()
            }
        }
        lifecycleScope.launch {
            trafficMainViewModel.trafficCommand.collectLatest {
                when(it) {
                    TrafficCommand.StartCharge -> {
                        // Reuses the CHARGE path, including its pay-available check.
                        handleMainMenu(TrafficMainEventType.CHARGE)
                    }
                    is TrafficMainCmd -> {
                        handleMainMenu(it.menuType)
                    }
                    TrafficCommand.Finish -> {
                        finish()
                    }
                    TrafficCommand.StartSetDefault -> {
                        // Navigates directly, without the pay-available check used in the
                        // TASK_ISDEFAULT branch.
                        mover.navigate(NavigationTarget(TargetType.TRAFFIC_SET_DEFAULT_CARD, this@TrafficMainActivity))


                    }

                    else -> {}
                }

            }
        }
    }


    companion object {
        const val TAG = "TrafficMainActivity"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset here so the check in onResume runs once for this instance.
        isCheckDefaultCard = false
        initialize()

        // Seeds the view model with the current card info, if any, before the UI is composed.
        trafficManager.trafficCardInfo?.run {
            trafficMainViewModel.setTrafficInfoVo(this)
        }
        setContent {
            val progress = trafficMainViewModel.progressDialog.collectAsStateWithLifecycle(false)
            // This initial value is used until showPopup emits.
            val popup = trafficMainViewModel.showPopup.collectAsStateWithLifecycle(PopupData(bodyText = "",
                titleText = StringDecoder.STLcoi(-1738436390, -1873551841, byteArrayOf(), false),
                positiveInvoker = {},
            ))
            TrafficMainScreen(
                userAgent = userAgentManager.userAgentFor(UserAgentType.entries),
                popupData = popup.value,
                mPayConfigValue = mPayConfigValue,
                trafficMainViewModel = trafficMainViewModel,
            )

        }
    }


    override fun onResume() {
        super.onResume()
        // The refresh flag is cleared before the info is reloaded, so each time it is set produces
        // exactly one reload.
        if (trafficManager.isTrafficMainRefresh) {
            trafficManager.setTrafficMainRefresh(false)
            trafficManager.trafficCardInfo?.let {
                trafficMainViewModel.setTrafficInfoVo(it)
            }
        }

        // Only the first resume per instance runs the default-card check, through the view model's
        // trafficManager.
        if(!isCheckDefaultCard) {
            isCheckDefaultCard = true
            trafficMainViewModel.trafficManager.isDefaultTraffic()
        }



    }

}
