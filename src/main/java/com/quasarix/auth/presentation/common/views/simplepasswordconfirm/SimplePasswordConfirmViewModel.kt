package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.auth.presentation.common.model.SimplePasswordConfirmUiState
import com.quasarix.auth.presentation.common.model.SimplePasswordStartTo
import com.quasarix.base.BaseViewModel
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.core_libs.quavifen.model.QuaviFenAfterData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AccountManger
import unnamed.AffiliateManager
import unnamed.AppCardManager
import unnamed.AppOptionManager
import unnamed.AuthCommonUseCase
import unnamed.AuthQuasarixUseCase
import unnamed.CommonUseCase
import unnamed.FidoManager
import unnamed.JobInfoManager
import unnamed.LoginManager
import unnamed.QuasarixPayRegistrationManager
import unnamed.QuasarixSharedDataStoreManager
import unnamed.NFilterKeypad
import unnamed.ZenreRixManager
import unnamed.QuaviFenInterface
import unnamed.OnboardUseCase
import unnamed.PrivateXSignManager
import unnamed.PublicXSignManager
import unnamed.StringDecoder

@HiltViewModel
internal class SimplePasswordConfirmViewModel @Inject constructor(
    private val application: Application,
    private val jobInfoManager: JobInfoManager,

    private val nFilterKeypad: NFilterKeypad,
    private val dataStoreManager: QuasarixSharedDataStoreManager,

    private val authCommonUseCase: AuthCommonUseCase,

    private val authQuasarixUseCase: AuthQuasarixUseCase,
    private val commonUseCase: CommonUseCase,

    private val zenreRixManager: ZenreRixManager,

    private val affiliateManager: AffiliateManager,
    private val appCardManager: AppCardManager,

    private val quasarixPayRegistrationManager: QuasarixPayRegistrationManager,

    private val fidoManager: FidoManager,

    private val loginManager: LoginManager,

    private val publicXSignManager: PublicXSignManager,
    private val selveDexManager: SelveDexManager,

    private val privateXSignManager: PrivateXSignManager,

    private val appOptionManager: AppOptionManager,

    private val accountManger: AccountManger,

    private val onboardUseCase: OnboardUseCase,

    private val quaviFenInterface: QuaviFenInterface,

    handle: SavedStateHandle,
) : BaseViewModel(), QuaviFenInterface by quaviFenInterface {
    private val _uiState = MutableStateFlow(SimplePasswordConfirmUiState())

    private val _sideEffectState = Channel<SimplePasswordConfirmSideEffectState>()

    private val _moveTo = MutableSharedFlow<ConfirmMoveTo>()
    val moveTo = _moveTo.asSharedFlow()

    private val _startTo = MutableSharedFlow<SimplePasswordStartTo>()
    val startTo = _startTo.asSharedFlow()

    val isJunior = jobInfoManager.isRegistered()

    private val isAppCardRegistered = appCardManager.isReady()

    lateinit var pendingQuaviFenAfterData: QuaviFenAfterData

    private var encPinCode: String = StringDecoder.decode(-999191492, -1833401518, 752652648, byteArrayOf(), false)
    private var serialNumber: String = StringDecoder.decode(-999191492, -1833401518, 752652648, byteArrayOf(), false)

    private var isChangePassword: Boolean = handle[StringDecoder.decode(484579698,
        byteArrayOf(), -63547669,
        -1017901838, -1272155600, false)] ?: false
    private var isChangeQuasarixPay: Boolean = handle[StringDecoder.decode(-123489023, -620500172, -279646235, 1947228358,
        byteArrayOf(), false)] ?: false
    private val sesInfCn: String = handle[StringDecoder.decode(-147163208, 1173583032, 1110434493, 2116056474,
        byteArrayOf(), false)] ?: StringDecoder.decode(-999191492, -1833401518, 752652648, byteArrayOf(), false)

    var isOneStopQuasarixPayRegister = false

    var isQuasarixPayRegister = false
    var isQuasarixPayAlreadyRegistered = false

    private var isNewMember = false

    init {
        if (jobInfoManager.isIdentityChecked())
            isOneStopQuasarixPayRegister = true

        if (jobInfoManager.isAgeChecked())
            isQuasarixPayRegister = true

        if (appCardManager.isReady())
            isQuasarixPayAlreadyRegistered = true

        attach()
    }

    private val TAG = "SimplePasswordConfirmViewModel"

    fun checkFdsAndRegPinCode() {
        viewModelScope.launch {
            checkFdsValidData {
                reqQuasarixPayPasswordFirst()
            }
        }
    }

}
