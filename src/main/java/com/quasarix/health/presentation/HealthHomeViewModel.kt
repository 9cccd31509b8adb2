/*
 * Runs the walking-mission home screen: it connects the device health app, checks service
 * enrolment, syncs daily step counts to the server, and turns mission and challenge responses into
 * WalkMainUiState. Connection starts at initializeHealthManager, which leads to requestSvcJoinYn
 * once the health app reports success and availability. A step sync starts at startStepSync;
 * reqDailyStepCount then walks day by day through wakNSyncrnPtrm, and onBinningDataChanged and
 * onStepDailyTrend fill one BsdtWakctData per day into prcsWakct until requestFlag is set, after
 * which the whole list is posted. Server results go to request-named overloads and handler classes
 * that receive this ViewModel.
 */
package com.quasarix.health.presentation

import android.app.Application
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.domain.model.BsdtWakctData
import com.quasarix.health.domain.model.PrcsWakctData
import com.quasarix.health.domain.model.ProcessRewardDisbursementData
import com.quasarix.health.model.WalkMainMove
import com.quasarix.health.model.WalkMainUiState
import com.quasarix.util.android.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.AuthStateStore
import unnamed.HealthManager
import unnamed.HealthNotiUseCase
import unnamed.HealthWalkMnmCstSvuUseCase
import unnamed.QuasarixRepository
import unnamed.SessionStore
import unnamed.StringDecoder
import unnamed.WalkUseCase
import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.terms.TermsData
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CallDispatcher
import unnamed.HealthStepRepository
import unnamed.NotificationHelper
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.core_libs.health.data.HealthErrorType
import com.quasarix.core_libs.health.data.HealthStateType
import com.quasarix.health.model.WalkMainMissionUiData
import kotlinx.coroutines.flow.update
import unnamed.Environment
import unnamed.Logger
import unnamed.STLcnt
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.ViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.network.StandardCountResult
import com.quasarix.health.domain.model.wcms.WakWcmsNoticeData
import com.quasarix.common.model.terms.TermServiceType
import com.quasarix.health.domain.model.customerservice.SearchQuasarixCustomerServiceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import unnamed.CallDispatcher2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.quasarix.health.domain.model.wcms.WakWcmsBannerData
import java.util.Date
import java.util.TimeZone
import unnamed.AppLogger
import unnamed.DateCalls
import com.quasarix.health.domain.model.WakDailyMisnExcnInfData
import com.quasarix.health.model.HealthStepGuide
import com.quasarix.health.model.WalkDailyMissionState
import com.quasarix.health.domain.model.ChgData
import com.quasarix.health.model.WalkJellyChallengeState
import com.quasarix.health.model.WalkMainChallengeUiData
import com.quasarix.health.model.WalkMissionType
import com.quasarix.util.android.formatDate
import com.quasarix.util.android.safeSubstring
import com.quasarix.health.model.WalkMainEvent
import kotlinx.coroutines.delay
import com.quasarix.core_libs.health.data.StepBinningData
import com.quasarix.core_libs.health.data.getWalkItem
import com.quasarix.util.android.checkFinalConsonant
import unnamed.AuthCommonUseCase
import unnamed.NotificationUtil
import android.content.Intent
import android.net.Uri
import unnamed.AppPackages

/**
 * The class registers itself as the StepCountObserver passed to
 * healthManager.initializeHealthManager, so the three observer overrides near the end are the
 * health-app callbacks that drive the per-day sync loop. The init block calls initialize() during
 * construction, so banner and notice requests start as soon as Hilt creates the ViewModel.
 */
@HiltViewModel
class HealthHomeViewModel @Inject constructor(
    internal val application: Application,
    private val healthManager: HealthManager,
    private val accountManger: AuthStateStore,
    private val healthWalkUseCase: WalkUseCase,
    private val healthWalkMnmCstSvuUseCase: HealthWalkMnmCstSvuUseCase,
    private val healthNotiUseCase: HealthNotiUseCase,
    private val authCommonUseCase: AuthInteractor,
    private val dataStoreManager: SessionStore,
    private val commonUseCase: QuasarixRepository,
    private val appOptionManager: AppDataStore
) : BaseViewModel(), StepCountObserver {
    companion object {
        const val TAG = "HealthHomeViewModel"
        /**
         * Length of the default sync window in days: wakNSyncrnPtrm starts 28 days before today
         * and ends today.
         */
        private const val FOUR_WEEKS = 28
        /**
         * Upper cap for the mission percentage; 100 and above count as a reached target in every
         * setUI* branch.
         */
        private const val ONE_HUNDRED_PERCENT = 100
        private val NOTIFICATION_MNM_AFFILIATE_DVC = StringDecoder.decodeString(byteArrayOf(), 1702025137, -338482042, -1872700152, 1711957575, false)
    }

    /**
     * Single source of screen state; every writer uses update with copy, so coroutines writing
     * different fields do not overwrite each other's changes.
     */
    internal val _uiState = MutableStateFlow(WalkMainUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Created with no replay and no buffer, so an effect emitted while nothing collects uiEffect
     * is dropped, and emit suspends until each current collector has taken it.
     */
    internal val _uiEffect = MutableSharedFlow<WalkMainMove>()
    val uiEffect: SharedFlow<WalkMainMove> = _uiEffect.asSharedFlow()

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException, and the
     * ?. calls in healthChildTermParentCheckFormat and makeChildTermTitle do not guard against
     * that.
     */
    lateinit var parentInfo: SearchLgrpInfOfrData
    /**
     * Raised by getDailyStep once the day cursor reaches the last day of the window;
     * onStepDailyTrend then posts the collected list instead of requesting another day.
     * startStepSync and refreshStepSyncProcess clear it.
     */
    private var requestFlag = false
    /**
     * Reward result held for onReceiveJellyComplete, which shows its event popup only when
     * needShowEvent() holds and clears the field in either case.
     */
    internal var pendingRwdDsbResultData: ProcessRewardDisbursementData? = null

    /**
     * Gate for refreshStepSyncProcess: a manual refresh does nothing while this is false.
     */
    internal val _firstSyncSuccessState = MutableStateFlow<Boolean>(false)
    val firstSyncSuccessState: StateFlow<Boolean> = _firstSyncSuccessState

    /**
     * Time of the last startStepSync, compared with the clock in refreshStepSyncProcess to drop a
     * refresh that arrives less than 1500 ms after a sync began.
     */
    private var calledRefreshTimeMs: Long = 0L

    /**
     * Sync window as a pair of dates: first is where reqDailyStepCount starts the day loop, second
     * is the date at which getDailyStep raises requestFlag.
     */
    internal var wakNSyncrnPtrm = Pair(DateUtil.getBeforeDate(FOUR_WEEKS), DateUtil.getCurrentDate())

    /**
     * Item that onStepDailyTrend completes and appends; onBinningDataChanged replaces it with a
     * new item built from the bins, and this first value is built from the health manager's last
     * sync time.
     */
    private var bsdtWakctItem: BsdtWakctData = BsdtWakctData(DateUtil.getKoreanTime(healthManager.getLastSyncTime()))
    /**
     * Accumulates the per-day items and the sync timestamp for one run; startStepSync and
     * refreshStepSyncProcess replace it with an empty instance first.
     */
    private var prcsWakct = PrcsWakctData()

    //서비스 연결 여부 확인
    var serviceConnectionState = false
    
    /**
     * Day cursor in epoch milliseconds: set from the last sync time on connection and from the
     * window start in reqDailyStepCount, then moved forward one day at a time by getDailyStep.
     */
    private var currentStartTime: Long = 0L

    /**
     * These three values are read from accountManger once, when the ViewModel is built, and are
     * not re-read later.
     */
    val isChild = accountManger.isConversionRequired
    val isJunior = accountManger.isAdult
    val ageType = accountManger.loginAgeType.ageTypeCode
    
    init {
        initialize()
    }

    /**
     * With permission granted it goes on to the enrolment check, through the dev-server alert on
     * the dev server, which runs its block at once; otherwise it shows the permission popup.
     */
    fun checkHealthAppPermission( context: Activity) {
        viewModelScope.launch {
            if (healthManager.checkPermission(context)) {
                // 개발서버에서 만 동작한다.
                if(isDevServer()){
                    testAlertNeedChangeInnerWifi {
                        requestSvcJoinYn()
                    }
                }
                else{
                    requestSvcJoinYn()
                }
            } else {
                requestHealthAppPermission(context)
            }
        }
    }

    /**
     * Private, and in this class only called from the positive button of
     * showHealthConnCompletePopup.
     */
    private fun checkSystemNotiService(){
        //설정된 상태 체크
        if(NotificationHelper.isNotificationEnabled(application)){

            // Enabling is sent to the server first; this lambda is handed to the result collector
            // as onResult and ignores the Boolean it receives, dispatching the notification-result
            // call with this ViewModel and a decoded text, then showing the completion image popup
            // for junior accounts.
            requestUpdateNotyRcvYn(true){
                CallDispatcher.dispatch(
                    null,
                    CallDispatcher.NOTY_RCV_RESULT_CALL,
                    arrayOf<Any?>(
                        this,
                        StringDecoder.decodeFromBytes(byteArrayOf(), -1215702822, -1848175451, -1725678576, 258770404, false)
                    )
                )
                if (isJunior){
                    showPopup(
                        PopupData(
                            isShow = true,
                            type = PopupType.IMAGE,
                            titleText = application.getString(R.string.health_notification_on_popup),
                            image = R.drawable.image_1_basic_2_status_1_2_d_complete
                        )
                    )
                }
            }
        }else{
            //미설정된 상태 팝업 안내
            showSystemNotificationSettingPopup()
        }
    }
    /**
     * Takes only the first emission of searchLgrpInfo through first(), so any later emissions are
     * ignored.
     */
    fun fetchParentInfo(data : TermsData) {

        viewModelScope.launch {
            val response =
                commonUseCase.searchLgrpInfo().first()

            // On success the handling runs in a child coroutine of this launch; the lambda's
            // parentInfo is the response value and does not assign the parentInfo property.
            response.onSuccess { parentInfo ->
                launch {
                    handleParentInfo(parentInfo, data)
                }
            }.onError { data, exception ->
                showPopup(
                    PopupData(
                        isShow = true,
                        titleText = data?.message ?: exception?.message
                            ?: StringDecoder.decodeWithKeys(2005803420, -1397551221, byteArrayOf(), 1016271423, -1774982613, false)
                    )
                )
            }
        }
    }

    /**
     * Flattens every group's prvList into one list in group order, then keeps only entries whose
     * prvAgYn equals a decoded flag; no groups or no matching entries give an empty list.
     */
    private fun getAgreeTermsList(termResulData: TermResultData): List<PrvData> {
        val agreeTermsList = mutableListOf<PrvData>()
        termResulData.termData.prvGrpList.forEach {
            it.prvList.forEach { prvData ->
                agreeTermsList.add(prvData)
            }
        }

        return agreeTermsList.filter {
            it.prvAgYn == STLcnt.STLcoq(768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false)
        }
    }

    /**
     * The flag check happens before the request, so the final day is still requested and its
     * onStepDailyTrend callback sees the flag and posts. Example: window D to D+2;
     * reqDailyStepCount asks for D, then this moves to D+1 with no flag, then to D+2 with the
     * flag, and the D+2 callback posts three items.
     */
    private fun getDailyStep() {
        currentStartTime += HealthStepRepository.dayMillis
        // 마지막 날짜에 도달하면 걸음 수 요청 플래그를 세운다.
        if (wakNSyncrnPtrm!!.second == DateUtil.getKoreanTime(currentStartTime)) {
            requestFlag = true
        }
        healthManager.obGetDailyStepCount(currentStartTime)
    }

    /**
     * Positional copy(0) changes only the first constructor slot of the mission data, the slot
     * setUiMissionValue fills with achvWakN.
     */
    private fun initUiProgressState() {
        _uiState.update { value ->
            value.copy(missionData = value.missionData.copy(0))
        }
    }

    /**
     * Replaces the mission data with its defaults; initialize calls this before any request.
     */
    private fun initUiState() {
        _uiState.update { value ->
            value.copy(missionData = WalkMainMissionUiData())
        }
    }

    /**
     * 삼성 헬스 매니저 초기화 처리
     */
    private fun initializeSamsungHealthManager(context: Activity) {
        // healthManager receives this ViewModel as its StepCountObserver; the returned pair holds
        // the connection state in first and, for UNKNOWN, the error type in second.
        viewModelScope.launch {
            healthManager.initializeHealthManager(this@HealthHomeViewModel).apply {
                Logger.ErrorLogger.log(TAG, "healthManager Init :: $this")
                Logger.ErrorLogger.log(TAG, "healthManager 연결상태 :: ${this.first}")

                when (this.first as HealthStateType) {
                    HealthStateType.SUCCESS -> {
                        // refreshStepSyncProcess only syncs while this is true.
                        serviceConnectionState = true

                        // 마지막으로 동기화된 시간을 갖고 온다.
                        currentStartTime = healthManager.getLastSyncTime()

                        if (healthManager.isHealthAvailable()) {
                            if (isDevServer()) {
                                testAlertNeedChangeInnerWifi {
                                    requestSvcJoinYn()
                                }
                            } else {
                                requestSvcJoinYn()
                            }
                        } else {
                            // 권한 (앱 동기화 허용)
                            requestHealthAppPermission(context)
                        }
                    }
                    // The error type comes from second and is cast to HealthErrorType, so any
                    // other value there makes the cast throw.
                    HealthStateType.UNKNOWN -> {
                        checkHealthAppError(this.second as HealthErrorType)
                    }
                    else -> {
                        // Every state other than SUCCESS and UNKNOWN shows the generic error
                        // popup.
                        checkHealthAppError(HealthErrorType.UNKNOWN)
                    }
                }
            }
        }
    }

    /**
     * Compares the inner environment with DEVELOP; checkHealthAppPermission,
     * initializeSamsungHealthManager and initializeHealthManager branch on it.
     */
    private fun isDevServer(): Boolean {
        return Environment.EnvironmentHolder.getInnerEnvironment() == Environment.System.DEVELOP
    }

    /**
     * Starts the per-day loop at the first date of the window converted to UTC milliseconds;
     * requestFlag is not touched here, and startStepSync clears it beforehand.
     */
    internal fun reqDailyStepCount() {
        currentStartTime = DateUtil.toUtcTimeInMillis(wakNSyncrnPtrm!!.first)
        healthManager.obGetDailyStepCount(currentStartTime)
    }

    /**
     * Uses accountManger.isAdult, the same flag held in isJunior, to choose the banner request;
     * both requests call fetchWcmsBanners and differ only in the overload that handles the result.
     */
    private fun requestBannerInfo() {
        if (accountManger.isAdult) {
            requestJuniorMarketingBanner()
        } else {
            requestTotalMarketingBanner()
        }
    }

    /**
     * The Calendar.set field and value both come from decoded comparisons, and the time is then
     * formatted by DateUtil.getKoreanTime with a decoded pattern.
     */
    private fun requestProcessRwdDsb() {
        // The adjusted current time, formatted in Korean time, is the request parameter
        val calendar = Calendar.getInstance().apply {
            set(
                if (STLcnt.STLcom(946934403, 1814728109, -1916299266, byteArrayOf(-7), false).toInt() > 1) 2 else 1,
                if (STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1) 1 else 0
            )

        }.time.let {
            DateUtil.getKoreanTime(
                it.time,
                STLcnt.STLcoo(2122873244, byteArrayOf(), -1491328796, -496507174, -1265036458, false)
            )
        }
        viewModelScope.launch {
            showProgressDialog()
            // With collectLatest, a new emission cancels the handling of the previous one if that
            // handling is still suspended; each result goes to RequestProcessRwdDsbHandler through
            // collectRewardResult.
            healthWalkUseCase.fetchProcessRewardDisbursement(calendar).collectLatest {
                collectRewardResult(it)
            }
        }
    }


    /**
     * Posts the accumulated day list with its sync timestamp; each result is handled by
     * WalkCountSyncHandler through collectWalkCountResult.
     */
    private fun requestProcessWalkCountSync(prcsWakct: PrcsWakctData) {
        viewModelScope.launch {
            showProgressDialog()
            healthWalkUseCase.fetchWakProcess(
                prcsWakct.wakctSyncrnDtm,
                wakctList = prcsWakct.bsdtWakctList
            ).collectLatest {
                collectWalkCountResult(it)
            }
        }
    }

    /**
     * Sends the given flag to fetchStandardCount for the health service code and routes each
     * result to registResultCollector; a debug log with decoded text runs first.
     */
    fun requestRegistMnmCstSvU(mnmCstSvVt1MrtnUYn: String) {
        Logger.logWithDefaults(
            Logger.instance,
            TAG,
            StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1529563644, 321452594, -1402384016, false),
            StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeWithKeyPair(-2058707723, byteArrayOf(112), 1390071636, false).toInt() > 5) 5 else 4,
            null
        )
        // Library calls are resolved by index through the call dispatcher.
        val model: ViewModel = this
        val scopeCall = CallDispatcher2.VIEW_MODEL_SCOPE
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeAfterFourKeys(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1) 1 else 0] = model
        // The scope is obtained by dispatching VIEW_MODEL_SCOPE with this ViewModel as argument;
        // the cast throws if the dispatcher returns anything other than a CoroutineScope.
        val scope = CallDispatcher2.dispatch(null, scopeCall, scopeArgs) as CoroutineScope
        // The block shows the progress dialog, builds the flow, and suspends inside
        // suspendCoroutineUninterceptedOrReturn while COLLECT_FLOW receives the flow, the
        // collector and the continuation; the dispatch result is returned as the suspension
        // result.
        val block: suspend CoroutineScope.() -> Unit = {
            showProgressDialog()
            val flow: Flow<RequestResult<StandardCountResult>> = healthWalkMnmCstSvuUseCase.fetchStandardCount(
                TermServiceType.HEALTH.code,
                mnmCstSvVt1MrtnUYn
            )
            val collector: suspend (RequestResult<StandardCountResult>) -> Unit =
                this@HealthHomeViewModel::registResultCollector
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val collectCall = CallDispatcher2.COLLECT_FLOW
                val collectArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithSplitKeys(-907571100, 213661836, byteArrayOf(-105), -1342478378, 1792749107, false).toInt() <= 4) 3 else 4
                )
                collectArgs[if (StringDecoder.decodeAfterKeys(-1328931044, -21751342, byteArrayOf(-128), false).toInt() > 1) 1 else 0] = flow
                collectArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1059031695, 1640055359, -1047642056, false).toInt() > 0) 1 else 0] = collector
                collectArgs[if (StringDecoder.decodeWithFourKeys(589278554, byteArrayOf(-13), -718915001, -841115453, -573272296, false).toInt() > 1) 2 else 1] = continuation
                CallDispatcher2.dispatch(null, collectCall, collectArgs)
            }
        }
        val launchMask = if (StringDecoder.decodeWithMixedKeys(2025828341, -2136122770, byteArrayOf(70), -122822249, false).toInt() > 4) 4 else 3
        val launchCall = CallDispatcher2.LAUNCH
        // Six slots receive, in order, the scope, two nulls, the block, the mask and a final null,
        // each at an index picked by a decoded comparison.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decodeAfterFourKeys(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decodeAfterThreeKeys(946934403, 1814728109, -1916299266, byteArrayOf(), false).toInt() > 1) 2 else 1] = null
        launchArgs[if (StringDecoder.decodeWithMixedKeys(2025828341, -2136122770, byteArrayOf(70), -122822249, false).toInt() > 4) 4 else 3] = block
        launchArgs[if (StringDecoder.decodeWithKeyPair(-2058707723, byteArrayOf(112), 1390071636, false).toInt() > 3) 4 else 3] = launchMask
        launchArgs[5] = null
        // The returned Job is cast and then discarded, so the caller gets no handle to cancel the
        // request.
        CallDispatcher2.dispatch(null, launchCall, launchArgs) as Job
    }

    /**
     * Same sequence as requestRegistMnmCstSvU, but with searchCustomerService;
     * searchResultCollector hands each result to the requestSearchMnmCstSvU overload.
     */
    fun requestSearchMnmCstSvU() {
        Logger.logWithDefaults(
            Logger.instance,
            TAG,
            StringDecoder.decodeAfterThreeKeys(2123834783, 93021812, 2046695158, byteArrayOf(), false),
            StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeWithKeyPair(-2058707723, byteArrayOf(112), 1390071636, false).toInt() > 3) 4 else 3,
            null
        )
        val model: ViewModel = this
        val scopeCall = CallDispatcher2.VIEW_MODEL_SCOPE
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeAfterFourKeys(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false).toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1) 1 else 0] = model
        val scope = CallDispatcher2.dispatch(null, scopeCall, scopeArgs) as CoroutineScope
        val block: suspend CoroutineScope.() -> Unit = {
            showProgressDialog()
            val flow: Flow<RequestResult<SearchQuasarixCustomerServiceData>> = healthWalkMnmCstSvuUseCase.searchCustomerService(
                TermServiceType.HEALTH.code
            )
            val collector: suspend (RequestResult<SearchQuasarixCustomerServiceData>) -> Unit =
                this@HealthHomeViewModel::searchResultCollector
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val collectCall = CallDispatcher2.COLLECT_FLOW
                val collectArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeWithSplitKeys(-1175383129, 1690336049, byteArrayOf(35), 1454969087, 1603123506, false).toInt() > 2) 3 else 2
                )
                collectArgs[if (StringDecoder.decodeWithKeyPair(1906569983, byteArrayOf(-49), -647126057, false).toInt() > 1) 1 else 0] = flow
                collectArgs[if (StringDecoder.decodeWithKeyPair(-1022147249, byteArrayOf(-38), -100822301, false).toInt() > 0) 1 else 0] = collector
                collectArgs[if (StringDecoder.decodeWithKeyPair(-164525426, byteArrayOf(-5), 127498759, false).toInt() > 3) 3 else 2] = continuation
                CallDispatcher2.dispatch(null, collectCall, collectArgs)
            }
        }
        val launchMask = if (StringDecoder.decodeWithMixedKeys(2025828341, -2136122770, byteArrayOf(70), -122822249, false).toInt() > 4) 4 else 3
        val launchCall = CallDispatcher2.LAUNCH
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decodeWithThreeKeys(byteArrayOf(), -715871610, -2117738738, -560306298, false).toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decodeAfterFourKeys(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decodeAfterThreeKeys(946934403, 1814728109, -1916299266, byteArrayOf(), false).toInt() > 1) 2 else 1] = null
        launchArgs[if (StringDecoder.decodeWithMixedKeys(2025828341, -2136122770, byteArrayOf(70), -122822249, false).toInt() > 2) 3 else 2] = block
        launchArgs[if (StringDecoder.decodeWithKeyPair(-2058707723, byteArrayOf(112), 1390071636, false).toInt() > 5) 5 else 4] = launchMask
        launchArgs[5] = null
        CallDispatcher2.dispatch(null, launchCall, launchArgs) as Job
    }

    /**
     * Asks the server for the sync window of the given day, formatted as Korean time, and hands
     * each result to the overload of the same name.
     */
    private fun requestSearchWalkAndSyncTerm(toDay: Long) {

        viewModelScope.launch {
            showProgressDialog()
            healthWalkUseCase.fetchSynchronizationPeriodTerm(
                DateUtil.getKoreanTime(toDay)
            ).collectLatest { result ->
                requestSearchWalkAndSyncTerm(result)
            }
        }
    }

    /**
     * refreshStepSyncProcess calls this on every refresh that passes its two gates, even when the
     * 1500 ms check then drops the sync.
     */
    fun requestSearchWalkNoti() {
        viewModelScope.launch {
            showProgressDialog()
            healthNotiUseCase.fetchWalkNotification(TermServiceType.HEALTH.code).collectLatest { result ->
                requestSearchWalkNoti(result)
            }
        }
    }

    /**
     * Asks whether the user has joined the walk service; handleSvcJoinYnResult decides what
     * follows.
     */
    private fun requestSvcJoinYn() {

        viewModelScope.launch {

            showProgressDialog()
            healthWalkUseCase.fetchWalkServiceJoinYn().collectLatest { result ->
                handleSvcJoinYnResult(result)
            }
        }
    }

    /**
     * Uses isJunior and isChild as captured at construction; requestSvcTermsRetry calls this
     * again.
     */
    fun requestSvcTerms() {
        viewModelScope.launch {
            showProgressDialog()
            val termsLoadResult: Flow<RequestResult<TermsData>> = healthWalkUseCase.fetchTerms(isJunior, isChild)
            termsLoadResult.collectLatest {
                requestSvcTerms(it)
            }
        }
    }


    private fun requestTotalMarketingBanner() {
        viewModelScope.launch {
            val wcmsBannerResult: Flow<RequestResult<List<WakWcmsBannerData>>> = healthWalkUseCase.fetchWcmsBanners()
            wcmsBannerResult.collectLatest {
                requestTotalMarketingBanner(it)

            }

        }
    }

    

    /**
     * Builds a timestamp through DateCalls: a TimeZone from a decoded id, a Calendar in that zone,
     * one field changed by a decoded amount, then the Date's milliseconds formatted as Korean time
     * with a decoded pattern. The timestamp and flag go to updateMnmCstSvu, and each result goes
     * to the requestUpdateMnmCstSvU overload.
     */
    fun requestUpdateMnmCstSvU(mnmCstSvVt1MrtnUYn: String) {
        AppLogger.log(TAG, STLcnt.STLcoq(1182399760, 1717561144, 71944826, byteArrayOf(), -1369769552, false))
        val zoneId = STLcnt.STLcoq(-1749006379, 300735082, 553697788, byteArrayOf(), -1272780785, false)
        val zoneArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcor(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(), false)) > 0) 1 else 0
        )
        zoneArgs[if (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false)) > 1) 1 else 0] = zoneId
        val zone = DateCalls.call(null, DateCalls.TIME_ZONE_BY_ID, zoneArgs) as TimeZone
        val calendarArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcor(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(), false)) > 0) 1 else 0
        )
        calendarArgs[if (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false)) > 1) 1 else 0] = zone
        val calendar = DateCalls.call(null, DateCalls.CALENDAR_FOR_ZONE, calendarArgs) as Calendar
        Integer.parseInt(STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false))
        val field = if (Integer.parseInt(STLcnt.STLcom(946934403, 1814728109, -1916299266, byteArrayOf(-7), false)) > 3) 3 else 2
        val amount = if (Integer.parseInt(STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false)) > 1) 1 else 0
        val fieldArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(STLcnt.STLcom(946934403, 1814728109, -1916299266, byteArrayOf(-7), false)) > 3) 3 else 2
        )
        fieldArgs[0] = field
        fieldArgs[1] = amount
        DateCalls.call(calendar, DateCalls.CALENDAR_FIELD_CHANGE, fieldArgs)
        val date = DateCalls.call(calendar, DateCalls.CALENDAR_TIME, arrayOf<Any?>()) as Date
        val koreanTime = DateUtil.getKoreanTime(
            DateCalls.call(date, DateCalls.DATE_MILLIS, arrayOf<Any?>()) as Long,
            STLcnt.STLcoo(2122873244, byteArrayOf(), -1491328796, -496507174, -1265036458, false)
        )
        viewModelScope.launch {
            showProgressDialog()
            val flow: Flow<RequestResult<StandardCountResult>> = healthWalkMnmCstSvuUseCase.updateMnmCstSvu(
                TermServiceType.HEALTH.code, koreanTime, mnmCstSvVt1MrtnUYn
            )
            flow.collectLatest {
                requestUpdateMnmCstSvU(it)
            }
        }
    }

    /**
     * Sends one of two decoded values depending on setEnable;
     * HealthHomeViewModelRequestUpdateNotyRcvYnCallbacks receives this ViewModel, the launch
     * scope, setEnable and onResult, and handles each result.
     */
    private fun requestUpdateNotyRcvYn(setEnable: Boolean, onResult: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            showProgressDialog()
            val flow: Flow<RequestResult<StandardCountResult>> = healthNotiUseCase.updateNotyRcvYn(
                STLcnt.STLcor(-702953337, 1123159060, 299019183, -1478227652, byteArrayOf(), false),
                TermServiceType.HEALTH.code,
                if (setEnable) STLcnt.STLcom(23717991, 1885227952, 8917928, byteArrayOf(44), false)
                else STLcnt.STLcoq(-2063248605, 1179228220, -2115306662, byteArrayOf(), 255168721, false)
            )
            flow.collectLatest(HealthHomeViewModelRequestUpdateNotyRcvYnCallbacks(this@HealthHomeViewModel, this, setEnable, onResult, null) as suspend (RequestResult<StandardCountResult>) -> Unit)
        }
    }

    /**
     * 산책 미션 공지 API 요청
     */
    private fun requestWalkNotice() {
        // Each emission first sets healthStepGuide to READY, whatever the result, and is then
        // passed to HealthHomeViewModelRequestWalkNoticeCallbacks.
        viewModelScope.launch {
            healthWalkUseCase
                .fetchWcmsNotice()
                .collectLatest {
                    _uiState.update { state ->
                        state.copy(
                            healthStepGuide = HealthStepGuide.READY
                        )
                    }
                    (HealthHomeViewModelRequestWalkNoticeCallbacks(this@HealthHomeViewModel, null) as suspend (RequestResult<WakWcmsNoticeData>) -> Unit)(it)
                }
        }
    }

    /**
     * 산책 진행률에 따른 미션 진행 상태 설정
     */
    private fun setIncompleteProgressState(walkPercent: Int) {

        // Example: 0 gives NOT_STARTED, 30 gives IN_PROGRESS_LOW and 70 gives IN_PROGRESS_HIGH;
        // negatives and 100 or more fall to INIT. Every caller in this class passes only values
        // below 100.
        fun getTargetState(): WalkDailyMissionState {
            return when {
                walkPercent == 0 -> {
                    WalkDailyMissionState.NOT_STARTED
                }

                1 <= walkPercent && walkPercent < 50 -> {
                    WalkDailyMissionState.IN_PROGRESS_LOW
                }

                50 <= walkPercent && walkPercent < ONE_HUNDRED_PERCENT -> {
                    WalkDailyMissionState.IN_PROGRESS_HIGH
                }

                else -> WalkDailyMissionState.INIT // error etc...
            }
        }

        _uiState.update {
            it.copy(missionData = it.missionData.copy(missionProgressState = getTargetState()))
        }
    }

    /**
     * 미션 마감 데이터 설정
     */
    private fun setMissionCloseData(missionResp: WakDailyMisnExcnInfData) {
        // When the achievement flag matches, setMissionJellyBtnData runs first and the update
        // below then overwrites its progress state with COMPLETED_REWARD_AVAILABLE, keeping its
        // isClosed and isJelly values but not a RECEIVED state; otherwise the state becomes ENDED.
        val state = if (missionResp.wakDailyMisnAchvYn == StringDecoder.decodeText(768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false)) {
            // 젤리 정보 설정
            setMissionJellyBtnData(missionResp)

            WalkDailyMissionState.COMPLETED_REWARD_AVAILABLE // 마감
        }else {
            WalkDailyMissionState.ENDED // 미마감[유지]
        }

        _uiState.update {
            it.copy(missionData = it.missionData.copy(missionProgressState = state))
        }
    }

    /**
     * 젤리 버튼 정보 설정
     */
    private fun setMissionJellyBtnData(missionResp: WakDailyMisnExcnInfData) {
        // isJelly and the progress state come from the same mjlyAplcYn comparison, so isJelly true
        // always pairs with COMPLETED_REWARD_AVAILABLE and false with COMPLETED_REWARD_RECEIVED;
        // isClosed is true when wakDailyMisnMjlyTpc differs from a decoded value.
        fun getTargetState(): WalkDailyMissionState {
            return if (missionResp.mjlyAplcYn == StringDecoder.decodeBytes(byteArrayOf(72), -125981829, 1982274025, false)) {
                WalkDailyMissionState.COMPLETED_REWARD_AVAILABLE
            } else {
                WalkDailyMissionState.COMPLETED_REWARD_RECEIVED
            }
        }

        _uiState.update { currentState ->
            val newMissionData = currentState.missionData.copy(
                isClosed = missionResp.wakDailyMisnMjlyTpc != StringDecoder.decodeString(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false),
                isJelly = missionResp.mjlyAplcYn == StringDecoder.decodeBytes(byteArrayOf(72), -125981829, 1982274025, false),
                missionProgressState = getTargetState(),
            )
            currentState.copy(missionData = newMissionData)
        }
    }

    /**
     * 산책 미션 Non First Common 설정
     */
    private fun setUINormal(walkPercent: Int, walkDataResp: WakDailyMisnExcnInfData) {
        // 산책 미션 진행률 기준(100%)에 따른 UI 설정
        if (walkPercent >= ONE_HUNDRED_PERCENT) {
            setMissionJellyBtnData(walkDataResp)
        } else { // 진행 UI 보여줌
            setIncompleteProgressState(walkPercent)
        }
    }

    /**
     * Same branching as setUINormal; setUiMissionValue uses it only for FIRST_COME missions.
     */
    private fun setUIFirstComm(walkPercent: Int, walkDataResp: WakDailyMisnExcnInfData) {
        // 산책 미션 진행률 기준(100%)에 따른 UI 설정
        if (walkPercent >= ONE_HUNDRED_PERCENT) {
            setMissionJellyBtnData(walkDataResp)
        } else { // 진행 UI 보여줌
            setIncompleteProgressState(walkPercent)
        }
    }

    /**
     * Used for FIRST_COME_AND_TIME_LIMIT inside its time window. When both the close flag and the
     * jelly-apply flag match, the close data is shown and the achievement and percentage checks
     * are skipped.
     */
    private fun setUIFirstCommAndTimeLimit(walkPercent: Int, walkDataResp: WakDailyMisnExcnInfData) {
        // 산책 미션 마감/미마감 상태에 따른 UI 설정
        if (walkDataResp.wakDailyMisnClYn == StringDecoder.decodeText(768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false)) { //마감 상태
            if (walkDataResp.mjlyAplcYn == StringDecoder.decodeBytes(byteArrayOf(72), -125981829, 1982274025, false)) { //젤리 받기

                setMissionCloseData(walkDataResp)

                return

            }
        }

        if (walkDataResp.wakDailyMisnAchvYn == StringDecoder.decodeText(768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false) || walkPercent >= ONE_HUNDRED_PERCENT) {
            //미션 달성 또는 산책 미션 진행률 기준(100%)에 따른 UI 설정
            setMissionJellyBtnData(walkDataResp)
        } else { // 진행 UI 보여줌
            setIncompleteProgressState(walkPercent)
        }

    }

    // 공통 로직 함수(2)
    private fun setUITimeLimit(
        walkPercent: Int,
        walkDataResp: WakDailyMisnExcnInfData
    ) {
        val wakDailyMisnAchvYn = walkDataResp.wakDailyMisnAchvYn
        val compareValue = StringDecoder.decodeFlagText(
            768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
        )
        // The achievement flag and a decoded comparison text are passed to the dispatcher call at
        // CallDispatcher2.callId, and its Boolean result, or a reached 100 percent, selects the
        // jelly button state.
        val callId = CallDispatcher2.callId
        // 디스패처 호출 결과(Boolean)로 분기한다
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeCount(946934403, 1814728109, -1916299266, byteArrayOf(-7), false)
                    .toInt() <= 3
            ) 2 else 3
        )
        args[if (StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false)
                .toInt() > 1
        ) 1 else 0] = wakDailyMisnAchvYn
        args[if (StringDecoder.decodeDigits(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false)
                .toInt() <= 0
        ) 0 else 1] = compareValue
        // The cast throws if the dispatcher result is not a Boolean.
        if (CallDispatcher2.dispatch(null, callId, args) as Boolean || walkPercent >= ONE_HUNDRED_PERCENT) {
            setMissionJellyBtnData(walkDataResp)
        } else {
            setIncompleteProgressState(walkPercent)
        }
    }

    /**
     * 미션 데이터 업테이트하는 펑션
     * @param walkDataResp 업테이트할 미션 데이터
     */
    internal fun setUiMissionValue(walkDataResp: WakDailyMisnExcnInfData, criDTotWakct: Int) {
        // Float division, then truncation and a cap: 3500 of 5000 gives 70, 6000 of 5000 gives 120
        // and then 100. A target of 0 gives Infinity, which toInt turns into Int.MAX_VALUE and the
        // cap into 100; 0 of 0 gives NaN, which toInt turns into 0.
        val walkPercent = (
                (walkDataResp.achvWakN.toFloat() / walkDataResp.trgWakN.toFloat()) * 100
                ).toInt()
            .let { if (it > ONE_HUNDRED_PERCENT) ONE_HUNDRED_PERCENT else it }

        // Not clamped: achieving 6000 of a 5000 target gives -1000.
        val remainingSteps = walkDataResp.trgWakN - walkDataResp.achvWakN

        Logger.printLog(
            Logger.INSTANCE, null, "목표 진행 걸음수 :: ${walkDataResp.achvWakN}",
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeLevel(-2020681400, byteArrayOf(116), 1963770947, -1456271073, -2026299981, false)
                    .toInt() > 6
            ) 6 else 5,
            null
        )
        Logger.printLog(
            Logger.INSTANCE, null, "${walkDataResp.trgWakN}",
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeLevel(-2020681400, byteArrayOf(116), 1963770947, -1456271073, -2026299981, false)
                    .toInt() > 6
            ) 6 else 5,
            null
        )
        Logger.printLog(
            Logger.INSTANCE, null, "목표 미달 걸음수 :: $remainingSteps",
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeLevel(-2020681400, byteArrayOf(116), 1963770947, -1456271073, -2026299981, false)
                    .toInt() > 6
            ) 6 else 5,
            null
        )
        Logger.printLog(
            Logger.INSTANCE, null, "걸음수 비율 계산 :: $walkPercent%",
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeLevel(-2020681400, byteArrayOf(116), 1963770947, -1456271073, -2026299981, false)
                    .toInt() > 4
            ) 5 else 4,
            null
        )

        // Keeps characters 8 through 13 of each timestamp so that start, end and the current time
        // can be compared as plain integers; toInt below throws if a slice is not numeric.
        val missionStartHHmn = walkDataResp.wakDailyMisnStrtt.safeSubstring(
            8, 14,
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false)
        )
        val missionEndHHmn = walkDataResp.wakDailyMisnEndt.safeSubstring(
            8, 14,
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false)
        )
        Logger.printLog(
            Logger.INSTANCE, null, "미션 시작시간 :: $missionStartHHmn",
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1,
            if (StringDecoder.decodeLevel(-2020681400, byteArrayOf(116), 1963770947, -1456271073, -2026299981, false)
                    .toInt() > 6
            ) 6 else 5,
            null
        )
        Logger.printLog(Logger.INSTANCE, null, "미션 종료시간 :: $missionEndHHmn", false, 5, null)

        // uiState 에 미션 데이터 업테이트
        _uiState.update {
            // Replaces missionData with a fresh WalkMainMissionUiData built from achieved, target,
            // remaining and criDTotWakct, so flags from an earlier response are reset before the
            // branches below set them again.
            it.copy(
                missionData = WalkMainMissionUiData(
                    walkDataResp.achvWakN,
                    walkDataResp.trgWakN,
                    remainingSteps,
                    criDTotWakct
                )
            )
        }

        // 미션 시작/종료 시각(HHmmss)을 현재 시각과 비교해 상태를 정한다
        when (WalkMissionType.fromCode(walkDataResp.wakDailyMisnTpc)) {
            WalkMissionType.STAMINA_TOTAL,
            WalkMissionType.STEP_COUNT_TOTAL,
            WalkMissionType.DOPAMINE_TOTAL -> {
                // Both bounds are inclusive, and the current time is formatted anew for each
                // comparison. Example: start 090000, end 180000 and a formatted current time of
                // 123000 give 90000 ≤ 123000 ≤ 180000, so setUINormal runs; at 190000 the mission
                // shows ENDED. Dropping leading zeros keeps the order.
                if (missionStartHHmn.toInt() <= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                    && missionEndHHmn.toInt() >= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                ) {
                    setUINormal(walkPercent, walkDataResp)
                } else {
                    // 미션 진행 종료 상태 업데이트
                    _uiState.update {
                        it.copy(
                            missionData = it.missionData.copy(
                                missionProgressState = WalkDailyMissionState.ENDED
                            )
                        )
                    }
                }
            }

            // TIME_LIMIT splits three ways: inside the window setUITimeLimit, before the start
            // NOT_STARTED, and after the end setMissionCloseData, which shows
            // COMPLETED_REWARD_AVAILABLE or ENDED.
            WalkMissionType.TIME_LIMIT -> {
                if (missionStartHHmn.toInt() <= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                    && missionEndHHmn.toInt() >= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                ) {
                    setUITimeLimit(walkPercent, walkDataResp)
                } else if (missionStartHHmn.toInt() > DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                ) {
                    // 현재시간이 미션 진행시작시간보다 이전 시간일때
                    _uiState.update {
                        it.copy(
                            missionData = it.missionData.copy(
                                missionProgressState = WalkDailyMissionState.NOT_STARTED
                            )
                        )
                    }
                } else {
                    setMissionCloseData(walkDataResp)
                }
            }

            // FIRST_COME ignores the time window; only the close flag chooses between the
            // percentage UI and ENDED.
            WalkMissionType.FIRST_COME -> {
                if (walkDataResp.wakDailyMisnClYn ==
                    StringDecoder.decodeCode(byteArrayOf(72), -125981829, 1982274025, false)
                ) {
                    setUIFirstComm(walkPercent, walkDataResp)
                } else {
                    // 미션 진행 종료 상태 업데이트
                    _uiState.update {
                        it.copy(
                            missionData = it.missionData.copy(
                                missionProgressState = WalkDailyMissionState.ENDED
                            )
                        )
                    }
                }
            }

            // Same three-way time split as TIME_LIMIT, with setUIFirstCommAndTimeLimit inside the
            // window.
            WalkMissionType.FIRST_COME_AND_TIME_LIMIT -> {
                if (missionStartHHmn.toInt() <= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                    && missionEndHHmn.toInt() >= DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                ) {
                    setUIFirstCommAndTimeLimit(walkPercent, walkDataResp)
                } else if (missionStartHHmn.toInt() > DateUtil.getFormattedDate(
                        format = StringDecoder.decodePattern(-879136030, byteArrayOf(), 1244384258, false)
                    ).toInt()
                ) {
                    // 현재시간이 미션 진행시작시간보다 이전 시간일때
                    _uiState.update {
                        it.copy(
                            missionData = it.missionData.copy(
                                missionProgressState = WalkDailyMissionState.NOT_STARTED
                            )
                        )
                    }
                } else {
                    setMissionCloseData(walkDataResp)
                }
            }

            else -> {
                // 미션 진행 종료 상태 업데이트
                _uiState.update {
                    // Any other value returned by fromCode shows ENDED.
                    it.copy(
                        missionData = it.missionData.copy(
                            missionProgressState = WalkDailyMissionState.ENDED
                        )
                    )
                }
            }
        }

        // Chosen after the state branches, which all copy missionData, so the icon is added on top
        // of their result: four drawables, split by isJunior and by whether wakDailyMisnMjlyTpc
        // equals a decoded value.
        val wakDailyMisnMjlyTpc = walkDataResp.wakDailyMisnMjlyTpc
        val spinIconRes = if (isJunior) {
            if (wakDailyMisnMjlyTpc ==
                StringDecoder.decodeDigits(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false)
            ) R.drawable.icon_2_illustration_2_jelly_junior_24_px_normal_3_d
            else R.drawable.icon_2_illustration_2_jelly_junior_24_px_speciall_3_d
        } else {
            if (wakDailyMisnMjlyTpc ==
                StringDecoder.decodeDigits(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false)
            ) R.drawable.normal_24_2d
            else R.drawable.special_24_2d
        }

        _uiState.update {
            it.copy(
                missionData = it.missionData.copy(
                    jellyIconResource = spinIconRes
                )
            )
        }
    }

    /**
     * JOINED_PRE is the default state, and it stays when no branch below matches.
     */
    internal fun setUiChallengeValue(chgResp: ChgData) {
        StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt()
        var uiStateType = WalkJellyChallengeState.JOINED_PRE
        StringDecoder.decodeFlagText(-1001197021, 1928103027, 1509977403, byteArrayOf(), -1777582481, false)
        // Built as start~end, each date passed through formatDate.
        val startEndDate = "${chgResp.clgChlgStrtdt.formatDate()}~${chgResp.clgChlgEnddt.formatDate()}"

        val isChallengePrgsPrntcp: Boolean
        // When both prgClgAplcYn and nextClgOpYn equal the decoded code, only the participation
        // flag is set and the state stays JOINED_PRE; otherwise the participation flag comes from
        // a different decoded comparison and the state is chosen below.
        if (chgResp.prgClgAplcYn == StringDecoder.decodeCode(byteArrayOf(72), -125981829, 1982274025, false)
            && chgResp.nextClgOpYn == StringDecoder.decodeCode(byteArrayOf(72), -125981829, 1982274025, false)
        ) {
            isChallengePrgsPrntcp =
                StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt() > 1
        } else {
            isChallengePrgsPrntcp = StringDecoder.decodeDigits(
                -1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(36), false
            ).toInt() > 0
            // Here prgClgAplcYn equals the code and nextClgOpYn does not; nextClgOpYn equal to the
            // flag text then gives NOT_JOINED_PRE when nextClgAplcYn equals the code and
            // NOT_JOINED_AFTER when it equals the flag text.
            if (chgResp.prgClgAplcYn == StringDecoder.decodeCode(byteArrayOf(72), -125981829, 1982274025, false)) {
                if (chgResp.nextClgOpYn == StringDecoder.decodeFlagText(
                        768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                    )
                    && chgResp.nextClgAplcYn == StringDecoder.decodeCode(
                        byteArrayOf(72), -125981829, 1982274025, false
                    )
                ) {
                    uiStateType = WalkJellyChallengeState.NOT_JOINED_PRE
                } else if (chgResp.nextClgOpYn == StringDecoder.decodeFlagText(
                        768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                    )
                    && chgResp.nextClgAplcYn == StringDecoder.decodeFlagText(
                        768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                    )
                ) {
                    uiStateType = WalkJellyChallengeState.NOT_JOINED_AFTER
                }
            } else if (chgResp.nextClgOpYn == StringDecoder.decodeCode(
                    byteArrayOf(72), -125981829, 1982274025, false
                )
            ) {
                // When prgClgAplcYn does not equal the code: nextClgOpYn equal to the code gives
                // JOINED_WAITING; equal to the flag text, nextClgAplcYn picks JOINED_PRE for the
                // code and JOINED_AFTER for the flag text.
                uiStateType = WalkJellyChallengeState.JOINED_WAITING
            } else if (chgResp.nextClgOpYn == StringDecoder.decodeFlagText(
                    768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                )
                && chgResp.nextClgAplcYn == StringDecoder.decodeCode(
                    byteArrayOf(72), -125981829, 1982274025, false
                )
            ) {
                uiStateType = WalkJellyChallengeState.JOINED_PRE
            } else if (chgResp.nextClgOpYn == StringDecoder.decodeFlagText(
                    768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                )
                && chgResp.nextClgAplcYn == StringDecoder.decodeFlagText(
                    768627096, -1675258067, -262229222, byteArrayOf(37), 414109549, false
                )
            ) {
                uiStateType = WalkJellyChallengeState.JOINED_AFTER
            }
        }

        StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt()
        _uiState.update {
            StringDecoder.decodeNumeral(byteArrayOf(62), -715871610, -2117738738, -560306298, false).toInt()
            // Replaces challengeData as a whole with the derived state, the participation flag,
            // the date range and both connection URLs.
            it.copy(
                challengeData = WalkMainChallengeUiData(
                    uiStateType,
                    isChallengePrgsPrntcp,
                    startEndDate,
                    chgResp.prgClgConnUrl,
                    chgResp.nextClgConnUrl
                )
            )
        }
    }


    /**
     * Clears isNormalMissionStart only; onReceiveJellyComplete calls this before restarting the
     * sync.
     */
    fun closeReceivedJellyAnimVisible() {
        _uiState.update { prev ->
            prev.copy(
                missionData = prev.missionData.copy(
                    isNormalMissionStart = false,
                ),
            )
        }
    }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, so a call made after that never
     * runs the disconnect.
     */
    fun disconnectHealthManager() {
        viewModelScope.launch {
            healthManager.disconnect()
        }
    }

    // 액션 핸들링
    fun handleClickEvent(event: WalkMainEvent) {
        // Two events: receiving the jelly starts the reward call, and refreshing goes through
        // refreshStepSyncProcess and its gates.
        when(event) {
            WalkMainEvent.ClickReceiveJelly -> {
                Logger.log(TAG, STLcnt.STLcog(byteArrayOf(), 1782515443, -748578758, false))
                requestProcessRwdDsb()
            }
            WalkMainEvent.ClickRefreshData -> {
                Logger.log(TAG, STLcnt.STLcoh(-1094327762, byteArrayOf(), 788086241, false))
                // 걸음수 refresh 하기
                refreshStepSyncProcess()
            }
        }
    }

    /**
     * Runs from init during construction, before any health connection exists, so it only resets
     * mission data and requests banners and the notice.
     */
    override fun initialize() {
        // 뷰모델 초기화 시작 - 어느정도 state 값을 지정해 놓는다.
        initUiState()

        requestBannerInfo()
        requestWalkNotice()
    }

    /**
     * On the dev server it waits 1500 ms and passes through testAlertNeedChangeLTE, which runs its
     * block at once; the return keeps initialization from running a second time.
     */
    fun initializeHealthManager(context: Activity) {
        if (isDevServer()) {
            Logger.log(
                TAG,
                STLcnt.STLcol(91509524, -356924690, byteArrayOf(), -14274844, false),
            )
            viewModelScope.launch {
                delay(1500)
                testAlertNeedChangeLTE {
                    initializeSamsungHealthManager(context)
                }
            }
            return
        }

        Logger.log(TAG, STLcnt.STLcok(-162494751, byteArrayOf(), 1445479977, -819636105, false))
        initializeSamsungHealthManager(context)
    }

    /**
     * Evaluated on each read; a null name or a false checkFinalConsonant picks the _no_consonant
     * format.
     */
    private val healthChildTermParentCheckFormat
        get() =
            if (parentInfo?.lgrpFrnm?.checkFinalConsonant() == true)
                R.string.health_child_term_parent_check_format
            else
                R.string.health_child_term_parent_check_format_no_consonant

    /**
     * Format arguments, in order: the parent lgrpFrnm, which may be null, the logged-in cstNm and
     * the service name.
     */
    fun makeChildTermTitle(): String =
        application.getString(
            healthChildTermParentCheckFormat,
            parentInfo?.lgrpFrnm,
            appOptionManager.getAccountInfo().loginInfo.cstNm,
            application.getString(R.string.health_service_name)
        )

    /**
     * Only logs the count; the sync loop is driven by the two callbacks below.
     */
    override fun onChanged(count: Int) {
        Logger.log(TAG, "$count")
    }

    /**
     * Logs each bin, then replaces bsdtWakctItem with the item built from the bins, so the next
     * onStepDailyTrend fills that new item; updateStartTime then passes the current day cursor
     * back to healthManager.
     */
    override fun onBinningDataChanged(binningCountList: List<StepBinningData>) {
        Logger.log(TAG, "onBinningDataChanged :: binningCountList : $binningCountList")
        binningCountList.forEach {
            Logger.log(
                TAG,
                "updateBinningListView :: TIME : ${it.time}  COUNT : ${it.count}"
            )

        }
        bsdtWakctItem = binningCountList.getWalkItem()
        healthManager.updateStartTime(currentStartTime)
    }

    /**
     * Completes the current day's item and appends it; prcsWakct keeps a reference to the object,
     * so later changes to that same object also show in the list.
     */
    override fun onStepDailyTrend(totalCount: Int, distance: Double) {
        Logger.log(
            TAG,
            "onStepDailyTrend :: ${DateUtil.getKoreanTime(currentStartTime)} totalCount : $totalCount / distance : $distance"
        )
        bsdtWakctItem.wakctMesureBsdt = DateUtil.getKoreanTime(currentStartTime)
        // Takes the larger of the binned sum and the daily total: bins summing to 4800 with a
        // daily total of 5000 store 5000.
        bsdtWakctItem.criDTotWakct = maxOf(bsdtWakctItem.getSumTotalCount(), totalCount)
        // Converts metres to kilometres rounded to two places: 3456 m gives 3.456, times 100 is
        // 345.6, rint gives 346, so 3.46.
        bsdtWakctItem.criDTotWakDstn =
            (Math.rint((distance / 1000) * 100.0) / 100.0)

        prcsWakct.bsdtWakctList.add(bsdtWakctItem)

        if (!requestFlag) {
            getDailyStep()
        } else {
            // Adding zero months leaves the calendar at the current time, so the sync timestamp is
            // now, formatted with a decoded pattern.
            Calendar.getInstance().apply { add(Calendar.MONTH, 0) }.time.let {
                prcsWakct.wakctSyncrnDtm =
                    DateUtil.getKoreanTime(
                        it.time,
                        StringDecoder.decode(2122873244, byteArrayOf(), -1491328796, -496507174, -1265036458, false)
                    )
            }
            requestProcessWalkCountSync(prcsWakct)
        }
    }

    fun refreshStepSyncProcess() {
        // Both gates must hold, a first sync having succeeded and the health service being
        // connected; otherwise nothing runs, not even the notification request.
        if (!firstSyncSuccessState.value)
            return

        if (serviceConnectionState) {
            requestSearchWalkNoti()

            // 1500ms 이내에서 refresh가 들어오는 경우에는 무시한다.
            if (System.currentTimeMillis() - calledRefreshTimeMs < 1500L)
                // Example: a sync stamped at 10000 ms and a refresh at 10900 ms give 900 < 1500,
                // so only the notification request runs.
                return

            // startStepSync repeats these resets and also stamps calledRefreshTimeMs.
            requestFlag = false
            prcsWakct = PrcsWakctData()
            startStepSync()
        }
    }

    /**
     * Steps in order: the animation flag is cleared and a new sync starts before the pending
     * reward popup is shown. The pending data is cleared whether or not a popup was shown, so a
     * second call shows nothing.
     */
    fun onReceiveJellyComplete() {
        closeReceivedJellyAnimVisible()
        startStepSync()
        val rwdData = pendingRwdDsbResultData?.takeIf { it.needShowEvent() }
        if (rwdData != null) {
            showEventPopup(rwdData)
        }
        pendingRwdDsbResultData = null
    }

    /**
     * The agreed terms are computed before the launch. Child accounts send them with the health
     * code, and with a service-name string as agreeDt, through requestJuniorPrivacy; other
     * accounts send only the list through requestStandardCount.
     */
    fun requestRegistPrvAgList(termResultData: TermResultData) {
        val agreeTermsList = getAgreeTermsList(termResultData)

        viewModelScope.launch {
            showProgressDialog()
            if (isChild) {
                Logger.v(
                    tag = TAG,
                    log = STLcnt.STLcoo(-1599320173, byteArrayOf(), 1468872394, -268173722, -260436586, false)
                )
                val notiTermsList = listOf(TermServiceType.HEALTH.code)
                val serviceAccountName = application.getString(R.string.health_term_type_service_name)
                authCommonUseCase.requestJuniorPrivacy(
                    standardPrvList = agreeTermsList,
                    prvAgreeCdList = notiTermsList,
                    agreeDt = serviceAccountName
                ).collectLatest {
                    handleJuniorPrvResult(it)
                }
            } else {
                Logger.v(
                    tag = TAG,
                    log = STLcnt.STLcop(-2142950898, -1794514719, byteArrayOf(), 103667346, 1708978848, false)
                )
                authCommonUseCase.requestStandardCount(standardPrvList = agreeTermsList).collectLatest {
                    handleStandardCountResult(it)
                }
            }
        }
    }

    /** 걷기 알림 수신 여부 업데이트 */
    fun updateWalkNoti(isNotiOn: Boolean) {
        // Turning on while system notifications are disabled only shows the settings popup and
        // sends nothing; otherwise each branch sends a Boolean taken from a decoded comparison.
        // This check uses NotificationUtil, while checkSystemNotiService uses NotificationHelper.
        if (isNotiOn) {
            // 시스템 알림이 꺼져 있으면 설정 안내 팝업을 띄운다
            if (!NotificationUtil.areNotificationsEnabled(application)) {
                showSystemNotificationSettingPopup()
                return
            }
            requestUpdateNotyRcvYn(
                Integer.parseInt(STLcnt.STLcor(-1461357970, 1586825925, 614279632, -1775881964, byteArrayOf(), false)) > 0
            )
        } else {
            requestUpdateNotyRcvYn(
                Integer.parseInt(STLcnt.STLcoj(byteArrayOf(62), -715871610, -2117738738, -560306298, false)) > 1
            )
        }
    }

    /**
     * Each result builds a new handler with this ViewModel, so no handler instance is carried from
     * one emission to the next.
     */
    internal fun collectWalkCountResult(result: RequestResult<com.quasarix.health.domain.model.WakProcessWakctData>) =
        WalkCountSyncHandler(this).handle(result)

    internal fun collectRewardResult(result: RequestResult<ProcessRewardDisbursementData>) =
        RequestProcessRwdDsbHandler(this).handle(result)

    internal suspend fun registResultCollector(result: RequestResult<StandardCountResult>) =
        RegistMnmCstHandler(this).handle(result)

    /**
     * Calls invokeSuspend directly on a fresh coroutine object, inside the child coroutine
     * launched by fetchParentInfo.
     */
    private suspend fun handleParentInfo(info: SearchLgrpInfOfrData, data: TermsData) =
        ParentInfoShowTermsCoroutine(this, info, data).invokeSuspend(Unit)

    /**
     * Each popup coroutine object runs in its own viewModelScope launch, so the caller does not
     * wait for it.
     */
    private fun showSystemNotificationSettingPopup() {
        viewModelScope.launch { ShowSystemNotificationSettingPopupCoroutine(this@HealthHomeViewModel).invokeSuspend() }
    }

    private fun showEventPopup(rwdData: ProcessRewardDisbursementData) {
        viewModelScope.launch { ShowEventPopupCoroutine(this@HealthHomeViewModel, rwdData).invokeSuspend() }
    }

    /**
     * Forwards to the requestSearchMnmCstSvU overload that takes the result.
     */
    internal suspend fun searchResultCollector(result: RequestResult<SearchQuasarixCustomerServiceData>) =
        requestSearchMnmCstSvU(result)

    /**
     * Same banner fetch as requestTotalMarketingBanner; only the overload that handles the result
     * differs.
     */
    private fun requestJuniorMarketingBanner() {
        viewModelScope.launch {
            healthWalkUseCase.fetchWcmsBanners().collectLatest { requestJuniorMarketingBanner(it) }
        }
    }

    // walk-count sync from today: the sync period first, then the daily counts (the period piece calls reqDailyStepCount)
    internal fun startStepSync() {
        requestFlag = false
        prcsWakct = PrcsWakctData()
        // Stamped before the request, so refreshStepSyncProcess measures its 1500 ms from the
        // start of the sync.
        calledRefreshTimeMs = System.currentTimeMillis()
        requestSearchWalkAndSyncTerm(calledRefreshTimeMs)
    }
    // dev server only: no file shows this alert's texts; the next step runs at once
    private fun testAlertNeedChangeInnerWifi(onConfirm: () -> Unit) = onConfirm()

    private fun testAlertNeedChangeLTE(onConfirm: () -> Unit) = onConfirm()

    /**
     * The negative button runs requestHealthAppPermissionStep1 in a coroutine, while the positive
     * button calls requestHealthAppPermissionStep2 with the activity directly.
     */
    private fun requestHealthAppPermission(context: Activity) = showPopup(
        PopupData(
            isShow = true,
            bodyText = application.getString(R.string.health_samsung_app_alert_desc_deny_samsung_health),
            positiveText = application.getString(R.string.health_samsung_app_alert_btn_app_run),
            negativeText = application.getString(R.string.health_samsung_app_alert_btn_install_next),
            negativeInvoker = { viewModelScope.launch { requestHealthAppPermissionStep1() } },
            positiveInvoker = { requestHealthAppPermissionStep2(context) },
        )
    )

    /**
     * Maps each error to a popup: a missing app and a missing agreement get two buttons handled by
     * their coroutine objects; any other type, UNKNOWN included, gets a single positive button
     * that runs emitGoBackFirst.
     */
    private fun checkHealthAppError(errorType: HealthErrorType) = showPopup(
        when (errorType) {
            HealthErrorType.UNINSTALL_APP -> PopupData(
                isShow = true,
                bodyText = application.getString(R.string.health_samsung_app_alert_desc_deny_samsung_health),
                positiveText = application.getString(R.string.health_samsung_app_alert_btn_install),
                negativeText = application.getString(R.string.health_samsung_app_alert_btn_install_next),
                negativeInvoker = { viewModelScope.launch { UninstallAppGoBackClick(this@HealthHomeViewModel).invokeSuspend(Unit) } },
                positiveInvoker = { viewModelScope.launch { UninstallAppRunHealthAppClick(this@HealthHomeViewModel).invokeSuspend(Unit) } },
            )
            HealthErrorType.NEEDED_USER_AGREEMENT -> PopupData(
                isShow = true,
                bodyText = application.getString(R.string.health_samsung_app_alert_desc_not_agree_samsung_health),
                positiveText = application.getString(R.string.health_samsung_app_alert_btn_app_run),
                negativeText = application.getString(R.string.health_samsung_app_alert_btn_install_next),
                negativeInvoker = { viewModelScope.launch { UserAgreementGoBackClick(this@HealthHomeViewModel).invokeSuspend(Unit) } },
                positiveInvoker = { viewModelScope.launch { UserAgreementRunHealthAppClick(this@HealthHomeViewModel).invokeSuspend(Unit) } },
            )
            else -> PopupData(
                isShow = true,
                bodyText = application.getString(R.string.health_samsung_app_alert_desc_deny_samsung_health),
                positiveInvoker = { viewModelScope.launch { emitGoBackFirst(this@HealthHomeViewModel) } },
            )
        }
    )

    // after the service registration: offers the walk notifications (checkSystemNotiService)
    internal fun showHealthConnCompletePopup() = showPopup(
        PopupData(
            isShow = true,
            type = PopupType.TITLE,
            titleText = application.getString(R.string.health_noti_popup_title),
            bodyText = application.getString(R.string.health_noti_popup_desc),
            positiveText = application.getString(R.string.health_noti_popup_desc_receive),
            negativeText = application.getString(R.string.health_noti_popup_desc_next),
            positiveInvoker = { checkSystemNotiService() },
        )
    )

    /**
     * Passes the terms straight to emitShowTermsEffect.
     */
    internal suspend fun requestSvcTermsDetail(data: TermsData) = emitShowTermsEffect(data)

    internal fun requestSvcTermsRetry() = requestSvcTerms()

    // opens Samsung Health, or its store page when it is not installed
    fun callSamsungHealthApp(activity: Activity) {
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, which selects the store URI; startActivity throws ActivityNotFoundException if
        // nothing handles that URI.
        val intent = activity.packageManager.getLaunchIntentForPackage(AppPackages.PackageName.SAMSUNG_HEALTH.code)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse(AppPackages.PackageName.SAMSUNG_HEALTH_MARKET.code))
        activity.startActivity(intent)
    }
}
