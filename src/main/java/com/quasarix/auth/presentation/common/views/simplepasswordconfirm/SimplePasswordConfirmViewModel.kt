/*
 * Drives a screen where a six-digit PIN is entered a second time on a secure keypad and compared
 * with the encrypted first entry. On a match it routes to the next step through startTo, and the
 * later flows register the PIN with FIDO: member join, device change, or a pay password
 * registration that may be rolled back if FIDO fails. Screen state lives in _uiState, one-shot
 * navigation goes out through the moveTo and startTo shared flows, and side effects go through a
 * channel. Flags read once from jobInfoManager and appCardManager at construction choose among the
 * pay branches. QuaviFen calls are forwarded to the injected controller, and afterQuaviFenProcess
 * turns a QuaviFen outcome into login, an emergency link or the login screen.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.AflcmpMbYnData
import com.quasarix.auth.domain.model.ChangeDeviceMbjReqData
import com.quasarix.auth.domain.model.RegistMbjReqData
import com.quasarix.auth.domain.model.RegistTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import com.quasarix.auth.presentation.BuildConfig
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.auth.presentation.common.model.SimplePasswordConfirmUiState
import com.quasarix.auth.presentation.common.model.SimplePasswordStartTo
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.common.model.terms.TermServiceType
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import com.quasarix.core_libs.quavifen.model.QuaviFenBridgeResult
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData
import com.quasarix.core_libs.quavifen.model.QuaviFenWaitingData
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.intro.domain.login.model.LoginError
import com.quasarix.intro.domain.login.model.LoginResults
import com.quasarix.intro.domain.login.model.LoginSuccess
import com.quasarix.intro.domain.login.model.LoginSuccessClearPay
import com.quasarix.intro.domain.login.model.NoneLoginResults
import com.quasarix.intro.domain.onboard.usecase.OnboardingType
import com.quasarix.util.android.AesPasswordUtils
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.android.toYNBoolean
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.AffiliateManager
import unnamed.AffiliateService
import unnamed.AppCardManager
import unnamed.AppDataStore
import unnamed.AppLogger
import unnamed.AppOptionManager
import unnamed.AuthCommonUseCase
import unnamed.AuthStepState
import unnamed.AuthInteractor
import unnamed.AuthParams
import unnamed.AuthQuasarixInteractor
import unnamed.AuthQuasarixUseCase
import unnamed.AuthResult
import unnamed.AuthStateStore2
import unnamed.BiometricChecker
import unnamed.CallDispatcher
import unnamed.CommonUseCase
import unnamed.DataStoreManager
import unnamed.ErrorLogger
import unnamed.FidoAuthManager2
import unnamed.FidoBioHelper
import unnamed.FidoFailure
import unnamed.FidoManager
import unnamed.FidoResult
import unnamed.FidoSuccess
import unnamed.JobInfoManager
import unnamed.FingerprintLockedError
import unnamed.Logger
import unnamed.LoginRepository
import unnamed.NFilterKeypad
import unnamed.OnboardUseCase
import unnamed.PrivateXSignManager
import unnamed.PublicXSignManager
import unnamed.QuasarixCertManager
import unnamed.QuasarixPayApi
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.SecureKeypadController
import unnamed.SessionStore
import unnamed.StringCalls
import unnamed.StringDecoder
import unnamed.UiEventSink
import unnamed.ZenreRixManager

/**
 * Hilt-injected view model that implements QuaviFenController by delegating to quaviFenInterface.
 * The members overridden below forward to that same instance explicitly, so both routes reach one
 * controller.
 */
@HiltViewModel
class SimplePasswordConfirmViewModel @Inject constructor(
    val application: Application,
    val jobInfoManager: AuthStateStore2,

    private val nFilterKeypad: NFilterKeypad,
    val dataStoreManager: DataStoreManager,

    private val authCommonUseCase: AuthCommonUseCase,

    private val authQuasarixUseCase: AuthQuasarixUseCase,
    private val commonUseCase: CommonUseCase,

    private val zenreRixManager: ZenreRixManager,

    private val affiliateManager: AffiliateManager,
    private val appCardManager: AppCardManager,

    private val quasarixPayRegistrationManager: QuasarixPayApi,

    val fidoManager: FidoManager,

    private val loginManager: LoginRepository,

    private val publicXSignManager: PublicXSignManager,
    val selveDexManager: SelveDexManager,

    private val privateXSignManager: PrivateXSignManager,

    val appOptionManager: AppOptionManager,

    private val accountManger: AuthStateStore,

    private val onboardUseCase: OnboardUseCase,

    private val quaviFenInterface: QuaviFenController,

    handle: SavedStateHandle,
) : BaseViewModel(), QuaviFenController by quaviFenInterface {
    /**
     * Holds the typed password, the error text, the mismatch count, useBio and showQuickLink. It
     * is changed only by copying the current value, so each update keeps the other fields.
     */
    val _uiState = MutableStateFlow(SimplePasswordConfirmUiState())

    /**
     * A default Channel is a rendezvous channel, so each send suspends until a collector of
     * sideEffectState receives the value.
     */
    val _sideEffectState = Channel<SimplePasswordConfirmSideEffectState>()

    /**
     * With no replay and no buffer, an emit made while nothing is collecting is lost, and
     * otherwise it suspends until every collector has taken it.
     */
    private val _moveTo = MutableSharedFlow<ConfirmMoveTo>()

    val moveTo = _moveTo.asSharedFlow()

    /**
     * Carries the step to start once the second PIN entry matches the first; only checkPassword
     * emits here.
     */
    private val _startTo = MutableSharedFlow<SimplePasswordStartTo>()

    val startTo = _startTo.asSharedFlow()

    /**
     * Evaluated once at construction and not refreshed afterwards, even if the store changes.
     */
    val isJunior = jobInfoManager.isRegistered()

    /**
     * Also a one-time snapshot; the init block queries the same registration state again to set
     * isQuasarixPayAlreadyRegistered.
     */
    val isAppCardRegistered = appCardManager.isAppCardRegistered()

    /**
     * Reading this before a value is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pendingQuaviFenAfterData: QuaviFenAfterData

    /**
     * Encrypted first-entry PIN set through setEncPinCode. The device-change and pay failure
     * popups pass it back to showNumberKeypad so that the reopened keypad checks against the same
     * value.
     */
    internal var encPinCode: String = StringDecoder.decode(-999191492, -1833401518, 752652648, byteArrayOf(), false)

    /**
     * Replaced by the authSerialNumber of an AuthParams result, both in regPinCode and in the pay
     * registration callback.
     */
    internal var serialNumber: String = StringDecoder.decode(-999191492, -1833401518, 752652648, byteArrayOf(), false)

    /**
     * Read from the saved-state handle and false when the key is absent. checkQuickLinkPopup
     * leaves the restart quick-link flag untouched when this is true.
     */
    var isChangePassword: Boolean = handle[StringDecoder.decode(484579698,
        byteArrayOf(), -63547669,
        -1017901838, -1272155600, false)] ?: false

    /**
     * Also passed to the keypad. Together with isQuasarixPayAlreadyRegistered it sends a matched
     * PIN to the pay step.
     */
    var isChangeQuasarixPay: Boolean = handle[StringDecoder.decode(-123489023, -620500172, -279646235, 1947228358,
        byteArrayOf(), false)] ?: false

    /**
     * Read from the saved-state handle, with a StringDecoder value as the fallback when the key is
     * missing.
     */
    val sesInfCn: String = handle[StringDecoder.decode(-147163208, 1173583032, 1110434493, 2116056474,
        byteArrayOf(), false)] ?: StringDecoder.decode(-999191492, -1833401518, 752652648, byteArrayOf(), false)

    /**
     * Set in init when the identity check is recorded. It makes reqQuasarixPayPasswordFirst
     * register a new pay password before the FIDO PIN.
     */
    var isOneStopQuasarixPayRegister = false

    /**
     * Set in init when the age check is recorded; checkPassword then routes a match to
     * QUASARIX_PAY.
     */
    var isQuasarixPayRegister = false

    /**
     * Set in init when an app card is already registered. Without the one-stop flag, it makes
     * reqQuasarixPayPasswordFirst change the existing app card password.
     */
    var isQuasarixPayAlreadyRegistered = false

    /**
     * Refreshed from isParentVerified each time startJoinDeviceChangeFidoReg runs.
     */
    private var isNewMember = false

    /**
     * Each flag starts false and is only raised here, so a false store result leaves the default
     * in place.
     */
    init {
        if (jobInfoManager.isIdentityChecked())
            isOneStopQuasarixPayRegister = true

        if (jobInfoManager.isAgeChecked())
            isQuasarixPayRegister = true

        if (appCardManager.isAppCardRegistered())
            isQuasarixPayAlreadyRegistered = true
    }

    val TAG = "SimplePasswordConfirmViewModel"

    /**
     * Runs the FDS check first and then the pay password and PIN registration. A server error from
     * the check does not stop registration, because checkFdsValidData runs the continuation on
     * error as well.
     */
    fun checkFdsAndRegPinCode() {
        viewModelScope.launch {
            checkFdsValidData {
                reqQuasarixPayPasswordFirst()
            }
        }
    }

    /**
     * This and the following overrides forward straight to quaviFenInterface, so the flows seen
     * here are the controller's own.
     */
    override val viewState: StateFlow<QuaviFenViewData> get() = quaviFenInterface.viewState

    override val afterEvents: SharedFlow<QuaviFenAfterData> get() = quaviFenInterface.afterEvents

    override val waitingState: StateFlow<QuaviFenViewData> get() = quaviFenInterface.waitingState

    override val bridgeResults: SharedFlow<QuaviFenBridgeResult> get() = quaviFenInterface.bridgeResults

    override fun setBlocking(blocking: Boolean) = quaviFenInterface.setBlocking(blocking)

    override suspend fun sendEmergencyLink(action: String, data: EmergencyLinkData) = quaviFenInterface.sendEmergencyLink(action, data)

    override suspend fun cancelQuaviFen(action: String?) = quaviFenInterface.cancelQuaviFen(action)

    override suspend fun updateWaiting(parsed: QuaviFenWaitingData, emergencyLinkData: EmergencyLinkData) = quaviFenInterface.updateWaiting(parsed, emergencyLinkData)

    override suspend fun processEntry(redirect: Boolean, linkData: EmergencyLinkData, success: Boolean) = quaviFenInterface.processEntry(redirect, linkData, success)

    override suspend fun applyBridgeResult(redirect: Boolean, result: QuaviFenBridgeResult) = quaviFenInterface.applyBridgeResult(redirect, result)

    /**
     * Example: with isSuccess false and a non-empty linkUrl the emergency link is opened, while
     * with an empty linkUrl the login screen is requested. Success runs the device checks in
     * startLoginProcess.
     */
    fun afterQuaviFenProcess(isSuccess: Boolean, emergencyLinkData: EmergencyLinkData) {
        if (isSuccess) {
            startLoginProcess()
        } else if (emergencyLinkData.linkUrl.isNotEmpty()) {
            moveToEmergencyLink(emergencyLinkData)
        } else {
            setMoveTo(ConfirmMoveTo.LOGIN)
        }
    }

    /**
     * Hides the progress dialog and decides 400 ms later. If the device has a screen lock, the
     * user is asked about auto login; otherwise auto login is turned off and the quick-link flag
     * is handled.
     */
    fun askAutoLoginDialog() {
        hideProgressDialog()

        // The callback is posted to the main looper rather than launched in viewModelScope, so it
        // runs on the main thread after the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (DeviceUtil.isDeviceLockEnabled(application)) {
                setMoveTo(ConfirmMoveTo.ASK_AUTO_LOGIN)
            } else {
                disableAutoLogin()
                checkQuickLinkPopup()
            }
        }, 400L)
    }

    fun initView(context: Context) {
        nFilterKeypad.createFilter(context)
    }

    override fun initialize() {}

    /**
     * Flips useBio and keeps the rest of the state.
     */
    fun changeBioUse() {
        _uiState.value = uiState.value.copy(useBio = !uiState.value.useBio)
    }

    /**
     * Suspends until the onboarding use case emits its first value for the account's adult flag,
     * then returns only that value.
     */
    suspend fun fetchOnbordingType(): OnboardingType = onboardUseCase.getOnboardingType(accountManger.isAdult).first()

    /**
     * Outside the prodDemo flavor and the devel debug build, this checks for root and then DSD
     * mode before allowing login. Root leads to the root finish popup, and DSD to the DSD finish
     * popup. Otherwise QuaviFen blocking is released and LOGIN is emitted.
     */
    private fun startLoginProcess() {
        // Exception for test flavor.
        if (BuildConfig.FLAVOR != "prodDemo" && !(BuildConfig.FLAVOR == "devel" && BuildConfig.BUILD_TYPE == "debug")) {
            // JELLY_BEAN_MR2 is API 18. Below it the root check is skipped and only the DSD check
            // runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // The callback's boolean is true when rooting is detected, and then login is
                // refused.
                RootDetector.detectRooting(RootDetector.DetectType.RootTool, false) {
                    if (it) {
                        setMoveTo(ConfirmMoveTo.POPUP_FINISH_APP_ROOT)
                    } else {
                        onFetchDsd().let { isDsdMode ->
                            if (isDsdMode) {
                                setMoveTo(ConfirmMoveTo.POPUP_FINISH_APP_DSD)
                            } else {
                                // Blocking is released before the move, so QuaviFen no longer
                                // holds the screen when the login screen opens.
                                setBlocking(false)
                                setMoveTo(ConfirmMoveTo.LOGIN)
                            }
                        }
                    }
                }
            } else {
                onFetchDsd().let { isDsdMode ->
                    if (isDsdMode) {
                        setMoveTo(ConfirmMoveTo.POPUP_FINISH_APP_DSD)
                    } else {
                        setBlocking(false)
                        setMoveTo(ConfirmMoveTo.LOGIN)
                    }
                }
            }
        } else {
            // Reached for prodDemo, which ends at the guest finish popup, and for devel debug
            // builds, which go straight to login without device checks.
            if (BuildConfig.FLAVOR == "prodDemo") {
                setMoveTo(ConfirmMoveTo.POPUP_FINISH_GUEST)
            } else {
                setBlocking(false)
                setMoveTo(ConfirmMoveTo.LOGIN)
            }
        }
    }

    private fun showLoginError(message: String) {
        hideProgressDialog()
        showPopup(PopupData(isShow = true, message = message, onConfirm = { setMoveTo(ConfirmMoveTo.LOGIN) }))
    }

    // Pay data was cleared at login: after the notice the login goes on as a plain success
    private fun showPayClearPopup() {
        hideProgressDialog()
        showPopup(
            PopupData(
                isShow = true,
                type = PopupType.LOTTIE,
                message = application.getString(com.quasarix.intro.presentation.R.string.dialog_quasarix_pay_clear_msg),
                onConfirm = { viewModelScope.launch { loginManager.logout(); issueQuasarixCert() } }
            )
        )
    }

    // PIN registered: on to the login through the QuaviFen entry check, as after a device change
    private fun successFido() {
        hideProgressDialog()
        checkQuaviFen()
    }

    private fun onFetchDsd(): Boolean {
        return false
    }

    /**
     * The launched coroutine stays suspended in send until a collector of sideEffectState takes
     * MoveToPayMain.
     */
    fun moveToPayMain() {
        viewModelScope.launch {
            _sideEffectState.send(MoveToPayMain)
        }
    }

    /**
     * The link's own URL is used as the action argument, so the link data is sent together with
     * its address.
     */
    private fun moveToEmergencyLink(emergencyLinkData: EmergencyLinkData): Job =
        viewModelScope.launch {
            sendEmergencyLink(emergencyLinkData.linkUrl, emergencyLinkData)
        }

    /**
     * Auto login is only turned off when it is currently on, so a disabled state is left as it is.
     */
    internal fun disableAutoLogin() {
        viewModelScope.launch {
            if (fidoManager.isAutoLoginEnabled()){
                fidoManager.disableAutoLogin()
            }
        }
    }

    val nFilterEncString get() = nFilterKeypad.getMaskedInput()

    val nFilterPlainString get() = nFilterKeypad.getEncryptedInput()

    /**
     * regPinCode reads the encrypted PIN through this accessor.
     */
    fun getNFilterKeypad(): SecureKeypadController {
        return nFilterKeypad
    }


    /**
     * Read from the store on every access, unlike the snapshot properties above.
     */
    val jobKind: JobKind
        get() = jobInfoManager.getJobKind()



    ////////////////////////////////////////////////////////////////////////////////
    //  UI State
    ////////////////////////////////////////////////////////////////////////////////

    val uiState: StateFlow<SimplePasswordConfirmUiState>
        get() = _uiState

    /**
     * receiveAsFlow hands each value to only one collector; with two collectors, the values are
     * split between them.
     */
    val sideEffectState: Flow<SimplePasswordConfirmSideEffectState> get() = _sideEffectState.receiveAsFlow()

    /**
     * Runs in a new Main-dispatcher scope instead of viewModelScope. After hiding progress and
     * waiting 200 ms, it clears the restart quick-link flag, but only when this is not a password
     * change and the flag is currently set.
     */
    internal fun checkQuickLinkPopup() {
        CoroutineScope(Dispatchers.Main).launch {
            hideProgressDialog()
            delay(200)

            if (!isChangePassword &&
                appOptionManager.getIsRestartQuickLinkPopup()
            ) {
                appOptionManager.setRestartQuickLinkPopup(false)
            }
        }
    }

    fun isLogin() = appOptionManager.isServiceInspected()

    /**
     * Emission happens in a new coroutine, so the caller returns before any collector sees the
     * move, and the move is dropped when nothing is collecting.
     */
    internal fun setMoveTo(moveTo: ConfirmMoveTo) {
        viewModelScope.launch {
            _moveTo.emit(moveTo)
        }
    }

    fun hideKeypad() {
        nFilterKeypad.hideKeypad()
    }



    /**
     * The default NOTHING makes this a no-op; any other tag is forwarded to zenreRixManager.
     */
    fun uiTag(tagType: UITagType = UITagType.NOTHING) {
        if (tagType != UITagType.NOTHING) {
            zenreRixManager.setTag(tagType)
        }
    }





    /**
     * Hides the quick-link prompt and stores the chosen data before moving on. Choosing the quick
     * link goes straight to the login checks, while declining runs the QuaviFen entry check first.
     */
    fun quickLinkNextProcess(isQuickLink: Boolean, quickLinkData: QuickLinkData) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(showQuickLink = false)
            }

            appOptionManager.setQuickLink(quickLinkData)

            if (isQuickLink) {
                startLoginProcess()
            } else {
                checkQuaviFen()
            }
        }
    }

    fun regAutoLogin(useAutoLogin: Boolean) {
        showProgressDialog()

        viewModelScope.launch {

        }
    }

    /**
     * Must be set before a device-change or pay failure reopens the keypad, because those handlers
     * pass this value.
     */
    fun setEncPinCode(encPinCode: String) {
        this.encPinCode = encPinCode
    }

    fun setSerialNumber(serialNumber: String) {
        this.serialNumber = serialNumber
    }

    /**
     * Clears the shown password and opens a six-digit keypad, with each input written to the
     * state. At six or more digits the entry is checked against encPinCode; a shorter entry sets
     * the error text to a StringDecoder value. Example: after four digits the length is 4, so only
     * the error text changes.
     */
    fun showNumberKeypad(encPinCode: String) {
        _uiState.value = uiState.value.copy(
            password = StringDecoder.decode(-999191492, -1833401518, 752652648, ByteArray(0), false)
        )

        // The first argument is the digit count, and the callback receives the PIN typed so far.
        nFilterKeypad.showKeypad(6, isChangeQuasarixPay) { isConfirmed, pin ->
            _uiState.value = uiState.value.copy(password = pin)

            // The password is checked once all six digits are entered
            if (pin.length >= 6) {
                // checkPassword reads the keypad's raw input again rather than using the pin from
                // this callback.
                checkPassword(encPinCode)
            } else {
                _uiState.value = uiState.value.copy(
                    passwordErrorText = StringDecoder.decode(-999191492, -1833401518, 752652648, ByteArray(0), false)
                )
            }
        }
    }

    /**
     * Chooses the registration path. Example: with JOB_MEMBER_JOIN and parent verification, a new
     * member is registered; with JOB_MEMBER_JOIN and no verification, a device change is
     * requested; any other job kind goes to the pay password and PIN registration.
     */
    fun startJoinDeviceChangeFidoReg() {
        isNewMember = jobInfoManager.isParentVerified()
        val jobKind = jobInfoManager.getJobKind()

        if (jobKind == JobKind.JOB_MEMBER_JOIN) {
            if (isNewMember) {
                reqMemberJoin()
            } else {
                reqDeviceChange()
            }
        } else {
            reqQuasarixPayPasswordFirst()
        }
    }

    /**
     * 인증서 발급
     *
     * @param base64Csr the base64 encoded CSR data
     * @param encPriKey the encrypted private key
     */
    private fun reqIssueQuasarixCert(base64Csr: String, encPriKey: ByteArray) {
        //사용자 부분 셋팅
        val ldapGbCd = appOptionManager.getAccountInfo().loginInfo.cstNm
        // The key and the default come from STLcnt; the stored value becomes the second part of
        // the certificate subject DN.
        val ldapCstNo = dataStoreManager.getValue(
            STLcnt.STLcoi(-331246577, -800794784, byteArrayOf(), false),
            STLcnt.STLcom(-999191492, -1833401518, 752652648, byteArrayOf(), false)
        )
        // The DN is built from the account's login name and the stored value, the same way
        // issueQuasarixCert builds its DN.
        val subjectDn = privateXSignManager.buildSubjectDn(ldapGbCd, ldapCstNo)

        // Both outcomes end in NEXT. On success the issued certificates are stored with the
        // encrypted private key; on error the issue is logged and the flow goes on without a
        // certificate.
        viewModelScope.launch {
            showProgressDialog()
            authQuasarixUseCase.issueQuasarixCert(subjectDn, base64Csr).first().onSuccess { data ->
                hideProgressDialog()
                // The certificates are paired with the private key produced by generateQuasarixCsr
                // for this CSR.
                privateXSignManager.issueQuasarixCert(data.mnmCerts, encPriKey)
                setMoveTo(ConfirmMoveTo.NEXT)
            }.onError { _, _ ->
                hideProgressDialog()
                //일시적 오류가 있더라도 영역으로 넘어간다.
                ErrorLogger.log(
                    STLcnt.STLcoq(-286471761, -997362927, -1247929685, byteArrayOf(), 474018914, false)
                )
                setMoveTo(ConfirmMoveTo.NEXT)
            }
        }
    }

    /**
     * Registers the member with the email, Android ID, stored UUID, device model and maker, plus
     * the affiliate, service and marketing term lists built from jobInfoManager.
     */
    private fun reqMemberJoin() {
        Logger.log(TAG, STLcnt.STLcoo(-1420698763, byteArrayOf(), -116443617, -702321299, -288733137, false))

        val memberData = jobInfoManager.getMemberVerification()

        // collectLatest cancels the handling of an earlier emission when a new one arrives, and
        // each emission gets a new MemberJoinHandler bound to this view model.
        viewModelScope.launch {
            showProgressDialog()
            authCommonUseCase.registMbj(
                registMbjReqData = RegistMbjReqData(
                    emadr = memberData.email,
                    mblDvcDrmNo = DeviceUtil.getAndroidID(application),
                    uuid = dataStoreManager.getStoredValue(
                        STLcnt.STLcoi(2100712184, 1974674307, byteArrayOf(), false),
                        STLcnt.STLcoj(byteArrayOf(), 970862742, -536247934, -1575916073, false)
                    ),
                    mblOsDvC = STLcnt.STLcoq(-2099156686, 2077568602, -1927426949, byteArrayOf(), -1615968637, false),
                    mblDvcNm = Build.MODEL,
                    mncoNm = Build.MANUFACTURER,
                    aflcmpMbYnList = getAffiliateTermsList().toMutableList(), // 가입가맹점 가입, 사용약관 동의 여부
                    prvAgList = getTermsList().toMutableList(), // 서비스 이용 및 약관동의 여부(회원가입 약관)
                    mrktPrvAgList = getTransMethodTerms().toMutableList() //TM 거래방식 약관동의 여부

                )
            ).collectLatest { data ->
                MemberJoinHandler(this@SimplePasswordConfirmViewModel, viewModelScope).handle(data)
            }
        }
    }

    /**
     * 간편비밀번호 체크
     *
     * @param pinCode 암호화된 비밀번호
     */
    private fun checkPassword(pinCode: String) {
        // The state is refreshed from the keypad itself, so the length guard below sees what was
        // actually typed.
        val currentPinCode = nFilterKeypad.getRawInput()
        _uiState.value = uiState.value.copy(password = currentPinCode)

        // Fewer than six digits only sets the error text and returns without counting a mismatch.
        if (currentPinCode.length < 6) {
            _uiState.value = uiState.value.copy(
                passwordErrorText = STLcnt.STLcom(-999191492, -1833401518, 752652648, ByteArray(0), false)
            )
            return // 최소 자리수에 미달한 경우
        }

        // The stored first-entry PIN is AES-decoded and compared with the keypad's encrypted
        // input; equality means both entries match.
        val inputPinCode = AesPasswordUtils.decodeAES(pinCode)
        if (inputPinCode == nFilterKeypad.getEncryptedInput()) {
            viewModelScope.launch {
                Logger.debug(msg = "isChangeQuasarixPay : $isChangeQuasarixPay")
                // Example: a registered member goes to QUASARIX. Otherwise, a pay registration, or
                // an existing app card while changing the pay password, goes to QUASARIX_PAY. A
                // pending parent-info change goes to PARENT_CHANGE_INFO, and everything else goes
                // to QUASARIX.
                if (jobInfoManager.isRegistered()) {
                    _startTo.emit(SimplePasswordStartTo.QUASARIX)
                }
                else {
                    if (isQuasarixPayRegister || (isQuasarixPayAlreadyRegistered && isChangeQuasarixPay)){
                        _startTo.emit(SimplePasswordStartTo.QUASARIX_PAY)
                    }
                    else {
                        if(jobInfoManager.getPendingAuthRequestType() == AuthRequestType.PARENT_INFO_CHANGE) {
                            _startTo.emit(SimplePasswordStartTo.PARENT_CHANGE_INFO)
                        }
                        else {
                            _startTo.emit(SimplePasswordStartTo.QUASARIX)
                        }
                    }
                }
            }
        } else {
            // On a mismatch it waits 100 ms, then resets the password, raises the count and shows
            // it in the error text.
            viewModelScope.launch {
                delay(100L)
                // Example: the first mismatch turns errorCount 0 into 1, and the second turns it
                // into 2. This method sets no upper limit.
                val errorCount = uiState.value.errorCount + 1

                _uiState.value = uiState.value.copy(
                    password = STLcnt.STLcor(-1405236267, -94607434, -1479532678, -1561540395, ByteArray(0), false),
                    passwordErrorText = application.getString(
                        R.string.simple_password_confirm_error_cnt,
                        errorCount
                    ),
                    errorCount = errorCount
                )

                // The keypad reopens with the same encrypted first entry, and showNumberKeypad
                // clears the shown password again.
                showNumberKeypad(pinCode)
            }
        }
    }

    /**
     * Shows progress and sends the FDS data. Only a bad MPH result stops the continuation and goes
     * to checkFdsValidDataResult. A good result runs the continuation with progress still showing,
     * and an error hides progress and runs it anyway.
     */
    private fun checkFdsValidData(successValidateFds: () -> Unit) {
        Logger.info(TAG, StringDecoder.decode(-1143582746, 1505472134, byteArrayOf(), false))
        viewModelScope.launch {
            showProgressDialog()
            commonUseCase.sendFdsValidData().first().onSuccess {
                if (it.isBadMph) {
                    // A bad MPH result is handled on a separate coroutine
                    viewModelScope.launch {
                        // The continuation is not invoked on this path.
                        checkFdsValidDataResult(it)
                    }
                } else {
                    successValidateFds.invoke()
                }
            }.onError { _, _ ->
                hideProgressDialog()

                successValidateFds.invoke()
            }
        }
    }

    // Maps each login result to its follow-up: certificate issue, pay-clear popup,
    // a code-specific popup or move, or the generic login error.
    private fun checkLoginResult(loginResult: LoginResults) {
        when(loginResult) {
            is LoginSuccess -> {
                viewModelScope.launch {
                    loginManager.logout()
                    issueQuasarixCert()
                }
            }
            is LoginError -> {
                val code = loginResult.code
                // Codes are matched by hash first, then by the dispatcher's equality check.
                when (code.hashCode()) {
                    1343719057 -> if (StringCalls.call(code, StringCalls.STRING_EQUALS, arrayOf<Any?>()) as Boolean) {
                        val message = loginResult.msg.ifEmpty {
                            application.getString(com.quasarix.auth.presentation.R.string.login_block_user_msg)
                        }
                        showPopup(
                            PopupData(
                                isShow = true,
                                type = PopupType.IMAGE_NO_PADDING,
                                message = message,
                                image = com.quasarix.util.compose.R.drawable.common_basic_status_error,
                                onConfirm = {
                                    viewModelScope.launch {
                                        setMoveTo(ConfirmMoveTo.SERVICE_INSPECTION_DEAD)
                                    }
                                }
                            )
                        )
                        return
                    }
                    1343718167 -> if (StringCalls.call(code, StringCalls.STRING_EQUALS, arrayOf<Any?>()) as Boolean) {
                        showPopup(
                            PopupData(
                                isShow = true,
                                type = PopupType.LOTTIE,
                                message = loginResult.msg,
                                onConfirm = {
                                    viewModelScope.launch {
                                        jobInfoManager.setJobKind(JobKind.JOB_NONE)
                                        setMoveTo(ConfirmMoveTo.SERVICE_INSPECTION_DEAD)
                                    }
                                }
                            )
                        )
                        return
                    }
                    617118992 -> if (StringCalls.call(code, StringCalls.STRING_EQUALS, arrayOf<Any?>()) as Boolean) {
                        viewModelScope.launch {
                            jobInfoManager.setJobKind(JobKind.JOB_NONE)
                            setMoveTo(ConfirmMoveTo.SERVICE_INSPECTION_DEAD)
                        }
                        return
                    }
                }
                showLoginError(loginResult.msg)
            }
            is LoginSuccessClearPay -> {
                showPayClearPopup()
            }
            is NoneLoginResults -> {
                // 아무것도 하지 않음
            }
        }
    }

    /**
     * Starts the QuaviFen entry check. In the view model's scope it shows progress, reads the
     * stored emergency link and sends it through sendEmergencyLink with an id from StringDecoder.
     */
    private fun checkQuaviFen() {
        Logger.log(
            Logger.INSTANCE, TAG,
            StringDecoder.decodeKeyFirst(-752462336, byteArrayOf(), -107161982, -1017222543, false),
            Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(44), -1153815699, 548461580, false)) > 1,
            if (Integer.parseInt(
                    StringDecoder.decodeWithThreeKeys(byteArrayOf(32), -1008286813, 368172761, 2064088466, false)
                ) > 3
            ) 4 else 3,
            null
        )

        // Resolves the view model's coroutine scope through the call dispatcher
        val scopeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeThreeKeysFirst(892411673, 1948243939, -1466284830, byteArrayOf(86), false)
                ) > 0
            ) 1 else 0
        )
        // The slot index is chosen by comparing a parsed StringDecoder value against a threshold.
        scopeArgs[if (Integer.parseInt(
                StringDecoder.decodeWithTwoKeys(byteArrayOf(44), -1153815699, 548461580, false)
            ) > 1
        ) 1 else 0] = this
        // The dispatcher result is cast to CoroutineScope, and a different type would throw
        // ClassCastException.
        val scope = CallDispatcher.dispatch(null, CallDispatcher.VIEW_MODEL_SCOPE, scopeArgs) as CoroutineScope

        // The work that gets launched. Progress stays visible here, because hiding it is left to
        // whatever handles the sent link.
        val block: suspend CoroutineScope.() -> Unit = {
            showProgressDialog()
            val id = StringDecoder.decodeWithFourKeys(
                byteArrayOf(), 1679486830, -104774571, 948300777, -2014252514, false
            )
            val linkData: EmergencyLinkData = appOptionManager.getEmergencyLink()
            sendEmergencyLink(id, linkData)
        }

        // Passed in the launch arguments next to the block.
        val defaultMask = if (Integer.parseInt(
                StringDecoder.decodeKeyFirst(-1127154969, byteArrayOf(), -463029311, 984256149, false)
            ) > 2
        ) 3 else 2

        // Launches the block in the scope through the call dispatcher, with default context and start
        val launchId = CallDispatcher.LAUNCH
        // Six argument slots: the scope, two nulls, the block, the mask and a final null. Each
        // slot except the last gets its index from a parsed comparison, and the last is set to
        // null directly.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeWithTwoKeys(byteArrayOf(44), -1153815699, 548461580, false)
            ) > 1
        ) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeThreeKeysFirst(892411673, 1948243939, -1466284830, byteArrayOf(86), false)
            ) > 0
        ) 1 else 0] = null
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeTwoKeysFirst(933069787, -655944558, byteArrayOf(), 1031523083, false)
            ) > 3
        ) 3 else 2] = null
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeKeyFirst(-1127154969, byteArrayOf(), -463029311, 984256149, false)
            ) > 4
        ) 4 else 3] = block
        launchArgs[if (Integer.parseInt(
                StringDecoder.decodeWithThreeKeys(byteArrayOf(32), -1008286813, 368172761, 2064088466, false)
            ) > 5
        ) 5 else 4] = defaultMask
        launchArgs[5] = null
        // The returned job is not kept, so this launch cannot be cancelled from here apart from
        // its scope.
        CallDispatcher.dispatch(null, launchId, launchArgs)
    }

    private fun disableBio(){
        viewModelScope.launch {
            fidoManager.disableBio()
            _uiState.update { it.copy(false) }
        }
    }

    /**
     * Builds one entry per affiliate account with its company code and two Y/N flags. Map keys
     * whose value is null are skipped, and an empty map gives an empty list.
     */
    private fun getAffiliateTermsList():List<AflcmpMbYnData>{
        val list = ArrayList<AflcmpMbYnData>()
        val accounts :Map<String, AffiliateAccountData> = jobInfoManager.affiliateAccounts
        if(accounts.size > 0) {
            accounts.keys.forEach{
                accounts[it]?.let {
                    list.add(
                        AflcmpMbYnData(
                            it.mnmAflcmpC,
                            it.aflcmpCntrCstYn,
                            it.aflcmpChnlCstYn,
                        ) )
                }
            }
        }
        Logger.log(message = "getAffiliateTermsList : $list")
        return list
    }

    /**
     * Flattens the agreement groups into one list of registration terms, keeping the first
     * occurrence of each term id. Example: if two visible groups both list the same mandatory id,
     * only the first group's entry is sent.
     */
    private fun getTermsList(): List<RegistTermData> {
        val terms = mutableListOf<RegistTermData>()
        jobInfoManager.getAgreementGroups().forEach { group ->
            group.prvList.forEach { prv ->

                // skip the excluded term id
                if (prv.mnmPrvId == STLcnt.STLcoo(1565902614, byteArrayOf(), -1985621691, 1133295240, -1932727939, false)) return@forEach

                // A flagged term is skipped unless its agreement value equals a StringDecoder
                // constant.
                if (prv.isMySamsung &&
                    prv.prvAgYn != STLcnt.STLcom(1918591722, -1706964651, -1805630896, byteArrayOf(85), false)) return@forEach

                if (terms.isEmpty() ||
                    terms.none { it.mnmPrvId == prv.mnmPrvId }) {

                    // Terms in hidden groups, and terms that are neither mandatory nor optional,
                    // are left out.
                    if (group.isVisible && (prv.isMandatoryTerms() || prv.isOptionalTerms) ) {
                        terms.add(
                            RegistTermData(
                                mnmCstMngtNo = prv.mnmCstMngtNo,
                                mnmPrvId = prv.mnmPrvId.trim(),
                                mnmPrvNm = prv.mnmPrvNm,
                                mnmPrvCntsTpc = prv.mnmPrvCntsTpc,
                                mnmPrvWconTpc = prv.mnmPrvWconTpc,
                                id = prv.id,
                                wcmsCntsUrl = prv.wcmsCntsUrl,
                                wcmsCntsFexnmDvC = prv.wcmsCntsFexnmDvC,
                                wconAtntGdC = prv.wconAtntGdC,
                                mnmAflcmpC = prv.mnmAflcmpC,
                                mnmCstSvDvC = TermServiceType.QUASARIX_AUTH.code,
                                mnmPrvLtChDtm = prv.mnmPrvLtChDtm,
                                prvExpdtMcn = prv.prvExpdtMcn,
                                prvAgYn = prv.prvAgYn ?: STLcnt.STLcoi(430878036, 1242639749, byteArrayOf(), false),
                                wconFomDvC = prv.wconFomDvC,
                                apiUseUrl = prv.apiUseUrl,
                                useYn = prv.useYn,
                                prvAgYnProcsDtm = prv.prvAgYnProcsDtm
                            )
                        )
                    }
                }
            }
        }
        Logger.d("getTermsList : $terms")
        return terms
    }

    /**
     * Copies each marketing agreement one-to-one into the notice medium, term id and receive flag;
     * no filtering or de-duplication is done.
     */
    private fun getTransMethodTerms() : List<TransMethodTermData> {
        val transMethodTerms = mutableListOf<TransMethodTermData>()
        jobInfoManager.getMarketingAgreements().forEach { term ->
            transMethodTerms.add(TransMethodTermData(
                mnmNotyMediDvC = term.mnmNotyMediDvC,
                mnmPrvId = term.mnmPrvId,
                mrktNotyRcvYn = term.mrktNotyRcvYn
            ))
        }
        return transMethodTerms
    }

    /**
     * Removes all existing public and private certificates and resets the pass key before a new
     * one is issued, so no old certificate is left even if issuing fails. It then builds the DN
     * and asks for a CSR and key pair.
     */
    private fun issueQuasarixCert() {
        Logger.i(TAG, STLcnt.STLcok(-2110797259, byteArrayOf(), -1418579024, 869605501, false))

        publicXSignManager.cleanUpCerts()

        privateXSignManager.resetPassKey()
        privateXSignManager.deleteAllCerts()

        val cstNm  = appOptionManager.getAccountInfo().loginInfo.cstNm
        val shittyPh = dataStoreManager.getValue(
            STLcnt.STLcoi(-331246577, -800794784, byteArrayOf(), false),
            STLcnt.STLcom(-999191492, -1833401518, 752652648, byteArrayOf(), false)
        )
        // Same DN building as in reqIssueQuasarixCert, from the login name and the same stored
        // value.
        val dn = privateXSignManager.buildSubjectDn(cstNm, shittyPh)

        //step4 dn으로 csr과 키 생성
        privateXSignManager.generateQuasarixCsr(dn) { csr, encPri ->
            if((csr==null || csr == "") || (encPri==null || encPri.isEmpty())) {
                setMoveTo(ConfirmMoveTo.NEXT)
            } else {
                reqIssueQuasarixCert(
                    base64Csr = csr,
                    encPriKey = encPri
                )
            }
        }
    }

    // Biometric registration flow: checks whether biometrics are available,
    // starts a coroutine that runs the FIDO registration, and shows the result
    // popup or falls back to the auto-login dialog.
    private fun regBio() {
        Logger.d(TAG, StringDecoder.decode(108010332, -1478031166, 1387970220, byteArrayOf(), false))
        // biometric 사용 가능 여부 확인
        if (!BiometricChecker.instance.isBiometricAvailable(application)) {
            askAutoLoginDialog()
            return
        }

        viewModelScope.launch {
            showProgressDialog()
            fidoManager.regAuto(application).also {
                hideProgressDialog()
                when (it) {
                    is FidoSuccess -> {
                        askAutoLoginDialog()
                    }

                    is FidoFailure -> {
                        val error = it.error
                        if (error != FingerprintLockedError) {
                            showPopup(
                                PopupData(
                                    true,
                                    message = application.getString(
                                        com.quasarix.auth.presentation.R.string.simple_password_confirm_reg_bio_cancel_info
                                    ),
                                    onConfirmClick = {
                                        askAutoLoginDialog()
                                    }
                                )
                            )
                        } else {
                            showPopup(
                                PopupData(
                                    true,
                                    PopupType.IMAGE,
                                    message = application.getString(
                                        com.quasarix.core_libs.fido.R.string.fingerprint_msg_not_match_5time
                                    ),
                                    image = com.quasarix.common.R.drawable.common_status_fingerprint_error,
                                    confirmText = application.getString(com.quasarix.util.compose.R.string.common_confirm),
                                    onConfirmClick = {
                                        askAutoLoginDialog()
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers the keypad's encrypted PIN with FIDO. The optional callback sees the raw result
     * before any handling, and a failed step ends in an error popup followed by BACK.
     */
    private fun regPinCode(callback: ((AuthResult) -> Unit)? = null) {
        AppLogger.log(TAG, STLcnt.STLcoj(byteArrayOf(), 1510237279, 1036718858, 1007393915, false))

        viewModelScope.launch {
            showProgressDialog()
            fidoManager.regPin(
                application,
                getNFilterKeypad().getEncryptedInput()
            ).also { result ->
                callback?.invoke(result)

                when (result) {
                    is AuthStepState -> {
                        hideProgressDialog()

                        val errorMsg = application.getString(R.string.simple_password_confirm_save_error_msg)
                        showPopup(
                            PopupData(
                                content = errorMsg,
                                isShow = true,
                                onConfirm = { setMoveTo(ConfirmMoveTo.BACK) }
                            )
                        )

                        // Leaves the result handling early, so no job-kind step, flag write or job
                        // reset happens after a failed registration.
                        return@also
                    }

                    is AuthParams -> serialNumber = result.authSerialNumber
                }

                // For member join, a stored flag is set to true and affiliate defaults are applied
                // for parent-verified members. The QuaviFen check then follows through
                // successFido.
                if (jobInfoManager.getJobKind() == JobKind.JOB_MEMBER_JOIN) {
                    dataStoreManager.putValue(
                        STLcnt.STLcoj(byteArrayOf(), -640299721, 2073921227, -188071945, false),
                        true
                    )

                    if (jobInfoManager.isParentVerified()) {
                        affiliateManager.processWithDefaults(jobInfoManager.getMemberVerification().mnmCstMngtNo)
                    }
                    successFido()
                } else if (jobInfoManager.getJobKind() == JobKind.JOB_PINCODE_FORGET) {
                    // JOB_NONE is set before the destination is chosen; the auth origin read below
                    // is a separate value and is not affected by it.
                    jobInfoManager.setJobKind(JobKind.JOB_NONE)
                    // Example: a forgotten PIN from QUASARIX_FIND_PASSWORD with the simple
                    // password on and neither stored flag set goes to SETTING. One set flag gives
                    // PASSWORD_AUTH, WEB gives CLOSE, and any other origin runs successFido.
                    val nextMove = if (jobInfoManager.getAuthFrom() == AuthFrom.QUASARIX_FIND_PASSWORD && appOptionManager.isSimplePasswordEnabled()) {
                        // Either stored flag leads to password auth; with neither set, go to settings
                        if (!dataStoreManager.getValue(STLcnt.STLcog(byteArrayOf(), 630887633, 1446516003, false), false) &&
                            !dataStoreManager.getValue(STLcnt.STLcoi(-1227945568, 101406598, byteArrayOf(), false), false)) {
                            setMoveTo(ConfirmMoveTo.SETTING)
                            return@also
                        }
                        ConfirmMoveTo.PASSWORD_AUTH
                    } else if (jobInfoManager.getAuthFrom() == AuthFrom.WEB) {
                        ConfirmMoveTo.CLOSE
                    } else {
                        successFido()
                        return@also
                    }

                    jobInfoManager.clearJobKind()
                    setMoveTo(nextMove)
                    return@also
                }

                // Any other job kind, including those not handled above, clears the job and closes
                // the screen.
                jobInfoManager.clearJobKind()
                setMoveTo(ConfirmMoveTo.CLOSE)
            }
        }
    }

    /**
     * 기기변경 요청
     */
    private fun reqDeviceChange() {
        // Sends the device change request with the member number, Android ID, stored device id,
        // model, maker, term lists and email. On success it saves the previous status code from
        // the response and continues with the response; on error it shows the server message.
        Logger.d(TAG, StringDecoder.decode(990771786, -1501693905, -230481128, byteArrayOf(), 2034762908, false))

        viewModelScope.launch {
            showProgressDialog()
            val mnmCstMngtNo = jobInfoManager.getMemberVerification().mnmCstMngtNo
            val androidId = DeviceUtil.getAndroidID(application)
            val deviceId = dataStoreManager.getValue(
                StringDecoder.unscramble(1386085693, -1949076498, 430763962, -1323704452, byteArrayOf(), false),
                StringDecoder.decipher(byteArrayOf(), 125835443, -107381382, -799922853, -1568457093, false)
            )
            val deviceVersion = Build.MODEL

            authCommonUseCase.changeDeviceMbj(
                ChangeDeviceMbjReqData(
                    mnmCstMngtNo,
                    androidId,
                    deviceId,
                    StringDecoder.decrypt(byteArrayOf(), -1740240105, -1874858317, false),
                    deviceVersion,
                    Build.MANUFACTURER,
                    getTermsList(),
                    getTransMethodTerms(),
                    jobInfoManager.getMemberVerification().email
                )
            ).first()
                .onSuccess { changeDeviceMbjData ->
                    jobInfoManager.setMemberVerification(
                        jobInfoManager.getMemberVerification().copy(
                            bfMnmCstStsDvC = changeDeviceMbjData.bfMnmCstStsDvC
                                ?: StringDecoder.decipher(byteArrayOf(), 125835443, -107381382, -799922853, -1568457093, false)
                        )
                    )

                    // Runs as a child of the current coroutine and goes on with the response
                    // through the reqDeviceChange overload.
                    launch { reqDeviceChange(changeDeviceMbjData) }
                }
                .onError { errorData, _ ->
                    hideProgressDialog()

                    // The popup's visibility comes from a parsed StringDecoder value. Its negative
                    // action reopens the keypad with the first-entry PIN and moves BACK.
                    showPopup(
                        PopupData(
                            StringDecoder.reveal(34081865, byteArrayOf(), 1632560637, false).toInt() > 0,
                            message = errorData.message,
                            onSelectNegative = {
                                showNumberKeypad(encPinCode)
                                setMoveTo(ConfirmMoveTo.BACK)
                            }
                        )
                    )
                }
        }
    }

    /**
     * Picks the pay step before the FIDO PIN. With neither pay flag set, only the PIN is
     * registered. The one-stop flag registers a new pay password, and an existing app card gets
     * its password changed. After a pay step, a failed FIDO registration rolls the pay password
     * back.
     */
    private fun reqQuasarixPayPasswordFirst() {
        Logger.log(TAG, StringDecoder.decode(9628597, -2136219486, byteArrayOf(), -2043533441, -527737679, false))
        viewModelScope.launch {
            Logger.errorLog(log = "reqQuasarixPayPasswordFirst isQuasarixPayRegister : $isOneStopQuasarixPayRegister / isQuasarixPayAlreadyRegistered : $isQuasarixPayAlreadyRegistered")

            // The one-stop flag wins when both flags are set, so the app card change branch runs
            // only for an existing card without one-stop registration.
            if (isOneStopQuasarixPayRegister || isQuasarixPayAlreadyRegistered) {
                if (isOneStopQuasarixPayRegister) {
                    showProgressDialog()
                    val quasarixPayThirdResultDto =
                        quasarixPayRegistrationManager.regQuasarixPayPassword(
                            nFilterKeypad.getEncryptedInput()
                        )
                    hideProgressDialog()
                    // A false result means the pay password could not be confirmed on the server
                    quasarixPayThirdResultDto.takeIf { !it }?.also {
                        Logger.errorLog(log = StringDecoder.decode(byteArrayOf(), -1728187954, 177538673, -1864432599, false))
                        quasarixPayRegistrationManager.setAppCardRegInfo(false)
                        showPopup(
                            PopupData(
                                isShow = true,
                                message = application.getString(R.string.quasarix_pay_registration_pay_password_confirm_appcard_server_fail),
                                confirmText = application.getString(R.string.simple_password_input_exit_popup_btn_yes_right),
                                negativeText = application.getString(R.string.simple_password_input_exit_popup_btn_no),
                                onSelectNegative = {
                                    setMoveTo(ConfirmMoveTo.BACK)
                                },
                                onConfirm = {
                                    jobInfoManager.setIdentityChecked(false)
                                    setMoveTo(ConfirmMoveTo.BACK)
                                }
                            )
                        )
                        return@launch
                    } ?: hideProgressDialog()
                } else {
                    // The auth result for changing the password without login supplies the
                    // timestamp field that the app card password request needs.
                    val accountInfo =
                        quasarixPayRegistrationManager.reqAuthResultForPay(PhoneAuthCode.CHANGE_PW_WO_LOGIN.code)
                    accountInfo.response?.also {
                        val resMessage = quasarixPayRegistrationManager.requestAppCardPw(
                            nFilterKeypad.getEncryptedInput(),
                            it.mnmHsCtfProcsDtmCn
                        )
                        // A non-null data field is only logged; the flow continues to PIN
                        // registration either way.
                        if (resMessage.data != null) {
                            Logger.errorLog(log = StringDecoder.decode(151496097, 1451710981, 1506749164, -773414310, byteArrayOf(), false))
                        }
                    }
                    // A failure reopens the keypad with the first-entry PIN and goes back, without
                    // registering a PIN.
                    accountInfo.failure?.also {
                        showPopup(
                            PopupData(
                                message = it.getMessage(),
                                isShow = true,
                                onConfirm = {
                                    showNumberKeypad(encPinCode)
                                    setMoveTo(ConfirmMoveTo.BACK)
                                }
                            )
                        )
                        return@launch
                    }
                }
            } else {
                regPinCode()
                return@launch
            }
            // Reached only after a pay step that did not stop, so the callback below pairs the
            // FIDO outcome with that pay change.
            Logger.errorLog(log = StringDecoder.decode(750135367, 1062970781, byteArrayOf(), -124650475, -1676458952, false))
            regPinCode { result ->
                Logger.errorLog(log = "regPinCodeForPay return " + result.toString())
                when (result) {
                    is AuthParams -> {
                        serialNumber = result.authSerialNumber
                        // A successful registration records a history code from StringDecoder and
                        // keeps the new serial number.
                        setFidoHistory(StringDecoder.decode(-875419318, 429271030, 275983488, byteArrayOf(), false))
                    }
                    is AuthStepState -> {
                        // A failed step is turned into an event code that is recorded once here
                        // and once more after the rollback request.
                        val eventCode = FidoBioHelper.getEventCode(result.state).toString()
                        setFidoHistory(eventCode)
                        rollbackPayPassword(nFilterKeypad.getEncryptedInput(), eventCode)
                    }
                }
            }
        }
    }

    /**
     * Both calls run in one coroutine, so the history entry is written only after the rollback
     * request returns.
     */
    private fun rollbackPayPassword(data: String, reason: String) {
        viewModelScope.launch {
            quasarixPayRegistrationManager.reqQuasarixPayPasswordRollback(data)
            setFidoHistory(reason)
        }
    }

    /**
     * Records the code in its own coroutine, so the caller never waits for it and the order
     * relative to other history writes is not guaranteed by this method.
     */
    private fun setFidoHistory(code: String) {
        viewModelScope.launch {
            quasarixPayRegistrationManager.setFidoHistory(code)
        }
    }

}

