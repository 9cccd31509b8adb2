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
import unnamed.PrivateCertManager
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

class SettingsViewModel @Inject constructor(
    application: Application,
    appOptionManager: AppDataStore,
    fidoManager: FidoAuthManager2,
    appCardManager: ApcPreferences,
    dataStoreManager: SessionStore,
    networkManager: SessionStorage2,
    autoLoginManager: AutoLoginManager,
    privateXSignManager: PrivateCertManager,
    jobInfoManager: AuthStateStore2,
    settingsUseCase: SettingsUseCase,
    paymentCardManager: ApcCardStore,
    authStateStore: AuthStateStore
) : BaseViewModel() {
    private val application: Application
    private val appOptionManager: AppDataStore
    private val fidoManager: FidoAuthManager2
    private val appCardManager: ApcPreferences
    private val dataStoreManager: SessionStore
    private val networkManager: SessionStorage2
    private val autoLoginManager: AutoLoginManager
    private val privateXSignManager: PrivateCertManager
    private val jobInfoManager: AuthStateStore2
    private val settingsUseCase: SettingsUseCase
    private val paymentCardManager: ApcCardStore

    // UI 상태
    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    // 사이드 이펙트
    private val _sideEffect = MutableSharedFlow<SettingsSideEffect>()
    val sideEffect: SharedFlow<SettingsSideEffect> = _sideEffect.asSharedFlow()

    // 화면 이동
    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget: SharedFlow<ViewModelMoveTarget> = _moveTarget.asSharedFlow()

    // 간편비밀번호 인증
    private val _simplePasswordAuth = MutableSharedFlow<SimplePasswordAuthData>()
    val simplePasswordAuth: SharedFlow<SimplePasswordAuthData> = _simplePasswordAuth.asSharedFlow()

    // 생체인증 기기 지원 여부
    val isSupportBio: Boolean

    // 로그인 나이 타입
    private val loginAgeType: LoginAgeType

    // 미성년 체크
    private val isJunior: Boolean

    // 아동 체크
    private val isChild: Boolean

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

        isSupportBio = BiometricChecker.checkBiometricSupport(application)

        loginAgeType = authStateStore.getLoginAgeType()
        isJunior = authStateStore.isAdult()
        isChild = authStateStore.isConversionRequired()

        _uiState.update { it.copy(version = DeviceUtils.getVersionName(application)) }

        checkAutoLogin()
        checkBio()
        checkNotification()
        checkLastLoginTime()
        checkAppVersion()
        checkLgrpOchData()
    }

    // ===== 앱 업데이트 체크 =====

    private fun checkAppUpdate(recentVersion: String, appVersion: String): Boolean {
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
            settingsUseCase.searchSappRectVer().first()
                .onSuccess { response: SearchSappRectVerData ->
                    if (checkAppUpdate(response.mblSappRectVerNm, DeviceUtils.getVersionName(application))) {
                        _uiState.update { it.copy(appVersionChk = true) }
                    }
                }
                .onError { response, throwable ->
                    Logger.e(message = response?.message ?: throwable?.toString() ?: StringDecoder.decode(1217569229, -1173702847, byteArrayOf(), -1312035578, false))
                }
        }
    }

}
