/*
 * Base view model that web screens extend to share their web view state, navigation and one-shot
 * events. It keeps a list of WebViewState entries in a StateFlow. The list starts with one empty
 * entry, addWebView appends popup windows, and removeWebView drops entries. Helpers that take no
 * explicit view usually act on the first entry, while loadUrl and goForward act on the last. The
 * UI reads state from StateFlows and receives moves, dialogs and script commands from no-replay
 * SharedFlows and a Channel. The injected lateinit fields must be set before any method that uses
 * them runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.quasarix.web.views

import android.content.Context
import android.net.Uri
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.policy.SvBlcPlyDataItem
import com.quasarix.mover.TargetType
import com.quasarix.util.android.NetUtils
import com.quasarix.util.android.toYNBoolean
import com.quasarix.web.domain.module.web.ErrorType
import com.quasarix.web.domain.module.web.PageStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActivityEventBridge
import unnamed.AppDataStore
import unnamed.CallBusinessResponse
import unnamed.CallDispatcher
import unnamed.CodeRouter
import unnamed.LogUtil
import unnamed.Logger
import unnamed.MoveDialogTarget
import unnamed.DialogTarget
import unnamed.MovePayTarget
import unnamed.PageLoadStatus
import unnamed.PageError
import unnamed.PolicyView
import unnamed.CommonUseCase
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.StringDecoder
import unnamed.SystemNameHelper
import unnamed.TokenManager
import unnamed.UiState
import unnamed.ViewModelMoveTarget
import unnamed.WebCommand
import unnamed.WebViewDispatcher
import unnamed.WebViewEventState
import unnamed.WebViewState

// Base view model for web screens. It holds the injected services, the flows exposed
// to the UI, and the helpers that read preferences, find the current web view and go back.
abstract class BaseWebViewModel : BaseViewModel() {

    companion object {
        /**
         * Decoded once, when the companion object is first initialised, and used as the log tag by
         * removeWebView.
         */
        private val TAG = StringDecoder.decode(76254563, -1852969176, byteArrayOf(), false)
    }

    @Inject
    lateinit var tokenManager: TokenManager

    /**
     * Backs every preference helper below. getPreference, getPreferenceValue, putPreference,
     * removePreference and initPreference all go straight to this store.
     */
    @Inject
    lateinit var dataStoreManager: SessionStore

    @Inject
    lateinit var appOptionManager: AppDataStore

    /**
     * Used only by checkQuaviFen and finishQuaviFen, inside the coroutine blocks they launch.
     */
    @Inject
    lateinit var quaviFenInterface: QuaviFenController

    /**
     * Its searchPolicy flow is what fetchServiceBlockPolicy reads before every pay move.
     */
    @Inject
    lateinit var commonUseCase: CommonUseCase

    /**
     * Receives the searched policy through saveSearchPolicy, and hands back the block policy that
     * processBlockPolicy checks.
     */
    @Inject
    lateinit var policyManager: PolicyView

    @Inject
    lateinit var missionManager: ActivityEventBridge

    var isGnbCardWebView = false

    /**
     * Holds the header, title and block flags. Writers use update so that each change is a copy of
     * the latest value rather than a replacement of a stale one.
     */
    protected val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Holds the last page load status from setPageLoadStatus; each call replaces the previous
     * status.
     */
    protected val _eventState = MutableStateFlow(WebViewEventState())
    val eventState: StateFlow<WebViewEventState> = _eventState.asStateFlow()

    /**
     * Starts with a single empty WebViewState, so url, webView and goBack find an entry until
     * removeWebView takes that entry out. Every writer assigns a new list instead of changing the
     * current one, so collectors see each change.
     */
    @JvmField
    val _webViewList = MutableStateFlow<List<WebViewState>>(arrayListOf(WebViewState()))
    /**
     * The same flow instance, typed read-only for observers.
     */
    val webViews: StateFlow<List<WebViewState>> = _webViewList

    /**
     * A null value means no error is shown. setPageError fills it and clearPageError empties it.
     */
    @JvmField
    val _pageError = MutableStateFlow<PageError?>(null)
    val pageError: StateFlow<PageError?> = _pageError.asStateFlow()

    /**
     * These shared flows are built with no replay and no buffer. An emit with no collector returns
     * at once and the value is lost. With collectors present, emit suspends until each of them has
     * taken the value.
     */
    protected val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget: SharedFlow<ViewModelMoveTarget> = _moveTarget.asSharedFlow()

    protected val _movePayTarget = MutableSharedFlow<MovePayTarget>()
    val movePayTarget: SharedFlow<MovePayTarget> = _movePayTarget.asSharedFlow()

    protected val _moveDialogTarget = MutableSharedFlow<MoveDialogTarget>()
    val moveDialogTarget: SharedFlow<MoveDialogTarget> = _moveDialogTarget.asSharedFlow()

    /**
     * A rendezvous channel read through receiveAsFlow. Each command goes to exactly one collector,
     * and send waits until some collector takes it.
     */
    protected val _webCommand = Channel<WebCommand>()
    val webCommand: Flow<WebCommand> = _webCommand.receiveAsFlow()

    @JvmField
    val _showSimpleModeCoachMark = MutableStateFlow(false)
    val showSimpleModeCoachMark: StateFlow<Boolean> = _showSimpleModeCoachMark.asStateFlow()

    /**
     * The URL recorded in the first entry. It is null when the list is empty or that entry has no
     * URL yet.
     */
    val url: String?
        get() = webViews.value.firstOrNull()?.url

    /**
     * The first entry's web view. canGoBack, canGoForward, blockService and the accessibility
     * helper fall back to this view.
     */
    open val webView: WebView?
        get() = _webViewList.value.firstOrNull()?.webView

    override fun initialize() {}

    open fun load() {}

    // The tab's service is blocked by policy: its page is stopped and not shown
    open fun blockService() {
        // Loading is stopped before the flag is set, so the page does not keep loading behind the
        // blocked state.
        webView?.stopLoading()
        _uiState.update { it.copy(isBlockService = true) }
    }

    fun setUseHeader(isUseHeader: Boolean) {
        // This flag decides the path goBack takes: with a header the page goes back directly, and
        // without one it goes through callBack.
        _uiState.update { it.copy(isUseHeader = isUseHeader) }
    }

    fun setTitle(title: String) {
        _uiState.update { it.copy(title = title) }
    }

    // Title extras of the caller (title, sub title, title type): only the title has a view in the header
    fun setTitleData(title: String?, subTitle: String?, titleType: String?) {
        title?.let { setTitle(it) }
    }

    fun setPageLoadStatus(status: PageStatus, url: String) {
        _eventState.update { it.copy(pageLoadStatus = PageLoadStatus(status, url)) }
    }

    /**
     * It passes no web view, so evaluateJavascript always resolves the target through its fallback
     * lookup.
     */
    fun callJavaScript(function: String) = evaluateJavascript(function)

    // The page's show/hide script names are not in the tree: nothing is sent to the page yet
    open fun callPageShow() {}

    open fun callPageHide() {}

    /**
     * The order matters. The fetch first saves the fresh search result into the policy manager,
     * and only then is the block policy read back. If the search fails, nothing new is saved and
     * fetchBlockPolicy answers from whatever the manager already holds.
     */
    private suspend fun checkQuasarixPayBlock(): Boolean {
        fetchServiceBlockPolicy()
        return processBlockPolicy(policyManager.fetchBlockPolicy())
    }

    // Loads the service block policy once and hands it to the policy manager on success.
    private suspend fun fetchServiceBlockPolicy() {
        // first() suspends until searchPolicy emits once, then stops collecting. onSuccess runs
        // only for a successful result, so a failure is dropped without saving or logging.
        with(commonUseCase.searchPolicy()) {
            first().onSuccess {
                LogUtil.DEBUG_LOG(
                    this@BaseWebViewModel,
                    StringDecoder.STLcoo(1699752438, byteArrayOf(), 167583185, -1036308587, -1131405729, false)
                )
                LogUtil.DEBUG_LOG(it, StringDecoder.STLcom(-2131100516, -94086161, -396258436, byteArrayOf(), false))
                policyManager.saveSearchPolicy(it)
            }
        }
    }

    // Searches from the most recently added state backwards.
    private fun findWebStateByWebView(view: WebView?): WebViewState? {
        // With a null view, this matches an entry whose webView is still null, such as the initial
        // empty state.
        return _webViewList.value.lastOrNull { it.webView == view }
    }

    open suspend fun <T> getPreference(key: String, defaultValue: T): T {
        return dataStoreManager.getValue(key, defaultValue)
    }

    /**
     * The non-suspending variant; which getValue overload runs is left to the session store.
     */
    open fun <T> getPreferenceValue(key: String, defaultValue: T): T {
        return dataStoreManager.getValue(key, defaultValue)
    }

    open suspend fun <T> putPreference(key: String, value: T) {
        dataStoreManager.putValue(key, value)
    }

    open suspend fun removePreference(key: String) {
        dataStoreManager.removeValue(key)
    }

    open fun initPreference() {
        // The flush is launched and initPreference returns before it finishes. If the view model
        // is cleared first, the flush is cancelled together with viewModelScope.
        viewModelScope.launch {
            dataStoreManager.flushValues()
        }
    }

    open fun addWebView(parent: WebView?, child: WebView, resultMsg: Message?) {
        // The hit-test extra of the parent is read only for the log line below.
        val url = parent?.hitTestResult?.extra

        val newWebViewState = WebViewState()

        with(newWebViewState) {
            webView = child
            isWindowOpen = true
        }

        // The list is copied so that the current list value is never changed in place. The new
        // list is published last, after the child has been handed to the transport.
        val webViewList = ArrayList(_webViewList.value)
        webViewList.add(newWebViewState)

        // The !! throws NullPointerException when no result message is given; the cast assumes the
        // message object is a WebViewTransport.
        val transport = resultMsg!!.obj as WebView.WebViewTransport  // 이미 생성한 WebView를 resultMsg에 넣어줌
        transport.webView = child
        // Sending the message completes WebView's new-window handshake, so the child web view
        // receives the requested popup page.
        resultMsg.sendToTarget()

        Logger.log(
            STLcnt.STLcoi(76254563, -1852969176, byteArrayOf(), false),
            "addWebView : url - $url , webView.url - ${newWebViewState.webView?.url}"
        )

        _webViewList.value = webViewList
    }

    open fun removeWebView(webView: WebView?) {
        Logger.log(TAG, "removeWebView - webView : $webView")
        // With a view, the last entry holding that view is removed. If no entry holds it,
        // remove(null) finds nothing and the copied list is published unchanged. With a null view,
        // the last entry is removed, and last() throws NoSuchElementException when the list is
        // already empty.
        _webViewList.value = webView?.let {
            ArrayList(_webViewList.value).apply {
                val webState = findWebStateByWebView(it)
                Logger.log(TAG, "removeWebView - webState : $webState")
                remove(webState)
            }
        } ?: ArrayList(_webViewList.value).apply { remove(_webViewList.value.last()) }
    }

    private fun isCardDomain(url: String): Boolean {
        // A plain substring test. A URL that carries the default URL only inside its query also
        // counts as the card domain.
        val defaultUrl: String = SystemNameHelper.getDefaultUrlByEnv()

        return url.contains(defaultUrl)
    }

    /**
     * A parameter written with no value, as in "?p=", counts as absent, the same as a missing one.
     */
    private fun hasBelreLorParameter(uri: Uri): Boolean =
        !uri.getQueryParameter(
            STLcnt.STLcol(2090753655, -64678542, byteArrayOf(), -1724226568, false)
        ).isNullOrEmpty()

    open fun loadUrl(url: String) = loadUrl(url, null)

    // 입력받은 url 로딩
    open fun loadUrl(url: String, webView: WebView?) {
        // The target is the entry holding the given view. If no view is given, or no entry holds
        // it, the last entry in the list is used.
        val webState = (webView?.let { findWebStateByWebView(it) }
            ?: _webViewList.value.lastOrNull())
        val currentUrl = webState?.url
        // A card domain opened in a web view without a loaded page and without the card parameter loses its query
        val urlToLoad = if (currentUrl.isNullOrEmpty() && isCardDomain(url)
            && !hasBelreLorParameter(Uri.parse(url))
        ) {
            Uri.parse(url).buildUpon().clearQuery().build().toString()
        } else url
        // Only the URL recorded in the state changes; no WebView.loadUrl call is made here.
        // Entries are compared by equality, so every entry equal to the target is given the URL.
        // When no target exists, nothing matches and the list stays the same.
        _webViewList.update {
            it.map { webView ->
                if (webView == webState)
                    webView.copy(url = urlToLoad)
                else webView
            }
        }
    }

    open fun reload() {
        // first() throws NoSuchElementException on an empty list, unlike goBack and goForward,
        // which do nothing in that case.
        webViews.value.first().webView?.reload()
    }

    open fun goForward() {
        // Goes forward in the last entry, which is the newest popup if one exists, while the plain
        // goBack acts on the first entry.
        _webViewList.value.lastOrNull()?.webView?.goForward()
    }

    open fun goBack() {
        _webViewList.value.firstOrNull()?.let {
            it.webView?.goBack()
        }
    }

    open fun goBack(webView: WebView? = null, preCheck: ((WebView) -> Boolean)? = null): Boolean {
        // If no view is passed, the first entry's web view is used. If neither exists, the method
        // only reports whether the list is empty.
        val targetWebView = webView ?: _webViewList.value.firstOrNull()?.webView
        targetWebView?.let {
            // Nothing is done unless a preCheck is given and returns false
            if (preCheck != null) {
                val skipWebViewCallback = preCheck.invoke(it)
                if (skipWebViewCallback.not()) {
                    // Pages whose URL matches are left as they are; only a log line is written
                    if (it.url?.contains(CallBusinessResponse.LOGIN.path()) == true) {
                        LogUtil.d(this, STLcnt.STLcoq(1692281537, 547953604, 363545585, byteArrayOf(), -2110490076, false))
                        // The list is not changed on this path, so the result is true as long as
                        // any entry remains.
                        return _webViewList.value.isNotEmpty()
                    }
                    if (it.url?.contains(STLcnt.STLcok(1637935442, byteArrayOf(), -925359960, -959478374, false)) == true) {
                        LogUtil.d(this, STLcnt.STLcoj(byteArrayOf(), 1483853486, 732094911, -1296201765, false))
                        return _webViewList.value.isNotEmpty()
                    }
                    // canGoBack is called with no argument, so it checks the default webView
                    // property rather than the target. When that reports no history, the target's
                    // entry is removed. Example: if the target was the only entry, the list
                    // becomes empty and goBack returns false.
                    if (canGoBack().not()) {
                        removeWebView(it)
                    } else {
                        if (uiState.value.isUseHeader) {
                            it.goBack()
                        } else {
                            // Pages shown without the native header go back through the
                            // overridable callBack hook instead.
                            callBack(it, it.url)
                        }
                    }
                }
            }
        }

        // True while at least one web view state remains after the step.
        return _webViewList.value.isNotEmpty()
    }

    open fun canGoBack(view: WebView? = null): Boolean {
        // A null view falls back to the default webView. If both are missing, the result is false.
        return (view ?: webView)?.canGoBack() == true
    }

    open fun canGoForward(view: WebView? = null): Boolean {
        return (view ?: webView)?.canGoForward() == true
    }

    // Back step of a page shown without the native header
    protected open fun callBack(webView: WebView, url: String?) {
        webView.goBack()
    }

    /**
     * 블락정책 공통처리부분.
     * @param blockPolicyData - SvBlcPlyDataItem
     * @return 블락이 필요하면 true.
     */
    private fun processBlockPolicy(blockPolicyData: SvBlcPlyDataItem?): Boolean {
        val isBlocked = blockPolicyData?.svBlcYn.toYNBoolean()
        if (isBlocked) {
            // When the policy says blocked, a move to the ERROR_SHUTDOWN target is emitted. Its
            // title and message come from the policy, and each falls back to the same decoded
            // default text when the policy field is null.
            setMoveTarget(
                ViewModelMoveTarget(
                    type = TargetType.ERROR_SHUTDOWN,
                    extra = bundleOf(
                        Pair(
                            STLcnt.STLcoj(byteArrayOf(), 551582251, -1576524676, 1810190986, false),
                            blockPolicyData?.svTitCn
                                ?: STLcnt.STLcoq(491846691, -1770727710, -2048445924, byteArrayOf(), -899492841, false)
                        ),
                        Pair(
                            STLcnt.STLcol(-423197952, -1724228695, byteArrayOf(), -2089073736, false),
                            blockPolicyData?.svBlcMsgCn
                                ?: STLcnt.STLcoq(491846691, -1770727710, -2048445924, byteArrayOf(), -899492841, false)
                        ),
                    )
                )
            )
        }
        return isBlocked
    }

    open fun setMovePayTarget(target: MovePayTarget) {
        // The policy search runs before each pay move. When blocked, only the shutdown move from
        // processBlockPolicy is emitted and the pay target is dropped.
        viewModelScope.launch {
            if (checkQuasarixPayBlock()) {
                return@launch
            }

            _movePayTarget.emit(target)
        }
    }

    open fun setMoveTarget(target: ViewModelMoveTarget) {
        // Each call launches its own coroutine, so the caller never waits for a collector. With no
        // collector present, the target is lost.
        viewModelScope.launch { _moveTarget.emit(target) }
    }

    open fun setDialogTarget(target: DialogTarget) {
        // Copies the target's type and bundle into the move event that the dialog flow carries.
        viewModelScope.launch { _moveDialogTarget.emit(MoveDialogTarget(target.type, target.bundle)) }
    }

    open fun setCommand(command: WebCommand) {
        // send suspends until a collector takes the command. The launched coroutine keeps the
        // caller from blocking on that wait.
        viewModelScope.launch { _webCommand.send(command) }
    }

    open fun setPageError(
        context: Context,
        type: ErrorType,
        currentUrl: String,
        requestUrl: String,
        errorCode: Int,
        errorMsg: String?,
        request: WebResourceRequest?
    ) {
        if (type == ErrorType.RESOURCE) { // 리소스 에러는 무시
            return
        }

        val pageError = PageError(type, currentUrl, requestUrl, errorCode, errorMsg, request)
        // Non-resource errors are published only when handleError() returns true or the device has
        // no network. Example: with handleError() false and the network down, the error is still
        // published; with handleError() false and the network up, it is dropped.
        if (pageError.handleError() || !NetUtils.isNetworkAvailable(context)) {
            _pageError.update { pageError }
        }
    }

    open fun clearPageError() {
        // Setting null hides any error screen that is bound to pageError.
        this._pageError.update { _ -> null }
    }

    open fun checkQuaviFen(srnId: String) {
        // Resolve the view model's coroutine scope.
        val model: ViewModel = this
        // The array size and the slot index both come from comparisons on parsed decoded strings.
        // Integer.parseInt throws NumberFormatException if a decoded string is not a number.
        val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0)
        scopeArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = model
        // The dispatcher returns the scope for the view model held in scopeArgs, and the cast
        // requires it to be a CoroutineScope.
        val scope = CallDispatcher.dispatch(null, CallDispatcher.VIEW_MODEL_SCOPE, scopeArgs) as CoroutineScope

        // Inside the block, blocking is set first from a decoded comparison, and then the funnel
        // for srnId is cancelled, in that order.
        val function: suspend CoroutineScope.() -> Unit = {
            this@BaseWebViewModel.quaviFenInterface.setBlocking(Integer.parseInt(StringDecoder.decode(byteArrayOf(-60), -418267594, -1513967325, 850927092, 912359550, false)) > 0)

            this@BaseWebViewModel.quaviFenInterface.cancelQuaviFen(srnId)
        }

        // Launch the funnel check in that scope.
        val launchMask = if (Integer.parseInt(StringDecoder.decode(665184261, 1243148612, -1940638306, 2131536780, byteArrayOf(), false)) > 4) 4 else 3
        // The six slots are filled in order, so if two computed indices coincide, the later write
        // wins. Slots four and five are fixed here.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(223835192, -223649960, 1139461294, byteArrayOf(20), false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(665184261, 1243148612, -1940638306, 2131536780, byteArrayOf(), false)) > 2) 3 else 2] = function
        launchArgs[4] = launchMask
        launchArgs[5] = null
        // The launch is handed to CallDispatcher along with the scope, the block and the mask. The
        // method returns without waiting for the block to run.
        CallDispatcher.dispatch(null, CallDispatcher.LAUNCH, launchArgs)
    }

    fun controlSimpleModeCoachMark(isShow: Boolean) {
        // Accessibility is changed before the flag is published, so the page is already set when
        // collectors show or hide the coach mark.
        this.controlWebAccessibility(isBlock = isShow)

        this._showSimpleModeCoachMark.update { _ -> isShow }
    }

    fun controlWebAccessibility(isBlock: Boolean) {
        // With no default web view, nothing is dispatched and the call has no effect.
        val wv: WebView? = this.webView

        if (wv != null) {
            // The accessibility mode passed on is picked by comparing parsed decoded numbers;
            // isBlock only chooses which of the two comparisons is made.
            val accessibility = if (isBlock) {
                if (Integer.parseInt(StringDecoder.decode(223835192, -223649960, 1139461294, byteArrayOf(20), false)) <= 3) 2 else 3
            } else {
                if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0
            }
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) <= 1) 0 else 1] = accessibility
            WebViewDispatcher.dispatchCall(wv, WebViewDispatcher.IMPORTANT_FOR_ACCESSIBILITY, args)
        }
    }

    open fun evaluateJavascript(function: String, webView: WebView? = null) {
        // Without an explicit web view, fall back to the one held in the web view list.
        val fnWebView: WebView? = if (webView == null) {
            // The lookup receives the current list as its single argument. When it returns null,
            // or an entry without a web view, no script runs and nothing is logged.
            val entryArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0)
            entryArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = this._webViewList.value
            val entry = CodeRouter.invokeCall(null, CodeRouter.FIND_WEB_VIEW_STATE, entryArgs) as WebViewState?
            entry?.webView
        } else {
            webView
        }

        if (fnWebView != null) {
            // Slot contents are the script and a null. Both the array size and the slot positions
            // come from decoded comparisons.
            val jsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(223835192, -223649960, 1139461294, byteArrayOf(20), false)) > 1) 2 else 1)
            jsArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = function
            jsArgs[if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) <= 0) 0 else 1] = null
            WebViewDispatcher.dispatchCall(fnWebView, WebViewDispatcher.EVALUATE_JAVASCRIPT, jsArgs)

            // The logged text comes from CodeRouter's LOG_DETAIL call, not from the function
            // argument.
            Logger.log(Logger.INSTANCE, null, "[JavaScript] call >> " + (CodeRouter.invokeCall(null, CodeRouter.LOG_DETAIL, arrayOf<Any?>()) as String), false, 5, null)
        }
    }

    open fun finishQuaviFen() {
        // Resolve the view model's coroutine scope.
        val model: ViewModel = this
        // Resolves the scope the same way as checkQuaviFen, with the view model as the only
        // argument.
        val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0)
        scopeArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = model
        val scope = CallDispatcher.dispatch(null, CallDispatcher.VIEW_MODEL_SCOPE, scopeArgs) as CoroutineScope

        // The block only passes a decoded comparison result to applyBridgeResult.
        val function: suspend CoroutineScope.() -> Unit = {
            this@BaseWebViewModel.quaviFenInterface.applyBridgeResult(Integer.parseInt(StringDecoder.decode(-536652175, 1290852857, 1533815628, 914125720, byteArrayOf(), false)) > 0)
        }

        // Launch the funnel completion in that scope.
        val launchMask = if (Integer.parseInt(StringDecoder.decode(665184261, 1243148612, -1940638306, 2131536780, byteArrayOf(), false)) > 4) 4 else 3
        // Unlike checkQuaviFen, every slot index here, including the mask and the trailing null,
        // is computed from a decoded comparison.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(223835192, -223649960, 1139461294, byteArrayOf(20), false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(665184261, 1243148612, -1940638306, 2131536780, byteArrayOf(), false)) > 4) 4 else 3] = function
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-454926967, 1889222517, -1187847535, byteArrayOf(8), false)) > 5) 5 else 4] = launchMask
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1539920778, 2040445895, -1001396912, byteArrayOf(), -457985165, false)) > 6) 6 else 5] = null
        // The launch is dispatched without waiting, so finishQuaviFen returns before
        // applyBridgeResult runs.
        CallDispatcher.dispatch(null, CallDispatcher.LAUNCH, launchArgs)
    }

}
