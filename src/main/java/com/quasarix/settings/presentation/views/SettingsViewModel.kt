/*
 * Runs a settings screen. It keeps one UI state flow and sends navigation targets, side effects
 * and simple-password auth requests through shared flows that the screen collects. On construction
 * it reads the age flags from the auth state store and checks biometric support. It then starts
 * checks that each fill one part of the state: auto login, biometrics, notification permission,
 * last login time, app version and group data. The auto-login and biometric toggles go through the
 * FIDO manager and lead to FIDO authentication, the simple password, or an explanatory popup,
 * depending on what the device offers. Other actions open web pages, certificate screens and the
 * password-change and withdrawal flows, using the popup, snackbar and progress helpers of
 * BaseViewModel.
 */
package com.quasarix.settings.presentation.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.LoginAgeType
import com.quasarix.settings.domain.model.SearchSappRectVerData
import com.quasarix.settings.presentation.model.SettingsSideEffect
import com.quasarix.settings.presentation.model.SettingsUiState
import com.quasarix.settings.presentation.model.SimplePasswordAuthData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AutoLoginManager
import unnamed.QuasarixCertManager
import unnamed.StringDecoder
import unnamed.SessionStorage2
import unnamed.BiometricChecker
import unnamed.ViewModelMoveTarget
import unnamed.AuthStateStore
import unnamed.SettingsUseCase
import unnamed.FidoAuthManager2
import unnamed.SessionStore
import unnamed.AppDataStore
import unnamed.ApcCardStore
import unnamed.ApcPreferences
import unnamed.Logger
import unnamed.AuthStateStore2
import unnamed.DeviceUtils
import com.quasarix.util.android.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import com.quasarix.settings.presentation.R
import com.quasarix.util.compose.data.QuasarixSnackbarData
import unnamed.DataStoreManager
import unnamed.FidoAuthManager
import unnamed.STLcnt
import com.google.gson.JsonArray
import com.quasarix.settings.presentation.model.SettingAuthRequestType
import java.math.RoundingMode
import java.text.DecimalFormat
import com.quasarix.util.utils.Utils
import unnamed.HeaderManager
import unnamed.NetworkManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.quasarix.mover.TargetType
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.map
import unnamed.FidoManager
import unnamed.LogHelper
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import com.quasarix.base.R as BaseR
import com.quasarix.common.R as CommonR
import com.quasarix.core_libs.fido.R as FidoR
import com.quasarix.util.compose.R as ComposeR
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.enums.JobKind
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.PrivateXSignManager
import android.os.Build
import unnamed.AuthSuccess
import unnamed.FidoBioHelper
import com.quasarix.util.android.toYNString
import unnamed.AuthResult

/**
 * Hilt builds this with the injected managers. authStateStore is read only inside init and is not
 * kept as a field, so its flags are fixed for the life of this instance.
 */
class SettingsViewModel @Inject constructor(
    application: Application,
    appOptionManager: AppDataStore,
    fidoManager: FidoAuthManager2,
    appCardManager: ApcPreferences,
    dataStoreManager: DataStoreManager,
    networkManager: SessionStorage2,
    autoLoginManager: AutoLoginManager,
    privateXSignManager: QuasarixCertManager,
    jobInfoManager: AuthStateStore2,
    settingsUseCase: SettingsUseCase,
    paymentCardManager: ApcCardStore,
    authStateStore: AuthStateStore
) : BaseViewModel() {
    /**
     * Each of these fields is assigned in init from the constructor parameter of the same name.
     * That assignment must come before the check calls at the end of init, because those checks
     * read these fields.
     */
    private val application: Application
    private val appOptionManager: AppDataStore
    private val fidoManager: FidoAuthManager2
    private val appCardManager: ApcPreferences
    private val dataStoreManager: DataStoreManager
    private val networkManager: SessionStorage2
    private val autoLoginManager: AutoLoginManager
    private val privateXSignManager: QuasarixCertManager
    private val jobInfoManager: AuthStateStore2
    private val settingsUseCase: SettingsUseCase
    private val paymentCardManager: ApcCardStore

    // UI 상태
    private val _uiState = MutableStateFlow(SettingsUiState())
    /**
     * The screen sees only this read-only view. Every write goes through _uiState.update, which
     * retries the copy atomically, so concurrent launches do not overwrite each other's fields.
     */
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    // 사이드 이펙트
    private val _sideEffect = MutableSharedFlow<SettingsSideEffect>()
    /**
     * A MutableSharedFlow created with no replay and no buffer drops any value emitted while
     * nothing collects it, so side effects sent before the screen subscribes are lost.
     */
    val sideEffect: SharedFlow<SettingsSideEffect> = _sideEffect.asSharedFlow()

    // 화면 이동
    internal val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    /**
     * Unlike the other flows, the mutable side is internal rather than private, so other code in
     * this module can emit navigation targets directly.
     */
    val moveTarget: SharedFlow<ViewModelMoveTarget> = _moveTarget.asSharedFlow()

    // 간편비밀번호 인증
    private val _simplePasswordAuth = MutableSharedFlow<SimplePasswordAuthData>()
    /**
     * Each value tells the screen which request needs authenticating and whether to use biometrics
     * (isBioAuth) or the password pad.
     */
    val simplePasswordAuth: SharedFlow<SimplePasswordAuthData> = _simplePasswordAuth.asSharedFlow()

    // 생체인증 기기 지원 여부
    val isSupportBio: Boolean

    // 로그인 나이 타입
    private val loginAgeType: LoginAgeType

    // 미성년 체크
    val isJunior: Boolean

    // 아동 체크
    val isChild: Boolean

    init {
        this.application = application
        this.appOptionManager = appOptionManager
        this.fidoManager = fidoManager
        this.appCardManager = appCardManager
        this.dataStoreManager = dataStoreManager
        this.networkManager = networkManager
        this.autoLoginManager = autoLoginManager
        this.privateXSignManager = privateXSignManager
        this.jobInfoManager = jobInfoManager
        this.settingsUseCase = settingsUseCase
        this.paymentCardManager = paymentCardManager

        // This is computed once at construction and not refreshed later in this class, even if the
        // user changes device biometrics while the screen is alive.
        isSupportBio = BiometricChecker.checkBiometricSupport(application)

        loginAgeType = authStateStore.loginAgeType
        // isJunior takes the store's isAdult value and isChild takes its isConversionRequired
        // value. isJunior then decides the withdrawal popup texts and branches and the junior
        // notification popup below.
        isJunior = authStateStore.isAdult
        isChild = authStateStore.isConversionRequired

        // The version name is set synchronously so it is visible at once. checkAppVersion later
        // compares the same device value against the server's version.
        _uiState.update { it.copy(versionName = DeviceUtils.getVersionName(application)) }

        // checkAutoLogin, checkBio, checkAppVersion and checkLgrpOchData each launch their own
        // coroutine, so their state arrives later and in no fixed order. checkNotification and
        // checkLastLoginTime update the state before init returns.
        checkAutoLogin()
        checkBio()
        checkNotification()
        checkLastLoginTime()
        checkAppVersion()
        checkLgrpOchData()
    }

    // ===== 앱 업데이트 체크 =====

    private fun checkAppUpdate(recentVersion: String, appVersion: String): Boolean {
        // Both version strings are split on the same separator and compared component by component
        // as integers. For components [1,10,0] against [1,9,5], the first pair is equal and 10 > 9
        // returns true. If the component counts differ, or every pair is equal, the result is
        // false. A non-numeric component makes toInt throw, and nothing in this method catches it.
        val evBV = recentVersion.split(StringDecoder.decode(-1217245611, 484042648, -603878121, byteArrayOf(), false))
        val evAV = appVersion.split(StringDecoder.decode(-1217245611, 484042648, -603878121, byteArrayOf(), false))
        if (evBV.size == evAV.size) {
            for (k in evBV.indices) {
                val vbk = evBV[k].toInt()
                val vak = evAV[k].toInt()
                if (vbk > vak) return true
                if (vbk < vak) return false
            }
        }
        return false
    }

    private fun checkAppVersion() {
        viewModelScope.launch {
            // first() takes only the first emission of the use case's flow. isShowUpdate is only
            // ever set to true here and never reset. Errors are logged, with the response message
            // preferred over the throwable.
            settingsUseCase.searchSappRectVer().first()
                .onSuccess { response: SearchSappRectVerData ->
                    if (checkAppUpdate(response.mblSappRectVerNm, DeviceUtils.getVersionName(application))) {
                        _uiState.update { it.copy(isShowUpdate = true) }
                    }
                }
                .onError { response, throwable ->
                    Logger.e(message = response?.message ?: throwable?.toString() ?: StringDecoder.decode(1217569229, -1173702847, byteArrayOf(), -1312035578, false))
                }
        }
    }

    /**
     * 최종로그인일시 체크
     */
    private fun checkLastLoginTime() {
        // The value is cut by fixed positions: year 0–4, month 4–6, day 6–8, hour 8–10, minute
        // 10–12. Seconds are not shown.
        val lastLoginDt = appOptionManager.getAccountInfo().loginInfo.ltLgnDtm // YYYYMMDDhhmmss

        // A value shorter than 14 characters skips parsing and gets the fallback message. Inside
        // the try, any exception from DateUtil or substring also falls back to the same message.
        _uiState.update { it.copy(
            lastLoginTimeMessage = if(lastLoginDt.length >= 14) {
                // 현재 연도와 같으면 연도를 생략
                try {
                    val currentYear = DateUtil.getCurrentYear()
                    val setYear = lastLoginDt.substring(0, 4)
                    val setMonth = lastLoginDt.substring(4, 6)
                    val setDate = lastLoginDt.substring(6, 8)
                    val setHour = lastLoginDt.substring(8, 10)
                    val setMinute = lastLoginDt.substring(10, 12)
                    val result: StringBuilder = StringBuilder()
                    // The year strings are compared as strings. A year different from the current
                    // one produces year.month.day hour:minute, with dots, a space and a colon.
                    if (currentYear != setYear) {
                        result.append(setYear)
                        result.append(".")
                        result.append(setMonth)
                        result.append(".")
                        result.append(setDate)
                        result.append(" ")
                        result.append(setHour)
                        result.append(":")
                        result.append(setMinute)
                    } else {
                        // In the current year the year is dropped. The appended empty strings add
                        // no separator, so month, day and hour run together before the colon and
                        // minute.
                        result.append(setMonth)
                        result.append("")
                        result.append(setDate)
                        result.append("")
                        result.append(setHour)
                        result.append(":")
                        result.append(setMinute)
                    }
                    result.toString()
                } catch (ex: Exception) {
                    StringDecoder.decode(byteArrayOf(), -758830668, 364731902, false)
                }
            } else {
                StringDecoder.decode(byteArrayOf(), -758830668, 364731902, false)
            },
        ) }
    }

    private fun checkLgrpOchData() {
        viewModelScope.launch {
            // The group-data page entry is shown only when the returned list is non-empty. On any
            // error it is hidden, so the entry never stays visible after a failed load.
            settingsUseCase.getLgrpOchList().first().onSuccess { result ->
                _uiState.update { it.copy(isShowLgrpOchPage = result.lgrpOchList.isNotEmpty()) }
            }.onError { errorData, exception ->
                val message = errorData?.message ?: exception?.message
                    ?: StringDecoder.decodeMessage(-1040707148, ByteArray(0), -1082339567, 479527789, -538441052, false)
                Logger.e(msg = message)
                _uiState.update { it.copy(isShowLgrpOchPage = false) }
            }
        }
    }

    /**
     * Disables the automatic login: if a stored value is present, it is discarded through the
     * auto-login manager while a progress dialog is shown; otherwise auto login is disabled directly.
     */
    private fun disableAutoLogin() {
        viewModelScope.launch {
            // The returned string's length decides the path. A non-empty result means a stored
            // value existed and must be discarded through the device-credential call first. An
            // empty one goes straight to disableAuto.
            dataStoreManager.clearEphemeralUserId(
                STLcnt.STLcoj(byteArrayOf(), 1326507464, 1986906177, -314321420, false),
                STLcnt.STLcog(ByteArray(0), -1321402664, -1454882009, false)
            ).let { result ->
                if (result.length > 0) {
                    Logger.log(message = STLcnt.STLcoj(byteArrayOf(), -1948005490, -1010151819, -804463074, false))
                    showProgressDialog()

                    // hideProgressDialog runs first in the callback, so the dialog closes on both
                    // outcomes. Only on success is auto login turned off; on failure useAutoLogin
                    // keeps its old value and a snackbar is shown.
                    autoLoginManager.disableDeviceCredentials { success ->
                        hideProgressDialog()
                        if (success) {
                            // launch here uses the scope of the enclosing coroutine, because the
                            // callback body is not itself a coroutine.
                            launch { disableAuto() }
                        } else {
                            val message = application.getString(R.string.settings_auto_login_discard_failed)
                            showSnackbar(QuasarixSnackbarData(message))
                        }
                    }
                } else disableAuto()
            }
        }
    }

    /**
     * Disables biometric authentication for the user and updates UI to reflect the change.
     */
    private fun disableBio() {
        // The order matters. The FIDO manager disables biometrics first, so the later
        // reqUpdateBioUse reads the already-changed isAuthAvailable value and reports it to the
        // server.
        viewModelScope.launch {
            // Disable biometric authentication
            fidoManager.disableBio()

            // Update UI state after disabling biometric authentication
            _uiState.update { uiState -> uiState.copy(useBio = false) }

            // Request to update biometric usage information
            reqUpdateBioUse()
        }
    }

    /**
     * The emission runs in its own coroutine, so the call returns before the screen receives the
     * request. isBioAuth is always true here, which is what separates it from
     * moveToSimplePasswordAuth.
     */
    private fun emitFingerSideEffect(
        requestType: SettingAuthRequestType,
        sesInfCn: String = STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
    ) {
        viewModelScope.launch {
            _simplePasswordAuth.emit(
                SimplePasswordAuthData(requestType, sesInfCn, isBioAuth = true)
            )
        }
    }

    /**
     * The Pay and ID paths differ only in the forQuasarixPay flag written into the password
     * screen's bundle. The session string is passed through unchanged.
     */
    fun moveToChangeSimplePassword(
        isQuasarixPay: Boolean,
        sesInfCn: String = STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
    ) {
        if (isQuasarixPay) {
            moveToCreatePassWordWithQuasarixPay(sesInfCn)
        } else {
            moveToCreatePassWordWithQuasarixID(sesInfCn)
        }
    }

    // The passkey confirmation of the junior's withdrawal (Android 15+); its content is not in the tree: not shown.
    private fun passKeyConfirmPopup(uuid: String) = PopupData(bodyText = "")

    // The password input screen in change mode, with the extras of the Activity's startPwStep1ActivityForPay
    // (change, for Pay, session), which SimplePasswordInputViewModel reads in that order.
    private fun moveToCreatePassWordWithQuasarixPay(sesInfCn: String) = moveToCreatePassWord(sesInfCn, true)

    /**
     * This is the counterpart of the Pay variant and passes false as the second bundle flag.
     */
    private fun moveToCreatePassWordWithQuasarixID(sesInfCn: String) = moveToCreatePassWord(sesInfCn, false)

    private fun moveToCreatePassWord(sesInfCn: String, forQuasarixPay: Boolean) = setMoveTarget(
        ViewModelMoveTarget(
            TargetType.SIMPLE_PASSWORD_INPUT,
            Bundle().apply {
                // The first flag is written as true on every call, and only the second flag
                // varies. "session" is a literal key, unlike the other two.
                putBoolean(StringDecoder.decode(-904423935, -1048109718, 935609059, byteArrayOf(), false), true)
                putBoolean(StringDecoder.decode(-2145165422, 1498406292, 1215768310, byteArrayOf(), false), forQuasarixPay)
                putString("session", sesInfCn)
            }
        )
    )

    /**
     * This is public so that actions and the screen can request navigation. Like every emit here,
     * the value is dropped if no collector is active.
     */
    fun setMoveTarget(target: ViewModelMoveTarget) {
        viewModelScope.launch { _moveTarget.emit(target) }
    }

    /**
     * The side effect is emitted from a new coroutine, so callers never suspend. Without a
     * collector the value is lost.
     */
    fun setSideEffect(sideEffect: SettingsSideEffect) {
        viewModelScope.launch { _sideEffect.emit(sideEffect) }
    }

    /**
     * The body text is built synchronously from the recorded login timings before the popup is
     * shown.
     */
    fun showPerformancePopup() {
        showPopup(
            PopupData(
                isShow = true,
                bodyText = getLoginPerformanceResult(),
                positiveText = application.getString(ComposeR.string.common_confirm),
            )
        )
    }

    /**
     * Timing entries are read in pairs. The first entry of a pair stores its time and flow label,
     * and the second closes the pair and adds the elapsed seconds to the total. For a pair at 1000
     * ms and 3500 ms, spendTime = (3500 − 1000) / 1000 = 2.5 s. If the count is odd, the last
     * unmatched start is never printed.
     */
    private fun getLoginPerformanceResult(): String {
        var result = 0f
        var endTimeMillis: Long = 0
        var startTime = STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
        val performanceInfoJsonArray: JsonArray = HeaderManager.getLoginPerformanceInfo()
        // An empty array returns early with the same default string that starts each label, so the
        // popup then has an empty-log body.
        if (performanceInfoJsonArray.isEmpty) {
            return STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
        }
        val format = DecimalFormat(STLcnt.STLcop(674416436, -505743831, byteArrayOf(), 161429274, -1399127789, false))
        // RoundingMode.DOWN truncates toward zero instead of rounding, so both the step times and
        // the total are cut, never rounded up.
        format.roundingMode = RoundingMode.DOWN
        val sbLog = StringBuilder()
        sbLog.append(STLcnt.STLcog(byteArrayOf(), 1905876859, -2100671608, false))
        // The log begins with a fixed header and the app version info, followed by a blank line
        // before the steps.
        sbLog.append("${Utils.getVersionInfo(this.application)}\n\n")

        // Entries come in pairs: the first marks the start, the second the end of one measured step
        for (data in performanceInfoJsonArray) {
            // Each entry must be a JSON object with a numeric time field and a nested object
            // holding the flow label.
            val timeMillis = data.asJsonObject[STLcnt.STLcoi(-1812663340, -1111203687, byteArrayOf(), false)].asLong
            val flow = data.asJsonObject[STLcnt.STLcop(2075593286, -223049475, byteArrayOf(), 117030518, 657216619, false)]
                .asJsonObject[STLcnt.STLcoo(769539241, byteArrayOf(), -1811927318, 1996522522, -121262725, false)]
            // endTimeMillis == 0 marks that no pair is open. A start entry whose own time is 0
            // leaves the marker at 0, so the next entry is again treated as a start.
            if (endTimeMillis == 0L) {
                endTimeMillis = timeMillis
                startTime += "$flow - "
            } else {
                // The difference in milliseconds is converted to a float before dividing by 1000,
                // so fractions of a second survive.
                val spendTime: Float = (timeMillis - endTimeMillis).toFloat() / 1000
                sbLog.append(
                    (startTime + flow).replace(
                        STLcnt.STLcoh(-331663383, byteArrayOf(-37), 755976321, false),
                        STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
                    )
                )
                sbLog.append("\n  ${format.format(spendTime)}")
                // The total is the sum of the untruncated step times; only the printed values are
                // truncated.
                result += spendTime
                // Resetting both the label and the marker lets the next entry open a fresh pair.
                startTime = STLcnt.STLcop(-1629150010, -403666812, ByteArray(0), -462914140, -1463254541, false)
                endTimeMillis = 0
            }
        }
        sbLog.append(STLcnt.STLcoi(-2008197986, 1109478903, byteArrayOf(), false))
        sbLog.append("\n  ${format.format(result)}")
        return sbLog.toString()
    }

    /**
     * The when has no else, so it must list every LoginAgeType value. CHILD and YOUTH share one
     * URL here, and NORMAL has its own. The session state object is only the receiver of run,
     * because the block returns the URL string.
     */
    private fun LoginAgeType.getNotificationUrl(): String {
        return when (this) {
            LoginAgeType.NORMAL -> networkManager.getSessionState().run {
                STLcnt.STLcon(byteArrayOf(), 211111720, 1556797453, -1065721554, -26348964, false)
            }
            LoginAgeType.CHILD, LoginAgeType.YOUTH -> networkManager.getSessionState().run {
                STLcnt.STLcor(-236629299, 545261252, 1264741143, -339793738, byteArrayOf(), false)
            }
        }
    }

    /**
     * Unlike the notification and service URLs, each of the three age types gets its own URL here.
     */
    private fun LoginAgeType.getSecurityInfoRuleUrl(): String {
        return when (this) {
            LoginAgeType.NORMAL -> networkManager.getSessionState().run {
                STLcnt.STLcog(byteArrayOf(), 1957307097, -1503386105, false)
            }
            LoginAgeType.YOUTH -> networkManager.getSessionState().run {
                STLcnt.STLcoj(byteArrayOf(), 370269198, 1096648560, 1404369517, false)
            }
            LoginAgeType.CHILD -> networkManager.getSessionState().run {
                STLcnt.STLcoo(638607494, byteArrayOf(), -1055356752, 1480090741, -1588928149, false)
            }
        }
    }

    /**
     * As with the notification URL, CHILD and YOUTH share one service-info URL and NORMAL has
     * another.
     */
    private fun LoginAgeType.getServiceInfoRuleUrl(): String {
        return when (this) {
            LoginAgeType.NORMAL -> networkManager.getSessionState().run {
                STLcnt.STLcoj(byteArrayOf(), -1435986603, 764444118, 1026846691, false)
            }
            LoginAgeType.CHILD, LoginAgeType.YOUTH -> networkManager.getSessionState().run {
                STLcnt.STLcoq(-292648073, -313728150, 1650419547, byteArrayOf(), -2104621008, false)
            }
        }
    }


    // Uses FIDO when it is available, otherwise falls back to the simple password.
    private suspend fun openCurrentAuthTool(requestType: SettingAuthRequestType) {
        // When FIDO authentication is available, the request goes out as a biometric auth request.
        // Otherwise it goes to the password pad with the same request type.
        if (fidoManager.isAuthAvailable()) {
            viewModelScope.launch {
                emitFingerSideEffect(requestType)
            }
        } else {
            moveToSimplePasswordAuth(requestType)
        }
    }

    /**
     * Both calls in this class leave didChangedBio at its default of false. The request is emitted
     * without a session string.
     */
    private fun moveToSimplePasswordAuth(
        requestType: SettingAuthRequestType,
        didChangedBio: Boolean = false
    ) {
        viewModelScope.launch {
            LogHelper.log(
                STLcnt.STLcop(-1201957146, -1618489231, byteArrayOf(), -129208147, -1882674907, false),
                STLcnt.STLcor(-970278403, 1240199079, 52574842, 1045544656, byteArrayOf(), false)
            )
            _simplePasswordAuth.emit(
                SimplePasswordAuthData(
                    requestType,
                    didChangedBio = didChangedBio
                )
            )
        }
    }

    /**
     * The URL is the only bundle entry, so every web destination in this class goes through the
     * same WEB_VIEW target and key.
     */
    private fun moveToWeb(url: String) {
        viewModelScope.launch {
            val bundle = Bundle().apply {
                putString(STLcnt.STLcog(byteArrayOf(), -310460045, 1917929014, false), url)
            }
            _moveTarget.emit(ViewModelMoveTarget(TargetType.WEB_VIEW, bundle))
        }
    }

    /**
     * Only the negative button has an action. It logs, and for every request type except REQ_BIO
     * it falls back to the password pad; for REQ_BIO it only logs.
     */
    private fun setFidoHWUnavailable(requestType: SettingAuthRequestType) {
        showPopup(
            PopupData(
                isShow = true,
                type = PopupType.TEXT,
                bodyText = application.getString(com.quasarix.core_libs.fido.R.string.fingerprint_msg_not_match_5time),
                negativeInvoker = {
                    Logger.e(requestType, STLcnt.STLcoq(-2075942092, -1950991327, -877999629, byteArrayOf(), -1456831845, false))
                    Logger.e(this, STLcnt.STLcoj(byteArrayOf(), -98101470, -952525154, -690177237, false))
                    if (requestType != SettingAuthRequestType.REQ_BIO) {
                        moveToSimplePasswordAuth(requestType)
                    }
                },
            )
        )
    }

    /**
     * This works as a toggle. If auto login is currently available it is disabled; otherwise
     * enabling needs authentication first.
     */
    fun changeAutoLoginSetting() {
        viewModelScope.launch {
            if (fidoManager.isAutoAvailable()) {
                disableAutoLogin()
            } else {
                // 키가드락 > useAuth
                // 키가드락 X > 미지원 팝업
                if (DeviceUtils.isKeyguardLocked(application)) openCurrentAuthTool(SettingAuthRequestType.REQ_AUTO_LOGIN)
                else {
                    showPopup(
                        PopupData(
                            isShow = true,
                            type = PopupType.IMAGE_SUB_NO_PADDING,
                            image = com.quasarix.util.compose.R.drawable.common_basic_status_error,
                            bodyText = application.getString(com.quasarix.settings.presentation.R.string.settings_login_auth_auto_unlock_msg),
                            subText = application.getString(com.quasarix.settings.presentation.R.string.settings_login_auth_auto_unlock_sub_msg),
                            positiveText = application.getString(com.quasarix.base.R.string.common_btn_go_setting),
                            negativeText = application.getString(com.quasarix.base.R.string.common_btn_next),
                            positiveInvoker = { viewModelScope.launch { ChangeAutoLoginSettingAction(this@SettingsViewModel).run() } },
                            negativeInvoker = {
                                viewModelScope.launch {
                                    openCurrentAuthTool(SettingAuthRequestType.REQ_AUTO_LOGIN)
                                }
                            },
                        )
                    )
                }
            }
        }
    }

    fun changeBioSetting() {
        viewModelScope.launch {
            // If biometric auth is already on, this toggle turns it off. The remaining branches
            // try to turn it on.
            val response = fidoManager.checkIfBioAvailable()
            if (response) {
                disableBio()
            } else {
                //バイオ認証有効化無し
                if (BiometricChecker.instance.isBiometricAvailable(application)) {
                    //デバイスが生体認証サポートありの場合
                    openCurrentAuthTool(SettingAuthRequestType.REQ_BIO)
                } else {
                    // When FIDO is supported but the biometric check failed, this shows the
                    // fingerprint-mismatch popup instead of the no-support popup.
                    if (BiometricChecker.instance.isFidoSupported(application)) {
                        //バイオ認証を対応しているが、指紋情報が無いCASE
                        setFidoHWUnavailable(SettingAuthRequestType.REQ_BIO)
                    } else {
                        //デバイスは生体認証をサポートしていない場合
                        val title = application.getString(FidoR.string.fingerprint_msg_error_no_finger)
                        Log.d(title, StringDecoder.decode(-250214653, 323716107, 107181111, byteArrayOf(), false))
                        // The first argument sets isShow positionally. The cancel button's invoker
                        // is empty, and the settings button runs ChangeBioSettingAction.
                        showPopup(
                            PopupData(
                                true,
                                type = PopupType.IMAGE_SUB_NO_PADDING,
                                title = title,
                                titleText = application.getString(FidoR.string.fingerprint_info_error_no_finger),
                                positiveText = application.getString(BaseR.string.common_btn_go_setting),
                                negativeText = application.getString(ComposeR.string.common_cancel),
                                image = CommonR.drawable.common_basic_status_fingerprint,
                                negativeInvoker = {
                                },
                                positiveInvoker = {
                                    viewModelScope.launch {
                                        ChangeBioSettingAction(this@SettingsViewModel).run()
                                    }
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    fun changeSimplePassword() {
        viewModelScope.launch {
            // The Boolean returned by updateSessionFlag(true) chooses between the Pay password
            // request and the plain one.
            if (appCardManager.updateSessionFlag(true)) {
                openCurrentAuthTool(SettingAuthRequestType.REQ_SIMPLE_PASSWORD_FOR_PAY)
            } else {
                openCurrentAuthTool(SettingAuthRequestType.REQ_SIMPLE_PASSWORD)
            }
        }
    }

    // Prvo polje stanja se resetira, drugo se postavlja prema provjeri FIDO managera
    fun checkBio() {
        viewModelScope.launch {
            // The positional arguments follow the parameter order of SettingsUiState, so
            // reordering its fields changes what is written here. This call also writes false into
            // the first field, so if it runs after checkAutoLogin, that field ends up false.
            _uiState.update { it.copy(false, fidoManager.hasStoredCredentials()) }
        }
    }

    // Prvo polje stanja se postavlja prema provjeri FIDO managera
    fun checkAutoLogin() {
        viewModelScope.launch {
            // Only the first positional field of SettingsUiState is set, from isAutoLoginEnabled.
            _uiState.update { it.copy(fidoManager.isAutoLoginEnabled()) }
        }
    }


    fun checkCardAuth(block: (List<SsCard>) -> Unit) {
        viewModelScope.launch {
            // On failure only the popup is shown and block is not called. On success block is
            // always called, with either the full list or an empty one.
            paymentCardManager.fetchCards(
                onFailure = { failure: ApcFailure ->
                    showPopup(
                        PopupData(
                            isShow = true,
                            message = failure.message,
                            positiveText = application.getString(ComposeR.string.common_confirm),
                            positiveInvoker = {},
                        )
                    )
                }
            ) { cardList: List<SsCard> ->
                // The list is passed on only when it holds a credit or debit card.
                val isCreditCard = cardList.firstOrNull { it.isCreditOrDebit() }
                // The whole list, including any other cards, is passed on when at least one card
                // is credit or debit. The log shows only the first matching card.
                if (isCreditCard != null) {
                    Logger.log(message = "requestRegistCards.credit: $isCreditCard")
                    block(cardList)
                } else {
                    Logger.log(message = StringDecoder.STLcok(1621667545, byteArrayOf(), -251386088, 583313854, false))
                    block(emptyList())
                }
            }
        }
    }

    fun checkNotification() {
        // This reads the system permission at the moment of the call and updates the state
        // synchronously, without a coroutine.
        _uiState.update {
            it.copy(
                notificationAvailable = NotificationManagerCompat.from(application).areNotificationsEnabled(),
            )
        }
    }

    /**
     * Both managers are told to disable before useAutoLogin is cleared, so the state switches off
     * only after both calls return.
     */
    fun disableAuto() {
        viewModelScope.launch {
            autoLoginManager.disableAutoLogin()
            fidoManager.disableAuto()
            _uiState.update {
                it.copy(
                    useAutoLogin = false,
                )
            }
        }
    }

    /**
     * All setup happens in init, so this override does nothing.
     */
    override fun initialize() {}

    fun moveToAppStore() {
        viewModelScope.launch {
            _moveTarget.emit(value = ViewModelMoveTarget(type = TargetType.APP_MARKET))
        }
    }

    fun moveToCuration() {
        viewModelScope.launch {
            _moveTarget.emit(ViewModelMoveTarget(TargetType.CURATION_SETTING))
        }
    }

    fun moveToLgrpOchManagement() {
        // checkNetworkState is called before navigating, and its result is not used in this
        // method.
        networkManager.checkNetworkState()
        moveToWeb(StringDecoder.decodeString(820918558, byteArrayOf(), -1617177936, 33964246, false))
    }

    fun moveToMyTabOrderEdit() {
        viewModelScope.launch {
            _moveTarget.emit(ViewModelMoveTarget(TargetType.SETTINGS_MY_SAMSUNG_EDIT))
        }
    }

    fun moveToNotificationSetting() {
        // The notification web page opens only when system notifications are enabled. The current
        // permission is stored in both cases.
        NotificationManagerCompat.from(application).areNotificationsEnabled().let { _isEnabled: Boolean ->
            if (_isEnabled) {
                moveToWeb(loginAgeType.getNotificationUrl())
            }
            // Persist the current system notification permission state
            viewModelScope.launch {
                dataStoreManager.putValue(
                    StringDecoder.decodeString(
                        1210488874,
                        -659316282,
                        -46254103,
                        byteArrayOf(),
                        false
                    ),
                    _isEnabled
                )
            }
        }
    }

    /**
     * 정보변경으로 이동
     */
    fun moveToParentInfo() {
        viewModelScope.launch {
            _moveTarget.emit(ViewModelMoveTarget(type = TargetType.SETTINGS_PARENT_CHANGE_INFO))
        }
    }

    /**
     * 공동인증서 관리 화면으로 이동
     */
    fun moveToPrivateCertView() {
        viewModelScope.launch {
            // If no usable certificate exists, a stored flag is set to false before opening the
            // issue screen; with a certificate the main screen opens. Both destinations get the
            // same true flag in the bundle.
            val targetType = when (privateXSignManager.hasUsableCert()) {
                true -> {//이미 발급받음
                    TargetType.QUASARIX_CERTIFICATION_MAIN
                }

                false -> {//발급받지않음
                    dataStoreManager.putValue(
                        StringDecoder.decode(byteArrayOf(), -39218328, 210585871, -1276650902, -1721605199, false),
                        false
                    )
                    TargetType.QUASARIX_CERTIFICATION_ISSUE
                }
            }
            val bundle = Bundle().apply {
                putBoolean(
                    StringDecoder.decode(827810771, 1008785387, 950050887, -883986707, byteArrayOf(), false),
                    true
                )
            }
            _moveTarget.emit(
                ViewModelMoveTarget(
                    type = targetType,
                    extra = bundle
                )
            )
        }
    }

    /**
     * 공동인증서 리스트로 이동
     */
    fun moveToPublicCertView() {
        viewModelScope.launch {
            _moveTarget.emit(
                ViewModelMoveTarget(
                    type = TargetType.CERT_LIST,
                    extra = Bundle().apply {
                        // The list screen always receives this single true flag.
                        putBoolean(
                            StringDecoder.decode(-2122318178, -2110884414, 1714939213, byteArrayOf(), -1614848681, false),
                            true
                        )
                    }
                )
            )
        }
    }

    fun moveToServiceManagement() {
        // The URL follows the loginAgeType read at construction: NORMAL gets one page, and CHILD
        // and YOUTH share another.
        moveToWeb(loginAgeType.getServiceInfoRuleUrl())

    }

    // --- 비밀번호 재설정 액션 ---
    fun moveToPasswordRegistAction() {
        viewModelScope.launch {
            showProgressDialog()
            // The steps run in order inside one coroutine, so navigation to the real-name screen
            // happens only after checkPassword returns and the dialog is hidden.
            networkManager.checkPassword(dataStoreManager.agreeUuid)
            hideProgressDialog()

            setMoveTarget(ViewModelMoveTarget(TargetType.PASSWORD_RE_REALNAME))
        }
    }

    // --- 탈퇴 동의 팝업 --- (성인/학생→일반 동일, 주니어 별도)
    fun moveToSecession() {
        // The confirm action is attached to the negative button, whose label is the submit text.
        // Both the title and the label depend on isJunior.
        val popupData = PopupData(
            isShow = true,
            titleText = application.getString(
                if (isJunior) R.string.quasarix_junior_withdraw_popup_title
                else R.string.quasarix_withdraw_popup_title
            ),
            negativeInvoker = {
                when {
                    !isJunior -> {
                        // On the adult path the password check is launched separately and
                        // setMoveTarget runs right away, so navigation does not wait for the
                        // check, unlike moveToPasswordRegistAction.
                        viewModelScope.launch {
                            showProgressDialog()
                            networkManager.checkPassword(dataStoreManager.agreeUuid)
                            hideProgressDialog()
                        }
                        setMoveTarget(ViewModelMoveTarget(TargetType.PASSWORD_CONFIRM))
                    }
                    // VANILLA_ICE_CREAM is API 35. Juniors below it go to the junior withdrawal
                    // screen, and on 35 or higher they get the passkey popup.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                        setMoveTarget(ViewModelMoveTarget(TargetType.QUASARIX_WITHDRAW_JUNIOR))
                    }
                    else -> {
                        showPopup(passKeyConfirmPopup(dataStoreManager.agreeUuid))
                    }
                }
            },
            negativeText = if (isJunior) application.getString(R.string.quasarix_withdraw_popup_submit_text)
            else application.getString(R.string.quasarix_withdraw_popup_submit_text_adult)
        )
        showPopup(popupData)
    }

    // --- 시스템 설정 ---
    fun moveToSystemNotificationSetting() {
        viewModelScope.launch {
            val isNotificationEnabled = NotificationManagerCompat.from(application).areNotificationsEnabled()
            // Nothing is shown when notifications are already enabled. A junior first sees a popup
            // whose negative button opens the app notification settings, while other users go
            // there directly.
            if (!isNotificationEnabled) {
                if (isJunior) {
                    showPopup(
                        PopupData(
                            isShow = true,
                            type = PopupType.SYSTEM_NOTIFICATION_SETTING_FOR_JUNIOR,
                            titleText = StringDecoder.decode(byteArrayOf(), 1220548346, 1631092827, -314252523, false),
                            positiveInvoker = {},
                            negativeInvoker = {
                                viewModelScope.launch {
                                    _moveTarget.emit(ViewModelMoveTarget(TargetType.APP_NOTIFICATION_SETTING))
                                }
                            }
                        )
                    )
                } else {
                    _moveTarget.emit(ViewModelMoveTarget(TargetType.APP_NOTIFICATION_SETTING))
                }
            }
            // 알림 허용 여부 저장
            dataStoreManager.setValue(
                StringDecoder.decode(380947843, byteArrayOf(), -466264121, false),
                isNotificationEnabled
            )
        }
    }

    // 손쉬운세금공제신청 관리바로가기
    fun moveToTaxDeductionRequest() {
        // The returned session state is not used in this method. The target URL is a fixed string.
        networkManager.getSessionState()
        moveToWeb(StringDecoder.decode(-644781251, byteArrayOf(), 782276923, false))
    }

    // 개인정보처리방침 보기
    fun moveToTermAndSecurity() {
        moveToWeb(loginAgeType.getSecurityInfoRuleUrl())
    }

    // 자동로그인 등록
    fun regAutoLogin() {
        viewModelScope.launch {
            showProgressDialog()
            // Registration uses a request ID built from a stored value (read with a default) and
            // excludes the PIN. The progress dialog is hidden before the result is examined.
            val authResult = fidoManager.regBioSecure(
                application,
                FidoBioHelper.createRequestId(
                    dataStoreManager.getValue(
                        StringDecoder.decode(byteArrayOf(), 1492053922, 1318295549, -45550742, -1807380147, false),
                        StringDecoder.decode(-389899040, byteArrayOf(), 251408373, -1975778119, false)
                    )
                ),
                includePin = false
            )
            hideProgressDialog()
            // Only AuthSuccess counts as success; every other result shows the failure snackbar.
            // Both branches log at error level.
            when (authResult) {
                is AuthSuccess -> {
                    Logger.error(message = StringDecoder.decode(1050526531, -579554955, byteArrayOf(), 727161494, false))
                    showSnackbar(QuasarixSnackbarData(application.getString(R.string.settings_auto_login_register_success)))
                }
                else -> {
                    Logger.error(message = StringDecoder.decode(byteArrayOf(), 943183344, -137486518, 1381496858, 321198296, false))
                    showSnackbar(QuasarixSnackbarData(application.getString(R.string.settings_auto_login_register_failed)))
                }
            }
        }
    }

    /**
     * Show the success message after the My Samsung menu edit was saved
     */
    public fun saveCompleteMySamsungMessage() {
        // The message comes from a resource and is shown as a snackbar only; no state changes.
        showSnackbar(
            QuasarixSnackbarData(
                application.getString(
                    R.string.settings_my_samsung_menu_edit_save_success_msg
                )
            )
        )
    }

    /**
     * Register fido auth
     */
    public fun regBio(onResult: (AuthResult?) -> Unit) {
        viewModelScope.launch {
            showProgressDialog()
            // Registration here goes through regAuto. The nullable result reaches the caller only
            // after the dialog is hidden, on the view model's coroutine.
            val result = fidoManager.regAuto(application)
            hideProgressDialog()
            onResult(result)
        }
    }

    /**
     * Request update to bio auth use
     */
    public fun reqUpdateBioUse() {
        viewModelScope.launch {
            // The current FIDO availability is converted with toYNString and sent to the server.
            // Only the error branch is handled, by logging the response message, the exception
            // message or a default, in that order.
            val isAuthAvailable: Boolean = fidoManager.isAuthAvailable()

            settingsUseCase.saveBioAuth(isAuthAvailable.toYNString()).first()
                .onError { data, e ->
                    // Fall back to the exception message, then to a default message
                    val message = data?.message
                        ?: e?.message
                        ?: StringDecoder.decode(1702644163, 1468749964, 1419239982, ByteArray(0), false)
                    Logger.log(message = message)
                }
        }
    }
}
