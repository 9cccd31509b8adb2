/*
 * A view model for a web screen that reads a page URL, a quick-link flag and a code string from
 * saved state, then either loads the page or asks the screen to close. The screen collects
 * finishApp to close and showAffiliatedLoadingPopup to show an overlay. For quick-link entries,
 * backClick leads to a press-twice-to-exit check; otherwise it goes to the web back handler.
 * initialize() may emit one overlay state for a quick-link entry that has a matching code.
 */
package com.quasarix.webview.presentation.views

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.R
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.util.compose.data.AffiliatedLoadingState
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.data.convertAffiliateLoadingState
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.NameProviderHolder
import unnamed.STLcnt
import unnamed.WebCallHelper

/**
 * argument 로 [serviceUrl], [isQuickLink], [aflCode] 를 갖는다
 */
internal class NonBackableWebViewModel @Inject constructor(
    private val application: Application,
    savedStateHandle: SavedStateHandle
) : BaseWebViewModel() {

    /** WebView 로 로딩할 서비스 페이지 URL */
    private val serviceUrl: String = savedStateHandle[STLcnt.STLcop(1324124699, -822931791,
        byteArrayOf(), -516737159, 1592628948, false)]
        ?: STLcnt.STLcoi(-336953461, -1979907677, ByteArray(0), false)

    /**
     * A missing key means false, so back presses go to the web back handler.
     */
    private val isQuickLink: Boolean = savedStateHandle[STLcnt.STLcoq(1351237970, 1594854854, -856335716,
        byteArrayOf(), -894082945, false)] ?: false

    private var aflCode: String = savedStateHandle[STLcnt.STLcom(-811921297, 1360900032, 2022289857,
        byteArrayOf(), false)]
        ?: STLcnt.STLcoi(-336953461, -1979907677, ByteArray(0), false)

    /**
     * This flow has no replay, so an emit that happens before the screen collects is lost.
     */
    private val _finishApp = MutableSharedFlow<Unit>()
    val finishApp = _finishApp.asSharedFlow()

    // 제휴사 로딩 이미지 오버레이 노출
    private val _showAffiliatedLoadingPopup = MutableSharedFlow<AffiliatedLoadingState>()
    val showAffiliatedLoadingPopup = _showAffiliatedLoadingPopup.asSharedFlow()

    init {
        if (serviceUrl.isEmpty()) {
            viewModelScope.launch { _finishApp.emit(Unit) }
        } else {
            // The substring replacement runs first, so the prefix check below tests the rewritten
            // URL.
            val newServiceUrl =
                serviceUrl.replace(
                    STLcnt.STLcoi(1879957789, 1500435034, byteArrayOf(92), false),
                    STLcnt.STLcok(1851246264, byteArrayOf(104), 1744368454, -311402901, false)
                )
            // A URL with this prefix loads as it is; any other URL gets the value of
            // systemNameProvider.provide() put in front of it.
            if (newServiceUrl.startsWith(
                    STLcnt.STLcoq(-710018151, 694095053, -2145826390, byteArrayOf(), -1727001464, false)
                )
            ) {
                loadUrl(newServiceUrl)
            } else {
                loadUrl(
                    NameProviderHolder.systemNameProvider.provide() + newServiceUrl
                )
            }
        }
    }

    fun backClick() {
        if (isQuickLink) {
            processFinish()
        } else {
            WebCallHelper.callWebViewBackPressed(
                viewModel = this,
                STLcnt.STLcoo(-450825250, byteArrayOf(), -897851700, -391741383, -2000591268, false)
            )
        }
    }

    override fun initialize() {
        // 최초 진입 시 처리할 작업이 있다면 이곳에
        viewModelScope.launch {
            // The overlay is only for quick-link entries with a non-empty code. It is skipped once
            // the loaded URL starts with the provider value, and when the code matches no AflType
            // entry.
            if (isQuickLink && aflCode.isNotEmpty()) {
                // 웹뷰에 URL 로드하지 않았다면 startsWith 가 false 이므로 aflCode 처리를 하게 된다
                if (url?.startsWith(NameProviderHolder.systemNameProvider.provide()) == true) return@launch
                // 퀵 링크로 인한 진입이며 웹으로 직접 URL을 로드하지 않은 경우, 아래 제휴 로딩 오버레이 노출 작업 수행
                AflType.entries.find { it.code == aflCode } ?: return@launch
                val state = AflType.convertAflType(aflCode)
                    ?.convertAffiliateLoadingState(application) ?: return@launch
                // The state is emitted half a second after initialize starts.
                delay(500L)
                _showAffiliatedLoadingPopup.emit(state)
            }
        }
    }

    fun processFinish() {
        // The first press shows the snackbar and sets backKeyTimeCheck for 2000 ms. A second press
        // in that window emits finishApp. Presses at 0 ms and 1500 ms close the screen, while
        // presses at 0 ms and 2500 ms show the snackbar twice.
        this.takeIf { !backKeyTimeCheck }?.run {
            showSnackbar(
                QuasarixSnackbarData(
                    snackbarText = application.getString(R.string.app_finish_view_description)
                )
            )
            backKeyTimeCheck = true

            // 일정 시간 안에 다시 누르지 않으면 종료 대기 상태를 해제한다
            viewModelScope.launch {
                delay(2000L)
                backKeyTimeCheck = false
            }
        } ?: viewModelScope.launch {
            _finishApp.emit(Unit)
        }
    }
}
