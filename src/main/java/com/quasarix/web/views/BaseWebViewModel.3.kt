package com.quasarix.web.views

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import com.quasarix.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.CallDispatcher
import unnamed.CodeRouter
import unnamed.Logger
import unnamed.QuaviFenController
import unnamed.PageError
import unnamed.StringDecoder
import unnamed.WebViewDispatcher
import unnamed.WebViewState

abstract class BaseWebViewModel : BaseViewModel() {

    @Inject
    lateinit var quaviFenInterface: QuaviFenController

    @JvmField
    val _webViewList: MutableStateFlow<List<WebViewState>> = MutableStateFlow(arrayListOf(WebViewState()))

    @JvmField
    val _pageError: MutableStateFlow<PageError?> = MutableStateFlow(null)

    @JvmField
    val _showSimpleModeCoachMark: MutableStateFlow<Boolean> = MutableStateFlow(false)

    open fun checkQuaviFen(srnId: String) {
        // Resolve the view model's coroutine scope.
        val model: ViewModel = this
        val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0)
        scopeArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = model
        val scope = CallDispatcher.dispatch(null, CallDispatcher.VIEW_MODEL_SCOPE, scopeArgs) as CoroutineScope

        val function: suspend CoroutineScope.() -> Unit = {
            this@BaseWebViewModel.quaviFenInterface.setBlocking(Integer.parseInt(StringDecoder.decode(byteArrayOf(-60), -418267594, -1513967325, 850927092, 912359550, false)) > 0)

            this@BaseWebViewModel.quaviFenInterface.cancelQuaviFen(srnId)
        }

        // Launch the funnel check in that scope.
        val launchMask = if (Integer.parseInt(StringDecoder.decode(665184261, 1243148612, -1940638306, 2131536780, byteArrayOf(), false)) > 4) 4 else 3
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(223835192, -223649960, 1139461294, byteArrayOf(20), false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(665184261, 1243148612, -1940638306, 2131536780, byteArrayOf(), false)) > 2) 3 else 2] = function
        launchArgs[4] = launchMask
        launchArgs[5] = null
        CallDispatcher.dispatch(null, CallDispatcher.LAUNCH, launchArgs)
    }

    open fun clearPageError() {
        this._pageError.update { _ -> null }
    }

    fun controlSimpleModeCoachMark(isShow: Boolean) {
        this.controlWebAccessibility(isBlock = isShow)

        this._showSimpleModeCoachMark.update { _ -> isShow }
    }

    fun controlWebAccessibility(isBlock: Boolean) {
        val wv: WebView? = this.webView

        if (wv != null) {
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

    open fun evaluateJavascript(function: String, webView: WebView?) {
        // Without an explicit web view, fall back to the one held in the web view list.
        val fnWebView: WebView? = if (webView == null) {
            val entryArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0)
            entryArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = this._webViewList.value
            val entry = CodeRouter.invokeCall(null, CodeRouter.FIND_WEB_VIEW_STATE, entryArgs) as WebViewState?
            entry?.webView
        } else {
            webView
        }

        if (fnWebView != null) {
            val jsArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(223835192, -223649960, 1139461294, byteArrayOf(20), false)) > 1) 2 else 1)
            jsArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = function
            jsArgs[if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) <= 0) 0 else 1] = null
            WebViewDispatcher.dispatchCall(fnWebView, WebViewDispatcher.EVALUATE_JAVASCRIPT, jsArgs)

            Logger.log(Logger.INSTANCE, null, "[JavaScript] call >> " + (CodeRouter.invokeCall(null, CodeRouter.LOG_DETAIL, arrayOf<Any?>()) as String), false, 5, null)
        }
    }

    open fun finishQuaviFen() {
        // Resolve the view model's coroutine scope.
        val model: ViewModel = this
        val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0)
        scopeArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = model
        val scope = CallDispatcher.dispatch(null, CallDispatcher.VIEW_MODEL_SCOPE, scopeArgs) as CoroutineScope

        val function: suspend CoroutineScope.() -> Unit = {
            this@BaseWebViewModel.quaviFenInterface.completeQuaviFen(Integer.parseInt(StringDecoder.decode(-536652175, 1290852857, 1533815628, 914125720, byteArrayOf(), false)) > 0)
        }

        // Launch the funnel completion in that scope.
        val launchMask = if (Integer.parseInt(StringDecoder.decode(665184261, 1243148612, -1940638306, 2131536780, byteArrayOf(), false)) > 4) 4 else 3
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1377117995, -1966711237, 407782221, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(914758537, -536781522, 268594569, byteArrayOf(102), false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(223835192, -223649960, 1139461294, byteArrayOf(20), false)) > 1) 2 else 1] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(665184261, 1243148612, -1940638306, 2131536780, byteArrayOf(), false)) > 4) 4 else 3] = function
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-454926967, 1889222517, -1187847535, byteArrayOf(8), false)) > 5) 5 else 4] = launchMask
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1539920778, 2040445895, -1001396912, byteArrayOf(), -457985165, false)) > 6) 6 else 5] = null
        CallDispatcher.dispatch(null, CallDispatcher.LAUNCH, launchArgs)
    }

}
