package net.ib.android.smcard.web.smartweb.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.URLUtil
import com.belrelor.appcard.AppCardManager
import com.belrelor.appcard.data.config.ConfigValue
import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr
import net.ib.android.smcard.refac.web.JsExecuteManager
import net.ib.android.smcard.web.smartweb.util.isLinkPage
import timber.log.Timber

/**
 * Web view of the smart web screens (Hilt view: Hilt_BaseWebView injects it). Page loads go through
 * BaseWebViewLoadUrl, BaseWebViewLoadUrlWithHeaders and BaseWebViewPostUrl, which set the user agent for the page, log it and
 * load through the super calls; the page's JS commands (BaseWebViewAddActionBridge1/3) run in
 * jsExecuteManager; downloads go to the system download manager (BaseWebViewDownloadListener).
 * BaseWebView_MembersInjector also sets the two XSign managers (nothing here reads them yet).
 */
open class BaseWebView : Hilt_BaseWebView {
    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    @JvmField var appCardManager: AppCardManager? = null
    @JvmField var configValue: ConfigValue? = null
    @JvmField var privateXSignMgr: PrivateXSignMgr? = null
    @JvmField var publicXSignMgr: PublicXSignMgr? = null

    /** Runs the page's JS commands; set by the screen that hosts the view. */
    lateinit var jsExecuteManager: JsExecuteManager

    /** Added to the user agent on the app-card link pages (isLinkPage). */
    var extraUserAgent: String = ""

    private var baseUserAgent: String = ""

    private fun init() {
        baseUserAgent = settings.userAgentString ?: ""
        setDownloadListener(BaseWebViewDownloadListener(context, this))
    }

    fun setAdditionalUserAgent(url: String) {
        val userAgent = if (extraUserAgent.isNotEmpty() && isLinkPage(url)) "$baseUserAgent;$extraUserAgent" else baseUserAgent
        if (settings.userAgentString != userAgent) settings.userAgentString = userAgent
    }

    override fun loadUrl(url: String) = BaseWebViewLoadUrl(this).invoke(url)

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) =
        BaseWebViewLoadUrlWithHeaders(this, additionalHttpHeaders).invoke(url)

    override fun postUrl(url: String, postData: ByteArray) = BaseWebViewPostUrl(this, postData).invoke(url)

    fun superLoadUrl(url: String) = super.loadUrl(url)

    fun superLoadUrl(url: String, additionalHttpHeaders: Map<String, String>) = super.loadUrl(url, additionalHttpHeaders)

    fun superPostUrl(url: String, postData: ByteArray) = super.postUrl(url, postData)

    companion object {
        /** DownloadListener body: hands the file to the system download manager. */
        @JvmStatic
        fun lambdaBody(
            context: Context, webView: BaseWebView, url: String?, userAgent: String?,
            contentDisposition: String?, mimeType: String?, contentLength: Long
        ) {
            if (url.isNullOrEmpty()) return
            try {
                val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
                val request = DownloadManager.Request(Uri.parse(url))
                    .setMimeType(mimeType)
                    .addRequestHeader("User-Agent", userAgent ?: webView.settings.userAgentString)
                    .setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                CookieManager.getInstance().getCookie(url)?.let { request.addRequestHeader("Cookie", it) }
                (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
