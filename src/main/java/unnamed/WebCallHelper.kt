/*
 * Turns bridge results into script text and runs it in the page of a web view model. scriptOf
 * unwraps PageResult and BridgeError until it reaches a JsCommand or String, then evaluate runs
 * the script on the main thread. The send-style entry points all end in send.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import org.json.JSONObject

/**
 * Hands the results of bridge commands back to the page of a web view model.
 */
object WebCallHelper {
    private const val TAG = "WebCallHelper"
    /**
     * The lazy delegate creates the Handler on first use, bound to the main looper whatever thread
     * asks.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * A JsCommand with callback cb and data {"a":1} gives cb("{\"a\":1}"), because
     * JSONObject.quote wraps and escapes the text. Any other type yields null, and nothing runs.
     */
    private fun scriptOf(data: Any?): String? = when (data) {
        null -> null
        is JsCommand -> "${data.callback}(${JSONObject.quote(data.data.toString())})"
        is PageResult -> scriptOf(data.command)
        is BridgeError -> scriptOf(data.result)
        is String -> data
        else -> null
    }

    private fun evaluate(model: BaseWebViewModel, script: String?) {
        // Null or empty scripts are dropped silently.
        if (script.isNullOrEmpty()) return
        // WebView calls must run on the UI thread, so calls from other threads are posted to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            model.evaluateJavascript(script, null)
        } else {
            mainHandler.post { model.evaluateJavascript(script, null) }
        }
    }

    fun send(model: BaseWebViewModel, data: Any?) = evaluate(model, scriptOf(data))

    fun sendResult(model: BaseWebViewModel, data: Any?) = send(model, data)

    /**
     * Sends data when it is non-null, otherwise error.
     */
    fun sendResult(
        helper: WebCallHelper,
        model: BaseWebViewModel,
        error: Any?,
        data: Any?,
        code: Any?,
        extra: Any?
    ) = send(model, data ?: error)

    fun sendResponse(model: BaseWebViewModel, data: Any?) = send(model, data)

    fun sendSuccess(webViewModel: BaseWebViewModel, resultData: Any?) = send(webViewModel, resultData)

    fun report(model: BaseWebViewModel, data: Any?) = send(model, data)

    fun respond(model: BaseWebViewModel, data: Any?) = send(model, data)

    fun submit(model: BaseWebViewModel, data: Any?) = send(model, data)

    fun call(model: BaseWebViewModel, data: Any?) = send(model, data)

    /**
     * Unlike evaluate, this loads even an empty url.
     */
    fun loadUrl(model: BaseWebViewModel, url: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            model.loadUrl(url, null)
        } else {
            mainHandler.post { model.loadUrl(url, null) }
        }
    }

    /**
     * The function text is run as a script exactly as given.
     */
    fun callWebViewBackPressed(viewModel: BaseWebViewModel, function: String) = evaluate(viewModel, function)

    fun handleError(command: JsCommand, model: BaseWebViewModel, error: Throwable) {
        Log.e(TAG, "${command.func} failed", error)
        // Only a BridgeFailException reaches the page; other errors are only logged.
        if (error is BridgeFailException) send(model, error.bridgeError)
    }

    fun logInfo(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }
}
