package com.quasarix.web.views

import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.Logger
import unnamed.SessionStore
import unnamed.StringDecoder
import unnamed.WebViewState

abstract class BaseWebViewModel(
) : BaseViewModel() {

    companion object {
        private val TAG = StringDecoder.decode(76254563, -1852969176, byteArrayOf(), false)
    }

    var isGnbCardWebView: Boolean = false

    @Inject
    lateinit var dataStoreManager: SessionStore

    @Inject
    lateinit var appOptionManager: AppDataStore

    val _webViewList: MutableStateFlow<List<WebViewState>> = MutableStateFlow(arrayListOf(
        WebViewState()
    ))
    val webViews: StateFlow<List<WebViewState>> = _webViewList

    // 입력받은 url 로딩
    open fun loadUrl(url: String, webView: WebView?) {
        val webState = (webView?.let { findWebStateByWebView(it) }
            ?: _webViewList.value.lastOrNull())
        val currentUrl = webState?.url
        // A card domain opened in a web view without a loaded page and without the card parameter loses its query
        val urlToLoad = if (currentUrl.isNullOrEmpty() && isCardDomain(url)
            && !hasBelreLorParameter(Uri.parse(url))
        ) {
            Uri.parse(url).buildUpon().clearQuery().build().toString()
        } else url
        _webViewList.update {
            it.map { webView ->
                if (webView == webState)
                    webView.copy(url = urlToLoad)
                else webView
            }
        }
    }

    open suspend fun <T> putPreference(key: String, value: T) {
        putPreferenceSuspendImpl(this, key, value)
    }

    open fun reload() {
        webViews.value.first().webView?.reload()
    }

    open suspend fun removePreference(key: String) {
        removePreferenceSuspendImpl(this, key)
    }

    open fun goForward() {
        _webViewList.value.lastOrNull()?.webView?.goForward()
    }

    override fun initialize() {}

    open fun initPreference() {
        viewModelScope.launch {
            dataStoreManager.flushValues()
        }
    }

    open fun removeWebView(webView: WebView?) {
        Logger.log(TAG, "removeWebView - webView : $webView")
        _webViewList.value = webView?.let {
            ArrayList(_webViewList.value).apply {
                val webState = findWebStateByWebView(it)
                Logger.log(TAG, "removeWebView - webState : $webState")
                remove(webState)
            }
        } ?: ArrayList(_webViewList.value).apply { remove(_webViewList.value.last()) }
    }

}
