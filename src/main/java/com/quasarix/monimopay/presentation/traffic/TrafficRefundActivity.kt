/*
 * Runs a screen for refunding a traffic card balance to a bank account and reacts to card-service
 * broadcasts about the outcome. onCreate starts the flow collectors, sets the Compose content,
 * reads the card id and issue flag from the intent, warns when the balance is outside the refund
 * range, builds the bank list and asks the view model for the customer state. The view model
 * drives the UI through progress and popup flows and emits back, command and error events that
 * observe() routes to finish(), TrafficCommandHandler and ErrorPopupHandler. Task results reach
 * hceNotificationsReceiver, which hides the progress dialog and then closes the screen, navigates
 * or shows a popup.
 */
package com.quasarix.monimopay.presentation.traffic

import android.app.Activity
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
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toCard
import com.quasarix.monimopay.presentation.traffic.screen.TrafficRefundScreen
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel
import com.quasarix.mover.TargetType
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lanranex.CardInterface
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.MPayConfigValue
import unnamed.MoveTarget2
import unnamed.STLcnt

/**
 * Hilt injects the two lateinit fields before onCreate runs, so they must not be read from field
 * initializers.
 */
@AndroidEntryPoint
class TrafficRefundActivity: Hilt_TrafficRefundActivity() {
    /**
     * Activity-scoped view model; the receiver, checkValidation and the Compose screen all talk to
     * this same instance.
     */
    internal val trafficRefundViewModel: TrafficRefundViewModel by viewModels()

    @Inject lateinit var appCardManager: ApcPreferences
    /**
     * Set from the "isIssueTrafficCard" intent extra in onCreate; the same extra is also passed to
     * setFreeRefund.
     */
    @JvmField var isIssueTrafficCard: Boolean = false
    @Inject lateinit var mPayConfigValue: MPayConfigValue
    /**
     * Stays empty until the data-store read launched in observe() completes, so a notification
     * handled before then finds no card to match.
     */
    var cardList: List<SsCard> = listOf()

    /**
     * Handles broadcasts whose action equals one fixed value and whose package extra matches this
     * app's package. Any other broadcast is logged and ignored.
     */
    override var hceNotificationsReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent?) {
            // A null intent or action falls back to a fixed value, so action is never null and the
            // log line and comparison below are always safe.
            val action: String = intent?.action
                ?: STLcnt.STLcon(byteArrayOf(), 778651028, 1629890460, -459074988, -1286509437, false)

            Logger.slog(TAG, "교통카드 :: hceNotificationsReceiver action name : $action")

            if (STLcnt.STLcol(429290423, 51053580, byteArrayOf(), -1911193101, false) == action) {
                val pid = intent?.extras?.getString(
                    STLcnt.STLcor(-1827512099, -1240867844, 1337870884, 498268217, byteArrayOf(), false),
                    STLcnt.STLcon(byteArrayOf(), 778651028, 1629890460, -459074988, -1286509437, false)
                )
                // Drops notifications addressed to another package; only a package id equal to the
                // receiving context's packageName goes on.
                if (pid != c?.packageName) {
                    return
                }
                // With the extras present but a key missing, getInt returns 0, so an absent result
                // counts as success. If the extras are null, task is null and the when below
                // matches no branch.
                val task = intent?.extras?.getInt(STLcnt.STLcog(byteArrayOf(), 1190138350, 699156479, false), 0)
                val result = intent?.extras?.getInt(
                    STLcnt.STLcor(903999916, -1890847738, -540196951, -875570188, byteArrayOf(), false),
                    0
                )
                // Bundle.getString with a default returns that default for a missing key, so the
                // traffic_error_01 fallback applies only when intent or extras are null.
                val message = intent?.extras?.getString(
                    STLcnt.STLcop(1681059756, -149317932, byteArrayOf(), -91222575, -586918361, false),
                    STLcnt.STLcon(byteArrayOf(), 778651028, 1629890460, -459074988, -1286509437, false)
                ) ?: getString(R.string.traffic_error_01)

                Logger.slog(TAG, "교통카드 :: hceNotification task >> $task")
                Logger.slog(TAG, "교통카드 :: hceNotification result >> $result")
                Logger.slog(TAG, "교통카드 :: hceNotification message >> $message")

                // Hidden before the task check, so a matching notification clears the progress
                // dialog even when its task is not handled here.
                trafficRefundViewModel.hideProgressDialog()

                when (task) {
                    CardInterface.TASK_SETPAYMENT -> {
                        if (result == 0) {
                            trafficManager.setTrafficMainRefresh(true)

                            // 프리 -> 포스트 전환 성공
                            trafficManager.trafficCardInfo?.let { trafficInfo ->
                                if(STLcnt.STLcoh(-131802310, byteArrayOf(), 1509229214, false) == trafficInfo.isPost){
                                    // Runs only when isPost equals the fixed comparison value. The
                                    // coroutine runs the success action and only then calls
                                    // finish(), so the activity stays alive while that action
                                    // runs.
                                    trafficRefundViewModel.reqTrafficLogData(TrafficLogType.ISSUE_CHANGE_TRAFFIC_CARD_PRE_TO_POST)
                                    lifecycleScope.launch {
                                        HceNotificationSuccessAction(this@TrafficRefundActivity)(this)
                                        finish()
                                    }
                                }

                                // Every card is compared, so if several share the vcserial,
                                // lastSeen ends up with the last match's name.
                                cardList.forEach {
                                    if(it.cdnoId == trafficInfo.vcserial){
                                        mPayConfigValue.lastSeen = it.displayCardName
                                    }

                                }
                            }

                            // Runs after the isPost branch regardless of its outcome. When pay is
                            // available it navigates to the issue-success target and finishes;
                            // otherwise it shows an unknown-error popup.
                            if(quasarixPayOptionManager.payData.quasarixPayAvailable) {
                                mover.navigate(MoveTarget2(type = TargetType.TRAFFIC_ISSUE_SUCCESS, context = this@TrafficRefundActivity))
                                finish()
                            } else {
                                trafficRefundViewModel.showPopup(
                                    popupData = PopupData(
                                        true,
                                        bodyText = getString(R.string.m_pay_error_unknown),
                                        positiveText = getString(R.string.m_pay_confirm_text)
                                    )
                                )
                            }
                        } else {
                            // The fail action is launched and the popup below is posted right
                            // away, without waiting for that action to finish.
                            trafficRefundViewModel.reqTrafficLogData(TrafficLogType.ISSUE_CHANGE_TRAFFIC_CARD_PRE_TO_POST_FAIL)
                            lifecycleScope.launch {
                                HceNotificationFailAction(this@TrafficRefundActivity)(this)
                            }

                            // 프리 -> 포스트 전환 실패
                            trafficRefundViewModel.showPopup(
                                popupData = PopupData(
                                    true,
                                    bodyText = message,
                                    positiveText = getString(R.string.m_pay_confirm_text)
                                )
                            )
                        }
                    }
                    // Unload completes the refund itself. Success returns RESULT_OK to the caller,
                    // while failure leaves the screen open with a popup whose confirm does
                    // nothing.
                    CardInterface.TASK_UNLOAD -> {
                        if (result == 0) {
                            trafficManager.setTrafficMainRefresh(true)

                            // 환불 성공
                            Toast.makeText(
                                this@TrafficRefundActivity,
                                getString(R.string.traffic_text_17),
                                Toast.LENGTH_SHORT
                            ).show()

                            // Set before finish() so the launching screen receives RESULT_OK when
                            // this activity closes.
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            // 환불 실패
                            trafficRefundViewModel.showPopup(
                                popupData = PopupData(
                                    true,
                                    bodyText = message,
                                    positiveText = getString(R.string.m_pay_confirm_text),
                                    positiveInvoker = {}
                                )
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * Starts at a fixed default and is replaced in onCreate by the "cdnoId" extra, falling back to
     * the same default when the extra is absent.
     */
    var cdnoId: String = STLcnt.STLcol(-1655815082, 492461868, byteArrayOf(), -1913796812, false)

    // 처리 전 데이터 체크
    internal fun checkValidation(): Boolean {

        // 환불은행
        trafficRefundViewModel.bankCode.value.let {
            // Checks run in order bank, account number, owner name, and the first empty field
            // shows its popup and returns false, so the user sees one popup at a time. Only zero
            // length fails; a single space (length 1) passes.
            if (0 == it.length) {
                trafficRefundViewModel.showPopup(
                    popupData = PopupData(
                        true,
                        bodyText = getString(R.string.alert_trfc_desc_refund_nobank),
                        positiveText = getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {})
                )
                return false
            }
        }

        // 환불계좌번호
        trafficRefundViewModel.accountNumber.value.let {
            if (0 == it.length) {
                trafficRefundViewModel.showPopup(
                    popupData = PopupData(
                        true,
                        bodyText = getString(R.string.alert_trfc_desc_refund_noaccount),
                        positiveText = getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {})
                )
                return false
            }
        }

        // 환불계좌예금주명
        trafficRefundViewModel.accountOwnerName.value.let {
            if (0 == it.length) {
                trafficRefundViewModel.showPopup(
                    popupData = PopupData(
                        true,
                        bodyText = getString(R.string.alert_trfc_desc_refund_noname),
                        positiveText = getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {})
                )
                return false
            }
        }

        // Reached only when all three fields are non-empty.
        return true
    }

    private fun initialize() {
        // Called before setContent so the event collectors are running before the UI can emit
        // anything.
        observe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initialize()

        setContent {
            // Initial values keep the progress dialog and popup hidden until the view model emits;
            // the progress state is passed as isShowPopup.
            val progressDialog by trafficRefundViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
            val popupData by trafficRefundViewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    false,
                    bodyText = STLcnt.STLcoo(-1547230891, byteArrayOf(), -2099618425, -1029409395, 1429274976, false),
                    positiveInvoker = {}
                )
            )
            TrafficRefundScreen(
                isShowPopup = progressDialog,
                popupData = popupData,
                bankList = trafficRefundViewModel.bankList,
                trafficRefundViewModel = trafficRefundViewModel
            )
        }

        // Read after setContent, still inside onCreate, so the values are in place before the
        // first frame is composed.
        cdnoId = intent.getStringExtra("cdnoId")
            ?: STLcnt.STLcol(-1655815082, 492461868, byteArrayOf(), -1913796812, false)
        isIssueTrafficCard = intent.getBooleanExtra("isIssueTrafficCard", false)
        trafficRefundViewModel.setFreeRefund(intent.getBooleanExtra("isIssueTrafficCard", false))

        // 팝업 표시
        trafficManager.trafficCardInfo?.let { trafficInfo ->
            if(20000 < trafficInfo.bal.toInt()){ // 환불 최대한도 확인
                // Accepted balances are 501 to 20000: 20001 shows the over-limit popup and 500
                // shows the below-limit popup. Either popup's confirm closes the screen, and with
                // no card info neither check runs.
                trafficRefundViewModel.showPopup(
                    popupData = PopupData(
                        true,
                        bodyText = getString(R.string.alert_trfc_desc_refund_amtover),
                        positiveText = getString(R.string.m_pay_confirm_text),
                        positiveInvoker = { finish() })
                )
            }else if(500 >= trafficInfo.bal.toInt()){ // 환불 최소한도 확인
                trafficRefundViewModel.showPopup(
                    popupData = PopupData(
                        true,
                        bodyText = getString(R.string.alert_trfc_desc_refund_amtbelow),
                        positiveText = getString(R.string.m_pay_confirm_text),
                        positiveInvoker = { finish() })
                )
            }
        }

        // 은행명 불러오기
        trafficRefundViewModel.bankNm = resources.getStringArray(R.array.arrayTrafficRefundBankNm)
        // 은행코드 불러오기
        trafficRefundViewModel.bankCd = resources.getStringArray(R.array.arrayTrafficRefundBankCd)
        // 은행이미지 불러오기
        trafficRefundViewModel.bankImg = resources.obtainTypedArray(R.array.arrayTrafficRefundBankImg)

        // 은행명, 은행코드, 은행이미지로 은행 목록 생성
        trafficRefundViewModel.makeBankList()

        // 교통카드 데이터 set
        trafficManager.trafficCardInfo?.let { trafficInfoVo ->
            trafficRefundViewModel.setTrafficInfoVo(trafficInfoVo)
        }

        // By this point the bank names, codes and images have been loaded and combined by
        // makeBankList, and the card info has been handed to the view model.
        trafficRefundViewModel.requestCustomerState()
    }

    fun observe() {
        lifecycleScope.launch {
            // first() takes a single snapshot of the stored cards, so later changes to the data
            // store do not update cardList.
            mpayDataStore.data.first().cards.map { it.toCard() }
                .let { cards ->
                    cardList = cards
                }
        }

        lifecycleScope.launch {
            // Each back event closes the activity. lifecycleScope cancels all four collectors when
            // the activity is destroyed.
            trafficRefundViewModel.onBack.collect {
                finish()
            }
        }

        lifecycleScope.launch {
            trafficRefundViewModel.trafficCommand.collect {
                // A new handler is built for each command, bound to this activity.
                TrafficCommandHandler(this@TrafficRefundActivity)(it)
            }
        }

        lifecycleScope.launch {
            trafficRefundViewModel.trafficError.collect {
                // Errors are handled the same way, with a new ErrorPopupHandler for each emitted
                // error.
                ErrorPopupHandler(this@TrafficRefundActivity)(it)
            }
        }
    }

    companion object {
        /**
         * Log tag passed to Logger.slog in the receiver.
         */
        const val TAG: String = "TrafficRefundActivity"
    }
}
