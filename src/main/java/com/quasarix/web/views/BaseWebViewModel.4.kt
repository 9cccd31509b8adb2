package com.quasarix.web.views

import android.webkit.WebView
import com.quasarix.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.ActivityEventBridge
import unnamed.AppDataStore
import unnamed.CallBusinessResponse
import unnamed.CommonUseCase
import unnamed.LogUtil
import unnamed.MoveDialogTarget
import unnamed.MovePayTarget
import unnamed.QuaviFenController
import unnamed.PageError
import unnamed.PolicyView
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.TokenManager
import unnamed.UiState
import unnamed.ViewModelMoveTarget
import unnamed.WebCommand
import unnamed.WebViewEventState
import unnamed.WebViewState

// Base view model for web screens. It holds the injected services, the flows exposed
// to the UI, and the helpers that read preferences, find the current web view and go back.
// Members used here but declared elsewhere in this class:
//   val _uiState: MutableStateFlow<UiState>
//   val _eventState: MutableStateFlow<WebViewEventState>
//   val _pageError: MutableStateFlow<PageError>
//   val _moveTarget: MutableSharedFlow<ViewModelMoveTarget>
//   val _movePayTarget: MutableSharedFlow<MovePayTarget>
//   val _moveDialogTarget: MutableSharedFlow<MoveDialogTarget>
//   val _webCommand: Channel<WebCommand>
//   val _showSimpleModeCoachMark: MutableStateFlow<Boolean>
//   fun canGoBack(view: WebView? = null): Boolean
//   fun callBack(webView: WebView, url: String?)
//   fun removeWebView(webView: WebView)
abstract class BaseWebViewModel : BaseViewModel() {
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    val eventState: StateFlow<WebViewEventState> = _eventState.asStateFlow()

    private val _webViewList = MutableStateFlow<List<WebViewState>>(arrayListOf(WebViewState()))
    val webViews: StateFlow<List<WebViewState>> = _webViewList

    val pageError: StateFlow<PageError> = _pageError.asStateFlow()

    val moveTarget: SharedFlow<ViewModelMoveTarget> = _moveTarget.asSharedFlow()

    val movePayTarget: SharedFlow<MovePayTarget> = _movePayTarget.asSharedFlow()

    val moveDialogTarget: SharedFlow<MoveDialogTarget> = _moveDialogTarget.asSharedFlow()

    val webCommand: Flow<WebCommand> = _webCommand.receiveAsFlow()

    val showSimpleModeCoachMark: StateFlow<Boolean> = _showSimpleModeCoachMark.asStateFlow()

    val url: String?
        get() = webViews.value.firstOrNull()?.url

    @Inject
    lateinit var dataStoreManager: SessionStore

    @Inject
    lateinit var missionManager: ActivityEventBridge

    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var appOptionManager: AppDataStore

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var policyManager: PolicyView

    @Inject
    lateinit var quaviFenInterface: QuaviFenController

    open val webView: WebView?
        get() = _webViewList.value.firstOrNull()?.webView

    open fun goBack() {
        _webViewList.value.firstOrNull()?.let {
            it.webView?.goBack()
        }
    }

    open fun goBack(webView: WebView? = null, preCheck: ((WebView) -> Boolean)? = null): Boolean {
        val targetWebView = webView ?: _webViewList.value.firstOrNull()?.webView
        targetWebView?.let {
            // Nothing is done unless a preCheck is given and returns false
            if (preCheck != null) {
                val skipWebViewCallback = preCheck.invoke(it)
                if (skipWebViewCallback.not()) {
                    // Pages whose URL matches are left as they are; only a log line is written
                    if (it.url?.contains(CallBusinessResponse.LOGIN.path()) == true) {
                        LogUtil.d(this, STLcnt.STLcoq(1692281537, 547953604, 363545585, byteArrayOf(), -2110490076, false))
                        return _webViewList.value.isNotEmpty()
                    }
                    if (it.url?.contains(STLcnt.STLcok(1637935442, byteArrayOf(), -925359960, -959478374, false)) == true) {
                        LogUtil.d(this, STLcnt.STLcoj(byteArrayOf(), 1483853486, 732094911, -1296201765, false))
                        return _webViewList.value.isNotEmpty()
                    }
                    if (canGoBack().not()) {
                        removeWebView(it)
                    } else {
                        if (uiState.value.isUseHeader) {
                            it.goBack()
                        } else {
                            callBack(it, it.url)
                        }
                    }
                }
            }
        }

        return _webViewList.value.isNotEmpty()
    }

    open suspend fun <T> getPreference(key: String, defaultValue: T): T {
        return dataStoreManager.getValue(key, defaultValue)
    }

    open fun <T> getPreferenceValue(key: String, defaultValue: T): T {
        return dataStoreManager.getPreferenceValue(key, defaultValue)
    }
}
