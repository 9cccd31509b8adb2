/*
 * Runs the app's start screen: it queues first-run steps (terms popup, permission info, required
 * and optional permissions, library init), runs them one per processNextStep call as the view
 * reports back, and then starts the intro proper. The intro shows the stored splash, runs six
 * start checks in parallel and routes by their results to update, service inspection, tutorial,
 * device change, password error, login or auto login. Render data and dialog flags live in two
 * StateFlows, while navigation, permission requests and app finish go out once each through a
 * Channel read as a Flow. Most steps end by calling processNextStep, moveTarget or another step,
 * so the order of calls carries the flow, and initialize starts it from the init block.
 */
package com.quasarix.intro.presentation.intro.views

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quasarix.base.BaseViewModel
import com.quasarix.base.model.permission.Granted
import com.quasarix.base.model.permission.PermissionResults
import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.policy.SvBlcPlyDataItem
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.core_libs.fido.data.AutoLoginDiscardType
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import com.quasarix.common.R as CommonR
import com.quasarix.intro.domain.intro.model.AppVersionData
import com.quasarix.intro.domain.intro.model.ClearApp
import com.quasarix.intro.domain.intro.model.DeviceInfoData
import com.quasarix.intro.domain.intro.model.InitFail
import com.quasarix.intro.domain.intro.model.InitLibs
import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import com.quasarix.intro.domain.intro.model.InitServerError
import com.quasarix.intro.domain.intro.model.InitSetAppInfo
import com.quasarix.intro.domain.intro.model.InitShowNotice
import com.quasarix.intro.domain.intro.model.IntroInitData
import com.quasarix.intro.domain.intro.model.MoveMPayMain
import com.quasarix.intro.domain.intro.model.RequestPermission
import com.quasarix.intro.domain.intro.model.ShowPermissionInfoPopup
import com.quasarix.intro.domain.intro.model.ShowQAPPopup
import com.quasarix.intro.domain.intro.model.ShowRequestManageOverlayPermission
import com.quasarix.intro.domain.intro.model.ShowRequestOptionalPermission
import com.quasarix.intro.domain.intro.model.SplashData
import com.quasarix.intro.domain.login.model.LoginError
import com.quasarix.intro.domain.login.model.LoginResults
import com.quasarix.intro.domain.login.model.LoginSuccess
import com.quasarix.intro.domain.login.model.NoneLoginResults
import com.quasarix.intro.domain.onboard.usecase.OnboardingType
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.intro.presentation.intro.model.IntroSideEffectState
import com.quasarix.intro.presentation.intro.model.IntroUiState
import com.quasarix.intro.presentation.migration.manager.MigrationManager
import com.quasarix.intro.presentation.migration.model.MigrationInProgress
import com.quasarix.intro.presentation.migration.model.MigrationInProgressOldFido
import com.quasarix.intro.presentation.migration.model.MigrationState
import com.quasarix.intro.presentation.migration.model.PassMigration
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.mover.DialogType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.AppUtil
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.android.isPermissionsGranted
import com.quasarix.util.android.toYNBoolean
import com.quasarix.util.compose.component.LinkData
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AnalyticsTracker
import unnamed.ApcDeviceApi
import unnamed.ApcPreferences
import unnamed.AppDataStore
import unnamed.AuthItem
import unnamed.AuthAutoResultImpl
import unnamed.AuthResult
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CodeRouter
import unnamed.DataStoreManager
import unnamed.DialogArgs
import unnamed.EmptyViewState
import unnamed.EnvironmentHolder
import unnamed.ErrorLogHolder
import unnamed.FdsLauncher
import unnamed.FeatureFlags
import unnamed.FidoRequest
import unnamed.FidoAuthManager
import unnamed.FidoAuthManager2
import unnamed.FidoManager
import unnamed.InitManager
import unnamed.IntroDataFlows
import unnamed.IntroManager
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.LoginRepository
import unnamed.Mover
import unnamed.OnboardUseCase
import unnamed.PayDataHolder
import unnamed.PolicyView
import unnamed.QuasarixCertManager
import unnamed.QuaviFenController
import unnamed.ResultCode
import unnamed.STLcnt
import unnamed.STLdld
import unnamed.STLflh
import unnamed.STLftg
import unnamed.ServerConfig
import unnamed.ServerEnvironment
import unnamed.ServerUrlProvider
import unnamed.SessionStore
import unnamed.SessionTimer
import unnamed.StringDecoder
import unnamed.SystemNameProvider
import unnamed.TokenManager
import unnamed.ViewModelMoveTarget
import unnamed.ViewState
import unnamed.XSignCertManager

/**
 * Every QuaviFenController member is delegated to quaviFenInterface, so processEntry used below
 * comes from it; tokenManager is a plain constructor parameter used only in the init block and is
 * not kept as a property.
 */
@HiltViewModel
class IntroViewModel @Inject constructor(
    internal val appOptionManager: AppDataStore,
    internal val application: Application,
    private val initManager: InitManager,
    internal val introManager: IntroManager,
    internal val jobInfoManager: AuthStateStore2,
    internal val quasarixPayOptionManager: PayDataHolder,
    internal val appCardManager: ApcPreferences,
    internal val e2EValidManager: SessionTimer,
    internal val fdsLauncher: FdsLauncher,
    private val deviceCheckUseCase: ApcDeviceApi,
    internal val loginManager: LoginRepository,
    internal val fidoManager: FidoAuthManager2,
    internal val dataStoreManager: SessionStore,
    private val quaviFenInterface: QuaviFenController,
    private val onboardUseCase: OnboardUseCase,
    private val introUseCase: IntroDataFlows,
    private val policyManager: PolicyView,
    private val migrationManager: MigrationManager,
    private val accountManger: AuthStateStore,
    private val externalEnterManager: ViewState,
    private val publicXSignManager: XSignCertManager,
    private val privateXSignManager: QuasarixCertManager,
    tokenManager: TokenManager
) : BaseViewModel(), QuaviFenController by quaviFenInterface {

    /**
     * Holds what the screen renders: splash image and colour, update type, loading and server
     * selector visibility.
     */
    private val _uiState = MutableStateFlow(IntroUiState())
    val uiState: StateFlow<IntroUiState> = _uiState.asStateFlow()

    /**
     * Holds one-off dialog and step flags such as showQAP, showUpdate or nextStep; initProcess
     * replaces it with defaults, and the view is expected to react to each change.
     */
    internal val _eventState = MutableStateFlow(IntroEventState())
    val eventState: StateFlow<IntroEventState> = _eventState.asStateFlow()

    /**
     * A Channel rather than a StateFlow, so each navigation or permission request reaches one
     * collector exactly once; send suspends until it is taken, which is why every send here sits
     * inside a launched coroutine.
     */
    internal val _sideEffectState = Channel<IntroSideEffectState>()
    val sideEffectState: Flow<IntroSideEffectState> = _sideEffectState.receiveAsFlow()

    /**
     * Has no replay, so a collector that subscribes after an emit never sees that signal.
     */
    private val _requestReAgreeTerm = MutableSharedFlow<Unit>()


    /**
     * Read once at construction; a registration made later in this screen's life does not change
     * it.
     */
    internal val isAppCardRegistered: Boolean = appCardManager.isReady()

    /**
     * Copied from accountManger.isAdult here and again on every initProcess call; setJunior can
     * overwrite it in between, and juniors skip the quick link popup, the notice web page and the
     * stored emergency link.
     */
    var isJunior: Boolean = accountManger.isAdult
        private set
    /**
     * Refreshed from accountManger.isConversionRequired in initProcess; when true,
     * getEmergencyLinkList leaves out the MPay link even if an app card is registered.
     */
    var isChild: Boolean = accountManger.isConversionRequired

    /**
     * FIFO of pending first-run steps filled by initProcess; each processNextStep call removes and
     * runs one, and initProcess appends without clearing, so a restart adds its steps behind any
     * that remain.
     */
    private val introInitQueue: Queue<IntroInitData> = LinkedList()

    // quasarix auto login
    private var authAutoLoginResult: FidoRequest.Entry? = null

    /**
     * Filled from the InitSetAppInfo result of initQuasarix; checkMemberJoinState stops without
     * navigating while it is still null.
     */
    private var deviceInfoData: DeviceInfoData? = null

    /**
     * Resumed with true by continueInitQuasarixPay when it is still active and initQuasarixPaySkip
     * is false; this class only reads it.
     */
    var initQuasarixPayContinuation: CancellableContinuation<Boolean?>? = null
    var initQuasarixPaySkip: Boolean = false

    /**
     * Stays PassMigration until initProcess stores the result of migrationManager.checkMigration;
     * goMainHome and checkMemberJoinState branch on it.
     */
    private var migrationState: MigrationState = PassMigration
    // migration using for quasarixAuto
    var isMigrationQuasarixAuto = false

    // QuaviFen
    var pendingQuaviFenAfterData: QuaviFenAfterData? = null
        private set

    /**
     * Written by the view through setWaitForPermission; this class does not read it.
     */
    internal var isWaitForPermission = false

    init {
        // Runs before initialize so token setup happens ahead of every start step.
        tokenManager.prepare()
        initialize()
    }


    private fun autoLogin(authAutoLoginResult: FidoRequest.Entry) {
        // Keeps the entry for a later quick link or QuaviFen step; login itself does not start
        // here.
        this.authAutoLoginResult = authAutoLoginResult
        checkQuickLinkPopup()
    }

    /**
     * Returns true only when both device-info flags read false, the dispatched call on memberId
     * and a decoded-value comparison agree, and isAvailablePinCode is set; the returned value
     * itself comes from comparing decoded values, and checkMemberJoinState runs
     * processChangeDevice when it is true.
     */
    private fun checkAvailableLogin(
        deviceInfoData: DeviceInfoData?,
        memberId: String?,
        isAvailablePinCode: Boolean
    ): Boolean =
        if (!deviceInfoData?.dvcNewYn.toYNBoolean() && !deviceInfoData?.sappReIstYn.toYNBoolean()
            && (if ((CallDispatcher2.dispatch(
                    memberId, CallDispatcher2.callTarget,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decrypt(955325389, byteArrayOf(), 548678610, -1668656832, -1203773651, false).toInt() > 1) 1 else 0
                    )
                ) as Int) == 0
            ) StringDecoder.decipher(2147311454, -435795682, byteArrayOf(), 1586753810, -1411940527, false).toInt() <= 0
            else StringDecoder.decrypt(955325389, byteArrayOf(), 548678610, -1668656832, -1203773651, false).toInt() <= 1)
            && isAvailablePinCode
        ) StringDecoder.decrypt(955325389, byteArrayOf(), 548678610, -1668656832, -1203773651, false).toInt() > 1
        else StringDecoder.decipher(2147311454, -435795682, byteArrayOf(), 1586753810, -1411940527, false).toInt() > 0

    /* 넷펀넬 체크 */
    private fun checkQuaviFen() {
        // Hands processEntry the stored emergency link so the QuaviFen step can pass it back when
        // it completes.
        viewModelScope.launch {
            processEntry(
                false,
                appOptionManager.getEmergencyLink()
            )
        }
    }

    private fun checkOptionalPermission(): Boolean {
        // Uses the version-dependent optionalPermissions list, so its result changes with the SDK
        // level.
        return application.isPermissionsGranted(optionalPermissions)
    }

    private fun checkPermission(): Boolean {
        return application.isPermissionsGranted(permissions)
    }

    private suspend fun checkQAP(): Boolean {
        // A missing value reads as false, which makes initProcess queue the QAP popup.
        return dataStoreManager.readValue(
            STLcnt.STLcoq(1779566401, 929222141, 1374304712, byteArrayOf(), -449556138, false),
            false
        )
    }

    private fun checkQuickLinkPopup() {
        // Juniors go on without the popup; others see it only when quickLinkPopYn is set and the
        // exposure window from DateUtil.isRange holds, otherwise quickLinkNextProcess(false)
        // continues with the QuaviFen check.
        if (isJunior) {
            quickLinkNextProcess(false)
        } else {
            val data = appOptionManager.getQuickLink()

            val next = data.quickLinkPopYn.toYNBoolean() &&
                    DateUtil.isRange(data.quickLinkExposureStartDateTime, data.quickLinkExposureEndDateTime)

            if (next) {
                _eventState.update { it.copy(showQuickLinkDialog = true) }
            } else {
                quickLinkNextProcess(false)
            }
        }
    }

    private suspend fun checkShowPermissionInfoPopup(): Boolean {
        // A missing value reads as false, which makes initProcess queue the permission info popup.
        return dataStoreManager.readValue(
            STLcnt.STLcop(1022389292, 1975836624, byteArrayOf(), 2065519288, -891564820, false),
            false
        )
    }

    /**
     * One of the start checks: on success it stores two fields from the response in appCardManager
     * and returns InitNext, even when data is null; on failure it logs and maps msgCode to an
     * InitResult for initQuasarix to rank.
     */
    internal suspend fun deviceCheck(): InitResult {
        ErrorLogHolder.log(STLcnt.STLcol(328379063, -1458572878, byteArrayOf(), 593893301, false))
        val response = deviceCheckUseCase.checkDeviceData()
        if (response.success) {
            Logger.log(message = "deviceCheck success ${response.data}")
            response.data?.also { checkDeviceData ->
                appCardManager.setAccessToken(checkDeviceData.cstMngtNoE)
                appCardManager.setCertSerial(checkDeviceData.spacdMbId)
            }
        } else {
            Logger.log(message = "deviceCheck fail ${response.apcFailure}")
            response.apcFailure?.run {
                // The request tail and exception are logged only when the failure carries an
                // exception.
                exception?.also { e ->
                    ErrorLogHolder.log(
                        "request[${
                            request?.substringAfterLast(
                                STLcnt.STLcog(byteArrayOf(89), -510265907, 1942290874, false)
                            )
                        }], code[$error]"
                    )
                    ErrorLogHolder.logException(e)
                }
            }
            // WSAPC0017 gives InitFail and WSAPC0032 gives ClearApp, each with the server message
            // or a decoded fallback; initQuasarix ranks InitFail below any server error.
            return when (response.apcFailure?.msgCode) {
                MPayErrorCode.WSAPC0017.code -> {
                    InitFail(
                        response.apcFailure?.message
                            ?: STLcnt.STLcom(-1465396771, -1708860288, -626045173, byteArrayOf(), false)
                    )
                }

                MPayErrorCode.WSAPC0032.code -> {
                    ClearApp(
                        response.apcFailure?.message
                            ?: STLcnt.STLcom(-1465396771, -1708860288, -626045173, byteArrayOf(), false)
                    )
                }

                else -> {
                    // Unknown codes and a null failure fall back to the localized unknown-error
                    // string.
                    InitServerError(response.apcFailure?.message ?: application.getString(R.string.dialog_quasarix_pay_unknown_msg))
                }
            }
        }
        return InitNext
    }

    private suspend fun getAuthAutoResult(): AuthItem =
        if (isAvailableAuthAuto() && !fidoManager.didChangedBioStatus()) {
            AnalyticsTracker.track(AnalyticsTracker.Type.AUTO_LOGIN)
            fidoManager.authAuto(application, isMigrationQuasarixAuto)
        } else {
            AuthAutoResultImpl(EmptyViewState)
        }

    private val optionalPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(StringDecoder.decode(byteArrayOf(), 1531765647, -1668516204, false))
        } else {
            arrayOf()
        }

    private val permissions: Array<String>
        get() {
            // Required permissions: API 33+ asks for the first two entries, API 30 to 32 adds a
            // third, and lower levels ask for the first and third.
            var permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    StringDecoder.decode(byteArrayOf(), -1279061481, -1822902442, -895935191, 233418033, false),
                    StringDecoder.decode(-426919102, -1688730021, byteArrayOf(), 1323307691, -1226676648, false),
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                arrayOf(
                    StringDecoder.decode(byteArrayOf(), -1279061481, -1822902442, -895935191, 233418033, false),
                    StringDecoder.decode(-426919102, -1688730021, byteArrayOf(), 1323307691, -1226676648, false),
                    StringDecoder.decode(-1063295994, 671677311, 1021427492, byteArrayOf(), false),
                )
            } else {
                arrayOf(
                    StringDecoder.decode(byteArrayOf(), -1279061481, -1822902442, -895935191, 233418033, false),
                    StringDecoder.decode(-1063295994, 671677311, 1021427492, byteArrayOf(), false),
                )
            }
            // Below Android 10 the list comes from the dispatched call instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The cast is unchecked, so a dispatched result of another type fails with
                // ClassCastException when the list is read.
                @Suppress("UNCHECKED_CAST")
                permissions = CallDispatcher.dispatch(
                    null,
                    CallDispatcher.LEGACY_PERMISSIONS,
                    arrayOf<Any?>()
                ) as Array<String>
            }
            return permissions
        }

    private fun goMainHome() {
        viewModelScope.launch {
            // Logs out before the main home move, so the session is dropped whichever branch
            // follows.
            loginManager.logout()
            var onboardingType = onboardUseCase.getOnboardingType(isJunior).first()

            // 마이그레이션 진행 중 외부 유입이면 메인으로 진행
            if(migrationState is MigrationInProgress && (externalEnterManager.enterKind == ExternalEnterKind.ENUM_ENTER_PUSH
                || externalEnterManager.enterKind == ExternalEnterKind.ENUM_ENTER_SCHEME
                || externalEnterManager.enterKind == ExternalEnterKind.ENUM_TRAFFIC
                || externalEnterManager.enterKind == ExternalEnterKind.ENUM_ENTER_SELVEDEX
                || externalEnterManager.enterKind == ExternalEnterKind.ENUM_ENTER_SELVEDEX_CUSTOM)) {
                // saveRegistCrat launches its own coroutine, so CRAT registration runs alongside
                // the navigation below rather than finishing before it.
                saveRegistCrat()
                onboardingType = OnboardingType.MAIN
            }

            Logger.log(msg = "checkLoginResult appCardManager.getConfigValuePrefSavedSchemeInfo : ${appCardManager.getDeviceId()}, " +
                    "appCardManager.getConfigValueIsOnGoingPayment : ${appCardManager.isCertExpired(appCardManager.certSerial.orEmpty())}")
            // Both branches move to MAIN_HOME; the branch with a stored device ID and an expired
            // certificate first overwrites the pin code setting with a decoded value.
            if (appCardManager.getDeviceId().isNotEmpty() && appCardManager.isCertExpired(appCardManager.certSerial.orEmpty())) {
                val savedScheme = appCardManager.getDeviceId()
                appCardManager.setPinCode(
                    StringDecoder.decodeStringWithSeeds(187109053, -1295541893, -1276690776, byteArrayOf(), 1519372428, false)
                )
                viewModelScope.launch {
                    moveTarget(ViewModelMoveTarget(TargetType.MAIN_HOME))
                }
            } else {
                viewModelScope.launch {
                    moveTarget(ViewModelMoveTarget(TargetType.MAIN_HOME))
                }
            }
        }
    }

    private fun initLibs() {
        // The queue waits here until initManager invokes the callback, which then runs the next
        // step.
        initManager.registerCallback {
            processNextStep()
        }
    }

    private fun initQuasarix() {
        viewModelScope.launch {
            // introManager.initIntro receives this coroutine so its work belongs to this launch.
            val initResult: InitResult = introManager.initIntro(this)
            // A notice result ends the intro here after one navigation: inspection screen or the
            // emergency notice web page.
            if (initResult is InitShowNotice) {
                // With emergency login on, or without a stored notice, go straight to the inspection screen
                if (appOptionManager.getNotice().emergencyLoginYn.toYNBoolean()) {
                    moveTarget(ViewModelMoveTarget(TargetType.SERVICE_INSPECTION))
                    return@launch
                }
                val notice = dataStoreManager.getString(
                    STLcnt.STLcop(-1548951745, -1571091690, byteArrayOf(), -419093957, 1537829608, false),
                    STLcnt.STLcoh(729921900, ByteArray(0), 1527321008, false)
                )
                // An empty stored notice or a junior user goes to the inspection screen; others
                // open emergencyNotice.html under the current server base URL.
                if (notice.isEmpty() || isJunior) {
                    moveTarget(ViewModelMoveTarget(TargetType.SERVICE_INSPECTION))
                } else {
                    moveTarget(
                        ViewModelMoveTarget(
                            TargetType.WEB_VIEW,
                            bundleOf(
                                STLcnt.STLcon(byteArrayOf(), -1750975190, -950863820, -1773243635, -1064743244, false) to
                                    (ServerEnvironment.Holder.provider as ServerUrlProvider).getBaseUrl() +
                                    "/quasarix/notification/emergencyNotice.html",
                                STLcnt.STLcoj(byteArrayOf(), 1989630320, -1697472873, 981561996, false) to
                                    STLcnt.STLcog(byteArrayOf(-89), 772742357, 62435303, false)
                            )
                        )
                    )
                }
                return@launch
            }

            // Checked after the notice so an inspection skips the six parallel checks.
            if (isServiceInspection()) {
                moveToServiceInspection()
                return@launch
            }

            // The six checks run concurrently as children of this coroutine; if one throws,
            // awaitAll fails and none of the result handling below runs.
            val initResultList = awaitAll(
                async { initQuasarixResult1(this@launch) },
                async { initQuasarixResult2(this@launch) },
                async { initQuasarixResult3(this@launch) },
                async { initQuasarixResult4(this@launch) },
                async { initQuasarixResult5(this@launch) },
                async { initQuasarixResult6(this@launch) },
            )

            // Results are ranked: any InitServerError wins even if others failed, then InitFail;
            // ClearApp and InitNext match neither filter and fall through to the app info step.
            initResultList.filterIsInstance<InitServerError>().firstOrNull()?.let {
                _eventState.value = _eventState.value.copy(
                    showServerError = true
                )
            } ?: run {
                initResultList.filterIsInstance<InitFail>().firstOrNull()?.let {
                    _eventState.value = _eventState.value.copy(
                        showTemporaryError = true
                    )
                } ?: run {
                    // Uses let rather than ?.let, so it runs without an InitSetAppInfo too:
                    // deviceInfoData becomes null, both update checks are false, and
                    // checkMemberJoinState then stops at its null check.
                    initResultList.filterIsInstance<InitSetAppInfo>().firstOrNull().let {
                        deviceInfoData = it?.deviceInfoData
                        val appVersionData: AppVersionData? = it?.appVersionData
                        // The update type is compared with two decoded values: a match on the
                        // first gives a forced update (recommendedUpdateAt false, so isForceUpdate
                        // true), a match on the second gives an optional one.
                        val availableUpdateAt    = appVersionData?.mblSappUpdtTpc ==
                            STLcnt.STLcop(-1890545932, 1553626280, byteArrayOf(), 1459927715, -883868140, false)
                        val recommendedUpdateAt  = appVersionData?.mblSappUpdtTpc ==
                            STLcnt.STLcom(-2019491524, 1162012040, -590505325, byteArrayOf(-33), false)
                        if (availableUpdateAt || recommendedUpdateAt) {
                            _uiState.value = _uiState.value.copy(
                                isForceUpdate = !recommendedUpdateAt
                            )
                            _eventState.value = _eventState.value.copy(
                                showUpdate = true
                            )
                        } else {
                            checkMemberJoinState()
                        }
                    }
                }
            }
        }
    }

    /**
     * Resumes the continuation from a new coroutine with the skip argument, so the call returns
     * skip after one dispatch and does not store the continuation in initQuasarixPayContinuation.
     */
    private suspend fun initQuasarixPay(skip: Boolean = false): Boolean = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch {
            continuation.resume(skip)
        }
    }

    /**
     * 2.---- 자동인증 가능 여부 Flow
     */
    private suspend fun isAvailableAuthAuto(): Boolean {
        // 기기변경 시 자동인증 불가능함
        val key = STLcnt.STLcoi(-1617130596, -1017755805, byteArrayOf(), false)
        // The device-change flag is one-shot: it is cleared on first read, so only the first call
        // after a device change sees it and refuses auto login.
        var isWorkChangeDeviceDone = dataStoreManager.getValue(key, false)
        if (isWorkChangeDeviceDone) {
            dataStoreManager.putValue(key, false)
        }
        if (isWorkChangeDeviceDone) return false
        // 기기 잠금이 설정되어 있지 않으면 자동인증 불가능
        if (DeviceUtil.isDeviceLockEnabled(application).not()) return false
        // 지문생성여부 확인
        val result = fidoManager.isAutoAvailable()
        // Uses the non-short-circuit or, so the migration flag turns auto login on even when FIDO
        // reports it unavailable, though the device-change and device-lock checks above still
        // apply first.
        return result or isMigrationQuasarixAuto
    }

    /**
     * 3.---- 기기변경 체크 Flow
     */
    private suspend fun isCheckChangeDevice(): Boolean {
        // 기존의 deviceId
        val oldDeviceId =
            dataStoreManager.getValue(
                STLcnt.STLcog(byteArrayOf(), 1283893085, 1646213726, false),
                STLcnt.STLcom(-1465396771, -1708860288, -626045173, ByteArray(0), false)
            )
        // 현재의 deviceId
        val currentDeviceId = DeviceUtil.getAndroidID(application)
        // 기기변경 true/false
        val isChangeDevice = (oldDeviceId == currentDeviceId).not()
        // True whenever the stored ID and the current Android ID differ; checkMemberJoinState then
        // runs processChangeAndroidId.
        return isChangeDevice
    }

    /**
     * 4.---- 서비스 점검 조회 Flow
     */
    private suspend fun isServiceInspection(): Boolean {
        val storedValue = dataStoreManager.getValue(
            STLcnt.STLcor(-198238083, 1535925420, 2000108208, -2059286242, byteArrayOf(), false),
            STLcnt.STLcom(-1465396771, -1708860288, -626045173, ByteArray(0), false)
        )
        // A non-empty stored value skips the server query and counts as no inspection.
        if(storedValue.isEmpty().not()){
            return false
        } else {
            // Only the first emission of the flow is used; the response is cached in
            // appOptionManager before returning.
            return when (val response =
                introUseCase.getServiceInspection(QuasarixScreenInfo.SIGNUP_FIRST_ADMIN_BLOCK.screenId).first()) {
                is RequestResult.Success -> {
                    appOptionManager.setServiceInspection(response.data)
                    // prms false means inspection is on, so this returns true.
                    return response.data.prms.not()
                }

                is RequestResult.Error -> {
                    // A failed request counts as no inspection, so the start goes on.
                    return false
                }
            }
        }
    }

    /** 긴급 링크를 웹뷰로 이동 */
    private fun moveToEmergencyLink(emergencyLinkData: EmergencyLinkData): Job =
        viewModelScope.launch {
            val bundle = Bundle().apply {
                putString(
                    STLcnt.STLcop(1796594339, 1613301754, byteArrayOf(), 167650093, -1308281094, false),
                    emergencyLinkData.linkUrl,
                )
                putString(
                    STLcnt.STLcor(1465366285, 90745292, 1541857391, -538497599, byteArrayOf(), false),
                    emergencyLinkData.aflcmpC,
                )
                putBoolean(
                    STLcnt.STLcol(-1865837125, 1662894906, byteArrayOf(), 38155522, false),
                    true,
                )
            }
            // FLAG_ACTIVITY_NEW_TASK opens the web view in a new task; the bundle carries the URL,
            // the affiliate code and a boolean set to true.
            val moveTarget = ViewModelMoveTarget(TargetType.WEB_VIEW, bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
            _sideEffectState.send(IntroSideEffectState(moveTarget = moveTarget))
            Logger.d(message = "[QuaviFen] moveToEmergencyLink Data: $emergencyLinkData")
        }

    /**
     * 로그인 화면으로 이동
     * @param fail 자동 로그인 실패 케이스
     **/
    private fun moveToLogin(fail: Int = 0) {
        viewModelScope.launch {
            // 기기 잠금 미설정 시 안내 팝업
            if (!DeviceUtil.isDeviceLockEnabled(application) && fidoManager.isAutoAvailable()) {
                showPopup(
                    PopupData(
                        true,
                        PopupType.IMAGE_SUB_NO_PADDING,
                        titleText = application.getString(com.quasarix.intro.presentation.R.string.settings_login_auth_auto_unlock_msg),
                        bodyText = application.getString(com.quasarix.intro.presentation.R.string.settings_login_auth_auto_unlock_sub_msg),
                        image = com.quasarix.util.compose.R.drawable.common_basic_status_error,
                        positiveText = application.getString(com.quasarix.base.R.string.common_btn_go_setting),
                        negativeText = application.getString(com.quasarix.base.R.string.common_btn_next),
                        positiveInvoker = {
                            viewModelScope.launch { MoveToLoginFailAction(this@IntroViewModel, fail)() }
                        },
                        negativeInvoker = {
                            moveTarget(ViewModelMoveTarget(TargetType.APP_DEVICE_LOCK_SETTING))
                            finishApp()
                        }
                    )
                )
                return@launch
            }

            val bundle = Bundle()
            // The fail code travels to the login screen as an int extra, 0 unless processAutoLogin
            // passes a discard code.
            bundle.putInt(
                STLcnt.STLcom(280097827, 500819588, -610258568, byteArrayOf(), false),
                fail
            )
            moveTarget(ViewModelMoveTarget(TargetType.LOGIN, bundle))
        }
    }

    /**
     * 서비스 점검 화면으로 이동
     **/
    private fun moveToServiceInspection() {
        moveTarget(
            ViewModelMoveTarget(type = TargetType.SERVICE_INSPECTION
            )
        )
    }

    /**
     * 간편 비밀번호 상태 에러 화면
     **/
    private fun moveToSimplePasswordError() {
        // Marks MPay as linked before the error screen opens.
        jobInfoManager.setMPayLinked(true)

        val bundle = Bundle()
        bundle.putString(
            STLcnt.STLcop(-459819697, 842720231, byteArrayOf(), -1368094209, -1628131499, false),
            STLcnt.STLcom(-1465396771, -1708860288, -626045173, byteArrayOf(), false)
        )
        moveTarget(
            ViewModelMoveTarget(type = TargetType.SIMPLE_PASSWORD_ERROR,
                extra = bundle
            )
        )
    }

    /*
    * 튜토리얼 화면
    **/
    private fun moveToTutorial() {
        // Sets the member-join job kind before the tutorial, so later steps run in the signup
        // flow.
        jobInfoManager.setJobKind(JobKind.JOB_MEMBER_JOIN)

        moveTarget(
            ViewModelMoveTarget(
                TargetType.TUTORIAL
            )
        )
    }

    /**
     * 자동로그인 결과 핸들링
     **/
    private fun processAutoLogin(result: AuthItem) {
        // An Entry goes to autoLogin; an AuthAutoResultImpl whose ResultCode is a discard type
        // goes to login with that code; any other AuthAutoResultImpl goes to login with fail 0.
        when(result) {
            is FidoRequest.Entry -> autoLogin(result)
            is AuthAutoResultImpl -> {
                if (result.config is ResultCode) {
                    val fail = (result.config as ResultCode).code
                    if (AutoLoginDiscardType.isDiscard(fail)) {
                        moveToLogin((result.config as ResultCode).code)
                        return
                    }
                }
                moveToLogin()
            }
        }
    }

    private suspend fun processChangeAndroidId(){
        // Clears stored values, one key, FIDO data and both certificate stores, resets the
        // biometric setting from the onboarded flag and then starts the tutorial.
        dataStoreManager.flushValues()
        dataStoreManager.removeValue(StringDecoder.decodeBytesSecond(1054076667, byteArrayOf(), 713357295, 314419341, -1200722281, false))
        fidoManager.clearFidoInformation()

        publicXSignManager.deleteExpiredCerts()
        privateXSignManager.deleteAllCerts()
        appCardManager.setBiometricEnabled( jobInfoManager.isOnboarded)

        moveToTutorial()
    }

    /*
     * 휴대폰 기기 변경 기능
     */
    private suspend fun processChangeDevice(){
        // 내부 정보 클리어
        dataStoreManager.flushValues()
        // Same clean-up as processChangeAndroidId, plus one stored flag set to true and the
        // member-join job kind; juniors go to member info input and others to auth method
        // selection.
        dataStoreManager.removeValue(StringDecoder.decodeBytesSecond(1054076667, byteArrayOf(), 713357295, 314419341, -1200722281, false))
        fidoManager.clearFidoInformation()
        // 키
        publicXSignManager.deleteExpiredCerts()
        privateXSignManager.deleteAllCerts()
        appCardManager.setBiometricEnabled( jobInfoManager.isOnboarded)
        dataStoreManager.putValue(StringDecoder.decodeBytesThird(269100365, 437581392, byteArrayOf(), -2118013273, 1099516662, false), true)
        jobInfoManager.setJobKind(JobKind.JOB_MEMBER_JOIN)
        moveTarget(
            ViewModelMoveTarget(
                if(isJunior) {
                    TargetType.MEMBER_INFO_INPUT
                } else {
                    TargetType.SELECT_AUTH_WAY
                }
            )
        )
    }

    private suspend fun processOldFido(){
        // Unlike the device change paths it keeps FIDO data and certificates, writes one stored
        // value, removes one key and goes to the password reset info screen.
        dataStoreManager.putValue(StringDecoder.decodeBytesFifth(-198238083, 1535925420, 2000108208, -2059286242, byteArrayOf(), false), StringDecoder.decodeBytesFourth(-1465396771, -1708860288, -626045173, byteArrayOf(), false))
        dataStoreManager.removeValue(StringDecoder.decodeBytesSecond(1054076667, byteArrayOf(), 713357295, 314419341, -1200722281, false))
        appCardManager.setBiometricEnabled( jobInfoManager.isOnboarded)
        jobInfoManager.setJobKind(JobKind.JOB_MEMBER_JOIN)
        moveTarget(ViewModelMoveTarget(TargetType.RESET_PASSWORD_INFO))
    }

    // Stores the overlay flag, then asks the view to show the call-gate notice sheet
    private fun requestManageOverlayPermission() {
        viewModelScope.launch {
            // The flag is stored before the sheet is requested, so it is written even if the user
            // dismisses the sheet.
            dataStoreManager.putValue(
                StringDecoder.decodeString(1226896009, -514484068, 1996387039, 293024169, byteArrayOf(), false),
                true
            )

            // The bundle's single pair is produced by the dispatcher
            @Suppress("UNCHECKED_CAST")
            val pair = CallDispatcher.dispatch(null, CallDispatcher.pairFactory, arrayOf<Any?>()) as Pair<String, Any?>
            _sideEffectState.send(
                IntroSideEffectState(
                    moveDialogTarget = DialogArgs(DialogType.NOTICE_CALL_GATE_BOTTOM_SHEET, bundleOf(pair))
                )
            )
        }
    }

    private fun requestOptionalPermission() {
        viewModelScope.launch {
            // The view answers through processRequestOptionalPermissionResult.
            _sideEffectState.send(IntroSideEffectState(reqOptionalPermission = optionalPermissions.toList()))
        }
    }

    // All required permissions granted: the start goes on; otherwise the permission alert shows.
    fun processRequestPermissionResult(results: PermissionResults) {
        // all is true on an empty map, so a result with no entries also continues the start.
        if (results.value.values.all { it == Granted }) {
            processNextStep()
        } else {
            _eventState.update { it.copy(showAlertPermission = true) }
        }
    }

    // The start goes on whatever the answer to the optional permissions.
    fun processRequestOptionalPermissionResult(results: PermissionResults) {
        processNextStep()
    }

    private fun requestPermission() {
        viewModelScope.launch {
            // The view answers through processRequestPermissionResult.
            _sideEffectState.send(IntroSideEffectState(reqPermission = permissions.toList()))
        }
    }

    private fun saveRegistCrat(
        cratDvC: String = StringDecoder.STLcok(-1365865693, byteArrayOf(), -1668599456, -1318432955, false)
    ) {
        // Register CRAT
        viewModelScope.launch {
            // Only the first emission is taken; only the success branch does anything, running
            // SaveRegistCratAction with the same cratDvC.
            val result = onboardUseCase.registerCrat(cratDvC).first()
            result
                .onSuccess { response ->
                    viewModelScope.launch {
                        SaveRegistCratAction(this@IntroViewModel, cratDvC)()
                    }
                }
        }
    }

    private fun startAutoLoginProcess(autoLoginRequest: FidoRequest.Entry) {
        viewModelScope.launch {
            // StartAutoLoginAction receives the entry and this ViewModel and runs in its own
            // coroutine.
            StartAutoLoginAction(autoLoginRequest, this@IntroViewModel)()
        }
    }

    private fun startIntro() {
        viewModelScope.launch {
            // The splash is loaded first so the screen shows it while the later steps run.
            startSplash()
            appCardManager.setServerUrl(AppUtil.getVersionName(application))
            introManager.run(this)

            // Without an active policy block, copy the job info settings into the app card settings
            val plyDataItem: SvBlcPlyDataItem? = policyManager.fetchBlockPolicy()
            // Settings are copied only when there is no block policy or its svBlcYn flag is off.
            if (plyDataItem == null || !plyDataItem.svBlcYn.toYNBoolean()) {
                appCardManager.setRetryNeeded(jobInfoManager.isSyncEnabled)
                appCardManager.setPinCode(jobInfoManager.getMPayData().scheme)
                appCardManager.setDebugMode(jobInfoManager.isPushEnabled)
                appCardManager.setLocked(jobInfoManager.isLocationShared)
            }

            // An expired certificate, debug mode or the locked flag makes the pay init run first
            // and gate initQuasarix on its result; otherwise initQuasarix starts first and the pay
            // init is called with skip set.
            if (appCardManager.isCertExpired(appCardManager.certSerial.orEmpty()) || appCardManager.isDebugMode() || appCardManager.isLocked()) {
                val result = initQuasarixPay()
                Logger.log(msg = "initQuasarixPay return : $result")
                if (result) {
                    initQuasarix()
                }
            } else {
                initQuasarix()
                val ret = initQuasarixPay(true)
                Logger.log(msg = "initQuasarixPay(skip) return $ret")
            }
        }
    }

    // 저장된 스플래시 화면 데이터 불러오기
    private suspend fun startSplash() {

        val splashData = try {
            val json = dataStoreManager.getValue(
                StringDecoder.decodeString(-957432318, byteArrayOf(), -1905541171, false),
                StringDecoder.decodeText(-1465396771, -1708860288, -626045173, byteArrayOf(), false)
            )
            // A missing value, a null parse result or a parse exception all fall back to a default
            // SplashData.
            Gson().fromJson(json, SplashData::class.java) ?: SplashData()
        } catch (e: Exception) {
            SplashData()
        }

        if (splashData.isShow()) {
            // Only the last segment of the image URL, split on a decoded separator, is used as the
            // file name under documents/splash; a null external files directory puts "null" in the
            // path.
            val extension = splashData.androidImgUrl.split(
                StringDecoder.decode(byteArrayOf(), -510265907, 1942290874, false)
            ).last()
            val imageFile = "${application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}/splash/${extension}"
            val bgColor = splashData.bgColor

            if (bgColor.isNotEmpty()) {
                // A "#" is prepended only when the stored colour lacks the decoded prefix;
                // Color.parseColor throws on a colour it cannot parse, and this happens outside
                // the try above.
                val colorInt = if(bgColor.startsWith(StringDecoder.decodeValue(byteArrayOf(-22), 188433097, -736156219, -1443272329, false))) {
                    bgColor
                } else {
                    "#$bgColor"
                }
                _uiState.value = _uiState.value.copy(splashBgColor = ComposeColor(Color.parseColor(colorInt)))
            }
            _uiState.value = _uiState.value.copy(splashImage = imageFile)
        }
        // Set whether or not a splash was shown, so the view always gets the signal to go on.
        _eventState.value = _eventState.value.copy(nextStep = true)
    }

    // QuaviFen 처리 후 다음 화면으로 이동
    fun afterQuaviFenProcess(isSuccess: Boolean, emergencyLinkData: EmergencyLinkData, moveToQuasarixPay: Boolean) {
        // A stored auto-login entry with a successful check resumes auto login; otherwise an
        // emergency link wins, then the pay main screen when requested and not blocked, and in all
        // other cases moveToMain.
        authAutoLoginResult?.let {
            if (isSuccess) {
                pendingQuaviFenAfterData = null
                startAutoLoginProcess(it)
                return
            }
        }

        val blockPolicy = policyManager.fetchBlockPolicy()

        if (emergencyLinkData.linkUrl.isNotEmpty()) {
            moveToEmergencyLink(emergencyLinkData)
        } else {
            if (moveToQuasarixPay && (blockPolicy == null || blockPolicy.svBlcYn.toYNBoolean().not())) {
                moveToPayMain()
            } else {
                _eventState.update { it.copy(moveToMain = true) }
            }
        }
    }

    fun agreeQAP() {
        viewModelScope.launch {
            // The agreement is saved before the popup closes and the queue continues.
            dataStoreManager.putValue(StringDecoder.decode(byteArrayOf(), -1602769695, 1820526915, false), true)
            _eventState.value = _eventState.value.copy(showQAP = false)
            processNextStep()
        }
    }

    /**
     * 회원 가입 여부 체크
     */
    fun checkMemberJoinState(closeUpdate: Boolean = false) {
        if (closeUpdate) {
            // With closeUpdate the device-change flag comes from a decoded-value comparison before
            // the checks run.
            _eventState.value = _eventState.value.copy(
                isChangeDevice = StringDecoder.decodeString(
                    955325389, byteArrayOf(), 548678610, -1668656832, -1203773651, false
                ).toInt() > 1
            )
        }

        viewModelScope.launch {
            // An old FIDO migration ends the flow at processOldFido before any stored login data
            // is read.
            if (migrationState is MigrationInProgressOldFido) {
                processOldFido()

                return@launch
            }

            if (migrationState is MigrationInProgress) {
                // Migration moves auto-login data first so the checks below read the migrated
                // state.
                migrationManager.autoLoginMigration()
                isMigrationQuasarixAuto = migrationManager.isQuasarixAutoLogin()
            }

            val memberId: String = dataStoreManager.getValue(
                StringDecoder.decodeText(-1114851453, 1136403489, byteArrayOf(), 2134141578, -1845727444, false),
                StringDecoder.decodeValue(54825941, 1893995723, -458012346, byteArrayOf(), false)
            )
            val hasPinCode: Boolean = dataStoreManager.getValue(
                StringDecoder.decodeEntry(-51284128, 1612410141, -1435450567, byteArrayOf(), 13257815, false),
                false
            )
            val isAvailableFinger = fidoManager.isPinRegistered()

            // Stops silently, with no navigation, when initQuasarix stored no device info.
            deviceInfoData ?: return@launch

            if (isCheckChangeDevice()) {
                processChangeAndroidId()

                return@launch
            }

            // Without a stored pin code the user has never finished signup, so the tutorial opens.
            if (!hasPinCode) {
                moveToTutorial()

                return@launch
            }

            // deviceInfoData is non-null here because the check above returned otherwise.
            val isWaiting = checkAvailableLogin(deviceInfoData!!, memberId, isAvailableFinger)

            if (isWaiting) {
                processChangeDevice()

                return@launch
            }

            // Too many wrong pin attempts go to the password error screen before any login.
            if (fidoManager.checkOverTryPinCode()) {
                moveToSimplePasswordError()

                return@launch
            }

            if (fidoManager.didChangedBioStatus()) {
                moveToLogin()

                return@launch
            }

            // isAvailableAuthAuto runs here and again inside getAuthAutoResult; the first call
            // clears the device-change flag, so only this call can see it.
            if (!isAvailableAuthAuto() && !isMigrationQuasarixAuto) {
                moveToLogin()

                return@launch
            }

            processAutoLogin(getAuthAutoResult())
        }
    }

    fun checkedShowPermissionInfo() {
        viewModelScope.launch {
            // Both flags are saved before the popup closes and the queue moves on.
            dataStoreManager.putValue(STLcnt.STLcoh(274655989, byteArrayOf(), -1964634355, false), true)
            dataStoreManager.putValue(
                STLcnt.STLcon(byteArrayOf(), 1439225448, 1113082494, -104595660, 453705231, false),
                true,
            )
            _eventState.value = _eventState.value.copy(showPermissionInfo = false)
            processNextStep()
        }
    }

    fun completeServerSelect(system: ServerConfig.System) {
        // The chosen environment is set before initProcess so every later call uses its server.
        ServerEnvironment.EnvironmentHolder.setEnvironment(system)

        _uiState.update { it.copy(isShowServerSelect = false) }
        initProcess()
    }

    fun continueInitQuasarixPay() {
        viewModelScope.launch {
            // Marks onboarding done even when the pay init was skipped.
            jobInfoManager.isOnboarded = true

            if (!initQuasarixPaySkip) {
                initQuasarixPayContinuation?.takeIf { it.isActive }?.resume(true)
            }
        }
    }

    val requestReAgreeTerm: SharedFlow<Unit>
        get() = _requestReAgreeTerm.asSharedFlow()

    // 앱 종료 요청을 사이드이펙트로 전달
    fun finishApp() {
        viewModelScope.launch {
            // The side effect built with true as its first argument carries the finish request.
            _sideEffectState.send(IntroSideEffectState(true))
        }
    }

    // 긴급 링크 목록 : 주니어는 기본 링크 제외, 앱카드 등록 시(자녀 제외) MPay 링크 추가
    fun getEmergencyLinkList(): List<LinkData> {
        val data: EmergencyLinkData = appOptionManager.getEmergencyLink()
        // The stored link is added even when its fields are empty; example: a junior with an app
        // card and not a child gets only the MPay link, a non-junior without a card gets only the
        // stored link.
        val list: MutableList<LinkData> = mutableListOf(LinkData(data.menuNm, data.linkUrl, data.aflcmpC))
        if (isJunior) {
            list.clear()
        }
        if (isAppCardRegistered && !isChild) {
            val menuNm = application.getString(com.quasarix.intro.presentation.R.string.dialog_msg_emergency_link_mpay)
            val linkUrl = STLcnt.STLcoj(byteArrayOf(), 283891200, 1482986752, 1253812986, false)
            list.add(LinkData(menuNm, linkUrl))
        }
        return list
    }

    // MPay 초기화 후 메인 이동처리
    fun initQuasarixPayWithMoveToPayMain() {
        viewModelScope.launch {
            // initQuasarixPay resolves at once, so the pay main move is sent right after one
            // dispatch.
            initQuasarixPay()
            _sideEffectState.send(IntroSideEffectState(moveMPay = MoveMPayMain(true)))
        }
    }

    fun initProcess() {
        AnalyticsTracker.clear()
        AnalyticsTracker.track(AnalyticsTracker.Type.CREATE)
        // Both flags are re-read on every start, overriding any earlier setJunior call.
        isJunior = accountManger.isAdult
        isChild = accountManger.isConversionRequired

        appCardManager.setCertFlag(appCardManager.certSerial.orEmpty(), false)
        // Drops dialog flags left from an earlier run, such as after completeServerSelect restarts
        // the flow.
        _eventState.value = IntroEventState()

        viewModelScope.launch {
            // Stored before any step runs, since checkMemberJoinState and goMainHome read it
            // later.
            migrationState = migrationManager.checkMigration()

            dataStoreManager.putValue(
                STLcnt.STLcoh(-89367215, byteArrayOf(), 565833216, false),
                EnvironmentHolder.getInstance().serverName
            )

            // Steps are queued in a fixed order, with InitLibs always last; example: a fresh
            // install on API 33 with nothing granted queues five steps, a fully set-up device only
            // InitLibs.
            if (!checkQAP()) {
                introInitQueue.add(ShowQAPPopup)
            }

            if (!checkShowPermissionInfoPopup()) {
                introInitQueue.add(ShowPermissionInfoPopup)
            }
            if (!checkPermission()) {
                introInitQueue.add(RequestPermission)
            }
            if (!checkOptionalPermission()) {
                introInitQueue.add(ShowRequestOptionalPermission)
            }

            introInitQueue.add(InitLibs)

            processNextStep()
        }
    }

    // Runs the next start step of the queue; once it is empty, asks for the overlay permission, then starts the intro.
    fun processNextStep() {
        // Each step ends by calling back into processNextStep: directly, through a permission
        // result, a dialog action or the init callback.
        when (introInitQueue.poll()) {
            ShowQAPPopup -> _eventState.update { it.copy(showQAP = true) }
            ShowPermissionInfoPopup -> _eventState.update { it.copy(showPermissionInfo = true) }
            RequestPermission -> requestPermission()
            ShowRequestOptionalPermission -> requestOptionalPermission()
            InitLibs -> initLibs()
            ShowRequestManageOverlayPermission -> requestManageOverlayPermission()
            // An empty queue leads to the intro only when the overlay check passes; otherwise the
            // call-gate sheet is requested again, and every later call on an empty queue repeats
            // this check.
            null -> if (checkManageOverlayPermission()) startIntro() else requestManageOverlayPermission()
        }
    }

    override fun initialize() {
        // Outside beta mode the start runs at once; in beta mode a stored flag decides.
        if (!FeatureFlags.isBetaMode()) initProcess()
        else {
            viewModelScope.launch {
                val result = dataStoreManager.getValue(
                    STLcnt.STLcoq(27853652, 1073404856, -1962105155, byteArrayOf(), 1118584799, false),
                    false
                )
                // Without the flag only the loading state is shown and the start waits; with it
                // the flag is cleared, so it applies to one start only.
                if (!result) {
                    _uiState.update {
                        it.copy(
                            isLoading = true
                        )
                    }
                } else {
                    dataStoreManager.putValue(
                        STLcnt.STLcoq(27853652, 1073404856, -1962105155, byteArrayOf(), 1118584799, false),
                        false
                    )
                    initProcess()
                }
            }
        }
    }

    /*
     * 대상 화면 이동
     */
    fun moveTarget(moveTarget: ViewModelMoveTarget) {
        // Sends from the main dispatcher; the side effect stays pending until the view collects
        // it.
        viewModelScope.launch(Dispatchers.Main) {
            _sideEffectState.send(IntroSideEffectState(moveTarget = moveTarget))
        }
    }

    /*
     * PayMain 이동
     */
    fun moveToPayMain() {
        viewModelScope.launch {
            _sideEffectState.send(
                IntroSideEffectState(
                    moveMPay = MoveMPayMain()
                )
            )
        }
    }

    /*
     * Web 화면 이동
     */
    fun moveToWeb(url: String) {
        viewModelScope.launch {
            _sideEffectState.send(
                IntroSideEffectState(
                    moveTarget = ViewModelMoveTarget(
                        TargetType.WEB_VIEW,
                        bundleOf(
                            STLcnt.STLcon(byteArrayOf(), 1657494530, -861009963, 599687599, 1027487996, false) to url
                        )
                    )
                )
            )
        }
    }

    // 앱큐링크 진입 및 캐시 동기화 요청 처리
    fun quickLinkNextProcess(isQuickLink: Boolean, quickLinkData: QuickLinkData? = null) {
        viewModelScope.launch {
            // The dialog is hidden first so it does not reappear while the next step runs.
            _eventState.update { it.copy(showQuickLinkDialog = false) }

            // 마이그레이션 캐시 업데이트
            quickLinkData?.let { appOptionManager.setQuickLink(it) }

            // Auto login 필요시 처리
            if (isQuickLink && authAutoLoginResult != null) {
                startAutoLoginProcess(authAutoLoginResult!!)
            } else {
                checkQuaviFen()
            }
        }
    }

    // 재동의 완료 처리
    fun resultReAgree() {
        showProgressDialog()
        // goMainHome only launches a coroutine, so hideProgressDialog runs before logout and
        // navigation have finished.
        goMainHome()
        hideProgressDialog()
    }

    // 주니어 여부 설정
    fun setJunior(isJunior: Boolean) {
        this.isJunior = isJunior
    }

    // 퍼미션 대기여부 설정
    fun setWaitForPermission(isWaitForPermission: Boolean) {
        this.isWaitForPermission = isWaitForPermission
    }

    // quavifen 완료 데이터 설정
    fun setPendingQuaviFenAfterData(pendingQuaviFenAfterData: QuaviFenAfterData?) {
        this.pendingQuaviFenAfterData = pendingQuaviFenAfterData
    }

    fun checkLoginResult(results: LoginResults) {
        when (results) {
            is NoneLoginResults -> Unit
            is LoginSuccess -> {
                // A first login flag that is off goes straight to main home; when on, the re-agree
                // signal and dialog come first and resultReAgree finishes the move.
                if (!results.data.oneAppFirstLoginYn.toYNBoolean()) {
                    goMainHome()
                    return
                }
                viewModelScope.launch {
                    _requestReAgreeTerm.emit(Unit)
                    _eventState.update { it.copy(showReAgreeTerm = true) }
                }
            }
            is LoginError -> {
                val code = results.code
                // Error codes are matched by hash first, then checked against the exact code
                when (code.hashCode()) {
                    617118992 -> {
                        if (!(STLftg.STLdsw(code, STLftg.STLfzy, arrayOf()) as Boolean)) {
                            moveToLogin()
                            return
                        }
                        viewModelScope.launch {
                            _sideEffectState.send(
                                IntroSideEffectState(
                                    moveTarget = ViewModelMoveTarget(type = TargetType.SERVICE_INSPECTION_DEAD,
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    )
                                )
                            )
                        }
                    }
                    1343718167 -> {
                        if (!(STLftg.STLdsw(code, STLftg.STLfzy, arrayOf()) as Boolean)) {
                            moveToLogin()
                            return
                        }
                        showPopup(PopupData(
                            isShow = true,
                            type = PopupType.LOTTIE,
                            bodyText = results.msg,
                            negativeInvoker = {
                                STLflh.STLdsw(
                                    null, STLflh.STLfrf,
                                    arrayOf(this, STLcnt.STLcog(byteArrayOf(), -1198227253, -544181168, false))
                                )
                                finishApp()
                            }
                        ))
                    }
                    1343719057 -> {
                        if (!(STLftg.STLdsw(code, STLftg.STLfzy, arrayOf()) as Boolean)) {
                            moveToLogin()
                            return
                        }
                        // An empty server message falls back to the blocked-user string.
                        val message = results.msg.ifEmpty {
                            application.getString(com.quasarix.intro.presentation.R.string.login_block_user_msg)
                        }
                        showPopup(PopupData(
                            isShow = true,
                            type = PopupType.IMAGE_NO_PADDING,
                            bodyText = message,
                            image = R.drawable.common_basic_status_error,
                            negativeInvoker = {
                                STLflh.STLdsw(
                                    null, STLflh.STLfrf,
                                    arrayOf(this, STLcnt.STLcog(byteArrayOf(), -1198227253, -544181168, false))
                                )
                                finishApp()
                            }
                        ))
                    }
                    else -> moveToLogin()
                }
            }
            else -> moveToLogin()
        }
    }

    // 버전 업데이트 닫기
    private fun closeVersionUpdate() {
        viewModelScope.launch {
            // Clears isCheckVersion and sets isVersionUpdateCancel, keeping the other flags.
            _eventState.value = (
                _eventState.value.copy(
                    isCheckMemberJoinState = _eventState.value.isCheckMemberJoinState,
                    isCheckVersion = false,
                    isVersionUpdateCancel = true
                )
            )
        }
    }

    private fun showNoSimError(simState: Int) {
        // A popup whose only button finishes the app; simState is not read.
        showPopup(PopupData(
            isShow = true,
            type = PopupType.IMAGE_NO_PADDING,
            image = R.drawable.common_basic_status_error,
            bodyText = application.getString(CommonR.string.no_sim_msg),
            negativeText = application.getString(CommonR.string.close),
            negativeInvoker = {
                finishApp()
            }
        ))
    }

    private fun moveToMobileException() {
        viewModelScope.launch {
            _eventState.value = (
                _eventState.value.copy(
                    isFinish = true
                )
            )

            // The second update keeps isFinish from the first and clears the check flags before
            // the finish side effect with the mobile exception target.
            _eventState.value = (
                _eventState.value.copy(
                    isCheckMemberJoinState = false,
                    isCheckVersion = false,
                    isVersionUpdateCancel = false,
                    isFinish = true
                )
            )

            _sideEffectState.send(
                IntroSideEffectState(
                    true, ViewModelMoveTarget(type = TargetType.MOBILE_EXCEPTION)
                )
            )
        }
    }

    private fun showNoService() {
        // A popup whose only button finishes the app.
        showPopup(PopupData(
            isShow = true,
            image = R.drawable.no_service,
            bodyText = application.getString(CommonR.string.no_service_description),
            negativeText = application.getString(CommonR.string.close),
            negativeInvoker = {
                finishApp()
            }
        ))
    }

    private fun checkManageOverlayPermission(): Boolean {
        val onboardingCheck =
            dataStoreManager.getValue(STLcnt.STLcom(-1950684313, 1893930594, -1839988889, byteArrayOf(), false), false)

        val hasPermission =
            onboardingCheck || (STLdld.STLdsw(null, STLdld.STLdqo, arrayOf<Any?>(application)) as Boolean)

        return hasPermission
    }

    private suspend fun startLoadingDuration() {
        // Waits 300 ms before emitting the re-agree signal.
        delay(300L)
        _requestReAgreeTerm.emit(Unit)
    }
}

// from IntroViewModel.4.kt
// Auto-login check and the permission lists the app asks for, depending on the Android version.

// from IntroViewModel.8.kt
/** 인트로 ViewModel */
