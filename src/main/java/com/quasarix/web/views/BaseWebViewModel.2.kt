package com.quasarix.web.views

import android.net.Uri
import android.os.Message
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.policy.SvBlcPlyDataItem
import com.quasarix.mover.TargetType
import com.quasarix.util.android.toYNBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Logger
import unnamed.STLcnt
import unnamed.SystemNameHelper
import unnamed.ViewModelMoveTarget
import unnamed.WebViewState

abstract class BaseWebViewModel : BaseViewModel() {

    @JvmField
    val _webViewList = MutableStateFlow<List<WebViewState>>(arrayListOf(WebViewState()))

    // Searches from the most recently added state backwards.
    private fun findWebStateByWebView(view: WebView?): WebViewState? {
        return _webViewList.value.lastOrNull { it.webView == view }
    }

    open suspend fun <T> getPreference(key: String, defaultValue: T): T =
        dataStoreManager.getPreference(key, defaultValue)

    open suspend fun <T> putPreference(key: String, value: T) {
        dataStoreManager.putPreference(key, value)
    }

    open suspend fun removePreference(key: String) {
        dataStoreManager.removePreference(key)
    }

    open fun addWebView(parent: WebView?, child: WebView, resultMsg: Message?) {
        val url = parent?.hitTestResult?.extra

        val newWebViewState = WebViewState()

        with(newWebViewState) {
            webView = child
            isWindowOpen = true
        }

        val webViewList = ArrayList(_webViewList.value)
        webViewList.add(newWebViewState)

        val transport = resultMsg!!.obj as WebView.WebViewTransport  // 이미 생성한 WebView를 resultMsg에 넣어줌
        transport.webView = child
        resultMsg.sendToTarget()

        Logger.log(
            STLcnt.STLcoi(76254563, -1852969176, byteArrayOf(), false),
            "addWebView : url - $url , webView.url - ${newWebViewState.webView?.url}"
        )

        _webViewList.value = webViewList
    }

    private fun isCardDomain(url: String): Boolean {
        val defaultUrl: String = SystemNameHelper.getDefaultUrlByEnv()

        return url.contains(defaultUrl)
    }

    private fun hasBelreLorParameter(uri: Uri): Boolean =
        !uri.getQueryParameter(
            STLcnt.STLcol(2090753655, -64678542, byteArrayOf(), -1724226568, false)
        ).isNullOrEmpty()

    /**
     * 블락정책 공통처리부분.
     * @param blockPolicyData - SvBlcPlyDataItem
     * @return 블락이 필요하면 true.
     */
    private fun processBlockPolicy(blockPolicyData: SvBlcPlyDataItem?): Boolean {
        val isBlocked = blockPolicyData?.svBlcYn.toYNBoolean()
        if (isBlocked) {
            setMoveTarget(
                ViewModelMoveTarget(
                    targetType = TargetType.ERROR_SHUTDOWN,
                    targetBundle = bundleOf(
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

}
