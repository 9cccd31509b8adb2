package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.auth.presentation.common.model.SimplePasswordConfirmUiState
import com.quasarix.auth.presentation.common.model.SimplePasswordStartTo
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import com.quasarix.core_libs.quavifen.model.QuaviFenBridgeResult
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData
import com.quasarix.core_libs.quavifen.model.QuaviFenWaitingData
import com.quasarix.intro.domain.onboard.usecase.OnboardingType
import com.quasarix.util.android.DeviceUtil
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.AuthStateStore
import unnamed.JobInfoManager
import unnamed.QuaviFenController
import unnamed.OnboardUseCase
import unnamed.SecureKeypadController

class SimplePasswordConfirmViewModel : BaseViewModel(),
    QuaviFenController {
    override val viewState: StateFlow<QuaviFenViewData> get() = quaviFenInterface.viewState
    override val afterEvents: SharedFlow<QuaviFenAfterData> get() = quaviFenInterface.afterEvents
    override val waitingState: StateFlow<QuaviFenViewData> get() = quaviFenInterface.waitingState
    override val bridgeResults: SharedFlow<QuaviFenBridgeResult> get() = quaviFenInterface.bridgeResults
    override fun setBlocking(blocking: Boolean) = quaviFenInterface.setBlocking(blocking)
    override suspend fun sendEmergencyLink(action: String, data: EmergencyLinkData) = quaviFenInterface.sendEmergencyLink(action, data)
    override suspend fun cancelQuaviFen(action: String) = quaviFenInterface.cancelQuaviFen(action)
    override suspend fun updateWaiting(parsed: QuaviFenWaitingData, emergencyLinkData: EmergencyLinkData) = quaviFenInterface.updateWaiting(parsed, emergencyLinkData)
    override suspend fun processEntry(redirect: Boolean, linkData: EmergencyLinkData, success: Boolean) = quaviFenInterface.processEntry(redirect, linkData, success)
    override suspend fun applyBridgeResult(redirect: Boolean, result: QuaviFenBridgeResult) = quaviFenInterface.applyBridgeResult(redirect, result)

    private var pendingQuaviFenAfterData: QuaviFenAfterData? = null

    private lateinit var application: Application

    private lateinit var jobInfoManager: JobInfoManager

    private lateinit var appOptionManager: AppDataStore

    private lateinit var accountManger: AuthStateStore

    private lateinit var onboardUseCase: OnboardUseCase

    private lateinit var quaviFenInterface: QuaviFenController

    private lateinit var nFilterKeypad: SecureKeypadController

    private lateinit var _uiState: MutableStateFlow<SimplePasswordConfirmUiState>

    private lateinit var _sideEffectState: Channel<SimplePasswordConfirmSideEffectState>

    private lateinit var moveTo: SharedFlow<ConfirmMoveTo>

    private lateinit var startTo: SharedFlow<SimplePasswordStartTo>

    private var isJunior: Boolean = false

    private var isAppCardRegistered: Boolean = false

    private var isChangePassword: Boolean = false

    private lateinit var sesInfCn: String

    private var isQuasarixPayRegister: Boolean = false

    fun afterQuaviFenProcess(isSuccess: Boolean, emergencyLinkData: EmergencyLinkData) {
        if (isSuccess) {
            startLoginProcess()
        } else if (emergencyLinkData.linkUrl.isNotEmpty()) {
            moveToEmergencyLink(emergencyLinkData)
        } else {
            setMoveTo(ConfirmMoveTo.LOGIN)
        }
    }

    fun askAutoLoginDialog() {
        hideProgressDialog()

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

    fun changeBioUse() {
        _uiState.value = uiState.value.copy(useBio = !uiState.value.useBio)
    }

    suspend fun fetchOnbordingType(): OnboardingType = onboardUseCase.getOnboardingType(accountManger.isAdult()).first()

    private fun startLoginProcess() {
        // Exception for test flavor.
        if (BuildConfig.FLAVOR != "prodDemo" && !(BuildConfig.FLAVOR == "devel" && BuildConfig.BUILD_TYPE == "debug")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                RootDetector.detectRooting(RootDetector.DetectType.RootTool, false) {
                    if (it) {
                        setMoveTo(ConfirmMoveTo.POPUP_FINISH_APP_ROOT)
                    } else {
                        onFetchDsd().let { isDsdMode ->
                            if (isDsdMode) {
                                setMoveTo(ConfirmMoveTo.POPUP_FINISH_APP_DSD)
                            } else {
                                STLQuavifenHelper.enableProcess()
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
                        STLQuavifenHelper.enableProcess()
                        setMoveTo(ConfirmMoveTo.LOGIN)
                    }
                }
            }
        } else {
            if (BuildConfig.FLAVOR == "prodDemo") {
                setMoveTo(ConfirmMoveTo.POPUP_FINISH_GUEST)
            } else {
                STLQuavifenHelper.enableProcess()
                setMoveTo(ConfirmMoveTo.LOGIN)
            }
        }
    }

    private fun onFetchDsd(): Boolean {
        return false
    }

    fun moveToPayMain() {
        viewModelScope.launch {
            _sideEffectState.send(MoveToPayMain)
        }
    }

    private fun moveToEmergencyLink(emergencyLinkData: EmergencyLinkData): Job =
        viewModelScope.launch {
            sendEmergencyLink(emergencyLinkData.linkUrl, emergencyLinkData)
        }

    internal fun disableAutoLogin() {
        CoroutineScope(Dispatchers.Main).launch {
            setProgressLoading(true)
            accountManger.changeBiometric(CpSession.serviceNumber, false)
            delay(400)

            setProgressLoading(false)
        }
    }

    val nFilterEncString get() = nFilterKeypad.getMaskedInput()
    val nFilterPlainString get() = nFilterKeypad.getEncryptedInput()

    fun getNFilterKeypad(): SecureKeypadController {
        return nFilterKeypad
    }

    fun getAppOptionManager(): AppDataStore {
        return appOptionManager
    }

    fun getJobKind(): JobKind {
        return jobInfoManager.getJobKind()
    }

    fun getPendingQuaviFenAfterData(): QuaviFenAfterData? {
        return pendingQuaviFenAfterData
    }

    fun getSesInfCn(): String {
        return sesInfCn
    }

    ////////////////////////////////////////////////////////////////////////////////
    //  UI State
    ////////////////////////////////////////////////////////////////////////////////

    val uiState: StateFlow<SimplePasswordConfirmUiState>
        get() = _uiState
    val sideEffectState: Flow<SimplePasswordConfirmSideEffectState> get() = _sideEffectState.receiveAsFlow()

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

    internal fun setMoveTo(moveTo: ConfirmMoveTo) {
        CoroutineScope(Dispatchers.Main).launch {
            (this@SimplePasswordConfirmViewModel.moveTo as MutableSharedFlow<ConfirmMoveTo>).emit(moveTo)
        }
    }

    fun hideKeypad() {
        nFilterKeypad.hideKeypad()
    }

    fun getMoveTo(): SharedFlow<ConfirmMoveTo> {
        return moveTo
    }

    fun getStartTo(): SharedFlow<SimplePasswordStartTo> {
        return startTo
    }

    fun uiTag(tagType: UITagType = UITagType.NOTHING) {
        CoroutineScope(Dispatchers.IO).launch {
            DefaultUIMonitorRepository().uiTag(SIMPLE_PASSWORD_CONFIRM, tagType)
        }
    }

    fun isJunior():Boolean{
        return isJunior
    }

    fun isAppCardRegistered():Boolean{
        return isAppCardRegistered
    }

    fun isChangePassword():Boolean{
        return isChangePassword
    }

    fun isQuasarixPayRegister():Boolean{
        return isQuasarixPayRegister
    }
}
