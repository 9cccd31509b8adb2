/*
 * Hosts a full-screen Compose WebView driven by MoreWebViewModel and routes the view model's
 * events to the screen. URL loads the page attempts are offered to urlDispatchManager first, and
 * the back key goes to the view model's goBack. The finish, move and dialog events either close
 * the activity or go through mover. The view model is initialized in onCreate, after the
 * superclass call.
 */
package com.quasarix.webview.presentation.views.more

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.web.views.BaseWebViewModel
import com.quasarix.web.views.more.MoreWebViewModel
import com.quasarix.common.model.enums.UserAgentType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.WebView

/**
 * [MoreWebViewActivity]
 * 더보기 메뉴의 서비스 페이지를 여는 웹뷰 Activity
 */
@AndroidEntryPoint
class MoreWebViewActivity : Hilt_MoreWebViewActivity() {

    private val viewModel: MoreWebViewModel by viewModels()

    /**
     * Hands this screen's view model to the base activity as its web view model.
     */
    override fun getWebViewModel(): BaseWebViewModel = viewModel

    override fun initNFilterKeyPad() {
        nFilterKeypad.init(this)
    }

    override fun initUI() {
        setContent {
            QuasarixScaffold(
                modifier = Modifier.fillMaxSize(),
                useHeader = false,
                screenInfo = QuasarixScreenInfo.WEB,
            ) {
                // A null URL is never intercepted; otherwise the result of handleUrl decides. The
                // user agent is built from every UserAgentType entry.
                WebView(viewModel, urlDispatchManager, this@MoreWebViewActivity, onInterceptOverrideUrlLoadingListener = { view, url ->
                    url != null && urlDispatchManager.handleUrl(this@MoreWebViewActivity, viewModel, url, view)
                }, userAgent = userAgentManager.userAgentFor(UserAgentType.entries))
            }
        }
    }

    override fun listener() {
        onBackPressedListener {
            // When goBack returns false the activity closes; otherwise the back press stays with
            // the page.
            if (!viewModel.goBack { false }) {
                finish()
            }
        }
    }

    override fun observer() {
        viewModel.finishActivity.observe(this) {
            finish()
        }

        viewModel.moveTarget.observe(this) {
            // Each move target becomes a request built against this activity, which mover then
            // navigates.
            mover.navigate(it.toMoveRequest(this))
        }

        viewModel.moveDialogTarget.observe(this) {
            // Dialog targets are bound to this activity's fragment manager before dispatch.
            mover.dispatch(it.toDialogTarget(supportFragmentManager))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize()
    }
}
