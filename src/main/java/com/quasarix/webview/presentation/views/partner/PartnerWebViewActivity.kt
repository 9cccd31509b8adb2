/*
 * Shows a partner web page in a WebView that Compose hosts inside a MotionLayout, with a title bar
 * that can collapse and an optional bottom navigation bar. The Compose content always renders the
 * last entry of viewModel.webViews. Popup windows are appended through addWebView and removed
 * through removeWebView. Every URL the page tries to open goes first through checkUrlRunStoreApp,
 * which hands non-web schemes to other apps or screens and returns false when the WebView should
 * load the URL itself. Vertical drags on the WebView move the MotionLayout between its collapse
 * and expand states. handleTouch and the transition listener share the canTransition flag so that
 * a drag cannot start a second transition while one is still running.
 */
package com.quasarix.webview.presentation.views.partner

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.enums.UserAgentType
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.android.remove
import com.quasarix.util.android.setOnSingleClickListener
import com.quasarix.web.client.QuasarixWebChromeClient
import com.quasarix.web.client.QuasarixWebViewClient
import com.quasarix.web.domain.module.partner.PartnerWebType
import com.quasarix.web.views.BaseWebViewModel
import com.quasarix.webview.presentation.R
import com.quasarix.webview.presentation.databinding.ActivityPartnerWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import kotlinx.coroutines.launch
import unnamed.CloseWebViewCommand
import unnamed.DeviceUtils
import unnamed.ErrorView
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.STLcnt
import unnamed.createWebView

@AndroidEntryPoint
class PartnerWebViewActivity : Hilt_PartnerWebViewActivity() {
    companion object {
        /**
         * Minimum vertical drag, in MotionEvent coordinate units, before handleTouch switches the
         * layout state. A move from y=100 to y=125 is a 25-unit drag, which exceeds 20 and so
         * triggers a transition.
         */
        const val SCROLL_DISTANCE = 20
    }

    /**
     * Y position of the most recent ACTION_DOWN; handleTouch measures each ACTION_MOVE against
     * this baseline.
     */
    var locationY = 0f
    lateinit var viewBinding: ActivityPartnerWebViewBinding
    internal val viewModel: PartnerWebViewModel by viewModels()
    /**
     * Lazy because viewBinding is lateinit: the first access must come after initUI has assigned
     * the binding, or it throws.
     */
    private val motionLayout: MotionLayout by lazy {
        viewBinding.layoutMotion
    }
    /**
     * Set to false when a transition starts and back to true 100 ms after it completes. While it
     * is false, drags cannot start another transition.
     */
    var canTransition = true

    /**
     * Gives the base activity the same PartnerWebViewModel instance that this screen observes.
     */
    override fun getWebViewModel(): BaseWebViewModel = viewModel

    override fun initUI() {
        // API 34 and above use overrideActivityTransition; older versions fall back to
        // overridePendingTransition with the same enter animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, com.quasarix.base.R.anim.enter_up, 0)
        } else {
            overridePendingTransition(com.quasarix.base.R.anim.enter_up, 0)
        }
        viewBinding = ActivityPartnerWebViewBinding.inflate(layoutInflater)

        setContentView(viewBinding.root)
        viewBinding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Only the top entry of the web view stack is composed, so a popup covers its
                    // opener. last() throws if the list is empty, so the view model must always
                    // hold at least one entry.
                    val webViewState = viewModel.webViews.collectAsStateWithLifecycle().value.last()
                    // Captured when this composition runs; both the update block and the
                    // visited-history callback compare against this value.
                    val url = webViewState.url
                    // The factory reuses the WebView already stored in the state, or creates one
                    // and writes it back. Later compositions of the same entry therefore get the
                    // same instance, detached from any previous parent first.
                    AndroidView(
                        factory = { context ->
                            val webView = webViewState.webView ?: createWebView(
                                this@PartnerWebViewActivity,
                                userAgentManager.userAgentFor(
                                    UserAgentType.entries.remove(UserAgentType.DEVICE_DRM_NUMBER)
                                ),
                                viewModel,
                                this@PartnerWebViewActivity,
                                false,
                                viewModel.useBridge
                            )
                            // 다른 부모에 붙어 있는 웹뷰는 떼어낸 뒤 다시 사용
                            if (webView.parent != null) {
                                (webView.parent as ViewGroup).removeView(webView)
                            }
                            webViewState.webView = webView
                            if (viewModel.type != PartnerWebType.FIXED_BOTTOM) {
                                // The listener returns false, so the WebView still handles
                                // scrolling and taps itself. FIXED_BOTTOM screens get no listener,
                                // so drags never collapse or expand them.
                                webView.setOnTouchListener { _, event ->
                                    handleTouch(event)
                                    false
                                }
                            }
                            webView.overScrollMode = View.OVER_SCROLL_NEVER
                            webView.setBackgroundColor(Color.TRANSPARENT)
                            webView.webViewClient = QuasarixWebViewClient(
                                this@PartnerWebViewActivity,
                                viewModel,
                                this@PartnerWebViewActivity,
                                { _, requestUrl, _ ->
                                    checkUrlRunStoreApp(requestUrl)
                                },
                                { requestUrl ->
                                    urlDispatchManager.handleUrl(this@PartnerWebViewActivity, viewModel, requestUrl, webView)
                                },
                                { pageUrl, status ->
                                    viewModel.setPageLoadStatus(status, pageUrl)
                                },
                                { errorType, errorCode, errorDescription, statusCode, reason, request ->
                                    viewModel.setPageError(
                                        context,
                                        errorType,
                                        errorCode,
                                        errorDescription,
                                        statusCode,
                                        reason,
                                        request
                                    )
                                },
                                { _ ->
                                    doUpdateVisitedHistory(url)
                                    // When the page has navigated away from the URL held in the
                                    // state, the page's current URL is passed to
                                    // viewModel.loadUrl. A null webView.url is skipped.
                                    if (webView.url != webViewState.url) {
                                        webView.url?.let { currentUrl ->
                                            viewModel.loadUrl(currentUrl)
                                        }
                                    }
                                },
                                webViewState.isWindowOpen
                            )
                            webView.webChromeClient = QuasarixWebChromeClient(
                                this@PartnerWebViewActivity,
                                { title ->
                                    viewModel.setTitle(title)
                                },
                                { },
                                { view, message ->
                                    val newWebView = createWebView(
                                        this@PartnerWebViewActivity,
                                        null,
                                        viewModel,
                                        this@PartnerWebViewActivity,
                                        true
                                    )
                                    // The new window's WebView is created with no user agent and
                                    // with the window flag set, then handed to the view model
                                    // together with the opener and the message. Returning true
                                    // reports the window request as handled.
                                    viewModel.addWebView(view, newWebView, message)
                                    // A popup gets only a minimal client: its navigations go
                                    // through the same scheme check and nothing else.
                                    newWebView.webViewClient = object : WebViewClient() {
                                        override fun shouldOverrideUrlLoading(
                                            view: WebView?,
                                            request: WebResourceRequest?
                                        ): Boolean {
                                            // When there is no request URL, false lets the WebView
                                            // handle the navigation itself.
                                            val requestUrl = request?.url?.toString() ?: return false
                                            return checkUrlRunStoreApp(requestUrl)
                                        }
                                    }
                                    true
                                },
                                { view ->
                                    viewModel.removeWebView(view)
                                }
                            )
                            belbeNiaManager.configureWebView(webView)
                            webView
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = { webView ->
                            Logger.d(
                                STLcnt.STLcoj(byteArrayOf(), -1389722921, 1103359683, -593627288, false),
                                "addWebView 2: url - $url , webView.url - ${webView.url}"
                            )
                            if (url.isNotEmpty() && url != webView.url) {
                                // Loads only a non-empty URL that differs from what the WebView
                                // already shows, so recomposing with an unchanged URL does not
                                // reload the page.
                                webView.loadUrl(url)
                            }
                        }
                    )
                }
            }
        }

        viewBinding.viewError.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // visible is read from the view's visibility at composition time. The pageError
                // observer toggles that visibility and the layout's visibility together.
                ErrorView(
                    visible = viewBinding.viewError.isVisible,
                    disposeWebView = { finish() },
                    refreshWebView = { viewModel.reload() }
                )
            }
        }
    }

    /**
     * A drag acts only when canTransition is true and the MotionLayout is at rest (progress
     * exactly 0 or 1). A drag that stops mid-animation does nothing.
     */
    private fun handleTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                locationY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                if (true == canTransition) {
                    if (1f == motionLayout.progress || 0f == motionLayout.progress) {
                        // Downward drag from collapse. For example, down at y=300 and move to
                        // y=330 gives 30 > 20, so the layout transitions to the end state.
                        if (event.y.minus(locationY) > SCROLL_DISTANCE && motionLayout.currentState == R.id.collapse) {
                            motionLayout.transitionToEnd()
                        } else if (locationY - event.y > SCROLL_DISTANCE && motionLayout.currentState == R.id.expand) {
                            motionLayout.transitionToStart()
                        }
                    }
                }
            }
        }
    }

    override fun initNFilterKeyPad() {
        nFilterKeypad.init(this)
    }

    /**
     * Wires view model events to the screen: navigation requests go to mover, page errors swap the
     * error view with the web layout, and a close command finishes the activity.
     */
    override fun observer() {
        viewModel.moveTarget.observe(this) { moveTarget ->
            mover.navigate(moveTarget.toMoveTarget(this@PartnerWebViewActivity))
        }

        viewModel.pageError.observe(this) { pageError ->
            when (pageError?.isFatal()) {
                true -> {
                    viewBinding.viewError.isVisible = true
                    viewBinding.layoutMotion.isVisible = false
                }

                else -> {
                    viewBinding.viewError.isVisible = false
                    viewBinding.layoutMotion.isVisible = true
                }
            }
        }

        viewModel.webCommand.observe(this) { webCommand ->
            when (webCommand) {
                // Every other web command is ignored here.
                CloseWebViewCommand -> {
                    closeWebView()
                }

                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initializeView dereferences viewBinding, so initUI must have run before this point.
        initializeView()

        // 화면 레이아웃이 끝난 뒤 이동 단계 메시지 표시
        window.decorView.doOnLayout {
            viewModel.movingStepMsg.takeIf { it.isNotEmpty() }?.let { movingStepMsg ->
                lifecycleScope.launch {
                    Toast.makeText(this@PartnerWebViewActivity, movingStepMsg, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Called after the back callback and the MotionLayout listener are installed.
        viewModel.initialize()
    }

    override fun onPause() {
        super.onPause()
        // Reports the page as hidden each time the activity pauses, including just before it
        // finishes.
        viewModel.callPageHide()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Sets the exit animation to mirror the enter animation chosen in initUI.
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, com.quasarix.base.R.anim.exit_down)
        } else {
            overridePendingTransition(0, com.quasarix.base.R.anim.exit_down)
        }
    }

    /**
     * 외부 앱 실행 스키마 처리. 처리한 경우 true, 웹뷰에서 계속 로드해야 하면 false.
     */
    internal fun checkUrlRunStoreApp(url: String): Boolean = runCatching {
        // Branches are tested in order and the first matching prefix wins, so a URL matching
        // several prefixes takes only the earliest branch. Every matched branch returns true, even
        // when it ends up starting nothing.
        when {
            // A substring match here returns true without any other action, so the WebView does
            // not load the URL.
            true == url.contains(STLcnt.STLcoq(1857354007, 179757195, -415256925, byteArrayOf(), 1051218142, false)) -> true

            true == url.startsWith(STLcnt.STLcoi(-1564183205, -30809834, byteArrayOf(), false)) -> {
                finish()
                true
            }

            // Starts an activity with the URI taken from one query parameter. If the parameter is
            // missing, nothing starts but the URL is still treated as handled.
            true == url.startsWith(STLcnt.STLcop(1706546594, -377331807, byteArrayOf(), -848487471, -1997261980, false)) -> {
                val takePhotoUri = Uri.parse(url)
                    .getQueryParameter(STLcnt.STLcom(-1247956700, -1117685834, 1412460051, byteArrayOf(), false))
                takePhotoUri?.let {
                    val callIntent = Intent(STLcnt.STLcoi(496371737, 1510375376, byteArrayOf(), false), Uri.parse(takePhotoUri))
                    startActivity(callIntent)
                }
                true
            }

            // Goes to the main home screen with a tab selection in the extras. CLEAR_TOP together
            // with SINGLE_TOP brings an existing home instance forward instead of stacking a new
            // one.
            true == url.startsWith(STLcnt.STLcoo(1003130178, byteArrayOf(), -1771586543, 1610425952, 1801756144, false)) -> {
                mover.navigate(
                    MoveTarget(
                        TargetType.MAIN_HOME,
                        this,
                        bundleOf(
                            STLcnt.STLcoi(-693013231, -964462795, byteArrayOf(), false) to
                                MoveTabData(STLcnt.STLcor(-933667201, -1787195134, -2100782272, -1217776203, byteArrayOf(), false))
                        ),
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                )
                true
            }

            // parseUri throws on malformed syntax; runCatching turns that into false. Clearing
            // component and selector leaves only action, data and categories to decide which
            // activity resolves the intent.
            true == url.startsWith(STLcnt.STLcon(byteArrayOf(), 1595538251, 390398311, 114923391, 1999259653, false)) -> {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)?.let { intent ->
                    intent.component = null
                    intent.selector = null
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    startActivity(intent)
                }
                true
            }

            true == url.startsWith(STLcnt.STLcom(1613480089, 1882614038, 715865156, byteArrayOf(), false)) -> {
                // 스킴 정보를 이용하여 인텐트 객체 생성
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)?.let { targetIntent ->
                    targetIntent.component = null
                    targetIntent.selector = null
                    targetIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    when (targetIntent.scheme) {
                        // This one scheme is launched directly, with no installed-app check.
                        STLcnt.STLcoq(1640466210, 1662706802, 657953545, byteArrayOf(), -2114778010, false) -> {
                            startActivity(targetIntent)
                        }

                        else -> {
                            // 앱이 설치되어있는지 검사
                            val packageName = targetIntent.getPackage()
                                ?: STLcnt.STLcoj(ByteArray(0), -1829141307, -151612578, 362166721, false)

                            // 패키지매니저를 통해 실행 가능한 인텐트가 있는지 검사
                            val manager = packageManager
                            // getLaunchIntentForPackage returns null when the package has no
                            // launchable activity that this app can see. In that case the store
                            // details page for the package opens instead of the target.
                            val info = manager.getLaunchIntentForPackage(packageName)
                            if (null == info) {
                                // 스토어로 이동하는 인텐트 생성
                                val storeIntent =
                                    Intent(STLcnt.STLcoi(496371737, 1510375376, byteArrayOf(), false))
                                // 인텐트 플래그 추가
                                storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // 패키지명으로 스토어 상세 페이지 주소 설정
                                storeIntent.data = Uri.parse(
                                    StringBuilder("market://details?id=").append(
                                        targetIntent.getPackage()
                                            ?: STLcnt.STLcoj(ByteArray(0), -1829141307, -151612578, 362166721, false)
                                    ).toString()
                                )
                                // 스토어 이동
                                startActivity(storeIntent)
                            } else {
                                // The original target intent is started, not the launch intent
                                // that was only used for the check.
                                startActivity(targetIntent)
                            }
                        }
                    }
                }
                true
            }

            true == url.startsWith(STLcnt.STLcoq(-1874855494, 1312259763, -327185906, byteArrayOf(), -1255138, false)) -> {
                // URLs without the marker are started as a plain intent with the URL as data.
                if (!url.contains(STLcnt.STLcom(1281132566, 1169399862, -2093445693, byteArrayOf(), false))) {
                    val intent = Intent(
                        STLcnt.STLcop(-101502158, -130978467, byteArrayOf(), -1734899386, 541187635, false),
                        Uri.parse(url)
                    )
                    startActivity(intent)
                } else {
                    val bridges = url.split(*emptyArray<String>())
                    val scheme = bridges[0]
                    val targetBody: String = URLDecoder.decode(
                        bridges[1],
                        STLcnt.STLcoj(byteArrayOf(), -1507751264, -336568030, 1425653681, false)
                    )

                    val intent = Intent(
                        STLcnt.STLcop(-101502158, -130978467, byteArrayOf(), -1734899386, 541187635, false),
                        Uri.parse(scheme)
                    ).apply {
                        val pairJasonData =
                            STLcnt.STLcok(164630775, byteArrayOf(), -1699173749, 1194722942, false) to targetBody
                        putExtra(pairJasonData.first, pairJasonData.second)
                    }
                    startActivity(intent)
                }
                true
            }

            true == url.startsWith(STLcnt.STLcor(299355564, -376524153, -683975161, 487174906, byteArrayOf(), false)) -> {
                // Uses the same intent action as the store redirect above, with the whole URL as
                // data.
                startActivity(Intent(STLcnt.STLcoi(496371737, 1510375376, byteArrayOf(), false), Uri.parse(url)))
                true
            }

            true == url.startsWith(STLcnt.STLcoj(byteArrayOf(), -57021998, 893217870, 745935160, false)) -> {
                startActivity(
                    Intent(
                        STLcnt.STLcop(-101502158, -130978467, byteArrayOf(), -1734899386, 541187635, false),
                        Uri.parse(url)
                    )
                )
                true
            }

            else -> false
        }
    }.onFailure {
        // Any exception, including ActivityNotFoundException from startActivity, is logged and the
        // result becomes false, so the WebView then tries to load the URL itself.
        Logger.e(it)
    }.getOrDefault(false)

    private fun initializeView() {
        with(viewBinding) {
            // Runs first, so the layout begins moving toward its end state before the listener
            // below is attached.
            setNavigationEnabled()
            layoutTitle.initialize(viewModel.headerTitle)

            // 뒤로가기
            onBackPressedDispatcher.addCallback(this@PartnerWebViewActivity) {
                // A page that asked for custom back handling receives a JavaScript call instead.
                // Otherwise, back steps through the web history and finishes the activity only
                // when there is none.
                when (viewModel.useCustomBack) {
                    true -> viewModel.callJavaScript(STLcnt.STLcok(90755336, byteArrayOf(), 427855690, -602111403, false))
                    else -> when (viewModel.canGoBack()) {
                        true -> viewModel.goBack()
                        else -> finish()
                    }
                }
            }

            // motionlayout
            motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    // The 100 ms delay on the main looper keeps drag events that arrive straight
                    // after the animation from triggering an immediate reverse transition.
                    Handler(Looper.getMainLooper()).postDelayed({
                        canTransition = true
                    }, 100L)
                }

                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                }

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                    canTransition = false
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                }
            })

            // TOP screens keep the bottom bar in its default state. Every other type shows the bar
            // in the expand constraint set and wires its back, forward, refresh and exit buttons.
            if (viewModel.type != PartnerWebType.TOP) {
                motionLayout.getConstraintSet(R.id.expand).getConstraint(R.id.layout_bottom).propertySet.visibility = View.VISIBLE
                layoutBottomBack.setOnSingleClickListener { viewModel.goBack() }
                layoutBottomForward.setOnSingleClickListener { viewModel.goForward() }
                layoutBottomRefresh.setOnSingleClickListener { viewModel.reload() }
                layoutBottomQuasarix.setOnSingleClickListener { finish() }
                if (viewModel.type == PartnerWebType.BOTTOM) {
                    setBottomProperty()
                } else if (viewModel.type == PartnerWebType.FIXED_BOTTOM) {
                    setBottomProperty()
                    // FIXED_BOTTOM also ends the web container at the top of the bottom bar in the
                    // expand set, so page content is not drawn underneath the bar.
                    motionLayout.getConstraintSet(R.id.expand).getConstraint(R.id.layout_webview_container).layout.bottomToTop =
                        R.id.layout_bottom
                }
            }
        }
    }

    /**
     * Used by BOTTOM and FIXED_BOTTOM. It hides the title in the expand set, sets horizontal
     * padding of 10 dp while keeping the existing vertical padding, and shows a close button.
     */
    private fun setBottomProperty() {
        motionLayout.getConstraintSet(R.id.expand).getConstraint(R.id.layout_title).propertySet.visibility = View.GONE
        val dp10 = DeviceUtils.dpToPx(this, 10f).toInt()
        viewBinding.layoutBottomContainer.updatePadding(
            left = dp10,
            top = viewBinding.layoutBottomContainer.paddingTop,
            right = dp10,
            bottom = viewBinding.layoutBottomContainer.paddingBottom
        )
        viewBinding.layoutBottomClose.also { frameLayout ->
            frameLayout.visibility = View.VISIBLE
            frameLayout.setOnSingleClickListener { closeWebView() }
        }
    }

    /**
     * Also forces the layout toward its end state on every call, and each history update calls it.
     */
    private fun setNavigationEnabled() {
        motionLayout.transitionToEnd()
        // With no web history, back stays enabled only when the container holds more than one
        // child. For example, canGoBack false with two children gives true, and with one child
        // gives false.
        val canGoBack = when (viewModel.canGoBack().not()) {
            true -> viewBinding.layoutWebviewContainer.childCount > 1
            else -> true
        }
        viewBinding.imgBottomBack.isEnabled = canGoBack
        viewBinding.layoutTitle.showBackButton(viewModel.type, canGoBack)
        viewBinding.imgBottomForward.isEnabled = viewModel.canGoForward()
    }

    private fun closeWebView() {
        finish()
    }

    /**
     * Receives the URL captured at composition, not the page's new URL. A null or empty value
     * leaves the navigation buttons unchanged.
     */
    private fun doUpdateVisitedHistory(url: String?) {
        Logger.d(null, "PartnerWeb --- visitedHistory url : $url")
        when {
            true == url?.isNotEmpty() -> setNavigationEnabled()
        }
    }
}
