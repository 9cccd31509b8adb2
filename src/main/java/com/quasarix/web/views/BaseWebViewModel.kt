package com.quasarix.web.views

import com.quasarix.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.AppDataStore
import unnamed.ActivityEventBridge
import unnamed.QuasarixRepository
import unnamed.MovePayTarget
import unnamed.MoveDialogTarget
import unnamed.QuaviFenController
import unnamed.PageError
import unnamed.PolicyView
import unnamed.SessionStore
import unnamed.StringDecoder
import unnamed.TokenManager
import unnamed.UiState
import unnamed.ViewModelMoveTarget
import unnamed.WebCommand
import unnamed.WebViewEventState
import unnamed.WebViewState

abstract class BaseWebViewModel : BaseViewModel() {
    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var dataStoreManager: SessionStore

    @Inject
    lateinit var appOptionManager: AppDataStore

    @Inject
    lateinit var quaviFenInterface: QuaviFenController

    @Inject
    lateinit var commonUseCase: QuasarixRepository

    @Inject
    lateinit var policyManager: PolicyView

    @Inject
    lateinit var missionManager: ActivityEventBridge

    var isGnbCardWebView = false

    protected val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    protected val _eventState = MutableStateFlow(WebViewEventState())
    val eventState: StateFlow<WebViewEventState> = _eventState.asStateFlow()

    protected val _webViewList = MutableStateFlow<List<WebViewState>>(arrayListOf(WebViewState()))
    val webViews: StateFlow<List<WebViewState>> = _webViewList

    protected val _pageError = MutableStateFlow<PageError?>(null)
    val pageError: StateFlow<PageError?> = _pageError.asStateFlow()

    protected val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget: SharedFlow<ViewModelMoveTarget> = _moveTarget.asSharedFlow()

    protected val _movePayTarget = MutableSharedFlow<MovePayTarget>()
    val movePayTarget: SharedFlow<MovePayTarget> = _movePayTarget.asSharedFlow()

    protected val _moveDialogTarget = MutableSharedFlow<MoveDialogTarget>()
    val moveDialogTarget: SharedFlow<MoveDialogTarget> = _moveDialogTarget.asSharedFlow()

    protected val _webCommand = Channel<WebCommand>()
    val webCommand: Flow<WebCommand> = _webCommand.receiveAsFlow()

    protected val _showSimpleModeCoachMark = MutableStateFlow(false)
    val showSimpleModeCoachMark: StateFlow<Boolean> = _showSimpleModeCoachMark.asStateFlow()

    private suspend fun checkQuasarixPayBlock(): Boolean {
        fetchServiceBlockPolicy()
        return processBlockPolicy(policyManager.fetchBlockPolicy())
    }

    // Loads the service block policy once and hands it to the policy manager on success.
    private suspend fun fetchServiceBlockPolicy() {
        with(commonUseCase.searchPolicy) {
            first().onSuccess {
                debugLog(
                    this@BaseWebViewModel,
                    StringDecoder.STLcoo(1699752438, byteArrayOf(), 167583185, -1036308587, -1131405729, false)
                )
                debugLog(it, StringDecoder.STLcom(-2131100516, -94086161, -396258436, byteArrayOf(), false))
                policyManager.saveSearchPolicy(it)
            }
        }
    }

}
