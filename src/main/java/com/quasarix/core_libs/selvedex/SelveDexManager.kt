/*
 * Connects the app to the AdBrixRm SDK and converts deferred deep links from it into state on
 * ExternalEnterManager. initialize picks a production or development key pair from the current
 * Environment, starts the SDK, registers the deferred deep link listener and sets upload
 * intervals. The listener reads query parameters from the link and writes the entry kind, text,
 * action type and enabled flag onto the shared ExternalEnterManager. Other methods forward
 * Activity lifecycle calls and SelveDexAction values to AdBrixRm.
 */
package com.quasarix.core_libs.selvedex

import android.app.Activity
import android.app.Application
import android.net.Uri
import com.igaworks.v2.core.AdBrixRm
import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.common.model.enums.ViewActionType
import unnamed.AppLog
import unnamed.Environment
import unnamed.ExternalEnterManager
import unnamed.STLcnt
import javax.inject.Inject

class SelveDexManager @Inject constructor(
    private val application: Application,
    private val externalEnterManager: ExternalEnterManager
) {
    companion object {
        @JvmField
        val APP_KEY: String = STLcnt.STLcol(
            -1853893040,
            501457847,
            byteArrayOf(
                -34,
                -119,
                -107,
                44,
                -107,
                -52,
                -87,
                122,
                -52,
                -7,
                -114,
                12,
                -109,
                -49,
                -87,
                13,
                -42,
                -28,
                -66,
                34,
                -110,
                -3
            ),
            -1533302940,
            false
        )

        @JvmField
        val SECRET_KEY: String = STLcnt.STLcoo(
            1823024725,
            byteArrayOf(),
            1415215053,
            -916693083,
            -1203620065,
            false
        )

        @JvmField
        val DEV_APP_KEY: String = STLcnt.STLcom(
            27446465,
            2033328514,
            2083772568,
            byteArrayOf(
                -40,
                -44,
                -73,
                27,
                -102,
                -54,
                -115,
                127,
                -98,
                -93,
                -104,
                71,
                -109,
                -32,
                -18,
                66,
                -90,
                -35,
                -87,
                84,
                -33,
                -12
            ),
            false
        )

        @JvmField
        val DEV_SECRET_KEY: String = STLcnt.STLcor(
            -65428952,
            -90462307,
            1716088960,
            -1979424515,
            byteArrayOf(),
            false
        )
    }

    /**
     * Filled only through setSelvedexLinkList and never read or cleared here.
     */
    val mappingList = hashMapOf<String, String>()
    val whiteList = mutableListOf<String>()


    fun initialize() {
        // Every environment other than production uses the development keys
        val isDebug =
            Environment.getCurrentEnvironment() != Environment.System.PRODUCT && Environment.getCurrentEnvironment() != Environment.System.PRODUCT_STOCK_STAGE

        val appKey = if (isDebug) DEV_APP_KEY else APP_KEY
        val secretKey = if (isDebug) DEV_SECRET_KEY else SECRET_KEY
        // The key pair is decided once per call, so changing the environment later has no effect
        // until initialize runs again.
        AdBrixRm.init(application, appKey, secretKey)
        setDeferredDeepLinkListener()

        // Upload batching uses the library's minimum count interval together with its maximum time
        // interval.
        AdBrixRm.setUploadCountInterval(AdBrixRm.SelveDexEventUploadCountInterval.MIN)
        AdBrixRm.setUploadTimeInterval(AdBrixRm.SelveDexEventUploadTimeInterval.MAX)
    }

    private fun setDeferredDeepLinkListener() {
        AdBrixRm.setDeferredDeeplinkListener { urlString ->
            onReceiveDeferredDeeplink(urlString)
        }
    }

    /**
     * Called by AdBrixRm with the deferred link string, which may be null.
     */
    private fun onReceiveDeferredDeeplink(urlString: String?) {
        // Null or empty input returns early and leaves ExternalEnterManager unchanged.
        if (urlString.isNullOrEmpty()) return
        val urlParse = Uri.parse(urlString)
        // Android's Uri.getQueryParameter throws UnsupportedOperationException on opaque URIs such
        // as "mailto:a@b", so these are dropped before any parameter is read.
        if (urlParse.isOpaque) return

        // A missing parameter falls back to a value from STLcnt, so the result is never null.
        val viewActionType = urlParse.getQueryParameter(
            STLcnt.STLcok(-50484279, byteArrayOf(), 1533363390, -93193972, false)
        ) ?: STLcnt.STLcon(byteArrayOf(), -587065679, 1561100113, -1949069311, 607199558, false)
        val linkText = urlParse.getQueryParameter(
            STLcnt.STLcoj(byteArrayOf(), -939055829, 1018860058, 1226305564, false)
        ) ?: STLcnt.STLcon(byteArrayOf(), -587065679, 1561100113, -1949069311, 607199558, false)
        val isEnabled = urlParse.getQueryParameter("viewaction") ==
            STLcnt.STLcoj(byteArrayOf(), 1239879457, 1319870928, 6701581, false)

        // An empty viewActionType, whether it comes from the link or from the fallback, selects
        // the plain entry kind. Any other value selects the custom kind.
        externalEnterManager.enterKind = if (viewActionType.isEmpty())
            ExternalEnterKind.ENUM_ENTER_SELVEDEX else
            ExternalEnterKind.ENUM_ENTER_SELVEDEX_CUSTOM
        // These four fields are written one after another, so a reader of ExternalEnterManager may
        // briefly see a mix of old and new values.
        externalEnterManager.text = linkText
        externalEnterManager.actionType = ViewActionType.convertViewActionType(viewActionType)
        externalEnterManager.enabled = isEnabled
    }

    /**
     * Lifecycle forwarders, to be called from the matching Activity callbacks.
     */
    fun onResume(activity: Activity) {
        AdBrixRm.onResume(activity)
    }

    fun onPause() {
        AdBrixRm.onPause()
    }

    fun onDestroy(activity: Activity) {
        AdBrixRm.onDestroy(activity)
    }

    fun setDeepLinkEvent(activity: Activity) {
        AdBrixRm.deeplinkEvent(activity)
    }

    /**
     * Adds to the existing contents. A repeated key in mapping replaces the stored value, while
     * whiteList keeps duplicates.
     */
    fun setSelvedexLinkList(mapping: HashMap<String, String>, white: List<String>) {
        this.mappingList.putAll(mapping)
        this.whiteList.addAll(white)
    }

    /**
     * Sends each of the four action types to its own handler.
     */
    fun doAction(action: SelveDexAction) {
        when (action) {
            is SelveDexAction.Login -> actionLogin(action)
            is SelveDexAction.SignUp -> actionSignUp(action)
            is SelveDexAction.SignOut -> actionSignOut(action)
            is SelveDexAction.Event -> actionEvent(action)
        }
    }

    private fun actionLogin(action: SelveDexAction.Login) {
        AdBrixRm.userLogin(action.loginId)
    }

    private fun actionSignUp(action: SelveDexAction.SignUp) {
        // Sign-up reuses the login call with action.data and then always records the channel as
        // ETC.
        AdBrixRm.userLogin(action.data)
        AdBrixRm.setSignUpChannel(AdBrixRm.CommonSignUpChannel.ETC)
    }

    private fun actionSignOut(action: SelveDexAction.SignOut) {
        // Sign-out only writes a debug log and makes no AdBrixRm call.
        AppLog.d(msg = STLcnt.STLcok(-1716944944, byteArrayOf(), 1352679205, -1995465920, false))
    }

    private fun actionEvent(action: SelveDexAction.Event) {
        // Each event carries exactly one property, named action.property with value action.data.
        val attrModel = AdBrixRm.AttrModel()
            .setProperty(action.property, action.data)
        AdBrixRm.event(action.eventName, attrModel)
    }
}
