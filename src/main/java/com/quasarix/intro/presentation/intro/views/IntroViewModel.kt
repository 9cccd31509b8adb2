package com.quasarix.intro.presentation.intro.views

import android.app.Application
import com.quasarix.base.BaseViewModel
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import com.quasarix.intro.domain.intro.model.DeviceInfoData
import com.quasarix.intro.domain.intro.model.IntroInitData
import com.quasarix.intro.presentation.intro.model.IntroEventState
import com.quasarix.intro.presentation.intro.model.IntroSideEffectState
import com.quasarix.intro.presentation.intro.model.IntroUiState
import com.quasarix.intro.presentation.migration.manager.MigrationManager
import com.quasarix.intro.presentation.migration.model.MigrationState
import com.quasarix.intro.presentation.migration.model.PassMigration
import com.quasarix.util.android.toYNBoolean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AppDataStore
import unnamed.ApcDeviceApi
import unnamed.ApcPreferences
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.AutoLoginResult
import unnamed.CallDispatcher2
import unnamed.FdsLauncher
import unnamed.FidoAuthManager2
import unnamed.InitManager
import unnamed.IntroDataFlows
import unnamed.IntroManager
import unnamed.LoginRepository
import unnamed.QuasarixCertManager
import unnamed.QuaviFenController
import unnamed.OnboardUseCase
import unnamed.PayDataHolder
import unnamed.PolicyView
import unnamed.SessionStore
import unnamed.SessionTimer
import unnamed.StringDecoder
import unnamed.TokenManager
import unnamed.ViewState
import unnamed.XSignCertManager

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val appOptionManager: AppDataStore,
    private val application: Application,
    private val initManager: InitManager,
    private val introManager: IntroManager,
    private val jobInfoManager: AuthStateStore2,
    private val quasarixPayOptionManager: PayDataHolder,
    private val appCardManager: ApcPreferences,
    private val e2EValidManager: SessionTimer,
    private val fdsLauncher: FdsLauncher,
    private val deviceCheckUseCase: ApcDeviceApi,
    private val loginManager: LoginRepository,
    private val fidoManager: FidoAuthManager2,
    private val dataStoreManager: SessionStore,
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

    private val _uiState = MutableStateFlow(IntroUiState())
    val uiState: StateFlow<IntroUiState> = _uiState.asStateFlow()

    private val _eventState = MutableStateFlow(IntroEventState())
    val eventState: StateFlow<IntroEventState> = _eventState.asStateFlow()

    private val _sideEffectState = Channel<IntroSideEffectState>()
    val sideEffectState: Flow<IntroSideEffectState> = _sideEffectState.receiveAsFlow()

    private val _requestReAgreeTerm = MutableSharedFlow<Unit>()


    private val isAppCardRegistered: Boolean = appCardManager.isReady()

    var isJunior: Boolean = accountManger.isAdult()
    var isChild: Boolean = accountManger.isConversionRequired()

    private val introInitQueue: Queue<IntroInitData> = LinkedList()

    // quasarix auto login
    private var authAutoLoginResult: AutoLoginResult? = null

    private var deviceInfoData: DeviceInfoData? = null

    var initQuasarixPayContinuation: CancellableContinuation<Boolean?>? = null
    var initQuasarixPaySkip: Boolean = false

    private var migrationState: MigrationState = PassMigration
    // migration using for quasarixAuto
    var isMigrationQuasarixAuto = false

    // QuaviFen
    override var pendingQuaviFenAfterData: QuaviFenAfterData? = null

    private var isWaitForPermission = false

    init {
        tokenManager.prepare()
        initialize()
    }


    private fun autoLogin(authAutoLoginResult: AutoLoginResult) {
        this.authAutoLoginResult = authAutoLoginResult
        checkQuickLinkPopup()
    }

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
}
