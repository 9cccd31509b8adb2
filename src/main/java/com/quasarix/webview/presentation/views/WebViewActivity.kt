/*
 * Hosts a web page inside a Compose scaffold and connects it to WebViewModel. initUI builds the
 * WebView and an error popup, listener handles back presses, and observer reacts to the view
 * model's streams for navigation, web commands, page-load events and system-bar expansion. Terms
 * results go back to the caller through sendResultTerms, which sets RESULT_OK with a Bundle and
 * then finishes. Lifecycle callbacks tell the view model when the page is hidden or shown again,
 * and onDestroy restores the system bars.
 */
package com.quasarix.webview.presentation.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.web.domain.module.financialcert.FinancialCertLoad
import com.quasarix.web.domain.module.web.PageStatus
import com.quasarix.web.views.BaseWebViewModel
import com.quasarix.common.model.enums.UserAgentType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import unnamed.CloseWebViewCommand
import unnamed.Logger
import unnamed.PageErrorPopup
import unnamed.STLcnt
import unnamed.TermsAgreeCommand
import unnamed.TermsResultCommand
import unnamed.WebView

/**
 * [WebViewActivity]
 * 웹페이지 로딩등을 수행하는 Activity
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * Only getInsetsController sets this, on its first use, so check isInitialized before reading
     * it directly.
     */
    lateinit var windowInsetsController: WindowInsetsControllerCompat
    /**
     * Scoped to this Activity; getWebViewModel hands the same instance to the base class as a
     * BaseWebViewModel.
     */
    internal val viewModel: WebViewModel by viewModels()

    override fun getWebViewModel(): BaseWebViewModel = viewModel

    override fun initNFilterKeyPad() {
        nFilterKeypad.init(this)
    }

    override fun initUI() {
        setContent {
            val pageError by viewModel.pageError.collectAsStateWithLifecycle()
            QuasarixScaffold(
                modifier = Modifier.fillMaxSize(),
                true,
                true,
                useHeader = false,
                info = QuasarixScreenInfo.WEB,
            ) {
                // The override listener returns true, consuming the load, only when url is
                // non-null and urlDispatchManager.handleUrl claims it; otherwise the WebView loads
                // the url itself.
                WebView(viewModel, urlDispatchManager, this@WebViewActivity, onInterceptOverrideUrlLoadingListener = { view, url ->
                    url != null && urlDispatchManager.handleUrl(this@WebViewActivity, viewModel, url, view)
                }, userAgent = userAgentManager.userAgentFor(UserAgentType.entries))
            }
            // pageError is collected with lifecycle awareness, so the popup shows whenever the
            // view model holds a non-null error. Retry reloads the page and Close finishes the
            // Activity.
            if (pageError != null) {
                PageErrorPopup(
                    onClose = { finish() },
                    onRetry = { viewModel.reload() }
                )
            }
        }
    }

    override fun listener() {
        onBackPressedListener {
            // A non-empty secondLevelCode marks a terms page, and back then returns a result
            // instead of navigating. Agreed is the negation of isNeedWebAgreeButton, so a page
            // without its own agree button counts as agreed on back, and isBack is set.
            if (viewModel.termsData.secondLevelCode.isNotEmpty()) {
                val isNeedWebAgreeButton = viewModel.termsData.isNeedWebAgreeButton
                val result = WebTermsResult(
                    !isNeedWebAgreeButton, WebPageCallData(
                        isBack = true,
                        secondLevelCode = viewModel.termsData.secondLevelCode
                    )
                )
                val bundle = Bundle().apply {
                    putSerializable(
                        STLcnt.STLcon(byteArrayOf(), 879981253, 1956193227, -1694429658, -141475984, false),
                        result
                    )
                }
                sendResultTerms(bundle)
            } else {
                // Outside terms pages, web history goes first; the Activity finishes only when
                // goBack reports there is nothing to go back to.
                if (!viewModel.goBack { false }) {
                    finish()
                }
            }
        }
    }

    override fun observer() {
        viewModel.finishActivity.observe(this) {
            finish()
        }

        viewModel.moveTarget.observe(this) {
            mover.navigate(it.toMoveRequest(this))
        }

        viewModel.moveDialogTarget.observe(this) {
            mover.dispatch(it.toDialogTarget(supportFragmentManager))
        }

        viewModel.movePayTarget.observe(this) {
            // The trailing lambda's value is cast to PopupData before it is shown; a value of any
            // other type would throw ClassCastException at the cast.
            mover.moveToPay(this, it.payType, it.isPayRegister, it.user, it.extras) {
                viewModel.showPopup(it as PopupData)
            }
        }

        viewModel.webCommand.observe(this) { command ->
            when (command) {
                is CloseWebViewCommand -> {
                    closeWebView()
                }

                is TermsAgreeCommand -> {
                    // Reads the agree value the page sent, under the key built by STLcnt.STLcoi.
                    val agreeValue = command.termsData.getString(
                        STLcnt.STLcoi(-432207704, 1722980887, byteArrayOf(), false)
                    )
                    // 동의 버튼이 필요한 경우에만 웹에서 전달한 동의 여부를 사용
                    val isAgreed = if (viewModel.termsData.isNeedWebAgreeButton) {
                        // Agreement is true only when the value equals the expected string
                        // exactly; any other value, including null, means not agreed.
                        agreeValue == STLcnt.STLcon(byteArrayOf(), 976646500, -1297546692, -1691861673, 346860492, false)
                    } else {
                        true
                    }

                    val result = WebTermsResult(
                        isAgreed,
                        WebPageCallData(
                            secondLevelCode = command.termsData.toString()
                        )
                    )
                    // Uses the same result key as the back-press path, so the caller reads both
                    // kinds of WebTermsResult from one extra.
                    val bundle = Bundle().apply {
                        putSerializable(
                            STLcnt.STLcon(byteArrayOf(), 879981253, 1956193227, -1694429658, -141475984, false),
                            result
                        )
                    }
                    sendResultTerms(bundle)
                }

                is TermsResultCommand -> {
                    // Forwards the command's ready-made result under a different key from the
                    // WebTermsResult paths.
                    val bundle =
                        Bundle().apply {
                            putSerializable(
                                STLcnt.STLcon(byteArrayOf(), -359287075, 1086711930, -1220794127, -1775302566, false),
                                command.result
                            )
                        }
                    sendResultTerms(bundle)
                }

                else -> Unit
            }
        }
        // Only a FINISHED page status acts; other statuses and a null pageLoadStatus are ignored.
        viewModel.eventState.observe(this) { it ->
            when (it.pageLoadStatus?.status) {
                PageStatus.FINISHED -> {
                    Logger.d(msg = STLcnt.STLcoh(-395293129, byteArrayOf(), -1820906278, false))
                    // For the financial-cert entry, a progress dialog is shown first. The page
                    // then gets a loadSdk call whose argument is a default FinancialCertLoad
                    // serialized to JSON and wrapped in single quotes.
                    if (viewModel.fromFinancialCert) {
                        viewModel.showProgressDialog()
                        viewModel.evaluateJavascript(
                            "loadSdk('${
                                Json { ignoreUnknownKeys = true }.encodeToString(
                                    FinancialCertLoad.serializer(),
                                    FinancialCertLoad()
                                )
                            }')"
                        )
                    }
                }

                else -> {}
            }
        }

        viewModel.showAffiliatedLoadingPopup.observe(this) {
            // Runs in lifecycleScope, so the popup work is cancelled when the Activity is
            // destroyed.
            lifecycleScope.launch {
                showAffiliatedLoadingPopup(it)
            }
        }

        viewModel.isExpand.observe(this) {
            // Any emission hides the system bars; the emitted value itself is not used here.
            handelExpandWindowInsetsController(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initialize runs before the code below reads view model state such as requestFocus and
        // webView.
        viewModel.initialize()
        lifecycleScope.launch { tamperManager.refresh() }
        if (viewModel.requestFocus) {
            // Waits one second before showing the keyboard; if webView is still null at that
            // point, nothing is shown.
            lifecycleScope.launch {
                delay(1000)
                viewModel.webView?.let { showKeyboard(it) }
            }
        }
    }

    override fun onDestroy() {
        // Shows the system bars again before the base teardown, so a window left expanded is
        // restored.
        handelExpandWindowInsetsController(false)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with tokenRefreshComplete, which calls callPageShow when the page becomes active
        // again.
        viewModel.callPageHide()
    }

    override fun tokenRefreshComplete() {
        viewModel.callPageShow()
    }

    private fun closeWebView() {
        // For the pay-auth entry, the task is sent to the background after 500 ms, and the
        // Activity closes after another 500 ms. An external launch uses finish alone; otherwise
        // finishAffinity also closes the Activities below it in the task that share its affinity.
        // Dispatchers.Main keeps moveTaskToBack and finish on the UI thread.
        if (viewModel.isFromQuasarixPayAuth) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                moveTaskToBack(true)
                delay(500)
                if (appOptionManager.isExternalLaunch()) {
                    finish()
                } else {
                    finishAffinity()
                }
            }
        } else {
            finish()
        }
    }

    private fun getInsetsController(): WindowInsetsControllerCompat {
        if (::windowInsetsController.isInitialized) {
            return windowInsetsController
        }
        // The first call builds the controller, lets the bars reappear transiently on swipe, and
        // caches it for later calls.
        return WindowCompat.getInsetsController(window, window.decorView)
            .apply {
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController = this
            }
    }

    /**
     * 확장 시 시스템 바를 숨기고, 아니면 다시 표시
     */
    private fun handelExpandWindowInsetsController(isExpand: Boolean) {
        getInsetsController().run {
            if (isExpand)
                hide(WindowInsetsCompat.Type.systemBars())
            else
                show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * 호출자로 결과값 전송하고 종료
     */
    internal fun sendResultTerms(bundle: Bundle) {
        val intent = Intent().apply { putExtras(bundle) }
        // Always RESULT_OK; the outcome is carried only in the bundle's extras.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
