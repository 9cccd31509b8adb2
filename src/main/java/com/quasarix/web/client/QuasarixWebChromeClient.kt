/*
 * Connects WebView chrome events to the hosting Activity. Most events go to optional lambdas
 * passed to the constructor; where a result must be returned and no lambda is set, the
 * WebChromeClient default is used. JavaScript alert and confirm calls become non-cancelable
 * AlertDialogs whose buttons resolve the JsResult. Fullscreen video uses a pair of methods that
 * share private state. onShowCustomView wraps the page's view in a black holder on the decor view
 * and stores the callback, and onHideCustomView reverses this, so a hide does nothing unless a
 * show came first.
 */
package com.quasarix.web.client

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsetsController
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import unnamed.Logger
import unnamed.STLcnt

/**
 * Quasarix chrome client,
 */
@Suppress("unused", "RedundantVisibilityModifier", "CanBeParameter", "MemberVisibilityCanBePrivate", "BooleanMethodIsAlwaysInverted")
class QuasarixWebChromeClient(
    val activity: Activity,
    private val titleCallback: ((netTitle: String) -> Unit)? = null,
    private val progressCallback: ((netProgress: Int) -> Unit)? = null,
    private val createWindow: ((view: WebView, resultMsg: Message?) -> Boolean)? = null,
    private val closeWindow: ((view: WebView) -> Unit)? = null,
    private val showFileChooser: ((filePathCallback: ValueCallback<Array<Uri?>?>, fileChooserParams: FileChooserParams?) -> Boolean)? =
        null,
    private val permissionRequest: ((request: PermissionRequest?) -> Unit)? = null,
    private val geoLocationPermissionRequest: ((origin: String, callback: GeolocationPermissions.Callback?) -> Unit)? =
        null
) : WebChromeClient() {

    /**
     * Returns a new 10x10 ARGB_8888 bitmap on each call, which WebView draws in place of its
     * default poster before a video plays.
     */
    override fun getDefaultVideoPoster(): Bitmap {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    /**
     * Returning true marks every console message as handled, so WebView does not log it itself.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return true
    }

    override fun onCloseWindow(window: WebView) {
        closeWindow?.invoke(window)
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?,
    ): Boolean {
        // With no createWindow lambda, the call falls through to the default, which returns false,
        // so no new window opens; a lambda's Boolean is returned as it is.
        return createWindow?.invoke(view, resultMsg)
            ?: super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // A null origin drops the request without calling either the lambda or the callback.
        origin ?: return

        geoLocationPermissionRequest?.invoke(origin, callback)
    }

    override fun onHideCustomView() {
        Logger.d(message = STLcnt.STLcol(688561374, -1035002182, byteArrayOf(), 1458582396, false))

        // Guards against a hide with no matching show, and against a second hide after the fields
        // were cleared.
        if (mCustomView == null) return

        setFullScreen(false)

        val decorView = activity.window.decorView as FrameLayout
        // Removing the holder also detaches the video view it wraps from the window.
        decorView.removeView(mFullscreenContainer)
        mFullscreenContainer = null
        mCustomView = null
        // WebView is notified only after the views are removed and the fields are cleared.
        mCustomViewCallback!!.onCustomViewHidden()

        // Orientation is set to portrait whatever it was before fullscreen.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        // While the Activity is finishing, no dialog is created, yet true is still returned.
        if (!activity.isFinishing) {
            val dialog = AlertDialog.Builder(activity)
                .setTitle(STLcnt.STLcoi(-1641678648, 328462914, byteArrayOf(), false))
                .setMessage(message)
                .setPositiveButton(
                    STLcnt.STLcor(-1385378778, -1832624223, 1140199407, 1654275979, byteArrayOf(-127, -21), false)
                ) { _, _ ->
                    result.confirm()
                }
                .create()
            // Back presses and outside taps cannot dismiss the dialog, so the button is the only
            // way out, and it confirms the JsResult.
            dialog.setCancelable(false)
            dialog.show()
        }
        return true
    }

    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        if (!activity.isFinishing) {
            // The title and positive label come from the same calls as in onJsAlert; the negative
            // button cancels the JsResult.
            val dialog = AlertDialog.Builder(activity)
                .setTitle(STLcnt.STLcoi(-1641678648, 328462914, byteArrayOf(), false))
                .setMessage(message)
                .setPositiveButton(
                    STLcnt.STLcor(-1385378778, -1832624223, 1140199407, 1654275979, byteArrayOf(-127, -21), false)
                ) { _, _ ->
                    result.confirm()
                }
                .setNegativeButton(
                    STLcnt.STLcok(1509115131, byteArrayOf(), -889337710, -1721943151, false)
                ) { _, _ -> result.cancel() }
                .create()
            // Since the dialog cannot be cancelled, the page's confirm() resolves only through one
            // of the two buttons.
            dialog.setCancelable(false)
            dialog.show()
        }
        return true
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String,
        message: String,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // Prompts keep WebView's default handling.
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        permissionRequest?.invoke(request)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressCallback?.invoke(newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // Null and empty titles are skipped, so the callback only receives non-empty text.
        title?.takeIf { it.isNotEmpty() }?.also { titleCallback?.invoke(it) }
    }

    override fun onShowCustomView(
        view: View?,
        callback: CustomViewCallback?
    ) {
        Logger.d(message = STLcnt.STLcog(byteArrayOf(), 101733470, 1916403733, false))

        // if a view already exists then immediately terminate the new one
        if (mCustomView != null) {
            // The new view is rejected at once, and the current fullscreen view stays.
            callback!!.onCustomViewHidden()
            return
        }
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mOriginalOrientation = activity.requestedOrientation
        val decorView = activity.window?.decorView as FrameLayout
        mFullscreenContainer = FullscreenHolder(activity)
        // -1 is MATCH_PARENT for width and height, so the holder and the video fill the decor
        // view.
        val layoutParams = FrameLayout.LayoutParams(-1, -1)
        mFullscreenContainer!!.addView(view, layoutParams)
        // Adding the holder to the decor view places it above the Activity's content.
        decorView.addView(mFullscreenContainer, layoutParams)
        mCustomView = view
        setFullScreen(true)
        mCustomViewCallback = callback
        super.onShowCustomView(view, callback)
    }

    override fun onShowFileChooser(
        webView: WebView?, filePathCallback:
        ValueCallback<Array<Uri?>?>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A supplied lambda decides whether the chooser is handled; otherwise the default returns
        // false, so WebView treats it as not handled.
        return showFileChooser?.invoke(filePathCallback, fileChooserParams)
            ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

    // private -------------------------------------------------------------------------------------

    @Suppress("DEPRECATION")
    private fun setFullScreen(enabled: Boolean) {
        // API 30 and later use WindowInsetsController; older versions set systemUiVisibility flags
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.insetsController?.also {
                activity.let { activity ->
                    if (enabled) {
                        activity.window.setDecorFitsSystemWindows(false)
                        it.hide(
                            android.view.WindowInsets.Type.statusBars()
                                .or(android.view.WindowInsets.Type.navigationBars())
                        )
                        // After being hidden, the bars can be shown briefly by a swipe and then
                        // hide again.
                        it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    } else {
                        activity.window.setDecorFitsSystemWindows(true)
                        it.show(android.view.WindowInsets.Type.systemBars())
                        // On exit, both bars get the light appearance (dark icons), whatever their
                        // appearance was before fullscreen.
                        it.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                        )
                        it.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    }
                }
            }
        } else {
            // This assignment replaces the whole flag set on each call instead of adding to the
            // existing flags.
            activity.window.decorView.systemUiVisibility =
                if (enabled) 3846 else 8208
        }
    }

    /**
     * Non-null only while a fullscreen view is shown, and it gates both the show and the hide
     * paths.
     */
    private var mCustomView: View? = null
    /**
     * Holder attached to the decor view while in fullscreen, and removed again in
     * onHideCustomView.
     */
    private var mFullscreenContainer: FrameLayout? = null
    /**
     * Saved in onShowCustomView so that onHideCustomView can tell WebView the view is gone.
     */
    private var mCustomViewCallback: CustomViewCallback? = null
    private var mOriginalOrientation: Int = 0

    /**
     * Black container that fills the screen behind the video.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {

        init {
            setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.black))
        }

        /**
         * Consuming every touch stops taps from reaching views under the holder.
         */
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }
}
